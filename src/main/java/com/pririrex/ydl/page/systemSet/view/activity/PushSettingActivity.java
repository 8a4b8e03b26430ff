/*
 * Keeps a notification switch in step with the system permission. Neither switch icon changes
 * anything itself: both open a system settings page. When the user comes back, onResume re-reads
 * the permission through NotificationPermissionChecker and shows the open or closed icon to match.
 * A second icon pair only swaps which of its two icons is visible. Every listener reports its
 * click to Sensors auto-tracking, whether or not ClickThrottle let the action run.
 */
package com.pririrex.ydl.page.systemSet.view.activity;

import app.binding.ActivityPushSettingBinding;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hnzhiqianli.ydl.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.pririrex.ydl.base.activity.BaseActivity;
import com.pririrex.ydl.utils.ClickThrottle;
import com.pririrex.ydl.utils.NotificationPermissionChecker;

@Route(path = "/app/PushSettingActivity")
public class PushSettingActivity extends BaseActivity<ActivityPushSettingBinding> {
    @Override
    protected String getPageTitle() {
        return "推送设置页";
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        binding.appBarLayout.ivBack.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.ivPushOpen.setOnClickListener(v -> {
            // A tap that arrives before ClickThrottle reports its interval as passed is dropped
            // without opening settings, yet it is still tracked, because tracking sits outside the
            // check. markTriggered records this tap before settings are opened.
            if (ClickThrottle.isIntervalPassed()) {
                ClickThrottle.markTriggered();
                openNotificationSettings();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.ivPushClose.setOnClickListener(v -> {
            if (ClickThrottle.isIntervalPassed()) {
                ClickThrottle.markTriggered();
                openNotificationSettings();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Tapping the open icon hides it and shows the close icon, and the listener below does the
        // reverse, so exactly one of the pair is visible after either tap.
        binding.ivPushOpen1.setOnClickListener(v -> {
            binding.ivPushOpen1.setVisibility(View.GONE);
            binding.ivPushClose1.setVisibility(View.VISIBLE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        binding.ivPushClose1.setOnClickListener(v -> {
            binding.ivPushOpen1.setVisibility(View.VISIBLE);
            binding.ivPushClose1.setVisibility(View.GONE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * 引导用户打开通知权限的具体实现
     */
    private void openNotificationSettings() {
        android.content.Intent intent = new android.content.Intent();
        
        // On API 26 and above, the target is the app's details page addressed by a "package:" URI
        // built with Uri.fromParts. Below that, the notification-settings action is used, with the
        // package name and uid passed as the "app_package" and "app_uid" extras.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // Android 8.0及以上版本
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(android.net.Uri.fromParts("package", getPackageName(), null));
        } else {
            // Android 8.0以下版本
            intent.setAction(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra("app_package", getPackageName());
            intent.putExtra("app_uid", getApplicationInfo().uid);
        }
        
        startActivity(intent);
    }

    @Override
    protected void onReadArguments(Bundle args) {
        super.onReadArguments(args);
        binding.appBarLayout.tvTitle.setText(getString(R.string.push_setting));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 检查系统通知权限状态并更新UI
        if (binding != null) {
            // The icon shown follows the system permission, not any click on this screen, so
            // returning from the settings page opened above is what refreshes the switch. The null
            // check skips the update whenever the binding has not been set.
            boolean enabled = NotificationPermissionChecker.areNotificationsEnabled(getBaseContext());
            if (enabled) {
                // 如果已开启，显示开关开启状态
                binding.ivPushOpen.setVisibility(View.VISIBLE);
                binding.ivPushClose.setVisibility(View.GONE);
            } else {
                // 如果未开启，显示开关关闭状态
                binding.ivPushClose.setVisibility(View.VISIBLE);
                binding.ivPushOpen.setVisibility(View.GONE);
            }
        }
    }
}
