/*
 * Pull-to-refresh header for SmartRefreshLayout with a status text and an animated image.
 * onStateChanged sets the prompt for pulling, release and refreshing; on None it clears the Glide
 * load and puts the gif_refresh resource back. onReleased starts a GlideImageLoader load into the
 * same ImageView, and onFinish shows the result text and stops the GifDrawable if one is running.
 * Both views come from onFinishInflate, so the header must be inflated from XML with tv_status and
 * iv_refresh children before these callbacks run. refreshState records the last state for callers
 * of getRefreshState.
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

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * The class-level annotation covers every override here, where the footer classes annotate each
 * method.
 */
@SuppressLint("RestrictedApi")
public class RefreshLayoutHeaderView extends ConstraintLayout implements RefreshHeader {

    /**
     * Public, static and not final, so any code can change the prompts for every header.
     */
    public static String PULL_TO_REFRESH_TEXT = "下拉可以刷新";
    public static String RELEASE_TO_REFRESH_TEXT = "释放立即刷新";
    public static String REFRESHING_TEXT = "正在加载";
    public static String REFRESH_SUCCESS_TEXT = "刷新成功";
    public static String REFRESH_FAILED_TEXT = "刷新失败";

    /**
     * Shows either the resource set on None or whatever GlideImageLoader loaded after a release.
     */
    private AppCompatImageView gifImage;
    private AppCompatTextView statusText;

    /**
     * Holds the last state passed to onStateChanged. setRefreshState overwrites it without changing the
     * displayed text.
     */
    private RefreshState refreshState;

    public RefreshLayoutHeaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        statusText = (AppCompatTextView) findViewById(R.id.tv_status);
        gifImage = (AppCompatImageView) findViewById(R.id.iv_refresh);
    }

    @Override
    public void onStopNestedScroll(View target) {
        super.onStopNestedScroll(target);
    }

    @Override
    public void setPrimaryColors(int... colors) {
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
    }

    @Override
    public void onHorizontalDrag(float percent, int offset, int headerHeight) {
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

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        statusText.setText(success ? REFRESH_SUCCESS_TEXT : REFRESH_FAILED_TEXT);
        // Only a running GifDrawable is stopped; any other drawable is left as it is.
        Drawable drawable = gifImage.getDrawable();
        if (drawable instanceof GifDrawable) {
            GifDrawable loadingGifDrawable = (GifDrawable) drawable;
            if (loadingGifDrawable.isRunning()) {
                loadingGifDrawable.stop();
            }
        }
        // The layout waits this many milliseconds before closing, keeping the success or failure
        // text on screen for half a second.
        return 500;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public boolean autoOpen(int duration, float dragRate, boolean animationOnly) {
        return false;
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int headerHeight, int maxDragHeight) {
        // Starts the image load through GlideImageLoader each time onReleased is called.
        GlideImageLoader.loadResourceImage(getContext(), R.mipmap.gif_refresh, gifImage);
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int headerHeight, int maxDragHeight) {

    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // Stored before the switch, so getRefreshState also reports states the switch ignores.
        refreshState = newState;
        switch (newState) {
            // Java matches case labels regardless of order, so this default only catches states
            // not listed below, leaving text and image as they are.
            default:
                break;
            case None:
                // Clearing first stops the Glide load started in onReleased from later replacing
                // the resource set on the next line.
                GlideImageLoader.clearImage(getContext(), gifImage);
                gifImage.setImageResource(R.mipmap.gif_refresh);
                break;
            case PullDownToRefresh:
                statusText.setText(PULL_TO_REFRESH_TEXT);
                break;
            case ReleaseToRefresh:
                statusText.setText(RELEASE_TO_REFRESH_TEXT);
                break;
            case Refreshing:
                statusText.setText(REFRESHING_TEXT);
                break;
        }
    }

    /**
     * Null until the first onStateChanged or setRefreshState call.
     */
    public RefreshState getRefreshState() {
        return refreshState;
    }

    public void setRefreshState(RefreshState refreshState) {
        this.refreshState = refreshState;
    }
}
