/*
 * Plain data holder for five device strings: Android ID, user agent, package name, phone brand and
 * MAC address. MainActivity fills it through the five-argument constructor and stores it as Gson
 * JSON, whose keys come from these field names; @Keep stops code shrinking from renaming them.
 */
package com.pririrex.ydl.network.interceptor.bean;

import androidx.annotation.Keep;

import com.pririrex.ydl.entities.IData;

@Keep
public class DeviceInfoBean implements IData {

    public DeviceInfoBean() {
    }

    public DeviceInfoBean(String androidId, String ua, String pkg, String phoneBrand, String mac) {
        this.androidId = androidId;
        this.ua = ua;
        this.pkg = pkg;
        this.phoneBrand = phoneBrand;
        this.mac = mac;
    }

    public String getAndroidId() {
        return androidId;
    }

    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    public String getUa() {
        return ua;
    }

    public void setUa(String ua) {
        this.ua = ua;
    }

    public String getPkg() {
        return pkg;
    }

    public void setPkg(String pkg) {
        this.pkg = pkg;
    }

    public String getPhoneBrand() {
        return phoneBrand;
    }

    public void setPhoneBrand(String phoneBrand) {
        this.phoneBrand = phoneBrand;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    /**
     * The fields start as empty strings, so a bean built with the no-argument constructor
     * serializes with "" values rather than leaving the keys out, as Gson does for nulls by
     * default.
     */
    String androidId = "";
    String ua = "";
    String pkg = "";
    String phoneBrand = "";
    String mac = "";
}
