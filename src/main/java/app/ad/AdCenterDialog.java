package app.ad;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pririrex.ydl.utils.GlideImageLoader;

import app.binding.AdCenterDialogBinding;

import base.BaseDialogFragment;

/**
 * 居中广告对话框
 * The ad image in the middle of the screen with a close button; "今日不再显示" shows only when the
 * ad's trigger allows it (displayOnDay).
 */
public class AdCenterDialog extends BaseDialogFragment<AdCenterDialogBinding> {

    private String imageUrl;
    private boolean displayOnDay;
    private AdActionListener listener;
    /**
     * Runs when the user chooses "今日不再显示".
     */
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
    protected AdCenterDialogBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return AdCenterDialogBinding.inflate(inflater, container, false);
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
    protected boolean isFullscreen() {
        return false;
    }

    @Override
    protected boolean isDraggable() {
        return false;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        GlideImageLoader.loadPlaceholderImage(getContext(), imageUrl, binding.ivAd);
        binding.ivCloseToday.setVisibility(displayOnDay ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        binding.ivAd.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAction(v);
            }
            dismiss();
        });
        binding.ivClose.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClose();
            }
            dismiss();
        });
        binding.ivCloseToday.setOnClickListener(v -> {
            if (onDismiss != null) {
                onDismiss.run();
            }
            dismiss();
        });
    }
}
