/*
 * Opens the guide page through the router by its path, with no extras.
 */
package app.route;

import router.CoreInit;

public class GuideRoutes {

    public static void navigateToGuide() {
        CoreInit.getInstance().build("/app/GuideActivity").navigation();
    }
}
