/*
 * Opens expert pages through the router; the follow list is gated on login and sends a logged-out
 * user to phone login with the follow page's path as aimPage instead.
 */
package app.route;

import com.pririrex.ydl.page.main.GameType;
import com.pririrex.ydl.page.main.IMainKt;

import router.CoreInit;

public class ExpertRoutes {
    /**
     * 专家详情
     * @param expertId 专家ID
     * @param game 游戏类型
     * @param fromPage 来自什么页面
     */
    public static void navigateToExpertDetails(String expertId, GameType game, String fromPage) {
        CoreInit.getInstance().build("/app/ExpertDetailsActivity")
                .withString("expertId", expertId)
                .withSerializable("gameType", game)
                .withString("fromPage",fromPage)
                .navigation();
    }
    public static void navigateToExpertDetailsSfc(String expertId, Boolean isSfc, String fromPage) {
        // Goes to the same target as navigateToExpertDetails but sends isSfc in place of gameType,
        // so the detail page gets one of the two extras, never both, from these routes.
        CoreInit.getInstance().build("/app/ExpertDetailsActivity")
                .withString("expertId", expertId)
                .withBoolean("isSfc", isSfc)
                .withString("fromPage",fromPage)
                .navigation();
    }
    /**
     * 专家关注列表界面
     */
    public static void navigateToExpertFollow() {
        if (!IMainKt.isLogined()) {  // 检查用户是否已登录
            LoginRoutes.navigateToLoginPhoneForPage("/app/ExpertFollowActivity");
            // Returning here means the follow page is not opened on this call.
            return;
        }
        CoreInit.getInstance().build("/app/ExpertFollowActivity")
                .navigation();
    }
}
