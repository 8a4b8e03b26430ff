/*
 * Base for request models that each serialize to a JSONObject. The constructor seeds the shared
 * jsObj with the default locale's country and language, and subclasses add their own entries to
 * that same object in toJsonObj. A private helper builds a separate object of common SDK values,
 * using empty strings where StringUtils reports a value as empty.
 */
package com.kq.sdk.compat.model.req;

import utils.DeviceUtils;
import utils.StringUtils;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import util.StringDecryptor;

import manager.SdkManager;

public abstract class KqReqBaseConvertJs {

    /**
     * Each instance gets its own object, and subclasses write into it and return it, so repeated
     * toJsonObj calls overwrite keys rather than start fresh.
     */
    public JSONObject jsObj = new JSONObject();

    public KqReqBaseConvertJs() {
        try {
            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
        } catch (Exception e) {
        }
    }

    /**
     * 作用使请求到服务端统一编码添加通用参数
     */
    private JSONObject toGenernalJsonObj() {
        // A new local object that shadows the field, so nothing here touches jsObj.
        JSONObject jsObj = new JSONObject();
        try {

            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    StringUtils.isEmpty(SdkManager.getInstance().getAppId()) ? "" : SdkManager
                            .getInstance().getAppId());
            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    StringUtils.isEmpty(SdkManager.getInstance().getAppKey()) ? "" :
                            SdkManager.getInstance().getAppKey());
            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    StringUtils.isEmpty(SdkManager.getInstance().getChannel()) ? "" :
                            SdkManager.getInstance().getChannel());
            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    StringUtils.isEmpty(DeviceUtils.getDeviceId(SdkManager.getInstance().getContext())) ? "" : DeviceUtils.getDeviceId(SdkManager.getInstance().
                            getContext()));
            // Unlike the other values, the user id is not normalised, and org.json's put removes
            // the key when the value is null.
            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    SdkManager.getInstance().getUserId());
            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    StringUtils.isEmpty(SdkManager.getInstance().getUniqueId()) ? "" :
                            SdkManager.getInstance().getUniqueId());
            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    Locale.getDefault().getCountry());  //国家
            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    Locale.getDefault().getLanguage());  //语言
        } catch (JSONException e) {

        }
        // Returned even if a put threw partway, holding only the entries added before it.
        return jsObj;
    }

    /**
     * 统一强制子类实现
     */
    public abstract JSONObject toJsonObj();
}
