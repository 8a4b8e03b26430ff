/*
 * Groups three message channels, each holding one message and an unread count. The three channel
 * beans and their message beans have identical fields but are separate types, so code that handles
 * them reads each one through its own getters. Any channel can be null until set, and its unread
 * count reads 0 when never set. The ifficial spelling is used as written in every member name of
 * that channel.
 */
package com.pririrex.ydl.page.mine.data;

import androidx.annotation.Keep;

import com.pririrex.ydl.entities.IData;

/**
 * Keep, here and on each nested class, stops code shrinking from removing or renaming them.
 */
@Keep
public class MyMessageData implements IData {
    /**
     * Null until set, and the getter returns whatever was stored, with no default object.
     */
    private IfficialInfoBean ifficialInfo;
    private RecommendInfoBean recommendInfo;
    private SystemInfoBean systemInfo;

    public IfficialInfoBean getIfficialInfo() {
        return ifficialInfo;
    }

    public RecommendInfoBean getRecommendInfo() {
        return recommendInfo;
    }

    public SystemInfoBean getSystemInfo() {
        return systemInfo;
    }

    public void setIfficialInfo(IfficialInfoBean ifficialInfo) {
        this.ifficialInfo = ifficialInfo;
    }

    public void setRecommendInfo(RecommendInfoBean recommendInfo) {
        this.recommendInfo = recommendInfo;
    }

    public void setSystemInfo(SystemInfoBean systemInfo) {
        this.systemInfo = systemInfo;
    }

    /**
     * A recommendation message paired with an unread count, where nothing here ties the count to
     * the message.
     */
    @Keep
    public static class RecommendInfoBean implements IData {

        /**
         * May be null even when the count is above 0, since the two are set separately.
         */
        private RecommendMsgBean recommendMsg;
        private int recommendMsgUnreadCount;

        public RecommendMsgBean getRecommendMsg() {
            return recommendMsg;
        }

        public int getRecommendMsgUnreadCount() {
            return recommendMsgUnreadCount;
        }

        public void setRecommendMsg(RecommendMsgBean recommendMsg) {
            this.recommendMsg = recommendMsg;
        }

        public void setRecommendMsgUnreadCount(int recommendMsgUnreadCount) {
            this.recommendMsgUnreadCount = recommendMsgUnreadCount;
        }

        @Keep
        public static class RecommendMsgBean implements IData {

            /**
             * Reads 0 when never set, so an unset id cannot be told apart from an id of 0.
             */
            private int id;
            private String message;
            /**
             * A plain int, and no values for it are defined here.
             */
            private int messageType;
            private String title;

            public int getId() {
                return id;
            }

            public String getMessage() {
                return message;
            }

            public int getMessageType() {
                return messageType;
            }

            public String getTitle() {
                return title;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            public void setMessageType(int messageType) {
                this.messageType = messageType;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }

    /**
     * Same shape as RecommendInfoBean, used for system messages.
     */
    @Keep
    public static class SystemInfoBean implements IData {

        private SystemMsgBean systemMsg;
        /**
         * Reads 0 when never set, the same as a real count of zero.
         */
        private int systemMsgUnreadCount;

        public SystemMsgBean getSystemMsg() {
            return systemMsg;
        }

        public int getSystemMsgUnreadCount() {
            return systemMsgUnreadCount;
        }

        public void setSystemMsg(SystemMsgBean systemMsg) {
            this.systemMsg = systemMsg;
        }

        public void setSystemMsgUnreadCount(int systemMsgUnreadCount) {
            this.systemMsgUnreadCount = systemMsgUnreadCount;
        }

        /**
         * Same fields as the recommendation message bean, kept as a separate type.
         */
        @Keep
        public static class SystemMsgBean implements IData {

            private int id;
            private String message;
            private int messageType;
            private String title;

            public int getId() {
                return id;
            }

            public String getMessage() {
                return message;
            }

            public int getMessageType() {
                return messageType;
            }

            public String getTitle() {
                return title;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            public void setMessageType(int messageType) {
                this.messageType = messageType;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }

    /**
     * Same shape again, for the third channel.
     */
    @Keep
    public static class IfficialInfoBean implements IData {

        private IfficialMsgBean ifficialMsg;
        /**
         * Like the other counts, this is not checked against whether ifficialMsg is present.
         */
        private int ifficialMsgUnreadCount;

        public IfficialMsgBean getIfficialMsg() {
            return ifficialMsg;
        }

        public int getIfficialMsgUnreadCount() {
            return ifficialMsgUnreadCount;
        }

        public void setIfficialMsg(IfficialMsgBean ifficialMsg) {
            this.ifficialMsg = ifficialMsg;
        }

        public void setIfficialMsgUnreadCount(int ifficialMsgUnreadCount) {
            this.ifficialMsgUnreadCount = ifficialMsgUnreadCount;
        }

        /**
         * Message fields as in the other two message beans.
         */
        @Keep
        public static class IfficialMsgBean implements IData {

            private int id;
            private String message;
            private int messageType;
            private String title;

            public int getId() {
                return id;
            }

            public String getMessage() {
                return message;
            }

            public int getMessageType() {
                return messageType;
            }

            public String getTitle() {
                return title;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            public void setMessageType(int messageType) {
                this.messageType = messageType;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
