// Stand-in for the Aliyun number-auth SDK (com.mobile.auth.gatewayauth, not served): one-click sign-in with the
// phone number, which needs the carrier's gateway over cellular data. This host has none, so the environment check
// and every token request answer "not available" (600007 without a SIM, else 600008: no cellular network) on the
// main thread, no authorisation page opens and no token is ever produced: the app's SMS sign-in stays the way in.
// The page configuration the app passes is kept.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.mobile.auth.gatewayauth.model.TokenRet;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class PhoneNumberAuthHelper {

    private static PhoneNumberAuthHelper instance;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private TokenResultListener listener;
    private AuthUIControlClickListener uiClickListener;
    private String authSdkInfo;
    private AuthUIConfig authUIConfig;
    private final Map<String, AuthRegisterViewConfig> viewConfigs = new LinkedHashMap<>();
    private final List<AuthRegisterXmlConfig> xmlConfigs = new ArrayList<>();
    private boolean userControlCancel;
    private boolean dayLight;
    private boolean landscapeFullScreen;
    private boolean expandCheckedScope;

    private PhoneNumberAuthHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    /** The one helper of the process; the listener given replaces the previous one. */
    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper(context);
        }
        instance.listener = listener;
        return instance;
    }

    public void setAuthSDKInfo(String info) {
        authSdkInfo = info;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
        uiClickListener = listener;
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        authUIConfig = config;
    }

    public void addAuthRegistViewConfig(String viewId, AuthRegisterViewConfig config) {
        viewConfigs.put(viewId, config);
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
        xmlConfigs.add(config);
    }

    public void removeAuthRegisterViewConfig() {
        viewConfigs.clear();
    }

    public void removeAuthRegisterXmlConfig() {
        xmlConfigs.clear();
    }

    public void userControlAuthPageCancel() {
        userControlCancel = true;
    }

    public void setAuthPageUseDayLight(boolean useDayLight) {
        dayLight = useDayLight;
    }

    public void keepAuthPageLandscapeFullSreen(boolean fullScreen) {
        landscapeFullScreen = fullScreen;
    }

    public void expandAuthPageCheckedScope(boolean expand) {
        expandCheckedScope = expand;
    }

    /** Checks the environment; the listener hears the answer. */
    public void checkEnvAvailable(int authType) {
        reportUnavailable();
    }

    /** Answers at once whether one-click sign-in can work here. */
    public boolean checkEnvAvailable() {
        return false;
    }

    /** Prefetches the number for a faster page: unavailable here. */
    public void accelerateLoginPage(int timeout, PreLoginResultListener preLoginListener) {
        TokenRet ret = unavailable();
        mainHandler.post(() -> {
            if (preLoginListener != null) {
                preLoginListener.onTokenFailed(ret.getVendorName(), ret.toJsonString());
            }
        });
    }

    /** Opens the authorisation page and asks for a token: unavailable here. */
    public void getLoginToken(Context context, int timeout) {
        reportUnavailable();
    }

    /** Closes the authorisation page; none is ever open here. */
    public void quitLoginPage() {
    }

    private TokenRet unavailable() {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        boolean sim = tm != null && tm.getSimState() == TelephonyManager.SIM_STATE_READY;
        return sim
                ? new TokenRet("600008", "蜂窝网络未开启或不稳定", "", UUID.randomUUID().toString())
                : new TokenRet("600007", "无SIM卡", "", UUID.randomUUID().toString());
    }

    /** The listener current when the answer is delivered hears it. */
    private void reportUnavailable() {
        String json = unavailable().toJsonString();
        mainHandler.post(() -> {
            TokenResultListener current = listener;
            if (current != null) {
                current.onTokenFailed(json);
            }
        });
    }
}
