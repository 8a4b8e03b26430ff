/*
 * Runs a phone-number login screen with three routes: carrier one-click login through
 * PhoneNumberAuthHelper, an SMS code sent after a captcha, and WeChat login that arrives as an
 * EventBus event. onPreInit reads the intent extras and creates the LoginViewModel.
 * onReadArguments binds the views and calls configAuthPage, which starts the SDK, asks for a token
 * and styles the bottom-dialog auth page. onViewReady then wires the click listeners. Results come
 * back as LiveData and go to the handle* methods or the phoneTokenLoginResult observer, which
 * navigate onward, open the new-person flow or show a toast. The code relies on onPreInit running
 * before initData and on onReadArguments running before onViewReady, because those later hooks use
 * viewModel, phoneEdit and getCodeView.
 */
package com.pririrex.ydl.page.login.view.activity;

import app.binding.ActivityLoginPhoneBinding;

import org.greenrobot.eventbus.Subscribe;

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
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Surface;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import captcha.CaptchaDialog;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardUtils;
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
import com.pririrex.ydl.base.activity.BaseActivity;
import com.pririrex.ydl.entities.BaseCodeStatus;
import com.pririrex.ydl.entities.BaseResponse;
import com.pririrex.ydl.entities.NewPersonActivityInfo;
import com.pririrex.ydl.entities.UserInfo;
import com.pririrex.ydl.event.CloseLoginActivityEvent;
import com.pririrex.ydl.event.EventBusHelperKt;
import com.pririrex.ydl.event.WXLoginMessageEvent;
import com.pririrex.ydl.page.login.view.widgets.RouteNavigator;
import com.pririrex.ydl.page.main.IMainKt;
import com.pririrex.ydl.sensors.SensorsHelper;
import com.pririrex.ydl.utils.ClickThrottle;
import com.pririrex.ydl.utils.DensityUtils;
import com.pririrex.ydl.utils.LogHelper;
import com.pririrex.ydl.wxapi.WXEntryActivity;

import app.login.LoginViewModel;

import java.security.MessageDigest;
import java.util.Objects;

import app.web.WebUrls;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import app.route.LoginRoutes;
import app.route.NewPersonHelper;

import loading.LoadingDialogHelper;

/**
 * ARouter path that opens this screen. The extras aimPage, fromClass, isNewPersonActivity,
 * toActivityType and url, read in onPreInit, decide where a successful login goes.
 */
@Route(path = "/app/LoginPhoneActivity")
public class LoginPhoneActivity extends BaseActivity<ActivityLoginPhoneBinding> {
    /**
     * Package-visible so that VerifyListener can call requestSmsCode on it once the captcha
     * passes.
     */
    LoginViewModel viewModel;
    /**
     * The "" default is overwritten in onPreInit by getStringExtra, which gives null when the
     * extra is absent, so it may be null by the time it is used.
     */
    private String aimPage = "";
    private String fromClass = "";
    /**
     * Filled in onGetCodeClick. VerifyListener sends it to the server, and handleVerifyResult
     * passes it to the code-input screen.
     */
    String phone;
    private AppCompatEditText phoneEdit;
    private AppCompatTextView getCodeView;

    /**
     * These three extras are used only on the password-login hand-off and in the new-person branch
     * of handleLoginResult.
     */
    private boolean isNewPersonActivity;
    private int toActivityType;
    private String url;


