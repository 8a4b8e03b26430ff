/*
 * Response model for the SDK configuration. It inherits status, message and ext from KqBaseInfo
 * and adds an AdConfigModel of ad and user settings. AdConfigModel is a plain set of getters and
 * setters with no logic, and its setters are the only way its fields change. The jsonObjToJavaBean
 * override returns null without reading its argument.
 */
package com.kq.sdk.compat.model;

import java.util.Map;

import org.json.JSONObject;

/**
 * SDK 的配置信息
 */


public class KqRespConfig extends KqBaseInfo {

    /**
     * Holds the nested configuration; getModel() returns null while it is unassigned.
     */
    private AdConfigModel model;

    public AdConfigModel getModel() {
        return model;
    }

    @Override
    public KqBaseInfo jsonObjToJavaBean(JSONObject obj) {
        return null;
    }

    /**
     * Inner, non-static class, so each AdConfigModel needs an enclosing KqRespConfig to be
     * created. Unlike ResExt, it does not implement Serializable.
     */
    public class AdConfigModel {
        /**
         * Primitive ints default to 0, so an unset value and a received 0 look the same to
         * callers.
         */
        private int adTurn, appId, ritValue, turn, switchTo, adPopConfirm, day, off;
        /**
         * adPositionType is a boxed Integer and can be null. Assigning getAdPositionType() to an
         * int while it is null throws NullPointerException.
         */
        private Integer adPositionType;

        /**
         * dimension is kept and returned as the same Map reference that was passed to
         * setDimension, so edits made through either side are shared.
         */
        private Map<String, String> dimension;
        /**
         * All strings start as null. The underscored names carry into accessors such as
         * getAb_test_groups and getPlatform_str, so code that maps keys to accessors by name must
         * use them as written.
         */
        private String csite, ab_test_groups, platform_str, activity_platform, channel, aid,
                presetAdUrl, presetAdMd5, ft, ftSign, barrel, backupField, aft, captchaUrl;

        /**
         * register_time is a long that defaults to 0; nothing here converts it to a date or fixes
         * its unit.
         */
        private long register_time;
        /**
         * 标记是否一线城市
         */
        private boolean isFirstTierCity, isKeynoteCity;


        public String getAb_test_groups() {
            return ab_test_groups;
        }

        public String getActivity_platform() {
            return activity_platform;
        }

        public int getAdPopConfirm() {
            return adPopConfirm;
        }

        public Integer getAdPositionType() {
            return adPositionType;
        }

        public int getAdTurn() {
            return adTurn;
        }

        public String getAft() {
            return aft;
        }

        public String getAid() {
            return aid;
        }

        public int getAppId() {
            return appId;
        }

        public String getBackupField() {
            return backupField;
        }

        public String getBarrel() {
            return barrel;
        }

        public String getCaptchaUrl() {
            return captchaUrl;
        }

        public String getChannel() {
            return channel;
        }

        public String getCsite() {
            return csite;
        }

        public int getDay() {
            return day;
        }

        public Map<String, String> getDimension() {
            return dimension;
        }

        public String getFt() {
            return ft;
        }

        public String getFtSign() {
            return ftSign;
        }

        public int getOff() {
            return off;
        }

        public String getPlatform_str() {
            return platform_str;
        }

        public String getPresetAdMd5() {
            return presetAdMd5;
        }

        public String getPresetAdUrl() {
            return presetAdUrl;
        }

        public long getRegister_time() {
            return register_time;
        }

        public int getRitValue() {
            return ritValue;
        }

        public int getSwitchTo() {
            return switchTo;
        }

        public int getTurn() {
            return turn;
        }

        /**
         * The two city flags default to false and follow the isX/setX naming, giving bean
         * properties firstTierCity and keynoteCity.
         */
        public boolean isFirstTierCity() {
            return isFirstTierCity;
        }

        public boolean isKeynoteCity() {
            return isKeynoteCity;
        }

        public void setAb_test_groups(String ab_test_roup) {
            this.ab_test_groups = ab_test_roup;
        }

        public void setActivity_platform(String activity_platform) {
            this.activity_platform = activity_platform;
        }

        public void setAdPopConfirm(int adPopConfirm) {
            this.adPopConfirm = adPopConfirm;
        }

        public void setAdPositionType(Integer adPositionType) {
            this.adPositionType = adPositionType;
        }

        public void setAdTurn(int adTurn) {
            this.adTurn = adTurn;
        }

        public void setAft(String aft) {
            this.aft = aft;
        }

        public void setAid(String aid) {
            this.aid = aid;
        }

        /**
         * appId here is an int, while KqSdkConfig keeps appId as a String. Moving a value between
         * them needs an explicit conversion, which can fail on non-numeric text.
         */
        public void setAppId(int appId) {
            this.appId = appId;
        }

        public void setBackupField(String backupField) {
            this.backupField = backupField;
        }

        public void setBarrel(String barrel) {
            this.barrel = barrel;
        }

        public void setCaptchaUrl(String captchaUrl) {
            this.captchaUrl = captchaUrl;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public void setCsite(String csite) {
            this.csite = csite;
        }

        /**
         * Setters store values as given with no range check, so after setDay(-5) or setOff(-1) the
         * getter returns that same negative number.
         */
        public void setDay(int day) {
            this.day = day;
        }

        public void setDimension(Map<String, String> dimension) {
            this.dimension = dimension;
        }

        public void setFirstTierCity(boolean firstTierCity) {
            isFirstTierCity = firstTierCity;
        }

        public void setFt(String ft) {
            this.ft = ft;
        }

        public void setFtSign(String ftSign) {
            this.ftSign = ftSign;
        }

        public void setKeynoteCity(boolean keynoteCity) {
            isKeynoteCity = keynoteCity;
        }

        public void setOff(int off) {
            this.off = off;
        }

        public void setPlatform_str(String platform_str) {
            this.platform_str = platform_str;
        }

        public void setPresetAdMd5(String presetAdMd5) {
            this.presetAdMd5 = presetAdMd5;
        }

        public void setPresetAdUrl(String presetAdUrl) {
            this.presetAdUrl = presetAdUrl;
        }

        public void setRegister_time(long register_time) {
            this.register_time = register_time;
        }

        public void setRitValue(int ritValue) {
            this.ritValue = ritValue;
        }

        public void setSwitchTo(int switchTo) {
            this.switchTo = switchTo;
        }

        public void setTurn(int turn) {
            this.turn = turn;
        }
    }
}
