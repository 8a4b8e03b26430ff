/*
 * Carries one page of online messages: a total count and a list of message items, each with
 * content, sender and receiver details. The total is stored on its own and is not derived from the
 * list, so it need not equal items.size(). Every field is reached through plain getters and
 * setters, with no checks or conversion.
 */
package com.pririrex.ydl.page.mine.data;

import androidx.annotation.Keep;

import com.pririrex.ydl.entities.IData;

import java.util.List;

@Keep
public class OnlineMsgData implements IData {

    /**
     * Set independently of items; nothing here keeps it in step with the list length.
     */
    private int queryTotalCount;
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public int getQueryTotalCount() {
        return queryTotalCount;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public void setQueryTotalCount(int queryTotalCount) {
        this.queryTotalCount = queryTotalCount;
    }
    /**
     * Static nested, so items can be created without an OnlineMsgData instance.
     */
    @Keep
    public static class ItemsBean implements IData {

        /**
         * The message body; contentType is a separate int that goes with it.
         */
        private String content;

        private int contentType;

        private String createdTime;

        private int id;

        /**
         * Receiver and sender each have an avatar, an id and a nickname, with ids held as strings.
         */
        private String receiveAvatar;

        private String receiveId;

        private String receiveNickname;

        private String sendAvatar;

        private String sendId;

        private String sendNickname;

        private int type;

        /**
         * The only field with an explicit initial value; it stays 0 until setShowS is called.
         */
        private int showS = 0;

        private String userId;

        public String getContent() {
            return content;
        }

        public int getContentType() {
            return contentType;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public int getId() {
            return id;
        }

        public String getReceiveAvatar() {
            return receiveAvatar;
        }

        public String getReceiveId() {
            return receiveId;
        }

        public String getReceiveNickname() {
            return receiveNickname;
        }

        public String getSendAvatar() {
            return sendAvatar;
        }

        public String getSendId() {
            return sendId;
        }

        public String getSendNickname() {
            return sendNickname;
        }

        public int getShowS() {
            return showS;
        }

        public int getType() {
            return type;
        }

        public String getUserId() {
            return userId;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setContentType(int contentType) {
            this.contentType = contentType;
        }

        public void setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setReceiveAvatar(String receiveAvatar) {
            this.receiveAvatar = receiveAvatar;
        }

        public void setReceiveId(String receiveId) {
            this.receiveId = receiveId;
        }

        public void setReceiveNickname(String receiveNickname) {
            this.receiveNickname = receiveNickname;
        }

        public void setSendAvatar(String sendAvatar) {
            this.sendAvatar = sendAvatar;
        }

        public void setSendId(String sendId) {
            this.sendId = sendId;
        }

        public void setSendNickname(String sendNickname) {
            this.sendNickname = sendNickname;
        }

        public void setShowS(int showS) {
            this.showS = showS;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
