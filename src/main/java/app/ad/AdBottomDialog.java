/*
 * Bottom variant of AdImageDialog that keeps the base class's window size and gravity and only
 * supplies its own layout, inflated detached, plus the three views the base class loads the image
 * into and wires clicks on.
 */
package app.ad;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.AdBottomDialogBinding;

/**
 * 底部广告对话框
 * The ad image at the bottom of the screen (AdImageDialog).
 */
public class AdBottomDialog extends AdImageDialog<AdBottomDialogBinding> {

    @Override
    protected AdBottomDialogBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return AdBottomDialogBinding.inflate(inflater, container, false);
    }

    @Override
    protected ImageView adView() {
        // The base class loads the image into this view and treats a tap on it as the ad action.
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
