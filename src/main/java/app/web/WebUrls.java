/*
 * Builds URLs for the app's web pages by appending fixed paths to the base web URL, and opens them
 * in the in-app WebView through CommonRoutes. Pages that need an account check login first. When
 * the user is not logged in, these methods open phone login with a tag naming the target instead,
 * and do not open the page. openMatchForecast chooses between a live, history or forecast page
 * from the match state, the game type and simple mode. The three open methods that take match data
 * only pull the state and match id out of their data objects and pass them to it.
 */
package app.web;

import com.pririrex.ydl.page.home.data.MatchAgainstData;
import com.pririrex.ydl.page.main.GameType;
import com.pririrex.ydl.page.main.IMainKt;
import com.pririrex.ydl.page.match.data.FourteenGameData;
import com.pririrex.ydl.page.match.data.MatchData;

import app.route.CommonRoutes;
import app.route.LoginRoutes;

public class WebUrls {
    // base
    private static final String baseUrl = IMainKt.getBaseWebUrl();

    public static final String serviceAgreementUrl = baseUrl + "public/article/v2/823435146249117317";
    public static final String diamondAgreementUrl = baseUrl + "public/article/v2/823434738734734981";
    public static final String privacyPolicyUrl = baseUrl + "public/article/v2/823431217293565765";

    public static final String articleUrl = baseUrl + "public/article/v2/823438904542633605";

    /**
     * url is appended directly to baseUrl. Paths here are written without a leading slash, for
     * example "public/help".
     */
    public static void openWebPage(String title, String url) {
        CommonRoutes.navigateToWebView(baseUrl + url, title);
    }

    public static void openPolymerization(String title) {
        CommonRoutes.navigateToWebView(baseUrl + "public/polymerization", title);
    }

    public static void openBankCard() {
        CommonRoutes.navigateToWebView(baseUrl + "public/edit/bankcard", "银行卡");
    }

    public static void openExpertApply(String title) {
        // When the user is not logged in, login opens with the tag "BecomeExpert". The expert page
        // is not opened by this call.
        if (!IMainKt.isLogined()) {
            LoginRoutes.navigateToLoginPhoneForPage("BecomeExpert");
        } else {
            CommonRoutes.navigateToWebView(baseUrl + "public/expert/make", title);
        }
    }

    public static void openDiamondAgreement() {
        CommonRoutes.navigateToWebView(diamondAgreementUrl, "钻石服务协议");
    }

    public static void openHelpCenter() {
        WebUrls.openWebPage("帮助中心", "public/help");
    }

    //精选2串1
    public static void openTendency() {
        WebUrls.openWebPage("精选2串1", "public/tendency");
    }

    //冷门预警
    public static void openUnpopularList() {
        WebUrls.openWebPage("冷门预警", "public/unpopular/list");
    }	
	
	//买量杀号
    public static void openKillList() {
        WebUrls.openWebPage("买量杀号", "public/kill/list");
    }

    public static void openMatchForecast(int state, int matchId, String type, String title) {
        String url;
        // Basketball in states 1 to 7, or football in states 1 to 5, gets the live page. Example:
        // football, state 3, match 100, type t gives baseUrl + "app/match/t/100/lives". Football
        // state 6 falls through to history in simple mode, or to forecast otherwise.
        if ((GameType.isBasketBall(type) && (state >= 1 && state <=7))
                || (GameType.isFootBall(type) && (state >= 1 && state <= 5))) {
            url = baseUrl + "app/match/" + type + "/" + matchId + "/lives";
        } else {
            if (IMainKt.isSimpleMain()) {
                url = baseUrl + "app/match/" + type + "/" + matchId + "/history";
            } else {
                url= baseUrl + "app/match/" + type + "/" + matchId + "/forecast";
            }
        }
        CommonRoutes.navigateToWebView(url, title);
    }

    public static void openMatchAgainst(MatchAgainstData matchAgainstData, String type, String title) {
        openMatchForecast(matchAgainstData.getState(), matchAgainstData.getMatchId(), type, title);
    }

    /**
     * The data classes name their state field differently (getState or getStatus), but all of them
     * feed the same state parameter.
     */
    public static void openFourteenMatch(FourteenGameData.MatchListBean bean, String type, String title) {
        openMatchForecast(bean.getStatus(), bean.getMatchId(), type, title);
    }

    public static void openMatchData(MatchData.ListBean data, String type, String title) {
        openMatchForecast(data.getStatus(), data.getMatchId(), type, title);
    }

    public static void openPrivacyPolicy() {
        CommonRoutes.navigateToWebView(privacyPolicyUrl, "隐私政策");
    }

    public static void openRecommendEdit(String title) {
        if (!IMainKt.isLogined()) {
            // Without login, phone login opens with the tag "PublishRecommendation" and the edit
            // page is skipped.
            LoginRoutes.navigateToLoginPhoneForPage("PublishRecommendation");
        } else {
            CommonRoutes.navigateToWebView(baseUrl + "app/edit/options", title);
        }

    }

    //充值活动
    public static void openRechargeActivity() {
        CommonRoutes.navigateToWebView(baseUrl + "app/daily/recharge/newuser", "充值活动");
    }

    public static void openIndulgence(String title) {
        if (!IMainKt.isLogined()) {
            // The tag given to login here is the Chinese text shown, not a route path as in the
            // other gated methods.
            LoginRoutes.navigateToLoginPhoneForPage("新人注册活动");
        } else {
            CommonRoutes.navigateToWebView(baseUrl + "app/daily/indulgence", title);
        }
    }

    public static void openDataReport() {
        CommonRoutes.navigateToWebView(baseUrl + "public/guess/list", "数据情报");
    }

    public static void openDetail(String userId, String title) {
        CommonRoutes.navigateToWebView(baseUrl + "app/detail/" + userId, title);
    }

    public static void openServiceAgreement() {
        CommonRoutes.navigateToWebView(serviceAgreementUrl, "服务协议");
    }

    public static void openShopDetail(String goodId, String title) {
        CommonRoutes.navigateToWebView(baseUrl + "public/shop/detail/v2/" + goodId, title);
    }

    public static void openExpertVideo(String expertId) {
        CommonRoutes.navigateToWebView(baseUrl + "public/video/user/" + expertId, "专家视频解读");
    }

    public static void openPostVideo(String postId) {
        CommonRoutes.navigateToWebView(baseUrl + "public/video/" + postId, "帖子视频解读");
    }

    public static void openWithdraw() {
        CommonRoutes.navigateToWebView(baseUrl + "public/expert/drawing", "提现");
    }

    public static void openMyReview() {
        // Unlike the others, this path is under "web/" and carries its own query string, so
        // nothing else should be appended to it.
        CommonRoutes.navigateToWebView(baseUrl + "web/edit/options?path=/expert/recommend", "我的解读");
    }
}
