/*
 * Full-screen loading overlay with no dim and no cancel, which plays a bundled GIF through Glide
 * while open. show lets each instance be shown only once, and onDismiss stops the GIF's animation
 * before the base class tears the dialog down.
 */
package dialogs;

import app.binding.DialogLoadingBinding;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.gyf.immersionbar.ImmersionBar;
import com.hnzhiqianli.ydl.R;
import com.pririrex.ydl.utils.GlideImageLoader;

import base.BaseDialogFragment;
import com.bumptech.glide.load.resource.gif.GifDrawable;

public class LoadingDialog extends BaseDialogFragment<DialogLoadingBinding> {
    /**
     * Set on the first show and cleared nowhere in this class, so later show calls on the same
     * instance do nothing.
     */
    public boolean shown = false;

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
        return 0f;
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
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected boolean isDraggable() {
        return false;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .init();
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        GlideImageLoader.loadResourceImage(requireContext(), R.mipmap.gif_loading, binding.ivLoading);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Glide puts a GifDrawable into the view for an animated resource; any other drawable type
        // needs no stopping.
        Drawable drawable = binding.ivLoading.getDrawable();
        if (drawable instanceof GifDrawable) {
            GifDrawable loadingGifDrawable = (GifDrawable) drawable;
            if (loadingGifDrawable.isRunning()) {
                loadingGifDrawable.stop();
            }
        }
        // The animation is stopped first, while the binding and its image view are still
        // reachable.
        super.onDismiss(dialog);
    }

    // Shows the dialog only the first time it is requested
    @Override
    public BaseDialogFragment<DialogLoadingBinding> show(FragmentManager fm) {
        if (!shown) {
            shown = true;
            super.show(fm);
        }
        return this;
    }

    @Override
    protected DialogLoadingBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return DialogLoadingBinding.inflate(inflater, container, false);
    }
}
