/*
 * Opens account pages through the router by path; only the account detail page gets an extra,
 * fromClass, which the target must read under that key.
 */
package app.route;

import router.CoreInit;

public class AccountRoutes {
    public static void navigateToAccountDetail(String fromClass) {
        CoreInit.getInstance().build("/app/AccountDetailActivity")
                .withString("fromClass", fromClass)
                .navigation();
    }

    public static void navigateToDrawMoney() {
        CoreInit.getInstance().build("/app/DrawMoneyActivity").navigation();
    }

    public static void navigateToRecharge() {
        CoreInit.getInstance().build("/app/RechargeActivity").navigation();
    }
}
