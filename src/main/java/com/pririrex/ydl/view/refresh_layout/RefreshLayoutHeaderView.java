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
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.pririrex.ydl.utils.GlideImageLoader;

import app.refresh.d_2;
import app.refresh.e_2;
import app.refresh.f_2;

/**
 * Pull-down header with an animated image and a status line. Both views are looked up in
 * onFinishInflate and must exist in the inflated layout.
 */
@SuppressLint("RestrictedApi")
public class RefreshLayoutHeaderView extends ConstraintLayout implements d_2 {

    public static String PULL_TO_REFRESH_TEXT = "下拉可以刷新";
    public static String RELEASE_TO_REFRESH_TEXT = "释放立即刷新";
    public static String REFRESHING_TEXT = "正在加载";
    public static String REFRESH_SUCCESS_TEXT = "刷新成功";
    public static String REFRESH_FAILED_TEXT = "刷新失败";

    private AppCompatImageView gifImage;
    private AppCompatTextView statusText;

    /**
     * Holds the last state passed to h. setRefreshState overwrites it without changing the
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
    public void j(boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
    }

    @Override
    public void c(float percent, int offset, int headerHeight) {
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public k5.b_2 getSpinnerStyle() {
        return k5.b_2.d;
    }

    @Override
    public int f(@NonNull f_2 refreshLayout, boolean success) {
        // The result text stays until the next PullDownToRefresh, ReleaseToRefresh or Refreshing,
        // since other states leave the text alone.
        statusText.setText(success ? REFRESH_SUCCESS_TEXT : REFRESH_FAILED_TEXT);
        // Only a running w2.c_2 drawable is stopped; any other drawable is left as it is.
        Drawable drawable = gifImage.getDrawable();
        if (drawable instanceof w2.c_2) {
            w2.c_2 loadingGifDrawable = (w2.c_2) drawable;
            if (loadingGifDrawable.isRunning()) {
                loadingGifDrawable.stop();
            }
        }
        // The header returns 500 here, while RefreshLayoutFooterView returns 0.
        return 500;
    }

    @Override
    public boolean d() {
        return false;
    }

    @Override
    public void a(@NonNull f_2 refreshLayout, int headerHeight, int maxDragHeight) {
        // Starts the image load through GlideImageLoader each time a is called.
        GlideImageLoader.loadResourceImage(getContext(), R.mipmap.gif_refresh, gifImage);
    }

    @Override
    public void i(@NonNull f_2 refreshLayout, int headerHeight, int maxDragHeight) {

    }

    @Override
    public void g(@NonNull e_2 kernel, int height, int maxDragHeight) {
    }

    @Override
    public void h(@NonNull f_2 refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        refreshState = newState;
        // States not listed, including the finish states, keep the current text.
        switch (newState) {
            default:
                break;
            case None:
                // Clearing comes first, so the view ends on the static R.mipmap.gif_refresh
                // resource.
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

    public RefreshState getRefreshState() {
        return refreshState;
    }

    public void setRefreshState(RefreshState refreshState) {
        this.refreshState = refreshState;
    }
}
