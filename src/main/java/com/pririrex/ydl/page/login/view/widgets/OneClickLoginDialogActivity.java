/*
 * Shows the phone-number one-click login page of the shared PhoneNumberAuthHelper as a bottom
 * dialog and turns the token it returns into an app login. onCreate builds the view model,
 * initialises the helper with a token listener, asks for a token with a 10 s limit, and sizes the
 * page from the screen measured in dp. A token is passed to LoginViewModel.loginByPhoneToken, and
 * the observed result closes the SDK page and finishes the activity. A failed token request is
 * logged with the package's signing digests and retried once on a timeout with a 15 s limit;
 * otherwise the page ends, usually with a toast.
 */
package com.pririrex.ydl.page.login.view.widgets;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hnzhiqianli.ydl.R;
import com.mobile.auth.gatewayauth.AuthRegisterViewConfig;
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.CustomInterface;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.PreLoginResultListener;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.pririrex.ydl.entities.BaseResponse;
import com.pririrex.ydl.entities.UserInfo;
import com.pririrex.ydl.event.CloseLoginActivityEvent;
import com.pririrex.ydl.event.EventBusHelperKt;
import com.pririrex.ydl.sensors.SensorsHelper;
import com.pririrex.ydl.utils.DensityUtils;
import com.pririrex.ydl.utils.LogHelper;

import app.login.LoginViewModel;
import app.route.LoginRoutes;
import app.web.WebUrls;

import java.security.MessageDigest;

import org.json.JSONException;
import org.json.JSONObject;

@Keep
@Route(path = "/app/OneClickLoginDialogActivity")
public class OneClickLoginDialogActivity extends AppCompatActivity implements ScreenAutoTracker {

    public static final String TAG = "OneClickLoginDialogActivity";
    /**
     * Limit for the first token request; the single retry after a timeout uses the longer limit
     * below.
     */
    private static final int ONE_CLICK_LOGIN_TIMEOUT_MS = 10000;
    private static final int ONE_CLICK_LOGIN_RETRY_TIMEOUT_MS = 15000;
    private LoginViewModel viewModel;
    //屏幕宽高
    private int mScreenWidthDp, mScreenHeightDp;
    private ProgressDialog mProgressDialog;
    /**
     * Static, so every instance of this activity and its callbacks share one helper, and each
     * onCreate replaces it.
     */
    private static PhoneNumberAuthHelper mPhoneNumberAuthHelper;
    /**
     * Assigned inside sdkInit and passed to getInstance again in oneKeyLogin, so both calls
     * register the same listener.
     */
    private TokenResultListener mTokenResultListener;
    /**
     * Set on the first timeout retry and never reset, so each activity instance retries at most
     * once.
     */
    private boolean hasRetriedOneClickLoginToken;


