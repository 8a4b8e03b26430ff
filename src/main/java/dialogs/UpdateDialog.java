/*
 * Prompts for an in-app update from a VersionUpdateData passed in the fragment arguments. It shows
 * the new version and remark, and hides the skip button when the upgrade is forced. Tapping update
 * is throttled, asks for a storage or media permission, and on grant starts DownloadApkService
 * with the download URL and a file name built from the version. A forced upgrade keeps the dialog
 * open after the download starts. An optional outside listener hears about each dismissal after
 * the base class has handled it.
 */
package dialogs;

import app.binding.DialogVersionUpdateBinding;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.pririrex.ydl.entities.VersionUpdateData;
import com.pririrex.ydl.service.DownloadApkService;
import com.pririrex.ydl.utils.BuildUtilsKt;
import com.pririrex.ydl.utils.ClickThrottle;
import com.pririrex.ydl.utils.MMUtils;

import base.BaseDialogFragment;

/**
 * 应用内更新提示dialog
 */

public class UpdateDialog extends BaseDialogFragment<DialogVersionUpdateBinding> {

    /**
     * Read from the arguments in initView; stays null if there are no arguments or the "param"
     * entry is missing.
     */
    private VersionUpdateData updateData;

    /**
     * Told when the dialog closes, by skip or after the update starts.
     */
    private DialogInterface.OnDismissListener onDismissListener;

    public static UpdateDialog newInstance(FragmentManager fragmentManager, VersionUpdateData updateData) {
        UpdateDialog dialog = new UpdateDialog();
        // The arguments are attached just after show; initView reads them from getArguments.
        dialog.show(fragmentManager);
        Bundle bundle = new Bundle();
        bundle.putSerializable("param", updateData);
        dialog.setArguments(bundle);
        return dialog;
    }

    public UpdateDialog setOnDismissListener(DialogInterface.OnDismissListener listener) {
        this.onDismissListener = listener;
        return this;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Base handling runs first, so the outside listener sees the dialog already closed.
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }

    @Override
    public int getWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getHeight() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }


    @Override
    public float getDimAmount() {
        return 0.6f;
    }

    @Override
    public boolean isCancelable() {
        return false;
    }

    @Override
    protected boolean isTransparentBackground() {
        return false;
    }

    @Override
    protected boolean isFullscreen() {
        return false;
    }


    @Override
    protected boolean isDraggable() {
        return false;
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        binding.tvUpdate.setOnClickListener(this::onUpdateClick);
        binding.tvSkip.setOnClickListener(this::onSkipClick);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initView(View view) {
        super.initView(view);
        // Records when the prompt was opened, in milliseconds since the epoch, under an app-wide
        // key.
        MMUtils.appCommon().put("sp_open_version_update_time", System.currentTimeMillis());
        Bundle bundle = getArguments();
        if (bundle != null) {
            updateData = (VersionUpdateData) bundle.getSerializable("param");
            if (updateData == null) {
                return;
            }

        binding.tvTitle.setText("新版本" + updateData.getVersion() + "上线");
        binding.tvMsg.setText(updateData.getRemark());
            // A forced upgrade gives no way out, since the dialog is also not cancelable.
            binding.tvSkip.setVisibility(updateData.isForcedUpgrade() ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Registered as a field initializer because AndroidX requires registerForActivityResult before
     * the fragment is created.
     */
    private final ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), this::onPermissionResult);

    @SensorsDataInstrumented
    private void onUpdateClick(View view) {
        // Throttled taps are still reported to analytics but do nothing else; markTriggered then
        // starts a new interval.
        if(!ClickThrottle.isIntervalPassed()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        ClickThrottle.markTriggered();

        if (updateData == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        // From API 33 the media-image permission is requested in place of the legacy storage
        // permission.
        String permission = BuildUtilsKt.buildMinVersion33() ? "android.permission.READ_MEDIA_IMAGES" : "android.permission.WRITE_EXTERNAL_STORAGE";
        permissionLauncher.launch(permission);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onSkipClick(View view) {
        dismissAllowingStateLoss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onPermissionResult(Boolean isGranted) {
        if (isGranted) {
            Intent intent = new Intent(requireActivity(), DownloadApkService.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("url", updateData.getDownloadUrl());
            // For version "2.1.0" the file is named "ydl_2.1.0.apk".
            intent.putExtra("fileName", "ydl_" + updateData.getVersion() + ".apk");
            requireActivity().startService(intent);
            // Non-forced upgrades close the prompt once the download starts, which also triggers
            // onDismissListener.
            if (!updateData.isForcedUpgrade()) {
                dismissAllowingStateLoss();
            }
            Toast.makeText(requireActivity(), "正在下载，请稍后进行安装~", Toast.LENGTH_SHORT)
                    .show();
        } else {
            // A denial only shows a toast pointing to system settings; the dialog stays open so
            // the user can tap update again.
            Toast.makeText(requireActivity(), "您已拒绝了存储权限，请在手机“设置”-“应用管理”中找到该APP打开存储权限", Toast.LENGTH_SHORT)
                    .show();
        }
    }

    @Override
    protected DialogVersionUpdateBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return DialogVersionUpdateBinding.inflate(inflater, container, false);
    }
}
