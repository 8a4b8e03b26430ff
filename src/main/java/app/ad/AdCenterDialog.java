/*
 * Centre variant of AdImageDialog that supplies its own layout and the same three views as the
 * bottom one. It also reports a MATCH_PARENT height and CENTER gravity, where the bottom variant
 * keeps the base values.
 */
package app.ad;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.AdCenterDialogBinding;

/**
 * 居中广告对话框
 * The ad image in the middle of the screen (AdImageDialog).
 */
public class AdCenterDialog extends AdImageDialog<AdCenterDialogBinding> {

    @Override
    protected AdCenterDialogBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return AdCenterDialogBinding.inflate(inflater, container, false);
    }

    @Override
    public int getHeight() {
        // Makes the dialog's window take the full height rather than the base default.
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected ImageView adView() {
        return binding.ivAd;
    }

    @Override
    protected View closeView() {
        return binding.ivClose;
    }

    @Override
    protected View closeTodayView() {
        return binding.ivCloseToday;
    }
}
