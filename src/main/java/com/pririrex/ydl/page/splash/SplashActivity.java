/*
 * Runs app startup behind a user-agreement gate. If the user has already agreed, it observes the
 * version data from SystemSetViewModel. Otherwise it shows the agreement dialog; once the box is
 * checked, it stores the agreement, runs the initializers in a fixed order and then observes the
 * version. Each version response records "is_simple", reports startup to analytics, saves device
 * info on first launch, opens the main screen with the version data and finishes this activity.
 * The Back key is consumed while this screen is shown.
 */
package com.pririrex.ydl.page.splash;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.Toast;
import android.window.SplashScreenView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.init.AppInitializer;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.pririrex.ydl.ProjectApplication;
import com.pririrex.ydl.kuaitou.KuaiTouHelper;
import com.pririrex.ydl.entities.BaseResponse;
import com.pririrex.ydl.entities.VersionUpdateData;
import com.pririrex.ydl.network.interceptor.bean.DeviceInfoBean;
import com.pririrex.ydl.page.main.IMainKt;
import com.pririrex.ydl.sensors.SensorsHelper;
import com.pririrex.ydl.utils.BuildUtilsKt;
import com.pririrex.ydl.utils.ImeiUtils;
import com.pririrex.ydl.utils.MMUtils;

import viewmodel.SystemSetViewModel;

import app.agreement.AgreementDialog;

import sdk.SdkInitializer;

import app.route.CommonRoutes;

import org.json.JSONException;
import org.json.JSONObject;

import startup.LibraryInit;

public class SplashActivity extends AppCompatActivity  implements ScreenAutoTracker {


    /**
     * Set only by a SUCCESS response. On ERROR it stays null and is passed to navigateToMain as
     * null.
     */
    private VersionUpdateData versionData;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startFlow();
    }

    private void initSensors() {
        SensorsHelper.init(this);

    }

    private void initApp() {
        AppInitializer.init(getApplication());
    }

    private void initStartup() {
        LibraryInit.init(getApplication());
    }

    private void initLaunch() {
        SdkInitializer.init(this);
    }

    private void initConsent() {
        AppInitializer.init(this);
    }

    private void initActiveSdk() {
        KuaiTouHelper.init(ProjectApplication.instance, true);
    }


    private void startFlow() {
        if (BuildUtilsKt.buildMinVersion31()) {
            // On API 31 and above, the system splash screen's exit is handed to onSplashExit,
            // which runs no animation.
            getSplashScreen().setOnExitAnimationListener(SplashActivity::onSplashExit);
        }

        if (IMainKt.isAgree()) {
            observeVersion();
        } else {
            showAgreementDialog();
        }
    }

    private static void onSplashExit(SplashScreenView splashScreenView) {
        // 不做退出动画
    }

    private void observeVersion() {
        // Tied to this activity's lifecycle, so responses arrive only while it is active.
        new ViewModelProvider(this).get(SystemSetViewModel.class).getVersionData().observe(this, response -> {
            handleVersionResponse(response);
        });
    }

    private void handleVersionResponse(BaseResponse response) {
        switch (response.getStatus()) {
            case SUCCESS:
                versionData = (VersionUpdateData) response.getData();
                // A null payload counts as not simple. An ERROR response, below, stores true
                // instead.
                boolean isSimpleVersion = versionData != null && versionData.isSimpleVersion();
                MMUtils.appCommon().put("is_simple", isSimpleVersion);
                SensorsHelper.appStartupNew();
                break;

            case ERROR:
                MMUtils.appCommon().put("is_simple", Boolean.TRUE);
                SensorsHelper.appStartupNew();
                break;


            default:
                break;
        }
        // Every status, including ones other than SUCCESS and ERROR, reaches routing; for those,
        // "is_simple" is not written.
        routeToNextStep();
    }

    private void routeToNextStep() {
        if (IMainKt.isSimpleMain()) {
            enterMain(versionData);
        } else {
            fetchOaidAndEnter();
        }
    }

    private void fetchOaidAndEnter() {
        // The returned OAID is not kept. Entry to main follows at once on the same path.
        ImeiUtils.getInstance(this).getAndroidOAID();
        enterMain(versionData);
    }

    private void enterMain(VersionUpdateData data) {
        saveDeviceInfo();
        CommonRoutes.navigateToMain(data);
        // Finishing removes the splash screen from the back stack after navigation.
        finish();
    }

    private void saveDeviceInfo() {
        String deviceInfoStr = MMUtils.appCommon().getString("sp_device_info");
        // Device info is built only when no saved string exists, so the first stored value is kept
        // from then on. The user agent falls back to an empty string, and the MAC address is read
        // only while the network is connected.
        if (deviceInfoStr.isEmpty()) {
            DeviceInfoBean deviceInfoBean = new DeviceInfoBean(DeviceUtils.getAndroidID(),
                    TextUtils.isEmpty(System.getProperty("http.agent")) ? "" : System.getProperty("http.agent"),
                    "com.example.app",
                    android.os.Build.BRAND,
                    NetworkUtils.isConnected() ? DeviceUtils.getMacAddress() : "");
            String deviceInfo = new Gson().toJson(deviceInfoBean);

            MMUtils.appCommon().put("sp_device_info", deviceInfo);
        }
    }

    private void showAgreementDialog() {
        AgreementDialog dialog = new AgreementDialog();
        dialog.show(getSupportFragmentManager());
        dialog.setListener(new AgreementDialog.AgreementListener() {
            @Override
            public void onDisagree() {
                // Disagreeing closes the splash screen without initializing anything.
                SplashActivity.this.finish();
            }

            @Override
            public void onCheckChanged(boolean agree) {
                if (agree) {
                    MMUtils.appCommon().put("is_agree", Boolean.TRUE);
                    // The dialog is dismissed allowing state loss. Then analytics, the
                    // application-level initializers, the SDKs and the active SDK run, and only
                    // after all of them is the version requested. AppInitializer is called twice,
                    // first with the Application and then with this activity.
                    dialog.dismissAllowingStateLoss();
                    initSensors();
                    initApp();
                    initStartup();
                    initLaunch();
                    initConsent();
                    initActiveSdk();
                    observeVersion();
                } else {
                    Toast.makeText(SplashActivity.this, "请勾选《服务协议》和《隐私政策》", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public String getScreenUrl() {
        // The canonical class name identifies this screen in analytics.
        return this.getClass().getCanonicalName();
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {

        JSONObject dataProperties = new JSONObject();
        dataProperties.put("$title", "启动页");
        dataProperties.put("$screen_name", "启动页");
        return dataProperties;

    }
    /**
     * 禁用返回键和 Home 键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Returning true consumes the key, so Back does not leave the splash screen.
        if (keyCode == KeyEvent.KEYCODE_BACK||keyCode == KeyEvent.KEYCODE_HOME) {

            return true;

        } else {
            return super.onKeyDown(keyCode, event);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
