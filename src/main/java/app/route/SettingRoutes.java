/*
 * Opens the about and system settings pages through the router by fixed path; neither sends any
 * extras.
 */
package app.route;

import router.CoreInit;

public class SettingRoutes {

    public static void navigateToAboutUs() {
        CoreInit.getInstance().build("/app/AboutUsActivity").navigation();
    }

    public static void navigateToSystemSet() {
        CoreInit.getInstance().build("/app/SystemSetActivity").navigation();
    }
}
