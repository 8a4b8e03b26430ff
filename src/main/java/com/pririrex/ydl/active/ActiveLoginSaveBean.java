/*
 * Holds a flat record of user and setup values, built either empty or all at once. Unlike the
 * response beans, its no-arg constructor sets every String to "" and every number and boolean to 0
 * or false. A field is therefore null only if a setter or the full constructor passes null. There
 * is no logic beyond getters and setters.
 */
package com.pririrex.ydl.active;

import androidx.annotation.Keep;

import com.pririrex.ydl.entities.IData;

@Keep
public class ActiveLoginSaveBean implements IData {

    // 用户ID
    private String uid;

    private String nickname;

    // 是否为新用户
    private boolean isNewMember;

    // 渠道号
    private String channel;

    private String source;

    private String aid;
    private String av;

    private String sv;

    private String platform_str;

    private int day;

    private String barrel;

    private int appId;

    private String imei2;

    /**
     * Sets all 13 fields explicitly, so after this constructor getters return "" rather than null.
     */
    public ActiveLoginSaveBean() {
        this.uid = "";
        this.nickname = "";
        this.isNewMember = false;
        this.channel = "";
        this.aid = "";
        this.av = "";
        this.sv = "";
        this.platform_str = "";
        this.day = 0;
        this.barrel = "";
        this.appId = 0;
        this.imei2 = "";
        this.source = "";
    }

    /**
     * The parameter order differs from the field order: imei2 comes fourth, av is second to last
     * and source last. Five Strings in a row, imei2, aid, channel, sv and platform_str, let
     * swapped arguments compile without error. Values are stored as passed, including null.
     */
    public ActiveLoginSaveBean(String uid, String nickname, boolean isNewMember,
                               String imei2, String aid, String channel, String sv,
                               String platform_str, int day, String barrel, int appId, String av, String source) {
        this.uid = uid;
        this.nickname = nickname;
        this.isNewMember = isNewMember;
        this.imei2 = imei2;
        this.aid = aid;
        this.channel = channel;
        this.sv = sv;
        this.platform_str = platform_str;
        this.day = day;
        this.barrel = barrel;
        this.appId = appId;
        this.av = av;
        this.source = source;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * This getter and setNewMember give the JavaBeans property the name newMember.
     * ActiveLoginBean.ModelBean's isIsNewMember gives isNewMember instead.
     */
    public boolean isNewMember() {
        return isNewMember;
    }

    /**
     * Writes the field isNewMember directly; the parameter name newMember differs, so no this.
     * qualifier is needed.
     */
    public void setNewMember(boolean newMember) {
        isNewMember = newMember;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getImei2() {
        return imei2;
    }

    public void setImei2(String imei2) {
        this.imei2 = imei2;
    }

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getAv() {
        return av;
    }

    public void setAv(String av) {
        this.av = av;
    }

    public String getSv() {
        return sv;
    }

    public void setSv(String sv) {
        this.sv = sv;
    }

    public String getPlatform_str() {
        return platform_str;
    }

    public void setPlatform_str(String platform_str) {
        this.platform_str = platform_str;
    }

    /**
     * day and appId are ints that start at 0 from the no-arg constructor.
     */
    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getBarrel() {
        return barrel;
    }

    public void setBarrel(String barrel) {
        this.barrel = barrel;
    }

    public int getAppId() {
        return appId;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    /**
     * source is declared between channel and aid but is set last in both constructors; the order
     * has no effect.
     */
    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
