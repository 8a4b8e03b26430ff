/*
 * Returned by KqActivateSdk.getUserManager; login reports through UserListener with user info and
 * a token, or with a failure message.
 */
package com.kq.sdk.compat;

import com.kq.sdk.compat.model.KqUserInfo;

public interface KqUserManager {
    interface UserListener {
        void loginFailed(String msg);
        void loginSucceed(KqUserInfo info, String token);
    }
    void login(UserListener listener);
}
