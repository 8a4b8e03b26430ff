/*
 * Opens the login and account-verification pages through the router, each with its own string,
 * boolean and int extras. Key names are shared across pages: phoneNumber and operateType on the
 * identity, phone, code and reset pages, fromClass and aimPage on the login and code-input pages,
 * and isNewPersonActivity, toActivityType and url on both login pages. Other route classes pass a
 * route path such as "/app/ShopMineActivity" as aimPage.
 */
package app.route;

import router.CoreInit;

public class LoginRoutes {

    public static void navigateToCheckIdentity(String operateType) {
        CoreInit.getInstance().build("/app/CheckIdentityActivity")
                .withString("operateType", operateType)
                .navigation();
    }

    public static void navigateToCheckPhone(String phone, String operateType) {
        CoreInit.getInstance()
                .build("/app/CheckPhoneActivity")
                .withString("phoneNumber", phone)
                .withString("operateType", operateType).navigation();
    }

    public static void navigateToInputCode(
            String phone, String operateType, String fromClass, String aimPage) {
        // This is the only route that carries phoneNumber and operateType together with fromClass
        // and aimPage.
        CoreInit.getInstance()
                .build("/app/InputCodeActivity")
                .withString("phoneNumber", phone)
                .withString("operateType", operateType)
                .withString("fromClass", fromClass)
                .withString("aimPage", aimPage)
                .navigation();
    }

    public static void navigateToLogOff() {
        CoreInit.getInstance()
                .build("/app/LogOffActivity")
                .navigation();
    }

    public static void navigateToLoginPassword(
            String fromClass,
            String aimPage,
            boolean isNewPersonActivity, int toActivityType, String url
    ) {
        CoreInit.getInstance()
                .build("/app/LoginPasswordActivity")
                .withString("fromClass", fromClass)
                .withString("aimPage", aimPage)
                .withBoolean("isNewPersonActivity", isNewPersonActivity)
                .withInt("toActivityType",toActivityType)
                .withString("url", url)
                .navigation();
    }

    /**
     * Both phone-login entries always send fromClass and aimPage; this one and
     * navigateToLoginPhoneForPage differ only in the aimPage value.
     */
    public static void navigateToLoginPhone() {
        CoreInit.getInstance()
                .build("/app/LoginPhoneActivity")
                .withString("fromClass", "")
                .withString("aimPage", "")
                .navigation();
    }

    /**
     * Called by the login-gated routes in ExpertRoutes, ShopRoutes and UserCenterRoutes with the
     * path of the page that was blocked.
     */
    public static void navigateToLoginPhoneForPage( String aimPage) {
        CoreInit.getInstance()
                .build("/app/LoginPhoneActivity")
                .withString("fromClass", "")
                .withString("aimPage", aimPage)
                .navigation();
    }

    public static void navigateToLoginPhoneFromWebView(boolean isNewPersonActivity,
                                                       int toActivityType, String url) {
        // fromClass is set to the WebViewActivity route path that CommonRoutes opens, and the last
        // three extras use the same keys as navigateToLoginPassword.
        CoreInit.getInstance()
                .build("/app/LoginPhoneActivity")
                .withString("fromClass", "/app/WebViewActivity")
                .withString("aimPage", "")
                .withBoolean("isNewPersonActivity", isNewPersonActivity)
                .withInt("toActivityType",toActivityType)
                .withString("url", url)
                .navigation();
    }

    public static void navigateToOneClickLogin() {
        CoreInit.getInstance()
                .build("/app/OneClickLoginDialogActivity")
                .navigation();
    }

    /**
     * Uses the same two keys as navigateToCheckPhone, under the reset-password route.
     */
    public static void navigateToResetPassword(String phone, String operateType) {
        CoreInit.getInstance()
                .build("/app/ResetPasswordActivity")
                .withString("phoneNumber", phone)
                .withString("operateType", operateType)
                .navigation();
    }
}
