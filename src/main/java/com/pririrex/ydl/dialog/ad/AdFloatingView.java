/*
 * Floating advertisement overlay pinned near the bottom-end corner of a parent group or an
 * activity's content view. The static attach methods reuse a view already tagged AdFloatingView
 * and add a new one only when none is found, so repeated calls share one view. Callers then set
 * the image, close-button visibility and listener and call show or showOnce. The shown flag lets
 * only the first call act, and the animated path slides the view up from below while fading it in,
 * waiting for layout if the view has no height yet.
 */
package com.pririrex.ydl.dialog.ad;

import app.binding.FloatingAdBinding;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.MarginLayoutParamsCompat;

import app.ad.AdActionListener;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.pririrex.ydl.utils.DensityUtils;
import com.pririrex.ydl.utils.GlideImageLoader;

/**
 * 全局悬浮广告控件
 * Global floating advertisement view.
 */
public class AdFloatingView extends FrameLayout {

    private FloatingAdBinding binding;

    private AdActionListener listener;

    /**
     * Set by the first showOnce call and never cleared in this class, so every later show call
     * returns early.
     */
    private boolean shown = false;

    /**
     * 初始化控件
     */
    private void initViews() {
        setClipChildren(false);
        setClipToPadding(false);

        // 使用 binding 初始化 View
        binding = FloatingAdBinding.inflate(LayoutInflater.from(getContext()), this, true);

        // 点击关闭按钮
        binding.ivClose.setOnClickListener(this::onCloseClick);
        // 点击广告区域
        binding.ivAd.setOnClickListener(this::onAdClick);
    }

    /**
     * 计算悬浮广告离屏时的偏移距离
     *
     * @return View 高度加上额外偏移后的距离
     */
    private float getOffscreenDistance() {
        // Before layout getHeight is 0, so the height falls back to the ad image's measured width
        // and then to 150dp, and 40dp is added on top. For example, an unmeasured view starts
        // 150dp + 40dp = 190dp below its place, converted to pixels by DensityUtils.
        int ownHeight = getHeight();
        if (ownHeight <= 0) {
            ownHeight = binding.ivAd.getMeasuredWidth();
            if (ownHeight <= 0) {
                ownHeight = DensityUtils.dp2px(getContext(), 150f);
            }
        }
        return ownHeight + DensityUtils.dp2px(getContext(), 40f);
    }

