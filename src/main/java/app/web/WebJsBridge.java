/*
 * Exposes app functions to JavaScript in the WebViewActivity through @JavascriptInterface methods.
 * Each method first calls appPage(). When the activity is gone or is not showing an app page, the
 * method does nothing or returns a neutral value such as null, false, 0, "" or "{}". These methods
 * are called on the WebView's bridge thread, not the main thread, so view changes go through
 * runOnUiThread or View.postDelayed. Payments from the page take one of two paths. Alipay runs
 * payV2 on the io scheduler and delivers the result to AlipayPayObserver. WeChat parses the order
 * JSON and hands it to WXPayEntryActivity.pay with a WxPayCallback. Both paths report success back
 * to the page through onPayResultCallBack with the product id.
 */
package app.web;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.gyf.immersionbar.ImmersionBar;
import com.hnzhiqianli.ydl.R;
import com.pririrex.ydl.event.EventBusHelperKt;
import com.pririrex.ydl.event.MainTabSelectEvent;
import com.pririrex.ydl.event.MatchFragmentShowToastEvent;
import com.pririrex.ydl.event.UpdateSensorsPropertiesEvent;
import com.pririrex.ydl.event.WebViewClearCacheEvent;
import com.pririrex.ydl.kuaitou.KuaiTouHelper;
import com.pririrex.ydl.page.expert.data.SchemeDetailsData;
import com.pririrex.ydl.page.expert.view.activity.ExpertDetailsActivity;
import com.pririrex.ydl.page.home.data.MatchAgainstTypeKt;
import com.pririrex.ydl.page.login.view.widgets.RouteNavigator;
import com.pririrex.ydl.page.main.GameType;
import com.pririrex.ydl.page.main.IMainKt;
import com.pririrex.ydl.page.web.WebViewActivity;
import com.pririrex.ydl.page.web.data.WebViewStatusBarData;
import com.pririrex.ydl.sensors.SensorsHelper;
import com.pririrex.ydl.utils.BuildUtilsKt;
import com.pririrex.ydl.utils.MMUtils;
import com.pririrex.ydl.wxapi.WXPayEntryActivity;
import com.pririrex.ydl.wxapi.data.WxOrderBean;

