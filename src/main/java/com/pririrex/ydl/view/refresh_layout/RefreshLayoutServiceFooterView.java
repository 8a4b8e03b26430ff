/*
 * Load-more footer for SmartRefreshLayout that shows an animated image and a status text.
 * onReleased starts a GlideImageLoader load into the image. onFinish stops a running GifDrawable
 * and writes the shared failure text on an unsuccessful load, and onStateChanged resets both views
 * when the layout returns to None. Unlike RefreshLayoutFooterView, no loading or no-more-data text
 * is written; the text is either empty or the failure message. The views come from
 * onFinishInflate, so the footer must be inflated from XML before these callbacks run.
 */
package com.pririrex.ydl.view.refresh_layout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hnzhiqianli.ydl.R;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.pririrex.ydl.utils.GlideImageLoader;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class RefreshLayoutServiceFooterView extends ConstraintLayout implements RefreshFooter {

    private AppCompatImageView gifImage;
    private AppCompatTextView statusText;

    /**
     * Read only by onStateChanged: while true, None leaves image and text untouched, so the last
     * image and message stay on screen.
     */
    protected boolean noMoreData = false;

    public RefreshLayoutServiceFooterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Only stores the flag and writes no text; true is returned for either value.
        if (this.noMoreData != noMoreData) {
            this.noMoreData = noMoreData;
        }
        return true;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setPrimaryColors(int... colors) {
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onHorizontalDrag(float percent, int offset, int height) {
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        if (!success) {
            // Reads the static text of RefreshLayoutFooterView, so reassigning it there changes
            // this footer too.
            statusText.setText(RefreshLayoutFooterView.LOAD_FAILED_TEXT);
        }
        Drawable drawable = gifImage.getDrawable();
        if (drawable instanceof GifDrawable) {
            GifDrawable loadingGifDrawable = (GifDrawable) drawable;
            if (loadingGifDrawable.isRunning()) {
                loadingGifDrawable.stop();
            }
        }
        // The layout waits 500 milliseconds before closing, so a failure text stays visible that
        // long; on success the text is left as it is.
        return 500;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // Clearing the Glide load before setting the resource stops a load begun in onReleased
        // from overwriting the reset image.
        if (!noMoreData && newState == RefreshState.None) {
            GlideImageLoader.clearImage(getContext(), gifImage);
            gifImage.setImageResource(R.mipmap.gif_refresh);
            // Emptying the text removes the failure message of the previous load.
            statusText.setText("");
        }
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int headerHeight, int maxDragHeight) {
        // Starts the image load through GlideImageLoader on every call to onReleased.
        GlideImageLoader.loadResourceImage(getContext(), R.mipmap.gif_refresh, gifImage);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int headerHeight, int maxDragHeight) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public boolean autoOpen(int duration, float dragRate, boolean animationOnly) {
        return false;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        gifImage = (AppCompatImageView) findViewById(R.id.iv_refresh);
        // Both casts require matching view types in the inflated layout, or they throw
        // ClassCastException.
        statusText = (AppCompatTextView) findViewById(R.id.tv_status);
    }

    @Override
    public void onStopNestedScroll(View target) {
        super.onStopNestedScroll(target);
    }
}