    /**
     * 点击关闭按钮回调监听
     */
    @SensorsDataInstrumented
    private void onCloseClick(View view) {
        // The listener is told first, then the click goes to the analytics helper whether or not a
        // listener is set.
        if (null != listener) {
            listener.onClose();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 点击广告区域回调监听
     */
    @SensorsDataInstrumented
    private void onAdClick(View view) {
        if (null != listener) {
            listener.onAction(view);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Keeps the view 100dp above the parent's bottom and 16dp from its end; both right and end
     * margins are set so the gap holds in left-to-right and right-to-left layouts.
     */
    private static void applyMargins(@NonNull Context context, @NonNull MarginLayoutParams params) {
        int verticalMargin = DensityUtils.dp2px(context, 100f);
        int horizontalMargin = DensityUtils.dp2px(context, 16f);
        params.bottomMargin = verticalMargin;
        params.rightMargin = horizontalMargin;
        MarginLayoutParamsCompat.setMarginEnd(params, horizontalMargin);
    }

    /**
     * Returns the view already tagged AdFloatingView anywhere in the parent's tree, so calling
     * twice adds nothing; otherwise builds layout params matched to the parent's type and adds a
     * new view.
     */
    public static @NonNull AdFloatingView attachToGroup(@NonNull ViewGroup parent) {
        View existing = parent.findViewWithTag("AdFloatingView");
        if (existing instanceof AdFloatingView) {
            return (AdFloatingView) existing;
        }

        Context context = parent.getContext();
        AdFloatingView view = new AdFloatingView(context);
        view.setTag("AdFloatingView");

        MarginLayoutParams params;
        if (parent instanceof FrameLayout) {
            FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            frameParams.gravity = Gravity.END | Gravity.BOTTOM;
            applyMargins(context, frameParams);
            params = frameParams;
        } else if (parent instanceof ConstraintLayout) {
            ConstraintLayout.LayoutParams constraintParams = new ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT);
            // 约束到父布局
            constraintParams.endToEnd = 0;
            // Zero is ConstraintLayout's parent id, so this and the end constraint above pin the
            // view to the parent's bottom-end corner.
            constraintParams.bottomToBottom = 0;
            applyMargins(context, constraintParams);
            params = constraintParams;
        } else {
            // Any other parent gets plain margin params with no gravity or constraints, so where
            // the view lands depends on that parent's own layout rules.
            MarginLayoutParams marginParams = new MarginLayoutParams(
                    MarginLayoutParams.WRAP_CONTENT,
                    MarginLayoutParams.WRAP_CONTENT);
            applyMargins(context, marginParams);
            params = marginParams;
        }

        parent.addView(view, params);
        return view;
    }

    /**
     * Uses the same tag rule as attachToGroup, so a view that attachToGroup added anywhere under
     * the content view is returned here too; new views always get frame params at bottom-end.
     */
    public static @NonNull AdFloatingView attachToActivity(@NonNull Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        View existing = content.findViewWithTag("AdFloatingView");
        if (existing instanceof AdFloatingView) {
            return (AdFloatingView) existing;
        }
        AdFloatingView view = new AdFloatingView(activity);
        view.setTag("AdFloatingView");
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.END | Gravity.BOTTOM;
        applyMargins(activity, params);
        content.addView(view, params);
        return view;
    }

    /**
     * 外部调用：显示悬浮广告（默认带动画）
     */
    public void show() {
        showOnce(true);
    }

    public void showOnce(boolean animated) {
        if (shown) {
            return;
        }
        shown = true;
        updateVisibility(animated);
    }

    /**
     * 更新可见性，可选带入场动画
     */
    private void updateVisibility(boolean animated) {
        if (!animated) {
            animate().cancel();
            if (getVisibility() != VISIBLE) {
                setVisibility(VISIBLE);
            }
            setAlpha(1f);
            setTranslationY(0f);
            return;
        }

        // Moves the view below its spot and makes it transparent before it becomes visible, so it
        // never flashes at its final place.
        hideOffscreen();

        // A height of 0 means no layout has happened yet; INVISIBLE keeps the view in layout but
        // hidden, and the posted task runs later from the message queue, after the layout has had
        // its chance.
        if (getHeight() == 0) {
            // 尚未完成布局，等布局后再执行动画
            setVisibility(INVISIBLE);
            post(this::startShowAnimation);
        } else {
            if (getVisibility() != VISIBLE) {
                setVisibility(VISIBLE);
            }
            animateIn();
        }
    }

    private void hideOffscreen() {
        animate().cancel();
        setAlpha(0f);
        setTranslationY(getOffscreenDistance());
    }

    /**
     * Start values are set again because the distance may have changed since hideOffscreen once
     * layout gives a real height; the slide then lasts 320 ms, slowing near the end, and
     * setListener(null) drops any listener left on the shared animator.
     */
    private void animateIn() {
        animate().cancel();
        setAlpha(0f);
        setTranslationY(getOffscreenDistance());
        animate()
                .translationY(0f)
                .alpha(1f)
                .setDuration(320L)
                .setInterpolator(new DecelerateInterpolator())
                .setListener(null)
                .start();
    }

    private void startShowAnimation() {
        if (!shown) {
            return;
        }
        setVisibility(VISIBLE);
        animateIn();
    }

    /**
     * 外部调用：设置广告图片（本地资源）
     */
    public void setAdImageResource(@DrawableRes int resId) {
        binding.ivAd.setImageResource(resId);
    }

    public void setAdImageUrl(@Nullable String url) {
        GlideImageLoader.loadPlaceholderImage(getContext(), url, binding.ivAd);
    }

    /**
     * 外部调用：设置关闭按钮是否可见
     */
    public void setCloseVisible(boolean visible) {
        binding.ivClose.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * 外部调用：设置广告点击事件回调
     */
    public void setOnAdActionListener(@Nullable AdActionListener listener) {
        this.listener = listener;
    }

    public AdFloatingView(@NonNull Context context) {
        this(context, null);
    }

    public AdFloatingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdFloatingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }
}
