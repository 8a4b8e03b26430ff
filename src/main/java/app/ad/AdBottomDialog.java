package app.ad;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.AdBottomDialogBinding;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.pririrex.ydl.utils.GlideImageLoader;

import base.BaseDialogFragment;

/**
 * An ad dialog at the bottom of the screen. Tapping the image runs the listener's action, the close button its close; both
 * dismiss. "今日不再显示" shows only for ads that may be hidden for the day, and runs onDismiss.
 */
public class AdBottomDialog extends BaseDialogFragment<AdBottomDialogBinding> {

    private String imageUrl;
    private boolean displayOnDay;
    private AdActionListener listener;
    private Runnable onDismiss;

    public AdBottomDialog setImageUrl(@Nullable String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    public AdBottomDialog setDisplayOnDay(boolean displayOnDay) {
        this.displayOnDay = displayOnDay;
        return this;
    }

    public AdBottomDialog setListener(@Nullable AdActionListener listener) {
        this.listener = listener;
        return this;
    }

    public AdBottomDialog setOnDismiss(@Nullable Runnable onDismiss) {
        this.onDismiss = onDismiss;
        return this;
    }

    @Override
    public int getHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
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
    protected AdBottomDialogBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return AdBottomDialogBinding.inflate(inflater, container, false);
    }
}
