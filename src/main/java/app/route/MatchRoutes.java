/*
 * Opens the match push settings page through the router, with no extras.
 */
package app.route;

import router.CoreInit;

public class MatchRoutes {
    public static void navigateToMatchPushSetting() {
        CoreInit.getInstance().build("/app/MatchPushSettingActivity").navigation();
    }
}
