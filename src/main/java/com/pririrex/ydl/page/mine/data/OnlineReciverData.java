/*
 * Pairs a message id with a boolean status. The only constructor takes both values, so an instance
 * cannot be built without them, though the setters can change them later.
 */
package com.pririrex.ydl.page.mine.data;

import androidx.annotation.Keep;

import com.pririrex.ydl.entities.IData;

@Keep
public class OnlineReciverData implements IData {

    private int msgId;

    private boolean msgStatus;


    public OnlineReciverData(int msgId, boolean msgStatus) {
        this.msgId = msgId;
        this.msgStatus = msgStatus;
    }

    public int getMsgId() {
        return msgId;
    }

    public boolean isMsgStatus() {
        return msgStatus;
    }

    public void setMsgId(int msgId) {
        this.msgId = msgId;
    }

    public void setMsgStatus(boolean msgStatus) {
        this.msgStatus = msgStatus;
    }
}
