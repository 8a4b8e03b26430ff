/*
 * Builds a report body holding the event name and a string of base properties. Those properties
 * include the current user and session ids plus any custom data keys not already set.
 * getTrackSensorData runs toJsonObj and returns one string entry from the result, which is "" if
 * that entry is missing, since optString defaults to that.
 */
package com.kq.sdk.compat.model.req;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import util.StringDecryptor;

import properties.BaseProperties;

import manager.SdkManager;

/**
 * 用来上报神策参数
 */
public class KqReqSensorsReport extends KqReqBaseConvertJs {

    //自定义属性
    private JSONObject customData;
    //track 事件名
    private String eventName;

    public String getTrackSensorData() {
        // Each call rebuilds the base properties and overwrites the same keys in jsObj.
        toJsonObj();
        return jsObj.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    public void setCustomData(JSONObject customData) {
        this.customData = customData;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    /**
     * Copies only keys absent from total, so base properties win on a clash; a null source returns
     * total unchanged.
     */
    private JSONObject writeToJson(JSONObject total, JSONObject toWriteJson) {
        if (toWriteJson != null) {
            try {
                Iterator<String> it = toWriteJson.keys();
                while (it.hasNext()) {
                    //获得key
                    String key = it.next();
                    Object value = toWriteJson.opt(key);
                    if (!total.has(key)) {
                        total.put(key, value);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return total;
    }

    @Override
    public JSONObject toJsonObj() {
        try {
            //存储基础属性
            JSONObject jsBaseProperties = BaseProperties.getBaseProperties();
            jsBaseProperties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    SdkManager.getInstance().getUserId());
            jsBaseProperties.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    SdkManager.getInstance().getSessionId());
            //合并customData
            jsBaseProperties = writeToJson(jsBaseProperties, customData);

            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    jsBaseProperties.toString());
            // If eventName was never set it is null, and put removes the key instead of storing
            // it.
            jsObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    eventName);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return jsObj;
    }
}
