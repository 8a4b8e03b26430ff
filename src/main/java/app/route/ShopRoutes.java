/*
 * Opens the shop page directly, while the personal shop page first checks login and, when logged
 * out, goes to phone login with its own path as aimPage.
 */
package app.route;

import com.pririrex.ydl.page.main.IMainKt;

import router.CoreInit;

public class ShopRoutes {
    
    public static void navigateToShop() {
        CoreInit.getInstance().build("/app/ShopActivity")
                .navigation();
    }
    
    public static void navigateToShopMine() {
        if (!IMainKt.isLogined()) {
            LoginRoutes.navigateToLoginPhoneForPage("/app/ShopMineActivity");
            return;
        }
        CoreInit.getInstance().build("/app/ShopMineActivity")
                .navigation();
    }
}
