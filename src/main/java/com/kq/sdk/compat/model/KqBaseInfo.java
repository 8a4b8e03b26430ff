/*
 * Common base for parsed server responses. Subclasses implement jsonObjToJavaBean, and
 * commonJsonObjToJavaBean fills the shared status, message and nested ResExt fields from a
 * JSONObject. ResExt is an inner class, so each instance is tied to the KqBaseInfo that created
 * it.
 */
package com.kq.sdk.compat.model;

import java.io.Serializable;

import org.json.JSONObject;

import util.StringDecryptor;

public abstract class KqBaseInfo implements Serializable {
    private int status;
    private String msg;
    private ResExt ext;


    /**
     * Uses the opt getters, so missing keys never throw: ints become 0 and the message becomes an
     * empty string. A null obj, however, fails with NullPointerException.
     */
    public void commonJsonObjToJavaBean(JSONObject obj){
        setStatus(obj.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        setMsg(obj.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        // ext is always replaced with a fresh ResExt, even when the nested object is absent. In
        // that case coin, ltype and bonusCash stay 0 and its strings stay null, so getExt() is
        // non-null after any successful call.
        KqBaseInfo.ResExt ext = new KqBaseInfo.ResExt();
        JSONObject extData = obj.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        if (extData != null) {
            ext.setSystime(extData.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            ext.setTs(extData.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            ext.setToken(extData.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            ext.setLtype(extData.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            ext.setCoin(extData.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            // optDouble yields NaN, not 0, when the key is missing or not numeric, unlike the
            // optInt calls above, which yield 0.
            ext.setBonusCash(extData.optDouble(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        }
        setExt(ext);
    }

    public abstract KqBaseInfo jsonObjToJavaBean(JSONObject obj);



    public ResExt getExt() {
        return ext;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setExt(ResExt ext) {
        this.ext = ext;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Because ResExt is non-static and Serializable, serializing it also writes its enclosing
     * KqBaseInfo.
     */
    public class ResExt implements Serializable {
        private int coin, ltype;
        private double bonusCash;
        private String systime, ts, token;

        public double getBonusCash() {
            return bonusCash;
        }

        public int getCoin() {
            return coin;
        }

        public int getLtype() {
            return ltype;
        }

        public String getSystime() {
            return systime;
        }

        public String getToken() {
            return token;
        }

        public String getTs() {
            return ts;
        }

        public void setBonusCash(double bonusCash) {
            this.bonusCash = bonusCash;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public void setLtype(int ltype) {
            this.ltype = ltype;
        }

        public void setSystime(String systime) {
            this.systime = systime;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setTs(String ts) {
            this.ts = ts;
        }
    }
}
