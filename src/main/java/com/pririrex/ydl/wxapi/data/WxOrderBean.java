package com.pririrex.ydl.wxapi.data;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.pririrex.ydl.entities.IData;

/**
 * A signed WeChat Pay order, from the backend or from a web page; WXPayEntryActivity.pay copies
 * it field by field into a PayReq. "package" is a Java keyword, hence packageX.
 */
@Keep
public class WxOrderBean implements IData {
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    @SerializedName("package")
    private String packageX;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getPackageX() {
        return packageX;
    }

    public String getSign() {
        return sign;
    }
}
