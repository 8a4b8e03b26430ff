// Stand-in for the KQ activation SDK's user manager (core.UserManagerProvider, not served). Signing in to the
// SDK's earnings-user system needs that system's server, which this host does not have: every login attempt fails
// (with its reason) and no user id or token is ever made.
package core;

import com.kq.sdk.compat.KqUserManager;

import manager.SdkManager;

public final class UserManagerProvider {

    private static final KqUserManager USER_MANAGER = listener -> {
        if (listener == null) {
            return;
        }
        listener.loginFailed(SdkManager.getInstance().isInitialized()
                ? "user service not available" : "SDK not initialized");
    };

    private UserManagerProvider() {
    }

    public static KqUserManager getUserManager() {
        return USER_MANAGER;
    }
}
