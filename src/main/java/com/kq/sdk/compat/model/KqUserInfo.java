/*
 * Serializable holder for the logged-in user's id, registration time, new-member flag and coin
 * count, as passed to UserListener.loginSucceed.
 */
package com.kq.sdk.compat.model;

import java.io.Serializable;
import java.util.Date;

/**
 * 成功登录后用户信息实体类
 */
public class KqUserInfo implements Serializable {
    private String id;
    //注册时间
    private Date registTime;
    private boolean isNewMember;
    private int coin;

    public int getCoin() {
        return coin;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the stored Date object itself. Since Date is mutable, changing it through this
     * reference changes the stored registration time.
     */
    public Date getRegistTime() {
        return registTime;
    }

    public boolean isNewMember() {
        return isNewMember;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNewMember(boolean newMember) {
        isNewMember = newMember;
    }

    public void setRegistTime(Date registTime) {
        this.registTime = registTime;
    }
}
