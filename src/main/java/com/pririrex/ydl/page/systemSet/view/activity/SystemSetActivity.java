/*
 * Runs the settings screen, with rows for privacy policy, revoking consent, about us, log-off,
 * logout and version update. Each row either navigates through a route helper, opens a
 * confirmation AlertDialog whose positive button leads to logOut or revokeConsent, or, for the
 * version row, shows an update dialog or a toast. Version data comes from the view model created
 * in onPreInit and is observed on each onResume. handleVersionResponse stores that data and sets
 * the new-version badge, whose visibility the version click then reads.
 */
package com.pririrex.ydl.page.systemSet.view.activity;

import app.binding.SystemSetBinding;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebStorage;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import app.ad.AdHelper;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hnzhiqianli.ydl.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.pririrex.ydl.base.activity.BaseActivity;
import com.pririrex.ydl.entities.BaseResponse;
import com.pririrex.ydl.entities.VersionUpdateData;
import com.pririrex.ydl.event.EventBusHelperKt;
import com.pririrex.ydl.event.MainPageUpdateEvent;
import com.pririrex.ydl.page.main.IMainKt;
import com.pririrex.ydl.sensors.SensorsHelper;
import com.pririrex.ydl.utils.ClickThrottle;
import com.pririrex.ydl.utils.MMUtils;

import viewmodel.SystemSetViewModel;

import app.web.WebUrls;

import app.route.SettingRoutes;

import app.route.LoginRoutes;

import loading.LoadingDialogHelper;

@Route(path = "/app/SystemSetActivity")
public class SystemSetActivity extends BaseActivity<SystemSetBinding> {

    /**
     * Created in onPreInit; observeVersionUpdate dereferences it in onResume, so onPreInit must
     * have run first.
     */
    private SystemSetViewModel viewModel;
    /**
     * Holds the data from the last SUCCESS response. It stays null until such a response arrives,
     * and it is what UpdateDialog receives.
     */
    private VersionUpdateData versionUpdateData;

