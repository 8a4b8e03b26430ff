/*
 * The setters return this so calls can be chained, and they store what the shared initView and
 * initListeners read. imageUrl and displayOnDay are read once, in initView, so they must be set
 * before the views are created; listener and onDismiss are read at click time. Each of the three
 * views runs its own callback, if any, and then dismisses.
 */
package app.ad;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pririrex.ydl.utils.GlideImageLoader;

import base.BaseDialogFragment;

/**
 * What the bottom and centre ad dialogs share: the ad image with a close button; "今日不再显示" shows
 * only when the ad's trigger allows it (displayOnDay).
 */
public abstract class AdImageDialog<VB extends ViewBinding> extends BaseDialogFragment<VB> {

    private String imageUrl;
    private boolean displayOnDay;
    private AdActionListener listener;
    /**
     * Runs when the user chooses "今日不再显示".
     */
    private Runnable onDismiss;

    public AdImageDialog<VB> setImageUrl(@Nullable String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    public AdImageDialog<VB> setDisplayOnDay(boolean displayOnDay) {
        this.displayOnDay = displayOnDay;
        return this;
    }

    public AdImageDialog<VB> setListener(@Nullable AdActionListener listener) {
        this.listener = listener;
        return this;
    }

    public AdImageDialog<VB> setOnDismiss(@Nullable Runnable onDismiss) {
        this.onDismiss = onDismiss;
        return this;
    }

    protected abstract ImageView adView();

    protected abstract View closeView();

    protected abstract View closeTodayView();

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
        GlideImageLoader.loadPlaceholderImage(getContext(), imageUrl, adView());
        // displayOnDay defaults to false, so without setDisplayOnDay(true) the button is GONE and
        // its click handler cannot fire.
        closeTodayView().setVisibility(displayOnDay ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        adView().setOnClickListener(v -> {
            if (listener != null) {
                listener.onAction(v);
            }
            // The dialog closes even with no listener set, so a tap on the ad always dismisses it.
            dismiss();
        });
        closeView().setOnClickListener(v -> {
            if (listener != null) {
                listener.onClose();
            }
            dismiss();
        });
        closeTodayView().setOnClickListener(v -> {
            if (onDismiss != null) {
                // Only onDismiss runs on this path; listener.onClose is not called, so a caller
                // counting closes sees only the plain close button.
                onDismiss.run();
            }
            dismiss();
        });
    }
}
