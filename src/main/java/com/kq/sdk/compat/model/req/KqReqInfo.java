/*
 * Builds the device-information request body on top of the locale entries the base constructor
 * already placed in jsObj. It adds device, build, network and package values, the caller-set oaid
 * and full-attribute flag, and two ints from preferences, then lets the collector helpers append
 * more entries. Caller-supplied ext values fill only keys not yet present. Base properties with
 * the current user and session ids are stored as one JSON string.
 */
package com.kq.sdk.compat.model.req;

import android.content.Context;
import android.os.Build;

import utils.ProxyInfoCollector;
import utils.ConnectivityUtils;
import utils.DeviceUtils;
import utils.ExtraInfoCollector;
import utils.AppInfoCollector;
import utils.PrefsUtils;

import java.util.Map;

import org.json.JSONObject;

import util.StringDecryptor;

import properties.BaseProperties;

import manager.SdkManager;

public class KqReqInfo extends KqReqBaseConvertJs {

    /**
     * Extra pairs merged last; they never overwrite a key that is already set.
     */
    private Map<String, Object> ext;
    private String oaid;
    private boolean isFullAttribute;

    public Map<String, Object> getExt() {
        return ext;
    }

    public String getOaid() {
        return oaid;
    }

    public boolean isFullAttribute() {
        return isFullAttribute;
    }

    public void setExt(Map<String, Object> ext) {
        this.ext = ext;
    }

    public void setFullAttribute(boolean fullAttribute) {
        isFullAttribute = fullAttribute;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    @Override
    public JSONObject toJsonObj() {
        try {
            // Every value is read through the SDK-wide context; if it is null, getPackageName
            // throws and the catch returns jsObj only partly filled.
            Context mContext = SdkManager.getInstance().getContext();
            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    DeviceUtils.getAndroidId(mContext));
            // Numbers are appended to "" so they are sent as strings, e.g. SDK level 30 becomes
            // "30".
            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    Build.VERSION.SDK_INT + "");
            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    mContext.getPackageName());
            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    ConnectivityUtils.getNetworkType(mContext) + "");
            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    ConnectivityUtils.getOperatorType(mContext) + "");
            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    Build.MANUFACTURER);
            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    Build.MODEL);
            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    DeviceUtils.getMacAddress(mContext));
            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    this.oaid);
            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    isFullAttribute);
            // Both preference reads default to 0 when the stored value is absent.
            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    PrefsUtils.getInt(mContext, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0));
            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    PrefsUtils.getInt(mContext, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0));

            ExtraInfoCollector.collect(mContext, jsObj);
            AppInfoCollector.collect(mContext, jsObj);
            //网络请求场景收集系统ip代理信息
            if (!DeviceUtils.hasPermission(mContext, SdkManager.getInstance().getSdkKey())){
                //没有权限
                ProxyInfoCollector.collect(mContext, jsObj);
            }
            //装载ext
            if (ext!=null) {
                for (Map.Entry<String, Object> entry : ext.entrySet()) {
                    // With ext {k: 1} and jsObj already holding k, the existing value for k stays.
                    if (!jsObj.has(entry.getKey())) {
                        jsObj.put(entry.getKey(), entry.getValue());
                    }
                }
            }
            //存储基础属性
            JSONObject jsBaseProperties = BaseProperties.getBaseProperties();
            jsBaseProperties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    SdkManager.getInstance().getUserId());
            jsBaseProperties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    SdkManager.getInstance().getSessionId());
            // Stored as a string via toString(), not as a nested object, so the receiver must
            // parse it again.
            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    jsBaseProperties.toString());
        } catch (Throwable e) {
            // Throwable is caught, so even Errors from the collectors are only logged and the
            // partial object is still returned.
            e.printStackTrace();
        }
        return jsObj;
    }
}