import app.network2.RequestHeaders;
import app.route.ActivityStack;
import app.route.ExpertRoutes;
import app.route.LoginRoutes;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class WebJsBridge {
    /**
     * The WebView holds the bridge, so a weak reference keeps the bridge from pinning a finished
     * activity. get() can return null at any call.
     */
    private final WeakReference<WebViewActivity> activityRef;

    public WebJsBridge(WebViewActivity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    /** The page's activity while it shows one of the app's own pages; null while any other site is on show, which may not call the app. */
    private WebViewActivity appPage() {
        WebViewActivity activity = activityRef.get();
        return activity != null && activity.showsAppPage ? activity : null;
    }


    @JavascriptInterface
    public boolean returnSimple() {
        return appPage() != null && IMainKt.isSimpleMain();
    }


    /**
     * Returns "" when there is no app page or no consent. Otherwise it returns a one-element JSON
     * array holding the stored "sp_oaid" value, which is "" if nothing was stored.
     */
    @JavascriptInterface
    public String returnDeviceInfo() {
        List<String> list = new ArrayList<>();
        String deviceInfo = "";
        if (appPage() != null && IMainKt.isAgree()){
            deviceInfo = MMUtils.appCommon().getString("sp_oaid", "");
            list.add(deviceInfo);
            Gson gson = new Gson();
            deviceInfo = gson.toJson(list);
        }

        return deviceInfo;
    }

    @JavascriptInterface
    public String returnChannelId() {
        return appPage() != null ? BuildUtilsKt.getChannelID() : null;
    }


    @JavascriptInterface
    public boolean getIsHaveVersionInfo() {
        Activity activity = appPage();
        if (activity != null) {
            // An unset preference reads as false.
            return MMUtils.appCommon().getBoolean("sp_version_scheme_style_info_to_h5", false);
        } else {
            return false;
        }
    }

    @JavascriptInterface
    public String getSchemeShowConfigData() {
        if (appPage() == null) return null;
        // Both branches serialize getIsShowThisViewConfig() with Gson, so the result is the same
        // whether or not this second lookup finds the activity.
        Activity activity = activityRef.get();
        if (activity != null) {
            Gson gson = new Gson();
            String style = gson.toJson(MatchAgainstTypeKt.getIsShowThisViewConfig());
            return style;
        } else {
            Gson gson = new Gson();
            String style = gson.toJson(MatchAgainstTypeKt.getIsShowThisViewConfig());
            return style;
        }
    }

    @JavascriptInterface
    public void getLoginSucceedToNewWebViewUrl(String webViewUrl, String backPath) {
        if (appPage() == null) return;
        // Saves the URL and return path for code that runs after login. A later call overwrites
        // the values from an earlier one.
        MMUtils.appCommon().put("sp_login_succeed_canshow_h5url", webViewUrl);
        MMUtils.appCommon().put("sp_login_succeed_canshow_h5frompage", backPath);
    }


    @JavascriptInterface
    public void getFollowScheme(String scheme, boolean isShow) {
        WebViewActivity activity = appPage();
        if (activity == null) return;
        // The right icon is a view, so it is changed on the UI thread. When isShow is true but the
        // scheme JSON does not parse, the icon keeps its current state.
        activity.runOnUiThread(() -> {
            AppCompatImageView rightIcon = activity.rightIcon;
            if (isShow) {
                SchemeDetailsData data = fromJsonOrNull(scheme, SchemeDetailsData.class);
                if (null == data) {
                    return;
                }
                rightIcon.setVisibility(View.VISIBLE);
                rightIcon.setImageResource(R.drawable.select_follow_scheme);
                // A follow value of 1 maps to the selected state. The click handler passes the
                // current selected state and the scheme id to toggleFollow.
                rightIcon.setSelected(data.isFollow() == 1);
                rightIcon.setOnClickListener(v -> {
                    activity.toggleFollow(v.isSelected(), data.getId());
                });
            } else {
                // INVISIBLE keeps the icon's space in the layout, so the title bar does not shift.
                rightIcon.setVisibility(View.INVISIBLE);
            }
        });
    }

    @JavascriptInterface
    public void h5DialogToActivity(int type, String router){
        Activity activity = appPage();
        if (activity == null) {
            return;
        } else {
            LoginRoutes.navigateToLoginPhoneFromWebView(true, type, router);
        }
    }

    @JavascriptInterface
    public void onFinishActivity() {
        WebViewActivity activity = appPage();
        if (activity != null) {
            // Goes through onBackPressed on the UI thread so the activity's own back handling
            // runs. onDestoryActivity below calls finish() directly instead.
            activity.runOnUiThread(activity::onBackPressed);
        }
    }

    @JavascriptInterface
    public void onDestoryActivity() {
        Activity activity = appPage();
        if (activity != null) {
            activity.finish();
        }
    }


    @JavascriptInterface
    public void openExpertDetailsActivity2(final String expertId, final String type) {
        final Activity activity = appPage();
        if (activity != null) {
            // When an expert details screen is already in the activity stack, this page closes
            // instead of opening a second details screen. The expertId and type are not used in
            // that case.
            if (ActivityStack.getInstance().isActivityOpen(ExpertDetailsActivity.class.getName())) {
                activity.finish();
            } else {
                ExpertRoutes.navigateToExpertDetails(expertId, GameType.findGameType(type), "h5页");
            }
        }
    }

    @JavascriptInterface
    public void openLoginDialog() {
        Activity activity = appPage();
        if (activity == null) {
            return;
        } else {
            LoginRoutes.navigateToLoginPhoneForPage("/app/WebViewActivity");
        }
    }

    @JavascriptInterface
    public int getAppVersionCode() {
        Activity activity = appPage();
        if (activity == null) return 0;
        int versionCode = 410;
        return versionCode;
    }

    @JavascriptInterface
    public String getApplicationId() {
        Activity activity = appPage();
        if (activity == null) return null;
        String applicationId = "com.hnzhiqianli.ydl";
        return applicationId;
    }

    @JavascriptInterface
    public void toAppPage(String router) {
        WebViewActivity activity = appPage();
        if (activity == null) return;
        // The page chooses the route string, and RouteNavigator resolves it against this activity.
        RouteNavigator.navigateTo(router, activity);
    }

    @JavascriptInterface
    public void toPaymentDocumentApp(String strOrder, String strProductId) {
        WebViewActivity activity = appPage();
        if (activity == null) return;
        FrameLayout layout = activity.findViewById(R.id.frame_layout);
        // Posting on frame_layout's handler moves the start onto the main thread after a 500 ms
        // delay. The activity is captured now, when the JavaScript call arrives.
        layout.postDelayed(() -> {
            startAlipayPayment(strOrder, activity, strProductId);
        }, 500);
    }

    @JavascriptInterface
    public void setFullScreen(boolean fullScreen) {
        WebViewActivity activity = appPage();
        if (activity == null) return;
        activity.runOnUiThread(() -> {
            // Full screen hides the tab and uses a transparent bar with light icons. Otherwise the
            // bar is white with dark icons. setTitleBar then pads tabLayout so its top clears the
            // status bar.
            activity.setTabVisible(!fullScreen);
            ImmersionBar immersionBar = ImmersionBar.with(activity)
                    .statusBarColor(fullScreen ? R.color.transparent : R.color.white)
                    .statusBarDarkFont(!fullScreen);
            immersionBar.init();
            ImmersionBar.setTitleBar(activity, activity.tabLayout);
        });
    }

    @JavascriptInterface
    public void setH5Title(String title) {
        WebViewActivity activity = appPage();
        if (activity == null) return;
        activity.runOnUiThread(() -> activity.titleView.setText(title));
    }

    @JavascriptInterface
    public void setStatusBarColor(boolean postsonTop) {
        Activity activity = appPage();
        if (activity == null) return;
        activity.runOnUiThread(() -> {
            ImmersionBar immersionBar = ImmersionBar.with(activity)
                    .statusBarColor(postsonTop ? R.color.color_F5F5F5 : R.color.transparent)
                    .statusBarDarkFont(postsonTop);
            immersionBar.init();
        });
    }

    @JavascriptInterface
    public void setStatusBarColor2(String colorStr) {
        Activity activity = appPage();
        if (activity == null) return;
        activity.runOnUiThread(() -> {
            // The colour string from the page goes unchanged to ImmersionBar's string overload,
            // which parses it.
            ImmersionBar immersionBar = ImmersionBar.with(activity).statusBarColor(colorStr);
            immersionBar.init();
        });
    }

    @JavascriptInterface
    public void setStatusBarColor3(String data) {
        Activity activity = appPage();
        if (activity == null) return;
        activity.runOnUiThread(() -> {
            // Parsing happens on the UI thread. Empty or malformed JSON returns early and leaves
            // the bar unchanged.
            WebViewStatusBarData webViewStatusBarData = fromJsonOrNull(data, WebViewStatusBarData.class);
            if (webViewStatusBarData == null) {
                return;
            }
            ImmersionBar.with(activity)
                    .statusBarColor(webViewStatusBarData.getBarColor())
                    .statusBarDarkFont(webViewStatusBarData.isStickTop())
                    .init();
        });
    }

    @JavascriptInterface
    public void toWechatPaymentDocumentApp(String data, String productId) {
        WebViewActivity activity = appPage();
        if (activity == null) return;
        FrameLayout layout = activity.findViewById(R.id.frame_layout);
        layout.postDelayed(() -> {
            startWechatPayment(data, activity, productId);
        }, 500);
    }

    @JavascriptInterface
    public void h5PageSensorsSdkTrack(String eventName, String properties) {
        Activity activity = appPage();
        if (activity == null) {
            return;
        } else {
            try {
                // properties must be JSON object text. A parse failure is swallowed, so that event
                // is simply not tracked.
                JSONObject json = new JSONObject(properties);
                SensorsHelper.trackFromH5(eventName, json);
            } catch (JSONException e) {
            }
        }
    }


    private static Map<String, String> payWithAlipay(WebViewActivity activity, String strOrder, String strProductId) throws Exception {
        PayTask aliPay = new PayTask(activity);
        // payV2 blocks until the Alipay flow returns its result map. This is why it must stay off
        // the main thread.
        Map<String, String> result = aliPay.payV2(strOrder, true);
        return result;
    }

    private void startAlipayPayment(String strOrder, WebViewActivity activity, String strProductId) {
        Observable.just(strOrder)
                .map(order -> payWithAlipay(activity, strOrder, order))
                // payV2 blocks, so it runs on the io scheduler
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AlipayPayObserver(this, activity, strProductId));
    }

    @JavascriptInterface
    public void clearWebViewCache() {
        Activity activity = appPage();
        if (activity != null) {
            EventBusHelperKt.postEvent(new WebViewClearCacheEvent());
        }
    }


    /** A page's JSON as the given type; null when it is empty or not valid JSON. */
    private static <T> T fromJsonOrNull(String json, Class<T> type) {
        // Gson throws JsonSyntaxException for malformed text. That is a subclass of
        // JsonParseException, so it lands in this catch.
        try {
            return new Gson().fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }

    private void startWechatPayment(String data, WebViewActivity activity, String productId) {
        // An unparsable order ends the payment silently: no toast is shown and no page callback is
        // made.
        WxOrderBean orderBean = fromJsonOrNull(data, WxOrderBean.class);
        if (null == orderBean) {
            return;
        }

        WXPayEntryActivity.pay(activity, orderBean, new WxPayCallback(this, activity, productId));
    }

    @JavascriptInterface
    public void h5PageActiveSdkTrack(String eventName, String properties) {
        Activity activity = appPage();
        if (activity == null) {
            return;
        } else {
            try {
                JSONObject json = new JSONObject(properties);
                // Same parse-then-track flow as h5PageSensorsSdkTrack, but sent to KuaiTouHelper.
                // Bad JSON is dropped silently.
                KuaiTouHelper.track(eventName, json);
            } catch (JSONException e) { }
        }
    }

    @JavascriptInterface
    public void fromH5ViewMainPage(int code) {
        Activity activity = appPage();
        if (activity == null) {
            return;
        } else {
            KuaiTouHelper.trackViewMainPage(code);
        }
    }

    @JavascriptInterface
    public String getCustomHeaders() {
        if (appPage() == null) return "{}";
        // Any failure while building or serializing the headers yields "{}", the same value
        // returned without an app page, so the page always receives parseable JSON.
        try {
            Map<String, String> map = RequestHeaders.buildHeaders();
            Gson gson = new Gson();
            String result = gson.toJson(map);
            return result;
        } catch (Throwable t) {
        }

        return "{}";
    }

    @JavascriptInterface
    public String getToken() {
        String token;
        Activity activity = appPage();
        if (activity == null) {
            return null;
        } else {
            token = MMUtils.appUserInfo().getString("token");
        }
        return token;
    }

    @JavascriptInterface
    public String returnPreviousFromPage() {
        Activity activity = appPage();
        if (activity == null) return null;
        WebViewActivity webViewActivity = (WebViewActivity) activity;
        // Returns the extraValue string that the activity holds, which the page reads as the
        // screen it came from.
        String loginFromPage = webViewActivity.extraValue;
        return loginFromPage;
    }

    @JavascriptInterface
    public void toAppHomePage(int position) {
        if (appPage() == null) return;
        // Both branches post the tab selection and then close this page. Position 2 also posts the
        // match toast event before the page finishes.
        if (position == 2) {
            EventBusHelperKt.postEvent(new MainTabSelectEvent(position));
            EventBusHelperKt.postEvent(new MatchFragmentShowToastEvent());
            Activity activity = activityRef.get();
            WebViewActivity webViewActivity = (WebViewActivity) activity;
            webViewActivity.finish();
        } else {
            EventBusHelperKt.postEvent(new MainTabSelectEvent(position));
            Activity activity = activityRef.get();
            WebViewActivity webViewActivity = (WebViewActivity) activity;
            webViewActivity.finish();
        }
    }

    @JavascriptInterface
    public int getStatusBarHeight() {
        Activity activity = appPage();
        if (activity != null) {
            // The height comes from ImmersionBar in pixels. The method returns 0 when there is no
            // app page.
            return ImmersionBar.getStatusBarHeight(activity);
        }
        return 0;
    }

    @JavascriptInterface
    public void updateSensorsProperties() {
        Activity activity = appPage();
        if (activity == null) {
            return;
        }

        EventBusHelperKt.postEvent(new UpdateSensorsPropertiesEvent());

    }
}
