/*
 * Plain Gson model with five fields and no @SerializedName, so each field reads the JSON key of
 * the same name.
 */
package com.pririrex.ydl.entities;

import androidx.annotation.Keep;

@Keep
public class HwStatisticalBean implements IData {

    String channelId;

    public Object getCallback() {
        return callback;
    }

    public String getChannelId() {
        return channelId;
    }

    public Object getSubTaskId() {
        return subTaskId;
    }

    public Object getTaskId() {
        return taskId;
    }

    public String getTs() {
        return ts;
    }

    public void setCallback(Object callback) {
        this.callback = callback;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setSubTaskId(Object subTaskId) {
        this.subTaskId = subTaskId;
    }

    public void setTaskId(Object taskId) {
        this.taskId = taskId;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    String ts;
    /**
     * Declared as Object, these accept any JSON value; Gson turns a number into a Double and an
     * object into a map, so callers must check the type before use.
     */
    Object subTaskId;
    Object callback;
    Object taskId;
}