    @Override
    protected String getPageTitle() {
        return "系统设置页";
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        binding.appBarLayout.ivBack.setOnClickListener(this::onBackClick);
        binding.rlPrivacyPolicy.setOnClickListener(SystemSetActivity::onPrivacyPolicyClick);
        binding.rlRevokeConsent.setOnClickListener(this::onRevokeConsentClick);
        binding.rlAboutUs.setOnClickListener(v -> {
            if (ClickThrottle.isIntervalPassed()) {
                ClickThrottle.markTriggered();
                SettingRoutes.navigateToAboutUs();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.rlLogOff.setOnClickListener(v -> {
            if (ClickThrottle.isIntervalPassed()) {
                ClickThrottle.markTriggered();
                LoginRoutes.navigateToLogOff();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.rlLogOut.setOnClickListener(this::onLogOutClick);
        binding.rlVersionUpdate.setOnClickListener(v -> {
            // The badge doubles as the flag. The code here makes tvNewVersion visible only in the
            // SUCCESS branch of handleVersionResponse, after versionUpdateData is assigned, so the
            // dialog opens with that response's data; otherwise a toast says the app is already
            // current.
            if (binding.tvNewVersion.getVisibility() == View.VISIBLE) {
                dialogs.UpdateDialog.newInstance(getSupportFragmentManager(), versionUpdateData);
            } else {
                Toast.makeText(getActivity(), "已经是最新版~", Toast.LENGTH_SHORT).show();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @SensorsDataInstrumented
    private void onBackClick(View v) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private static void onPrivacyPolicyClick(View v) {
        if (ClickThrottle.isIntervalPassed()) {
            ClickThrottle.markTriggered();
            WebUrls.openPrivacyPolicy();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onRevokeConsentClick(View v) {
        if (ClickThrottle.isIntervalPassed()) {
            ClickThrottle.markTriggered();
            showRevokeConsentDialog();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onLogOutClick(View v) {
        new AlertDialog.Builder(this).setTitle("提示")
                .setMessage("是否退出登录吗？")
                .setPositiveButton("确定", this::onLogOutConfirm)
                .setNegativeButton("取消", SystemSetActivity::onLogOutCancel)
                .create()
                .show();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onLogOutConfirm(DialogInterface dialogInterface, int i) {
        // AlertDialog dismisses itself when its positive button is pressed, so only logOut is
        // called here. The cancel handler dismisses explicitly.
        logOut();
        SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
    }

    @SensorsDataInstrumented
    private static void onLogOutCancel(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
    }

    @Override
    protected void onReadArguments(Bundle args) {
        super.onReadArguments(args);
        binding.appBarLayout.tvTitle.setText(getString(R.string.system_set));
        // Both the logout and log-off rows are shown only when isLogined returns true; otherwise
        // they are GONE.
        binding.rlLogOut.setVisibility(IMainKt.isLogined() ? View.VISIBLE : View.GONE);
        binding.rlLogOff.setVisibility(IMainKt.isLogined() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onPreInit() {
        super.onPreInit();
        viewModel = new ViewModelProvider(this).get(SystemSetViewModel.class);
    }

    @Override
    protected void onResume() {
        super.onResume();
        observeVersionUpdate();
    }

    // region 版本更新数据监听
    private void observeVersionUpdate() {
        // Observing with this activity as lifecycle owner means LiveData delivers the latest
        // value, and later ones, only while the activity is at least started.
        viewModel.getVersionUpdateData().observe(this, this::handleVersionResponse);
    }

    private void handleVersionResponse(BaseResponse response) {
        // LOADING shows the shared loading dialog, and SUCCESS and ERROR both dismiss it. ERROR
        // also hides the badge, so version clicks fall back to the toast. Statuses without a case
        // are ignored.
        switch (response.getStatus()) {
            case LOADING:
                LoadingDialogHelper.getInstance().show(this);
                break;
            case SUCCESS:
                LoadingDialogHelper.getInstance().dismiss(this);
                versionUpdateData = (VersionUpdateData) response.getData();
                // The badge needs both flags. For example, isUpgradeApp true with
                // isGreaterCurrentVersion false gives false, which hides tvNewVersion, so a
                // version click shows the up-to-date toast.
                final boolean hasNewVersion = versionUpdateData.isUpgradeApp() && versionUpdateData.isGreaterCurrentVersion();
                binding.tvNewVersion.setVisibility(hasNewVersion ? View.VISIBLE : View.GONE);
                break;
            case ERROR:
                LoadingDialogHelper.getInstance().dismiss(this);
                binding.tvNewVersion.setVisibility(View.GONE);
                break;
        }
    }
    //endregion

    //region 隐私政策相关逻辑
    /**
     * 显示撤销同意确认对话框
     */
    private void showRevokeConsentDialog() {
        // The positive button leads to revokeConsent through onRevokeConfirm, and the negative one
        // only dismisses. Both handlers report the button press to Sensors tracking.
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.revoke_consent_title))
                .setMessage(getString(R.string.revoke_consent_message))
                .setPositiveButton("确定", this::onRevokeConfirm)
                .setNegativeButton("取消", SystemSetActivity::onRevokeCancel)
                .create()
                .show();
    }

    @SensorsDataInstrumented
    private void onRevokeConfirm(DialogInterface dialog, int which) {
        revokeConsent();
        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
    }

    @SensorsDataInstrumented
    private static void onRevokeCancel(DialogInterface dialog, int which) {
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
    }

    /**
     * 处理撤销同意
     */
    private void revokeConsent() {
        // 1. 设置 is_agree 为 false
        MMUtils.appCommon().put("is_agree", false);
        
        // 2. 清空设备信息相关数据
        MMUtils.appCommon().remove("sp_device_info");
        // After is_agree is stored as false, the four device-related keys here are removed from
        // the appCommon store, and then all WebView web storage is deleted, before the toast and
        // the delayed exit.
        MMUtils.appCommon().remove("sp_oaid");
        MMUtils.appCommon().remove("sp_ip");
        MMUtils.appCommon().remove("sp_active_user_info");

        WebStorage.getInstance().deleteAllData();
        
        // 3. 显示成功提示
        Toast.makeText(this, getString(R.string.revoke_consent_success), Toast.LENGTH_SHORT).show();
        
        // 4. 延迟关闭app
        Handler handler = new Handler(Looper.getMainLooper());
        // The exit is posted to the main looper 1500 ms later rather than run at once, so the
        // success toast can appear first. exitApp then finishes every activity in the task
        // affinity and ends the process with System.exit(0).
        handler.postDelayed(this::exitApp, 1500);
    }

    /**
     * 退出app
     */
    private void exitApp() {
        // 完全退出应用：关闭所有Activity并退出进程
        finishAffinity();
        // 确保进程完全退出
        System.exit(0);
    }
    //endregion

    //region 登出相关逻辑
    /**
     * 登出操作：清除用户信息并关闭当前页面
     */
    private void logOut() {
        // 更新神策用户信息
        SensorsHelper.profileUpdateLoginStatus(false);
        // 清除web缓存
        WebStorage.getInstance().deleteAllData();
        // After the Sensors profile is marked logged out and web storage is cleared, user info is
        // cleared through MMUtils, ad counters are reset, and a MainPageUpdateEvent is posted
        // before this screen finishes. Unlike revokeConsent, the process keeps running.
        MMUtils.clearUserInfoMMkv();
        AdHelper.resetAdCounters();
        EventBusHelperKt.postEvent(new MainPageUpdateEvent());
        finish();
    }
    //endregion
}
