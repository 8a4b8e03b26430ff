package app.ad;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.AdCenterDialogBinding;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.pririrex.ydl.utils.GlideImageLoader;

import base.BaseDialogFragment;

/**
 * A full-screen ad dialog with the image in the middle. Tapping the image runs the listener's action, the close button its close; both
 * dismiss. "今日不再显示" shows only for ads that may be hidden for the day, and runs onDismiss.
 */
public class AdCenterDialog extends BaseDialogFragment<AdCenterDialogBinding> {

    private String imageUrl;
    private boolean displayOnDay;
    private AdActionListener listener;
    private Runnable onDismiss;

    public AdCenterDialog setImageUrl(@Nullable String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    public AdCenterDialog setDisplayOnDay(boolean displayOnDay) {
        this.displayOnDay = displayOnDay;
        return this;
    }

    public AdCenterDialog setListener(@Nullable AdActionListener listener) {
        this.listener = listener;
        return this;
    }

    public AdCenterDialog setOnDismiss(@Nullable Runnable onDismiss) {
        this.onDismiss = onDismiss;
        return this;
    }

    @Override
    public int getHeight() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected boolean isDraggable() {
        return false;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        GlideImageLoader.loadPlaceholderImage(requireContext(), imageUrl, binding.ivAd);
        binding.ivCloseToday.setVisibility(displayOnDay ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void bindListeners() {
        super.bindListeners();
        binding.ivAd.setOnClickListener(this::onAdClick);
        binding.ivClose.setOnClickListener(this::onCloseClick);
        binding.ivCloseToday.setOnClickListener(this::onCloseTodayClick);
    }

    @SensorsDataInstrumented
    private void onAdClick(View v) {
        dismissAllowingStateLoss();
        if (listener != null) {
            listener.onAction(v);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onCloseClick(View v) {
        dismissAllowingStateLoss();
        if (listener != null) {
            listener.onClose();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onCloseTodayClick(View v) {
        dismissAllowingStateLoss();
        if (onDismiss != null) {
            onDismiss.run();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected AdCenterDialogBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return AdCenterDialogBinding.inflate(inflater, container, false);
    }
}