    /**
     * initView must run before initData because it creates viewModel, which the observer in
     * initData uses.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_one_click_login_dialog);
        initView();

        initData();
    }

    private void initData() {
        // Only SUCCESS and ERROR are handled; any other status has no effect.
        viewModel.phoneTokenLoginResult.observe(this, new Observer<BaseResponse<UserInfo>>() {
            @Override
            public void onChanged(BaseResponse<UserInfo> userInfoBaseResponse) {
                switch (userInfoBaseResponse.getStatus()) {
                    case SUCCESS:
                        mPhoneNumberAuthHelper.quitLoginPage();
                        // finish() runs at once while the close event is posted 500 ms later; the
                        // Handler is not tied to the lifecycle, so the post still runs after the
                        // activity is gone.
                        new Handler(getMainLooper()).postDelayed(
                                () -> { postCloseLoginEvent(); },500
                        );
                        finish();
                        break;
                    // Reports the failure with the same 4 that is passed to loginByPhoneToken,
                    // then keeps the activity for 500 ms while the toast appears.
                    case ERROR:
                        //登录失败
                        SensorsHelper.appUserLoginFail(4, userInfoBaseResponse.getMessage());
                        mPhoneNumberAuthHelper.quitLoginPage();
                        Toast.makeText(getApplicationContext(), userInfoBaseResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        new Handler(getMainLooper()).postDelayed(
                                () -> { finishActivity(); },500
                        );
                        break;
                }
            }
            private void postCloseLoginEvent() {
                EventBusHelperKt.postEvent(new CloseLoginActivityEvent());
            }

            private void finishActivity() {
                finish();
            }
        });
    }

    /**
     * Order matters: the view model first, then sdkInit sets the helper and listener, and then
     * oneKeyLogin asks for the token. The page layout is configured after that, through
     * setAuthUIConfig at the end.
     */
    private void initView() {
        viewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        sdkInit();
        mPhoneNumberAuthHelper.checkEnvAvailable(2);
        // Both pre-fetch callbacks are empty, so the outcome of this call is ignored and the flow
        // goes on to oneKeyLogin either way.
        mPhoneNumberAuthHelper.accelerateLoginPage(5000, new PreLoginResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                //预取号成功回调
            }

            @Override
            public void onTokenFailed(String s, String s1) {
                //预取号失败
            }

        });
        oneKeyLogin();
        // The code values below are compared as plain strings from the SDK. 700000, 700010 and
        // 700011 each close the SDK page and this activity, 700002 only warns, and any other code
        // is ignored.
        mPhoneNumberAuthHelper.setUIClickListener(new AuthUIControlClickListener() {
            @Override
            public void onClick(String code, Context context, String jsonString) {
                //唤起授权页后，点击页面中元素时的回调
                JSONObject jsonObj = null;
                // An empty payload gives null, and malformed JSON gives an empty object, so
                // optBoolean then returns false.
                try {
                    jsonObj = !TextUtils.isEmpty(jsonString) ? new JSONObject(jsonString) : null;
                } catch (JSONException e) {
                    jsonObj = new JSONObject();
                }
                switch (code) {
                    case "700000":
                        mPhoneNumberAuthHelper.quitLoginPage();
                        finish();
                        break;
                    case "700002":
                        // With an empty object, isChecked reads as false and the warning toast is
                        // shown.
                        if (!jsonObj.optBoolean("isChecked")) {
                            Toast.makeText(getBaseContext(), "同意服务条款才可以登录", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case "700010":
                        mPhoneNumberAuthHelper.quitLoginPage();
                        finish();
                        break;

                    case "700011":
                        mPhoneNumberAuthHelper.quitLoginPage();
                        finish();
                        break;

                    default:
                        break;
                }
            }
        });
        // Clears custom views and layouts already registered on the shared helper before this
        // screen adds its own.
        mPhoneNumberAuthHelper.removeAuthRegisterXmlConfig();
        mPhoneNumberAuthHelper.removeAuthRegisterViewConfig();

        // API 26 alone gets BEHIND; updateScreenSize resolves BEHIND to the activity's requested
        // orientation before it picks width and height.
        int orientation = Build.VERSION.SDK_INT == Build.VERSION_CODES.O
                ? ActivityInfo.SCREEN_ORIENTATION_BEHIND
                : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        updateScreenSize(orientation);
        // All offsets scale from the stored height. For a 360x800 dp screen forced to portrait,
        // updateScreenSize stores width 360 and height 800. That gives dialogTop 440, uiDistance
        // 39, dialogWidth 270 and dialogHeight 400. The number field then sits at 78, the slogan
        // at 117, the button at 156 (height 54) and the switch view at 234.
        int dailogTop = (int) (mScreenHeightDp * 0.55f);
        // Integer division truncates, so for dailogTop 440 this gives 39, not 39.0.
        int uiDistance = (dailogTop - 50) / (10);
        int dialogWidth = (int) (mScreenWidthDp * 3.0f / 4f);
        int dialogHeight = (int) (mScreenHeightDp / 2f);

        // The switch view sits six uiDistance units down. Tapping it shows a toast, closes the SDK
        // page and finishes the activity.
        mPhoneNumberAuthHelper.addAuthRegistViewConfig("switch_msg", new AuthRegisterViewConfig.Builder()
                .setView(initSwitchView(uiDistance * 6)).setRootViewId(0)
                .setCustomInterface(new CustomInterface() {
                    @Override
                    public void onClick(Context context) {
                        Toast.makeText(getApplicationContext(), "其他登录方式", Toast.LENGTH_SHORT).show();
                        mPhoneNumberAuthHelper.quitLoginPage();
                        finish();
                    }
                }).build());
        //登录界面的xml界面
        mPhoneNumberAuthHelper.addAuthRegisterXmlConfig(new AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.dialog_one_click_login_top, new AbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(View view) {
                        // The cancel icon closes the SDK page and this activity, then reports the
                        // click to Sensors auto-tracking.
                        findViewById(R.id.ivCancel).setOnClickListener(new View.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                mPhoneNumberAuthHelper.quitLoginPage();
                                finish();
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }
                }).build());

        // The SDK dialog is dailogTop dp tall and anchored to the bottom. The privacy alert uses
        // the 3/4-width and half-height sizes computed above, and the same rounded button drawable
        // is used for login and for agreement.
        AuthUIConfig authUIConfig = new AuthUIConfig.Builder().setAppPrivacyOne("《隐私政策》", WebUrls.privacyPolicyUrl)
                .setAppPrivacyTwo("《服务协议》", WebUrls.serviceAgreementUrl).setAppPrivacyColor(Color.GRAY, Color.parseColor("#2AAFF7"))
                .setWebViewStatusBarColor(getResources().getColor(R.color.color_FA5757))
                .setWebNavColor(getResources().getColor(R.color.color_FA5757))
                .setNavHidden(true)
                .setSwitchAccHidden(true)
                .setPrivacyState(false)
                .setCheckboxHidden(false)
                .setNumFieldOffsetY((int)(uiDistance*2))
                .setNumberSizeDp(32)
                .setSloganText("移动账号提供认证服务")
                .setSloganOffsetY((int) (uiDistance*3))
                .setSloganTextSizeDp(11)
                .setLogBtnOffsetY((int) (uiDistance*4))
                .setLogBtnHeight((int)(uiDistance*1.4))
                .setLogBtnText("本机号码一键登录")
                .setLogBtnMarginLeftAndRight(30)
                .setLogBtnTextSizeDp(18)
                .setLogBtnBackgroundDrawable(getDrawable(R.drawable.bg_fa5757_22_shape))
                .setPageBackgroundPath("dialog_page_background")
                .setAuthPageActIn("in_activity","out_activity")
                .setAuthPageActOut("in_activity","out_activity")
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setDialogHeight(dailogTop)
                .setDialogBottom(true).setScreenOrientation(orientation)
                .setLogBtnToastHidden(true)
                .setPrivacyAlertIsNeedShow(true)
                .setPrivacyAlertIsNeedAutoLogin(true)
                .setPrivacyAlertBackgroundColor(Color.WHITE)
                .setPrivacyAlertMaskAlpha(0.5f)
                .setPrivacyAlertAlignment(Gravity.CENTER)
                .setPrivacyAlertWidth(dialogWidth)
                .setPrivacyAlertHeight(dialogHeight)
                .setPrivacyAlertCornerRadiusArray(new int[]{10,10,10,10})
                .setPrivacyAlertTitleTextSize(18)
                .setPrivacyAlertTitleColor(Color.BLACK)
                .setPrivacyAlertBtnBackgroundImgDrawable(getDrawable(R.drawable.bg_fa5757_22_shape))
                .setPrivacyAlertBtnContent("同意并登录")
                .setPrivacyAlertBtnTextColor(Color.WHITE)
                .setPrivacyAlertContentHorizontalMargin(40)
                .setPrivacyAlertContentVerticalMargin(30)
                .create();
        // Applies the layout, size and privacy settings built above to the shared helper.
        mPhoneNumberAuthHelper.setAuthUIConfig(authUIConfig);
    }

    //sdk相关的接口都封装在PhoneNumberAuthHelper中
    private void oneKeyLogin() {
        // Re-fetches the helper with the listener that sdkInit stored, then sets page behaviour
        // flags before the token request.
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(getApplicationContext(), mTokenResultListener);
        //检查当前网络环境是否支持号码认证
        mPhoneNumberAuthHelper.checkEnvAvailable();
        mPhoneNumberAuthHelper.userControlAuthPageCancel();
        mPhoneNumberAuthHelper.setAuthPageUseDayLight(true);
        mPhoneNumberAuthHelper.keepAuthPageLandscapeFullSreen(true);
        mPhoneNumberAuthHelper.expandAuthPageCheckedScope(true);
        // Starts the first token request with the 10 s limit; the outcome arrives in the listener
        // created in sdkInit.
        getLoginToken(ONE_CLICK_LOGIN_TIMEOUT_MS);
    }

    private void sdkInit() {
        // The listener is also stored in mTokenResultListener so that oneKeyLogin can pass the
        // same instance to getInstance.
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(this, mTokenResultListener = new TokenResultListener() {
            @Override
            public void onTokenFailed(String s) {
                LogHelper.e(TAG, "onTokenFailed raw=" + s);
                try {
                    // A payload that cannot be parsed throws into the catch below, which skips
                    // finish(). The page is still quit and the listener cleared afterwards.
                    TokenRet ret = TokenRet.fromJson(s);
                    // Only this code finishes the activity without logging or a toast.
                    if ("700000".equals(ret.getCode())) {
                        finish();
                    } else if (!hasRetriedOneClickLoginToken
                            && "600015".equals(ret.getCode())
                            && ret.getMsg() != null && ret.getMsg().contains("超时")) {
                        // Retries only for code 600015 whose message contains the timeout text,
                        // and only once. The early return skips the quit and listener reset at the
                        // end of this method.
                        hasRetriedOneClickLoginToken = true;
                        LogHelper.e(TAG, "one-click login timeout, retry with " + ONE_CLICK_LOGIN_RETRY_TIMEOUT_MS + "ms");
                        // The retry runs after 500 ms on the main thread and uses the 15 s limit.
                        new Handler(getMainLooper()).postDelayed(
                                () -> retryLoginToken(), 500);
                        // 重试时保留授权页和监听
                        return;
                    } else {
                        // safe() turns null fields into empty text, so the log never prints
                        // "null".
                        LogHelper.e(TAG, "一键登录失败(code=" + safe(ret.getCode())
                                + ", msg=" + safe(ret.getMsg())
                                + ", vendor=" + safe(ret.getVendorName())
                                + ", requestId=" + safe(ret.getRequestId()) + ")");
                        String carrierFailedResultData = ret.getCarrierFailedResultData();
                        if (!TextUtils.isEmpty(carrierFailedResultData)) {
                            LogHelper.e(TAG, "carrierFailedResultData=" + carrierFailedResultData);
                        }
                        // Logs the package name with SHA1 and MD5 signing digests, which can be
                        // compared with the app registration on the SDK side.
                        LogHelper.e(TAG, "packageName=" + getPackageName()
                                + ", sha1=" + getSigningCertDigest(OneClickLoginDialogActivity.this, "SHA1")
                                + ", md5=" + getSigningCertDigest(OneClickLoginDialogActivity.this, "MD5"));
                        // Codes 600007 and 600008 end the page without a toast; every other
                        // failure shows the message.
                        if (!"600007".equals(ret.getCode())
                            && !"600008".equals(ret.getCode()))
                            Toast.makeText(getApplicationContext(), "一键登录失败" + safe(ret.getMsg()) + "请切换其他登录方式", Toast.LENGTH_LONG).show();
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs after every branch except the retry: after finish(), after the failure
                // path, and after a parse exception.
                mPhoneNumberAuthHelper.quitLoginPage();
                mPhoneNumberAuthHelper.setAuthListener(null);
            }

            private void retryLoginToken() {
                getLoginToken(ONE_CLICK_LOGIN_RETRY_TIMEOUT_MS);
            }

            @Override
            public void onTokenSuccess(String s) {
                // 600001 is only logged. 600000 clears the listener and passes a non-null token
                // on; no other code has any effect.
                try {
                    TokenRet ret = TokenRet.fromJson(s);

                    if ("600001".equals(ret.getCode())) {
                        LogHelper.i("TAG", "唤起授权页成功：" + s);
                    }
                    if ("600000".equals(ret.getCode())) {
                        //获取token成功
                        mPhoneNumberAuthHelper.setAuthListener(null);

                        LogHelper.e("TAG", "获取token成功：" + "111111111111");
                        // A null token is dropped without any message, and the activity stays
                        // open.
                        if (ret.getToken() != null) {
                            viewModel.loginByPhoneToken(4, ret.getToken());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        mPhoneNumberAuthHelper.setAuthSDKInfo("YOUR_AUTH_SDK_INFO");
        // Logs the same package and digest details at start-up so they can be read even when no
        // failure occurs.
        LogHelper.e(TAG, "auth sdk init, packageName=" + getPackageName()
                + ", sha1=" + getSigningCertDigest(this, "SHA1")
                + ", md5=" + getSigningCertDigest(this, "MD5"));
    }


    /**
     * Builds the switch view. It is 42 dp tall with 30 dp side margins, and its top margin is the
     * given dp value converted to pixels, for example 234 dp for uiDistance 39.
     */
    private View initSwitchView(int top) {
        TextView textView = new TextView(this);
        RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(getApplicationContext(),42));
        relativeParams.setMargins(DensityUtils.dp2px(getApplicationContext(),30), DensityUtils.dp2px(getApplicationContext(),top), DensityUtils.dp2px(getApplicationContext(),30), 0);
        relativeParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        textView.setText("其他登录方式");
        textView.setTextColor(getResources().getColor(R.color.color_501F1F1F));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        textView.setLayoutParams(relativeParams);
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundResource(R.drawable.bg_501f1f1f_22_shape);
        return textView;
    }


    /**
     * Measures the screen in dp and starts from the display rotation, a value from 0 to 3. A
     * landscape request replaces it with 1 and a portrait request with 2, and the second switch
     * then picks the width and height.
     */
    private void updateScreenSize(int oritation) {
        int screenWidth = (int) DensityUtils.pxToDp(getApplicationContext(), DensityUtils.getScreenWidth(getApplicationContext()));
        int screenHeight = (int) DensityUtils.pxToDp(getApplicationContext(), DensityUtils.getScreenHeight(getApplicationContext()));
        int orientation = getWindowManager().getDefaultDisplay().getRotation();
        // BEHIND has no direction of its own, so the activity's own requested orientation is used
        // in its place.
        if (oritation == ActivityInfo.SCREEN_ORIENTATION_BEHIND) {
            oritation = getRequestedOrientation();
        }

        // Requests not listed here, such as unspecified, keep the display rotation. Rotation 0
        // then swaps the measured width and height.
        switch (oritation) {
            case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:
            case ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE:
            case ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE:
                orientation = 1;
                break;
            case ActivityInfo.SCREEN_ORIENTATION_PORTRAIT:
            case ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT:
            case ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT:
                orientation = 2;
                break;

        }
        // Value 0 swaps the measured width and height, while 1, 2 and 3 keep them. Any other
        // value leaves both fields unchanged at 0.
        switch (orientation) {
            case 0:
                mScreenWidthDp = screenHeight;
                mScreenHeightDp = screenWidth;
                break;
            case 1:
            case 2:
                mScreenWidthDp = screenWidth;
                mScreenHeightDp = screenHeight;
                break;
            case 3:
                mScreenWidthDp = screenWidth;
                mScreenHeightDp = screenHeight;
                break;
        }
    }

    /**
     * Maps null to an empty string and returns any other value as it is.
     */
    private static String safe(String value) {
        return value == null ? "" : value;
    }

    /**
     * Reads the first signer of this package and returns its digest as uppercase hex pairs joined
     * by colons; for bytes 0x0A and 0xFF it returns "0A:FF".
     */
    private static String getSigningCertDigest(Context context, String algorithm) {
        try {
            PackageManager pm = context.getPackageManager();
            String packageName = context.getPackageName();
            Signature[] signatures = null;
            // From API 28 signingInfo is read, and below that the older signatures field. A
            // missing signingInfo leaves the array null, which gives an empty result.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                PackageInfo packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES);
                if (packageInfo.signingInfo != null) {
                    signatures = packageInfo.signingInfo.getApkContentsSigners();
                }
            } else {
                signatures = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
            }
            if (signatures == null || signatures.length == 0) {
                return "";
            }
            byte[] cert = signatures[0].toByteArray();
            MessageDigest digest = MessageDigest.getInstance(algorithm);
            byte[] hash = digest.digest(cert);
            // Each byte needs two hex digits plus a colon, so three chars per byte is enough. A
            // 20-byte SHA1 gives 59 chars and a 16-byte MD5 gives 47.
            StringBuilder builder = new StringBuilder(hash.length * 3);
            for (int i = 0; i < hash.length; i++) {
                builder.append(String.format("%02X", hash[i]));
                if (i < hash.length - 1) {
                    builder.append(":");
                }
            }
            return builder.toString();
        } catch (Exception e) {
            // Any failure, such as an unknown algorithm name or a missing package, gives an empty
            // string so the callers' log lines still build.
            return "";
        }
    }

    /**
     * Shared by the first attempt (10000 ms) and the single timeout retry (15000 ms).
     */
    public void getLoginToken(int timeOut) {
        mPhoneNumberAuthHelper.getLoginToken(this, timeOut);
    }

    /**
     * Reports this class's canonical name as the screen identifier for auto-tracking.
     */
    @Override
    public String getScreenUrl() {
        return this.getClass().getCanonicalName();
    }

    /**
     * Title and screen name are the same fixed label.
     */
    @Override
    public JSONObject getTrackProperties() throws JSONException {
        JSONObject properties = new JSONObject();
        properties.put("$title", "一键登录页");
        properties.put("$screen_name", "一键登录页");
        return properties;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1002 is handled. Result code 1 shows the "result" extra in a toast,
        // and any other result finishes the activity.
        if (requestCode == 1002) {
            if (resultCode == 1) {
                Toast.makeText(getApplicationContext(), "登录成功:" + data.getStringExtra("result"), Toast.LENGTH_SHORT).show();
            } else {
                finish();
            }
        }
    }

    /**
     * A null activity is ignored. Otherwise navigation goes through the route, and the activity is
     * not passed on.
     */
    public static void open(Activity activity) {
        if (activity == null) {
            return;
        }
        LoginRoutes.navigateToOneClickLogin();
    }
}
