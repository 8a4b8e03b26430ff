/*
 * Response model for the user returned after activation. It adds a QfqUserInfoModel to the status,
 * message and ext fields inherited from KqBaseInfo.
 */
package com.kq.sdk.compat.model;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 激活后的用户信息
 */

public class KqOriginalUser extends KqBaseInfo {
    private QfqUserInfoModel model;

    public QfqUserInfoModel getModel() {
        return model;
    }

    @Override
    public KqBaseInfo jsonObjToJavaBean(JSONObject obj) {
        return null;
    }

    /**
     * Inner, non-static class: creating one needs an enclosing KqOriginalUser, and serializing it
     * also writes that outer object.
     */
    public class QfqUserInfoModel implements Serializable {
        private String id;
        private String time;
        private boolean isNewMember;


        public String getId() {
            return id;
        }

        public String getTime() {
            return time;
        }

        public boolean isNewMember() {
            return isNewMember;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setNewMember(boolean newMember) {
            isNewMember = newMember;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