    /**
     * Order matters here. sdkInit must run first because oneKeyLogin reuses the tokenListener it
     * creates, and updateScreenSize must run before the layout maths because it fills screenWidth
     * and screenHeight.
     */
    private void configAuthPage() {
        sdkInit();
        //环境检查
        authHelper.checkEnvAvailable(2);
        //加速拉起一键登录页面
        authHelper.accelerateLoginPage(5000, new PreLoginResultListener() {
            @Override
            public void onTokenSuccess(String s) {
            }

            @Override
            public void onTokenFailed(String s, String s1) {
            }
        });
        // Starts the 10-second token request right away. The click listener, custom views and UI
        // config below are registered after this call.
        oneKeyLogin();

        // 设置授权页点击事件监听
        authHelper.setUIClickListener(new AuthUIControlClickListener() {
            @Override
            public void onClick(String code, Context context, String jsonObj) {
                // An empty payload leaves jsonObject null. A payload that cannot be parsed becomes
                // an empty object, so optBoolean then returns false.
                JSONObject jsonObject;
                try {
                    jsonObject = TextUtils.isEmpty(jsonObj) ? null : new JSONObject(jsonObj);
                } catch (JSONException e) {
                    jsonObject = new JSONObject();
                }
                // 处理点击事件 ...
                switch (code) {
                    case "700000":
                        authHelper.quitLoginPage();
                        break;
                    case "700002":
                        boolean checkBoxIsChecked = jsonObject.optBoolean("isChecked");
                        if (!checkBoxIsChecked) {
                            Toast.makeText(getBaseContext(), "同意服务条款才可以登录", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case "700010":
                        authHelper.quitLoginPage();
                        break;
                    case "700011":
                        authHelper.quitLoginPage();
                        break;
                }
            }
        });
        // Clears custom views registered by an earlier configAuthPage run so they are not added
        // twice.
        authHelper.removeAuthRegisterXmlConfig();
        authHelper.removeAuthRegisterViewConfig();
        // On API 26 the SDK is given BEHIND, which updateScreenSize turns into this activity's
        // requested orientation. Other versions use sensor portrait.
        int screenOrientation = Build.VERSION.SDK_INT == 26 ?
                ActivityInfo.SCREEN_ORIENTATION_BEHIND : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        updateScreenSize(screenOrientation);//判断横竖屏设置对应的宽高
        // Sizes are in dp. For example, a 800 dp tall screen gives dialogBottom 480 and groupUnit
        // (480 - 50) / 10 = 43. The switch view then sits 258 dp down, the number at 86, the
        // slogan at 129, and the login button at 172 with height (int)(43 * 1.4) = 60.
        int dialogBottom = (int) (screenHeight * 0.6f);
        int groupUnit = (dialogBottom - 50) / 10;//10等分
        //自定义控件授权页切换其他方式
        authHelper.addAuthRegistViewConfig("switch_msg", new AuthRegisterViewConfig.Builder()
            .setView(initSwitchView(groupUnit * 6))
            .setRootViewId(0)
            .setCustomInterface(new CustomInterface() {
                @Override
                public void onClick(Context context) {
                    Toast.makeText(getApplicationContext(), "其他登录方式", Toast.LENGTH_SHORT).show();
                    authHelper.quitLoginPage();
                }
            }).build());

        // Inflates a top bar layout into the auth page. Its cancel icon closes the page.
        authHelper.addAuthRegisterXmlConfig(new AuthRegisterXmlConfig.Builder()
            .setLayout(R.layout.dialog_one_click_login_top, new AbstractPnsViewDelegate() {
                @Override
                public void onViewCreated(View view) {
                    findViewById(R.id.ivCancel).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            authHelper.quitLoginPage();
                        }
                    });

                }
            }).build());

