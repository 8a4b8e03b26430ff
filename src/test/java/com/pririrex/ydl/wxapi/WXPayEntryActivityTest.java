package com.pririrex.ydl.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.google.gson.Gson;
import com.hnzhiqianli.ydl.R;
import com.pririrex.ydl.UserSteps;
import com.pririrex.ydl.page.payment.data.PayOrderInfo;
import com.pririrex.ydl.page.payment.view.activity.RechargeActivity;
import com.pririrex.ydl.page.web.WebViewActivity;
import com.pririrex.ydl.wxapi.data.WxOrderBean;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.network.ApiClient;
import app.route.AccountRoutes;
import app.web.WebJsBridge;
import app.web.WebUrls;
import com.pririrex.ydl.WithBackendStandIn;

/**
 * G9: a web page pays through the JS bridge with WeChat; G10: WeChat's answer comes back through
 * WXPayEntryActivity. The stand-in's orders are never paid, so WeChat answers with a failure.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class WXPayEntryActivityTest extends WithBackendStandIn {

    @Before
    @After
    public void newProcess() throws Exception {
        // WeChat's api and the pending payment live as long as the process.
        for (String name : new String[]{"wxApi", "payCallback"}) {
            // getDeclaredField throws NoSuchFieldException if either field is renamed, so setup
            // fails loudly instead of quietly keeping stale state.
            java.lang.reflect.Field field = WXPayEntryActivity.class.getDeclaredField(name);
            field.setAccessible(true);
            // The first null is the receiver, which a static field ignores; an instance field
            // would make this throw NullPointerException, so both names must stay static fields.
            field.set(null, null);
        }
    }

    @Test
    public void aPagesOrderGoesToWeChatAndTheUnpaidEndShowsPurchaseFailed() throws Exception {
        UserSteps.freshProcess();
        UserSteps.signIn("13800138000");
        WebUrls.openShopDetail("801", "套餐详情");
        WebViewActivity page = UserSteps.next(WebViewActivity.class);
        WebJsBridge bridge = (WebJsBridge) shadowOf(page.webView).getJavascriptInterface("android");
        String order = pageOrder();

        // WeChat is not installed yet, so the same order is expected to be refused with the "not
        // installed" toast and no intent sent.
        bridge.toWechatPaymentDocumentApp(order, "801");
        UserSteps.settle();
        assertEquals("没有安装微信", ShadowToast.getTextOfLatestToast());

        installWeChat();
        bridge.toWechatPaymentDocumentApp(order, "801");
        UserSteps.settle();
        // getNextStartedActivity removes the intent from the shadow's queue, so a second read
        // would give the next one or null.
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The prepay id is read from the same JSON the page passed in. It must reappear in the
        // intent extra under which the open SDK writes a PayReq's prepay id.
        String prepayId = new Gson().fromJson(order, WxOrderBean.class).getPrepayid();
        assertEquals("com.tencent.mm", sent.getComponent().getPackageName());
        assertEquals(prepayId, sent.getStringExtra("_wxapi_payreq_prepayid"));

        // setup() takes the activity through create, start and resume, so it handles the reply
        // intent just as it would when WeChat launches it.
        ActivityController<WXPayEntryActivity> answer = Robolectric.buildActivity(WXPayEntryActivity.class,
                weChatPayAnswer(BaseResp.ErrCode.ERR_USER_CANCEL, prepayId)).setup();
        UserSteps.settle();
        assertEquals("购买失败", ShadowToast.getTextOfLatestToast());
        assertTrue(answer.get().isFinishing());
        // The page must not be told of a cancelled payment; a null here means no JavaScript was
        // evaluated on the page's WebView at all.
        assertNull(shadowOf(page.webView).getLastEvaluatedJavascript());
    }

    @Test
    public void weChatsFailureReachesTheRechargeScreen() throws Exception {
        UserSteps.freshProcess();
        UserSteps.signIn("13800138000");
        installWeChat();
        AccountRoutes.navigateToRecharge();
        RechargeActivity recharge = UserSteps.next(RechargeActivity.class);
        UserSteps.settle();
        UserSteps.tap(recharge.findViewById(R.id.ivNotAggree));
        // The taps follow a user's order: first the agreement view, then WeChat as the payment
        // method, then the pay button. Settle lets the order request finish before the sent intent
        // is read.
        UserSteps.tap(recharge.findViewById(R.id.llWeXin));
        UserSteps.tap(recharge.findViewById(R.id.tvPayInstantly));
        UserSteps.settle();
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();

        ActivityController<WXPayEntryActivity> answer = Robolectric.buildActivity(WXPayEntryActivity.class,
                weChatPayAnswer(BaseResp.ErrCode.ERR_COMM, sent.getStringExtra("_wxapi_payreq_prepayid"))).setup();
        UserSteps.settle();
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        // showedToast looks through every toast shown in this test, not just the latest, so a
        // success toast shown before the failure would also fail the test.
        assertFalse(ShadowToast.showedToast("充值成功"));
        assertTrue(answer.get().isFinishing());
    }

    /** The signed order the shop page gets from the server for its WeChat payment. */
    private static String pageOrder() {
        PayOrderInfo info = new PayOrderInfo();
        info.setType("WX_PAY");
        info.setMoney("128");
        info.setPayType("APP");
        // blockingFirst waits on the calling thread for the first emission and throws if the
        // request fails. The order data is serialized back to JSON, the form a page passes to the
        // bridge.
        return new Gson().toJson(ApiClient.getInstance().getPayApi().getWXOrderInfo(info).blockingFirst().getData());
    }

    /** WeChat on the device: the package, naming its pay entry as WeChat's manifest does. */
    private static void installWeChat() {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.applicationInfo = new ApplicationInfo();
        weChat.applicationInfo.packageName = "com.tencent.mm";
        weChat.applicationInfo.metaData = new Bundle();
        weChat.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.pay.PayEntryUI");
        Application app = RuntimeEnvironment.getApplication();
        // Once installed in the shadow package manager, the package shows up in package queries;
        // before this the app treats WeChat as missing.
        shadowOf(app.getPackageManager()).installPackage(weChat);
    }

    /** The intent WeChat sends back when the payment ended with the given code. */
    private static Intent weChatPayAnswer(int errCode, String prepayId) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.prepayId = prepayId;
        // UserSteps.fromWeChat turns the response into an intent aimed at WXPayEntryActivity, the
        // form in which the test delivers WeChat's reply.
        return UserSteps.fromWeChat(resp, WXPayEntryActivity.class);
    }
}
