/*
 * Top-level push payload: a message type, an event type, the match body in GTScoreData and the
 * tracking action in GTActionData, exposed through plain accessors.
 */
package com.pririrex.ydl.getui.data;

import androidx.annotation.Keep;

/**
 * 个推推送数据对象
 */
@Keep
public class GTData {
    String msgType;//消息类型：1：通知栏
    String event;//事件类型
    GTScoreData data;//消息体
    GTActionData action;//埋点数据

    public GTActionData getAction() {
        return action;
    }

    public GTScoreData getData() {
        return data;
    }

    public String getEvent() {
        return event;
    }

    /**
     * 消息类型：1：通知栏
     */
    public String getMsgType() {
        return msgType;
    }

    /**
     * 是否是通知栏消息类型
     */
    public boolean isTongZhiLanType(){
        // Comparing from the constant side makes a null message type give false instead of
        // throwing.
        return "1".equals(getMsgType());
    }

    public void setAction(GTActionData action) {
        this.action = action;
    }

    public void setData(GTScoreData data) {
        this.data = data;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }
}