        //隐私协议相关控制页配置
        int privacyAleatWidth = (int) (screenWidth * 3 / 4F);
        int privacyAleatHeight = (int) (screenHeight / 2F);
        // setPrivacyState(false) starts the checkbox unticked. With the alert and auto-login flags
        // set, pressing the login button shows the privacy dialog, and accepting it continues the
        // login.
        authHelper.setAuthUIConfig(new AuthUIConfig.Builder()
            .setAppPrivacyOne("《隐私政策》", WebUrls.privacyPolicyUrl)
            .setAppPrivacyTwo("《服务协议》", WebUrls.serviceAgreementUrl)
            .setAppPrivacyColor(Color.GRAY, Color.parseColor("#2AAFF7"))
            .setWebViewStatusBarColor(getResources().getColor(R.color.color_FA5757))
            .setWebNavColor(getResources().getColor(R.color.color_FA5757))
            .setNavHidden(true)
            .setSwitchAccHidden(true)
            .setPrivacyState(false)
            .setCheckboxHidden(false)
            // 设置号码下偏移
            .setNumFieldOffsetY(groupUnit * 2)
            .setNumberSizeDp(32)
            .setSloganText("移动账号提供认证服务")
            .setSloganOffsetY(groupUnit * 3)
            .setSloganTextSizeDp(11)
            //设置登录按钮控件距离顶部的位置
            .setLogBtnOffsetY(groupUnit * 4)
            .setLogBtnHeight((int) (groupUnit * 1.4))
            .setLogBtnText("本机号码一键登录")
            .setLogBtnMarginLeftAndRight(30)
            .setLogBtnTextSizeDp(18)
            .setLogBtnBackgroundDrawable(getDrawable(R.drawable.bg_fa5757_22_shape))
            .setPageBackgroundPath("dialog_page_background")
            .setAuthPageActIn("in_activity", "out_activity")
            .setAuthPageActOut("in_activity", "out_activity")
            .setVendorPrivacyPrefix("《")
            .setVendorPrivacySuffix("》")
            .setDialogHeight(dialogBottom)
            .setDialogBottom(true)
            .setScreenOrientation(screenOrientation)
            .setLogBtnToastHidden(true)
            .setPrivacyAlertIsNeedShow(true)
            //自动登录，点击隐私协议弹框中的按钮后，自动登录
            .setPrivacyAlertIsNeedAutoLogin(true)
            //隐私协议弹框
            .setPrivacyAlertBackgroundColor(Color.WHITE)
            //背景蒙层透明度
            .setPrivacyAlertMaskAlpha(0.5f)
            .setPrivacyAlertAlignment(Gravity.CENTER)
            .setPrivacyAlertWidth(privacyAleatWidth)
            .setPrivacyAlertHeight(privacyAleatHeight)
            .setPrivacyAlertCornerRadiusArray(new int[]{10, 10, 10, 10})
            .setPrivacyAlertTitleTextSize(18)
            .setPrivacyAlertTitleColor(Color.BLACK)
            .setPrivacyAlertBtnBackgroundImgDrawable(getDrawable(R.drawable.bg_fa5757_22_shape))
            .setPrivacyAlertBtnContent("同意并登录")
            .setPrivacyAlertBtnTextColor(R.color.white)
            .setPrivacyAlertContentHorizontalMargin(40)
            .setPrivacyAlertContentVerticalMargin(30)
            .create());
    }

    @Override
    protected String getPageTitle() {
        return "手机号登录页面";
    }

    @Override
    protected void initData() {
        super.initData();
        // SMS-code, WeChat and new-person results each go to a handler that shows or dismisses the
        // shared loading dialog. The phone-token result below has no LOADING branch.
        viewModel.smsCodeResult.observe(this, response -> handleVerifyResult(response));
        viewModel.wxLoginResult.observe(this, response -> handleLoginResult(response));
        viewModel.newPersonActivityResult.observe(this, response -> handleNewPersonResult(response));
        // Result of loginByPhoneToken, which the token listener calls when one-click login returns
        // a token.
        viewModel.phoneTokenLoginResult.observe(this, new Observer<BaseResponse<UserInfo>>() {
            @Override
            public void onChanged(BaseResponse<UserInfo> response) {
                switch (response.getStatus()) {
                    case SUCCESS:
                        authHelper.quitLoginPage();
                        // Posted 500 ms later on the main looper. Any CloseLoginActivityEvent
                        // subscriber still registered then finishes, and this activity calls
                        // finish itself right after navigating.
                        new Handler(getMainLooper()).postDelayed(() -> {
                            EventBusHelperKt.postEvent(new CloseLoginActivityEvent());
                        }, 500);
                        RouteNavigator.navigate(aimPage);
                        finish();
                        break;
                    case ERROR:
                        // Reports the failure under login type 4, the same type passed to
                        // loginByPhoneToken. It then toasts the server message and closes this
                        // screen after 500 ms.
                        SensorsHelper.appUserLoginFail(4, response.getMessage());
                        authHelper.quitLoginPage();
                        Toast.makeText(getApplicationContext(), response.getMessage(), Toast.LENGTH_SHORT).show();
                        new Handler(getMainLooper()).postDelayed(() -> {
                            finish();
                        }, 500);
                        break;
                }
            }
        });

    }

    private int screenWidth;
    private int screenHeight;
    /**
     * Limits the 15-second timeout retry to once per activity instance. Later taps on the one-step
     * link never retry again.
     */
    private boolean timeoutRetried;

    /**
     * Converts the screen's pixel size to dp and stores it in the fields, which the dialog and
     * privacy-alert sizes use.
     */
    private void updateScreenSize(int screenOrientation) {
        int width = DensityUtils.getScreenWidth(getApplicationContext());
        int height = DensityUtils.getScreenHeight(getApplicationContext());
        int screenWidth = (int)DensityUtils.pxToDp(getApplicationContext(), width);
        int screenHeight = (int)DensityUtils.pxToDp(getApplicationContext(), height);
        // Starts from the display's current rotation, which the switch below overrides only for a
        // forced orientation.
        int phoneRotation = this.getWindowManager().getDefaultDisplay().getRotation();
        // BEHIND is resolved to the activity's own requested orientation before the switch, so a
        // portrait-locked activity on API 26 still counts as forced portrait.
        if (screenOrientation == ActivityInfo.SCREEN_ORIENTATION_BEHIND) {
            screenOrientation = this.getRequestedOrientation();
        }
        // 指定了横屏或竖屏时按该方向计算，否则按设备当前旋转方向
        switch (screenOrientation) {
            case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:
            case ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE:
            case ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE:
                phoneRotation = Surface.ROTATION_90;
                break;
            case ActivityInfo.SCREEN_ORIENTATION_PORTRAIT:
            case ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT:
            case ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT:
                phoneRotation = Surface.ROTATION_180;
                break;
            default:
                break;
        }
        // Rotation 0 stores the two dp values swapped, while 90, 180 and 270 store them as read.
        // Forced portrait maps to 180 and forced landscape to 90. Any other orientation keeps the
        // display's current rotation.
        switch (phoneRotation) {
            case Surface.ROTATION_0:
                this.screenWidth = screenHeight;
                this.screenHeight = screenWidth;
                break;
            case Surface.ROTATION_90:
            case Surface.ROTATION_180:
            case Surface.ROTATION_270:
                this.screenWidth = screenWidth;
                this.screenHeight = screenHeight;
                break;
            default:
                break;
        }
    }

    /**
     * Created in sdkInit and reassigned in oneKeyLogin with the application context. Every later
     * call goes through this field.
     */
    private PhoneNumberAuthHelper authHelper;
    /**
     * Kept so that oneKeyLogin can register the same callbacks again.
     */
    private TokenResultListener tokenListener;

    /**
     * Assigns both fields in one expression: getInstance receives the new listener, and
     * setAuthSDKInfo is called on the returned helper.
     */
    private void sdkInit() {
        (authHelper = PhoneNumberAuthHelper.getInstance(this, tokenListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                try {
                    TokenRet tokenRet = TokenRet.fromJson(s);
                    // Code 600001 reveals the one-step login link that onTokenFailed hides.
                    if ("600001".equals(tokenRet.getCode())) {
                        binding.tvOneStepLogin.setVisibility(View.VISIBLE);
                    }
                    // Code 600000 with a token sends it to the server as login type 4. The
                    // listener is then cleared, even when the token is null, so later SDK
                    // callbacks no longer reach this screen.
                    if ("600000".equals(tokenRet.getCode())) {
                        if (tokenRet.getToken() != null) {
                            viewModel.loginByPhoneToken(4, tokenRet.getToken());
                        }
                        authHelper.setAuthListener(null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Same call as the first attempt, with the timeout raised from 10000 to 15000 ms.
            private void retryWithLongerTimeout() {
                getLoginToken(15000);
            }

            @Override
            public void onTokenFailed(String s) {
                binding.tvOneStepLogin.setVisibility(View.GONE);
                LogHelper.e("LoginPhoneActivity", "onTokenFailed raw=" + s);
                try {
                    TokenRet tokenRet = TokenRet.fromJson(s);
                    // Retries only the first time, and only for code 600015 whose message contains
                    // the timeout text. Every other failure, and a second timeout, falls through
                    // to the logging below.
                    if (!timeoutRetried && "600015".equals(tokenRet.getCode())
                            && tokenRet.getMsg() != null
                            && tokenRet.getMsg().contains("超时")) {
                        timeoutRetried = true;
                        LogHelper.e("LoginPhoneActivity", "one-click login timeout, retry with 15000ms");
                        // Returns before the page is closed and before the listener is cleared, so
                        // the retry reports back to this same listener.
                        new Handler(getMainLooper()).postDelayed(
                                this::retryWithLongerTimeout, 500);
                        return;
                    }
                    // safe() turns null fields into "" so that the concatenation prints nothing
                    // instead of "null".
                    LogHelper.e("LoginPhoneActivity", "一键登录失败(code=" + safe(tokenRet.getCode())
                            + ", msg=" + safe(tokenRet.getMsg())
                            + ", vendor=" + safe(tokenRet.getVendorName())
                            + ", requestId=" + safe(tokenRet.getRequestId()) + ")");
                    String carrierData = tokenRet.getCarrierFailedResultData();
                    if (!TextUtils.isEmpty(carrierData)) {
                        LogHelper.e("LoginPhoneActivity", "carrierFailedResultData=" + carrierData);
                    }
                    // Logs the package name and the SHA1 and MD5 signing digests next to each
                    // failure.
                    LogHelper.e("LoginPhoneActivity", "packageName=" + getPackageName()
                            + ", sha1=" + getSigningCertDigest(LoginPhoneActivity.this, "SHA1")
                            + ", md5=" + getSigningCertDigest(LoginPhoneActivity.this, "MD5"));
                    // Codes 600007 and 600008 fail silently. Every other code shows a long toast
                    // with the SDK message.
                    if (!"600007".equals(tokenRet.getCode()) &&
                            !"600008".equals(tokenRet.getCode())) {
                        Toast.makeText(getApplicationContext(), "一键登录失败" + safe(tokenRet.getMsg() + "请切换其他登录方式"), Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs for every failure that is not retried, including when the JSON parse above
                // throws.
                authHelper.quitLoginPage();
                authHelper.setAuthListener(null);
            }
        })).setAuthSDKInfo("YOUR_AUTH_SDK_INFO");
        LogHelper.e("LoginPhoneActivity", "auth sdk init, packageName=" + getPackageName()
                + ", sha1=" + getSigningCertDigest(this, "SHA1")
                + ", md5=" + getSigningCertDigest(this, "MD5"));
    }

    /**
     * Also called from the one-step link. Each call asks for a new 10-second token through the
     * same tokenListener.
     */
    private void oneKeyLogin() {
        authHelper = PhoneNumberAuthHelper.getInstance(getApplicationContext(), tokenListener);
        authHelper.userControlAuthPageCancel();
        authHelper.setAuthPageUseDayLight(true);
        authHelper.keepAuthPageLandscapeFullSreen(true);
        authHelper.expandAuthPageCheckedScope(true);
        getLoginToken(10000);
    }

    /**
     * Turns null into "" for the log and toast text.
     */
    private static String safe(String value) {
        return value == null ? "" : value;
    }

    /**
     * Uses this activity as the context and the given timeout in ms, for example 10000 first and
     * 15000 on the retry.
     */
    public void getLoginToken(int timeout) {
        authHelper.getLoginToken(this, timeout);
    }

    /**
     * The parameter is the top margin in dp; configAuthPage passes groupUnit * 6. The view is 42
     * dp tall with 30 dp side margins, all converted to px here.
     */
    private View initSwitchView(int statusBarHeight) {
        TextView view = new TextView(this);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(getApplicationContext(), 42));
        layoutParams.setMargins(DensityUtils.dpToPx(getApplicationContext(), 30), DensityUtils.dpToPx(getApplicationContext(), statusBarHeight), DensityUtils.dpToPx(getApplicationContext(), 30), 0);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        view.setText("其他登录方式");
        view.setTextColor(getResources().getColor(R.color.color_501F1F1F));
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        view.setLayoutParams(layoutParams);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundResource(R.drawable.bg_501f1f1f_22_shape);
        return view;
    }

    /**
     * SUCCESS and ERROR close this screen before acting on the data. A successful reply with no
     * data just finishes. Otherwise a user who can join opens recharge, and one who cannot gets
     * NewPersonHelper's dialog.
     */
    private void handleNewPersonResult(BaseResponse response) {
        switch (response.getStatus()) {
            case SUCCESS:
                LoadingDialogHelper.getInstance().dismiss(this);
                finish();
                if (null != response.getData()) {
                    NewPersonActivityInfo info = (NewPersonActivityInfo)response.getData();
                    // 跳充值
                    if (info.isCanJoin()) {
                        WebUrls.openRechargeActivity();
                    } else {
                        //不满足
                        NewPersonHelper.showDialog();
                    }
                }
                break;
            case ERROR:
                Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
                LoadingDialogHelper.getInstance().dismiss(this);
                finish();
                break;
            case LOADING:
                LoadingDialogHelper.getInstance().show(this);
                break;
        }
    }

    /**
     * On success it opens the code-input screen with the number captured at click time, the type
     * "Login", and the caller's fromClass and aimPage. Errors only toast the message.
     */
    private void handleVerifyResult(BaseResponse response) {
        switch (response.getStatus()) {
            case SUCCESS:
                LoginRoutes.navigateToInputCode(phone, "Login", fromClass, aimPage);
                Toast.makeText(this, R.string.vertify_access, Toast.LENGTH_SHORT).show();
                LoadingDialogHelper.getInstance().dismiss(this);
                break;
            case ERROR:
                Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
                LoadingDialogHelper.getInstance().dismiss(this);
                break;
            case LOADING:
                LoadingDialogHelper.getInstance().show(this);
                break;
        }
    }

    private void handleLoginResult(BaseResponse response) {
        switch (response.getStatus()) {
            case SUCCESS:
                LoadingDialogHelper.getInstance().dismiss(this);

                // With isNewPersonActivity set, only toActivityType 1 and 2 navigate. Any other
                // value, including the default 0, just finishes. Type 1 finishes once the campaign
                // answer arrives; every other success path finishes this activity here.
                if (isNewPersonActivity) {
                    if (toActivityType == 1) {
                        viewModel.loadNewPersonActivity();
                        return;
                    } else if (toActivityType == 2) {
                        RouteNavigator.navigate("/app/WebViewActivity");
                        WebUrls.openWebPage("登录页", url);
                    }
                } else {
                    RouteNavigator.navigate(aimPage);
                }

                finish();
                break;
            case ERROR:
                // Reports the failure under login type 2, matching loginWithWechat. The
                // USER_NOT_REGISTER code skips the toast, and the screen stays open on every
                // error.
                SensorsHelper.appUserLoginFail(2, response.getMessage());
                LoadingDialogHelper.getInstance().dismiss(this);
                if (response.getCode() != BaseCodeStatus.USER_NOT_REGISTER.getCode()) {
                    Toast.makeText(getApplicationContext(), response.getMessage(), Toast.LENGTH_SHORT).show();
                }

                break;
            case LOADING:
                LoadingDialogHelper.getInstance().show(this);
                break;
        }
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        binding.toolbar.ivBack.setOnClickListener(v -> finish());
        // The right-hand toolbar text, labelled account/password login, opens the password screen
        // through onOneKeyLoginClick.
        binding.toolbar.tvTitleRight.setOnClickListener(this::onOneKeyLoginClick);
        phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text size is 16 sp while empty and 20 sp once anything is typed.
                phoneEdit.setTextSize(TypedValue.COMPLEX_UNIT_SP, s.length() == 0 ? 16 : 20);
                // Only an exact length of 11 enables the get-code button and gives it the solid
                // background. Ten or twelve characters leave it disabled.
                getCodeView.setBackgroundResource(s.length() == 11 ? R.drawable.bg_fa5757_8_shape : R.drawable.bg_30e62e34_8_shape);
                getCodeView.setEnabled(s.length() == 11);
            }

            public void afterTextChanged(Editable s) {
            }
        });
        binding.tvOneStepLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A click is dropped until ClickThrottle reports that its interval has passed.
                // markTriggered then starts a new interval.
                if (ClickThrottle.isIntervalPassed()) {
                    ClickThrottle.markTriggered();
                    // Asks for a new one-click token and reuses the auth page already configured
                    // in configAuthPage.
                    oneKeyLogin();
                }
            }
        });
        binding.liVXLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickThrottle.isIntervalPassed()) {
                    ClickThrottle.markTriggered();
                    // The WeChat result comes back as a WXLoginMessageEvent, handled by
                    // onWXLoginEvent.
                    WXEntryActivity.startWeChatLogin(getBaseContext());
                }
            }
        });
        getCodeView.setOnClickListener(this::onGetCodeClick);

    }

    @Override
    protected void onReadArguments(Bundle savedInstanceState) {
        super.onReadArguments(savedInstanceState);
        // Binds phoneEdit and getCodeView before configAuthPage runs, and before onViewReady
        // attaches listeners to them.
        binding.toolbar.tvTitleRight.setText(getString(R.string.account_password_login));
        // INVISIBLE rather than GONE keeps the WeChat block's space in the layout.
        binding.constraintWechat.setVisibility(IMainKt.isSimpleMain() ? View.INVISIBLE : View.VISIBLE);
        phoneEdit = binding.etPhoneNumber;
        getCodeView = binding.tvGetCode;
        SpannableString spannableString = new SpannableString("一键登录，更便捷");
        UnderlineSpan underlineSpan = new UnderlineSpan();
        // Underlines the whole text, from 0 to its length.
        spannableString.setSpan(underlineSpan, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvOneStepLogin.setText(spannableString);
        configAuthPage();
    }

    @Override
    protected void onPreInit() {
        super.onPreInit();
        // Registers before any event can arrive. The registration is undone in onDestroy.
        EventBusHelperKt.registerEventBus(this);
        viewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        aimPage = getIntent().getStringExtra("aimPage");
        fromClass = getIntent().getStringExtra("fromClass");
        isNewPersonActivity = getIntent().getBooleanExtra("isNewPersonActivity", false);
        toActivityType = getIntent().getIntExtra("toActivityType", 0);
        url = getIntent().getStringExtra("url");
    }

    private void onOneKeyLoginClick(View view) {
        if (ClickThrottle.isIntervalPassed()) {
            ClickThrottle.markTriggered();
            // Passes all routing extras on, so the password screen can finish the same aimPage or
            // new-person flow.
            LoginRoutes.navigateToLoginPassword(fromClass, aimPage, isNewPersonActivity, toActivityType, url);
        }
    }

    private void onGetCodeClick(View view) {
        if (ClickThrottle.isIntervalPassed()) {
            ClickThrottle.markTriggered();
            KeyboardUtils.hideSoftInput(this);
            // Captures the number before the captcha opens. The value is not checked here beyond
            // what enabled the button, which needs 11 characters.
            phone = Objects.requireNonNull(phoneEdit.getText()).toString();
            // VerifyListener requests the SMS code only after the captcha is passed.
            CaptchaDialog.newInstance(getSupportFragmentManager())
                .setListener(new VerifyListener(this));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For requestCode 1002, resultCode 1 shows a success toast. Any other result code shows a
        // failure toast.
        if (requestCode == 1002) {
            if (resultCode == 1) {
                Toast.makeText(getApplicationContext(), "登录成功", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getApplicationContext(), "登录失败", Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Delivered on the main thread. It closes this screen when any screen posts the event,
     * including this one after a one-click login.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseLoginActivityEvent(CloseLoginActivityEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusHelperKt.unregisterEventBus(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        KeyboardUtils.hideSoftInput(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWXLoginEvent(WXLoginMessageEvent event) {
        // A null event or empty code is ignored. Otherwise the code logs in as type 2, and the
        // result goes through wxLoginResult to handleLoginResult.
        if (null == event || event.getCode().isEmpty()) {
            return;
        }

        //code 登录
        viewModel.loginWithWechat(2, event.getCode());
    }

    /**
     * Returns the hex digest of the first signing certificate, or "" when there are no signatures
     * or any step throws, such as an unknown digest name.
     */
    private static String getSigningCertDigest(Context context, String digest) {
        try {
            PackageManager pm = context.getPackageManager();
            String packageName = context.getPackageName();
            Signature[] signatures;
            // On API 28 and above signingInfo is read, and a null signingInfo counts as no
            // signatures. Older versions read the signatures array.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                PackageInfo packageInfo = pm.getPackageInfo(
                    packageName,
                    PackageManager.GET_SIGNING_CERTIFICATES
                );
                signatures = packageInfo.signingInfo == null
                    ? null
                    : packageInfo.signingInfo.getApkContentsSigners();
            } else {
                PackageInfo packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
                signatures = packageInfo.signatures;
            }
            if (signatures == null || signatures.length == 0) {
                return "";
            }
            byte[] raw = signatures[0].toByteArray();
            MessageDigest messageDigest = MessageDigest.getInstance(digest);
            byte[] hash = messageDigest.digest(raw);
            // Allows three characters per byte, two hex digits and a colon. For example, the bytes
            // 0x0A and 0xFF give "0A:FF", with no colon after the last byte.
            StringBuilder builder = new StringBuilder(hash.length * 3);
            for (int i = 0; i < hash.length; i++) {
                builder.append(String.format("%02X", hash[i]));
                if (i < hash.length - 1) {
                    builder.append(":");
                }
            }
            return builder.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
