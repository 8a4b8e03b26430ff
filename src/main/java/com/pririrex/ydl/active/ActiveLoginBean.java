/*
 * Holds a login response: a status code, a message, a ModelBean of user profile fields and an
 * ExtBean of balances and session strings. It has getters and setters only, with no derived
 * values. Fields stay 0, false or null until set, and model and ext must be null-checked before
 * use.
 */
package com.pririrex.ydl.active;

import androidx.annotation.Keep;

import com.pririrex.ydl.entities.IData;

/**
 * Same top-level shape as ActiveInitBean, but with different nested ModelBean and ExtBean types,
 * so the two cannot be swapped.
 */
@Keep
public class ActiveLoginBean implements IData {

    /**
     * 状态码
     */
    private int status;

    /**
     * 消息
     */
    private String msg;

    /**
     * 业务数据
     */
    private ModelBean model;

    private ExtBean ext;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public ModelBean getModel() {
        return model;
    }

    public void setModel(ModelBean model) {
        this.model = model;
    }

    public ExtBean getExt() {
        return ext;
    }

    public void setExt(ExtBean ext) {
        this.ext = ext;
    }

    /**
     * id is a String here, and name is typed Object while nickname is a String.
     */
    @Keep
    public static class ModelBean {
        /**
         * 头像
         */
        private String icon;

        /**
         * 用户id
         */
        private String id;

        private String idcard;

        /**
         * isIsNewMember and setIsNewMember give the JavaBeans property the name isNewMember,
         * matching the field.
         */
        private boolean isNewMember;

        /**
         * 手机号
         */
        private String mobile;

        /**
         * name may hold a value of any type, so check its type before casting.
         */
        private Object name;

        private String nickname;

        /**
         * time is kept as a raw String; nothing here parses it.
         */
        private String time;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIdcard() {
            return idcard;
        }

        public void setIdcard(String idcard) {
            this.idcard = idcard;
        }

        public boolean isIsNewMember() {
            return isNewMember;
        }

        public void setIsNewMember(boolean isNewMember) {
            this.isNewMember = isNewMember;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public Object getName() {
            return name;
        }

        public void setName(Object name) {
            this.name = name;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }

    /**
     * cash, bonusCash, coin, gameCoin, ltype and today are 32-bit ints, capped at 2147483647. Each
     * reads 0 when never set.
     */
    @Keep
    public static class ExtBean {
        private int cash;

        private int bonusCash;

        private int coin;

        private int gameCoin;

        private int ltype;

        /**
         * sc and token are plain strings, stored and returned as they are.
         */
        private String sc;

        private String token;

        /**
         * systime and ts also exist in ActiveInitBean.ExtBean, but as separate fields of a
         * separate class.
         */
        private String systime;

        private String ts;

        private int today;

        /**
         * uid here and ModelBean.id are separate fields; nothing in this class links them.
         */
        private String uid;

        private String usercreatetime;

        public int getCash() {
            return cash;
        }

        public void setCash(int cash) {
            this.cash = cash;
        }

        public int getBonusCash() {
            return bonusCash;
        }

        public void setBonusCash(int bonusCash) {
            this.bonusCash = bonusCash;
        }

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public int getGameCoin() {
            return gameCoin;
        }

        public void setGameCoin(int gameCoin) {
            this.gameCoin = gameCoin;
        }

        public int getLtype() {
            return ltype;
        }

        public void setLtype(int ltype) {
            this.ltype = ltype;
        }

        public String getSc() {
            return sc;
        }

        public void setSc(String sc) {
            this.sc = sc;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getSystime() {
            return systime;
        }

        public void setSystime(String systime) {
            this.systime = systime;
        }

        public String getTs() {
            return ts;
        }

        public void setTs(String ts) {
            this.ts = ts;
        }

        public int getToday() {
            return today;
        }

        public void setToday(int today) {
            this.today = today;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getUsercreatetime() {
            return usercreatetime;
        }

        public void setUsercreatetime(String usercreatetime) {
            this.usercreatetime = usercreatetime;
        }
    }
}
