/*
 * Footer view for a SmartRefreshLayout load-more area that shows one status text. statusText is
 * looked up in onFinishInflate, so the view has to be inflated from a layout holding an
 * AppCompatTextView with id tv_status before the layout calls any callback that writes text. The
 * noMoreData flag, set through setNoMoreData, gates onStateChanged, so once it is true the
 * no-more-data text survives later state changes. onFinish still writes the failure text on an
 * unsuccessful load.
 */
package com.pririrex.ydl.view.refresh_layout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hnzhiqianli.ydl.R;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class RefreshLayoutFooterView extends ConstraintLayout implements RefreshFooter {

    /**
     * The texts are public, static and not final, so any code can swap them for all footers;
     * RefreshLayoutServiceFooterView also reads LOAD_FAILED_TEXT.
     */
    public static String LOADING_TEXT = "加载中";
    public static String NO_MORE_DATA_TEXT = "哇塞，一不小心被你看完啦！";
    public static String LOAD_FAILED_TEXT = "加载失败";

    /**
     * Null until onFinishInflate runs; a view built in code never gets it set, since
     * onFinishInflate is only called after XML inflation.
     */
    private AppCompatTextView statusText;

    protected boolean noMoreData = false;

    public RefreshLayoutFooterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // The text is touched only when the flag flips, so repeated calls keep whatever onFinish or onStateChanged
        // last showed. The method always returns true.
        if (this.noMoreData != noMoreData) {
            this.noMoreData = noMoreData;
            if (noMoreData) {
                statusText.setText(NO_MORE_DATA_TEXT);
            } else {
                statusText.setText(LOADING_TEXT);
            }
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
        // Translate makes the footer move with the content as it is dragged.
        return SpinnerStyle.Translate;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // A success leaves the text as it is. A failure message stays until onStateChanged resets it on None,
        // Loading or LoadReleased.
        if (!success) {
            statusText.setText(LOAD_FAILED_TEXT);
        }
        // The returned value is the delay in milliseconds the layout waits before finishing; 0
        // closes at once, where the header returns 500.
        return 0;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // While noMoreData is true every state is ignored, so NO_MORE_DATA_TEXT or a failure text
        // stays.
        if (!noMoreData) {
            switch (newState) {
                case None:
                    statusText.setVisibility(VISIBLE);
                    // falls through: the idle state also resets the text
                case Loading:
                case LoadReleased:
                    statusText.setText(LOADING_TEXT);
                    break;
                // Other states, such as pulling up, leave the text unchanged.
                default:
                    break;
            }
        }
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int headerHeight, int maxDragHeight) {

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
        // The cast requires tv_status to be an AppCompatTextView, or it throws ClassCastException.
        statusText = (AppCompatTextView) findViewById(R.id.tv_status);
    }

    @Override
    public void onStopNestedScroll(View target) {
        super.onStopNestedScroll(target);
    }
}
