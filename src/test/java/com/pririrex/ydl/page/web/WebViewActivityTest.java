package com.pririrex.ydl.page.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.hnzhiqianli.ydl.R;
import com.pririrex.ydl.AppHost;
import com.pririrex.ydl.UserSteps;
import com.pririrex.ydl.page.login.view.activity.LoginPhoneActivity;
import com.pririrex.ydl.page.main.IMainKt;
import com.pririrex.ydl.page.mine.view.activity.MyMessageActivity;
import com.pririrex.ydl.utils.BuildUtilsKt;
import com.pririrex.ydl.utils.MMUtils;
import com.pririrex.ydl.page.expert.view.activity.ExpertDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import app.web.TransparentWebHelper;
import app.web.WebJsBridge;
import app.web.WebUrls;
import com.pririrex.ydl.WithBackendStandIn;

/**
 * K1, K2 and K5: the web page host, the calls its pages make into the app, and the transparent
 * popup page. Pages are not rendered here: the bridge is called as a page would call it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class WebViewActivityTest extends WithBackendStandIn {

    @Before
    public void setUp() throws Exception {
        UserSteps.freshProcess();
    }

    private static ShadowWebView web(WebViewActivity page) {
        return shadowOf(page.webView);
    }

    @Test
    public void loadsTheUrlWithTheAppHeaders() {
        WebUrls.openHelpCenter();
        WebViewActivity page = UserSteps.next(WebViewActivity.class);

        // WebUrls keeps the web host it read when first loaded (an app start)
        assertTrue(web(page).getLastLoadedUrl().endsWith("/public/help"));
        assertEquals("0", web(page).getLastAdditionalHttpHeaders().get("os"));
        assertEquals(View.VISIBLE, page.findViewById(R.id.constraint_tab).getVisibility());
    }

    @Test
    public void pagesCallIntoTheApp() throws Exception {
        WebUrls.openDetail("50034", "方案详情");
        WebViewActivity page = UserSteps.next(WebViewActivity.class);
        WebJsBridge android = (WebJsBridge) web(page).getJavascriptInterface("android");

        // device and configuration
        assertEquals(410, android.getAppVersionCode());
        assertEquals("com.hnzhiqianli.ydl", android.getApplicationId());
        assertEquals(BuildUtilsKt.getChannelID(), android.returnChannelId());
        assertFalse(android.returnSimple());
        assertEquals("", android.returnDeviceInfo());
        assertEquals("方案详情", android.returnPreviousFromPage());
        assertTrue(android.getSchemeShowConfigData().startsWith("{"));
        // Main stores whether the server sent the module config as a flag
        assertFalse(android.getIsHaveVersionInfo());
        MMUtils.appCommon().put("sp_version_scheme_style_info_to_h5", true);
        assertTrue(android.getIsHaveVersionInfo());

        // title bar and status bar
        android.setH5Title("方案详情页");
        android.setStatusBarColor(true);
        android.setStatusBarColor2("#FFFFFF");
        android.setStatusBarColor3("{\"barColor\":\"#F5F5F5\",\"stickTop\":true}");
        android.setFullScreen(true);
        AppHost.idle(100);
        assertEquals("方案详情页", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.GONE, page.findViewById(R.id.constraint_tab).getVisibility());
        android.clearWebViewCache();
        assertTrue(web(page).wasClearCacheCalled());

        // logged out, a page's purchase asks for the login page and keeps where to return
        android.getLoginSucceedToNewWebViewUrl("app/detail/50034", "方案详情");
        assertEquals("app/detail/50034", MMUtils.appCommon().getString("sp_login_succeed_canshow_h5url", ""));
        android.openLoginDialog();
        UserSteps.next(LoginPhoneActivity.class);
        android.h5DialogToActivity(1, "/app/RechargeActivity");
        UserSteps.next(LoginPhoneActivity.class);

        UserSteps.signIn("13800138000");
        assertEquals(MMUtils.appUserInfo().getString("token", ""), android.getToken());
        assertTrue(android.getCustomHeaders().contains(android.getToken()));
        android.toAppPage("/app/MyMessageActivity");
        UserSteps.next(MyMessageActivity.class);
        android.openExpertDetailsActivity2("10001", "zq");
        Intent expert = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ExpertDetailsActivity.class.getName(), expert.getComponent().getClassName());
        assertEquals("10001", expert.getStringExtra("expertId"));

        // the follow icon a scheme page asks for follows the scheme
        android.getFollowScheme("{\"id\":50034,\"isFollow\":0}", true);
        AppHost.idle(100);
        View follow = page.rightIcon;
        assertEquals(View.VISIBLE, follow.getVisibility());
        UserSteps.tap(follow);
        UserSteps.settle();
        assertTrue(follow.isSelected());

        // payments: without WeChat the order cannot be paid
        android.toWechatPaymentDocumentApp("{\"appid\":\"wx1\",\"prepayid\":\"p1\"}", "50034");
        AppHost.idle(600);
        assertEquals("没有安装微信", ShadowToast.getTextOfLatestToast());

        // analytics calls reach the attribution helper
        MMUtils.appCommon().put("is_agree", true);
        android.fromH5ViewMainPage(5);
        assertTrue(MMUtils.appCommon().getString("sp_view_main_page", "").contains("1"));
        android.h5PageActiveSdkTrack("QS_h5Event", "{\"qs_page\":\"detail\"}");
        android.h5PageSensorsSdkTrack("h5Event", "{\"page\":\"detail\"}");
        android.updateSensorsProperties();

        android.toAppHomePage(1);
        assertTrue(page.isFinishing());
    }

    /** K2: a page that sends an empty or broken status-bar or follow value leaves the page as it is. */
    @Test
    public void anEmptyStatusBarValueFromAPageChangesNothing() {
        WebUrls.openDetail("50034", "方案详情");
        WebViewActivity page = UserSteps.next(WebViewActivity.class);
        WebJsBridge android = (WebJsBridge) web(page).getJavascriptInterface("android");

        android.setStatusBarColor3("");
        AppHost.idle(100);
        assertFalse(page.isFinishing());
    }

    @Test
    public void aSiteTheUserFollowsALinkToCannotCallIntoTheApp() {
        UserSteps.signIn("13800138000");
        WebUrls.openHelpCenter();
        WebViewActivity page = UserSteps.next(WebViewActivity.class);
        WebJsBridge android = (WebJsBridge) web(page).getJavascriptInterface("android");
        String token = MMUtils.appUserInfo().getString("token", "");
        assertEquals(token, android.getToken());

        // a link in the help page leads to another site, which asks the app as the app's pages do
        web(page).getWebViewClient().onPageStarted(page.webView, "https://news.example.org/today", null);
        assertNull(android.getToken());
        assertEquals("{}", android.getCustomHeaders());
        TextView title = page.findViewById(R.id.tv_title);
        String shownTitle = title.getText().toString();
        android.setH5Title("今日新闻");
        AppHost.idle(100);
        assertEquals(shownTitle, title.getText().toString());

        // back on the help page, the page reaches the app again
        web(page).getWebViewClient().onPageStarted(page.webView, web(page).getLastLoadedUrl(), null);
        assertEquals(token, android.getToken());
    }

    @Test
    public void theTransparentPopupOpensWithoutItsTitleBar() {
        TransparentWebHelper helper = TransparentWebHelper.getInstance();
        // not before the user agreed to the privacy policy
        helper.openPage(helper.getPageType(), "/app/ShopActivity", "特惠商城");
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        MMUtils.appCommon().put("is_agree", true);
        helper.openPage(helper.getPageType(), "/app/ShopActivity", "特惠商城");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertTrue(intent.getBooleanExtra("param3", false));
        WebViewActivity page = UserSteps.next(WebViewActivity.class);

        assertEquals(View.GONE, page.findViewById(R.id.constraint_tab).getVisibility());
        assertTrue(web(page).getLastLoadedUrl().startsWith(IMainKt.getBaseWebUrl()));
    }
}
