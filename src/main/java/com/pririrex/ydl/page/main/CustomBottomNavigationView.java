/*
 * Implements a bottom tab bar of five radio buttons inflated from a layout, indexed 0 to 4 as
 * home, expert, ai model, match and mine. Clicks go through selectTab: it checks the button for
 * the index, plays a scale bounce, rebuilds the home and mine icons from three flags and notifies
 * the listener. setCurrentTab does the same without notifying. Tapping the already selected match
 * tab instead spins its icon once through a wrapping drawable and notifies only after the spin
 * ends. animationCounter, shared by selectTab and the spin, stops a stale spin from calling back.
 */
package com.pririrex.ydl.page.main;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.appcompat.content.res.AppCompatResources;

import com.hnzhiqianli.ydl.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class CustomBottomNavigationView extends ConstraintLayout {

    private RadioButton homeTab;
    private RadioButton expertTab;
    private RadioButton aiModelTab;
    private RadioButton matchTab;
    private RadioButton mineTab;

    /**
     * Seeded by initViews from the button the layout marks checked, and stays 0 if none is
     * checked. Only onMatchClicked reads it, to detect a reselect.
     */
    private int selectedTab = 0;
    /**
     * These three flags change only through the public setters. Each setter returns early when the
     * value is unchanged, so icons are not reloaded for nothing.
     */
    private boolean homeTopActive = false;
    private boolean mineCircleActive = false;
    private boolean messageDotVisible = false;
    /**
     * Holds the one spin animator for the match icon. Each animateMatchIcon call cancels the
     * previous animator before replacing it.
     */
    private ValueAnimator tabAnimator;
    /**
     * A generation token. Each animateMatchIcon or selectTab call increments it, so a cancelled or
     * superseded spin cannot run its onEnd.
     */
    private long animationCounter = 0L;

    /**
     * The animated value runs linearly from 0 to 360 degrees over the spin.
     */
    private static void applyRotation(RotatingDrawable drawable, ValueAnimator animation) {
        final float angle = (float) animation.getAnimatedValue();
        drawable.setRotationAngle(angle);
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int tabIndex);
    }

    private OnTabSelectedListener tabSelectedListener;

    public CustomBottomNavigationView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomBottomNavigationView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // initViews must run first, because bindClickListeners uses all five buttons without null
        // checks. A layout that lacks any of the ids throws here.
        initViews();
        bindClickListeners();
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.custom_bottom_navigation, this, true);

        homeTab = findViewById(R.id.radio_home);
        expertTab = findViewById(R.id.radio_expert);
        aiModelTab = findViewById(R.id.radio_ai_model);
        matchTab = findViewById(R.id.radio_match);
        mineTab = findViewById(R.id.radio_mine);

        // Only the first checked button in tab order counts.
        if (homeTab != null && homeTab.isChecked()) {
            selectedTab = 0;
        } else if (expertTab != null && expertTab.isChecked()) {
            selectedTab = 1;
        } else if (aiModelTab != null && aiModelTab.isChecked()) {
            selectedTab = 2;
        } else if (matchTab != null && matchTab.isChecked()) {
            selectedTab = 3;
        } else if (mineTab != null && mineTab.isChecked()) {
            selectedTab = 4;
        }
    }

    /**
     * The scale peaks when the interpolated fraction is 0.6. At 0.6 the offset is 0, the factor is
     * 1 and the scale is 1.25. At 0 the offset is 0.6, the factor is -0.002 and the scale is about
     * 0.9995. At 1 the factor is 0.332 and the scale is about 1.083. The 0.95 floor only limits
     * values the overshoot pushes far outside 0..1.
     */
    private static void applyPulseScale(View target, ValueAnimator animation) {
        final float fraction = (float) animation.getAnimatedValue();
        float offset = 0.6f;
        float normalized = Math.abs(offset - fraction);
        float factor = 1f - (normalized * 1.67f);
        float scale = Math.max(0.95f, 1f + 0.25f * factor);
        target.setScaleX(scale);
        target.setScaleY(scale);
    }

    /**
     * Each click handler changes the tab state first and then reports the clicked view to the
     * analytics auto-track helper.
     */
    @SensorsDataInstrumented
    private void onHomeClicked(View view) {
        selectTab(0, true);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onExpertClicked(View view) {
        selectTab(1, true);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onAiModelClicked(View view) {
        selectTab(2, true);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onMatchClicked(View view) {
        // A reselect of match skips selectTab, so nothing bounces. The listener is called with 3
        // only after the 500 ms spin. The first tap selects the tab and notifies at once.
        if (selectedTab == 3) {
            animateMatchIcon(this::onMatchTabReselected);
        } else {
            selectTab(3, true);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Runs only when no selectTab call and no newer spin has started since this spin began.
     */
    private void onMatchTabReselected() {
        if (tabSelectedListener != null) {
            tabSelectedListener.onTabSelected(3);
        }
    }

    @SensorsDataInstrumented
    private void onMineClicked(View view) {
        selectTab(4, true);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Each call creates a new animator that nothing cancels. The end listener sets the scale back
     * to exactly 1, because the pulse formula ends near 1.083 at fraction 1.
     */
    private void animateBounce(View view) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(320L);
        animator.setInterpolator(new OvershootInterpolator(2.8f));
        animator.addUpdateListener(animation -> applyPulseScale(view, animation));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setScaleX(1f);
                view.setScaleY(1f);
            }
        });
        animator.start();
    }

    private void animateMatchIcon(@Nullable Runnable onEnd) {
        if (matchTab == null) {
            return;
        }
        // The counter is incremented before the cancel. Android calls onAnimationEnd after
        // onAnimationCancel, so the old listener then sees a newer counter and skips its onEnd.
        // The early returns below still count as a new generation.
        final long tokenSnapshot = ++animationCounter;
        if (tabAnimator != null) {
            tabAnimator.cancel();
        }

        // A fresh drawable is loaded each time, so rotating it does not affect the selector that
        // resetMatchIcon puts back.
        Drawable original = AppCompatResources.getDrawable(getContext(), R.drawable.selector_tab_match);
        if (original == null) {
            return;
        }

        Drawable checked = prepareCheckedDrawable(original);
        if (checked == null) {
            return;
        }

        RotatingDrawable drawable = new RotatingDrawable(checked);
        // The bounds come from the wrapper's intrinsic size, which is the checked icon's size.
        matchTab.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);

        tabAnimator = ValueAnimator.ofFloat(0f, 360f);
        tabAnimator.setDuration(500L);
        tabAnimator.setInterpolator(new LinearInterpolator());
        tabAnimator.addUpdateListener(animation -> applyRotation(drawable, animation));
        tabAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                resetMatchIcon();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Runs after a natural finish and again after a cancel, because end follows
                // cancel. The repeat only reloads the selector.
                resetMatchIcon();
                if (tokenSnapshot == animationCounter && onEnd != null) {
                    onEnd.run();
                }
            }
        });
        tabAnimator.start();
    }

    private void updateHomeTab() {
        // The home-top label and icon need three things: the button exists, it is checked and the
        // flag is set. For example, selecting another tab reverts home to the normal selector even
        // while the flag stays set.
        boolean showHomeTop = homeTab != null && homeTab.isChecked() && homeTopActive;
        String label = getContext().getString(showHomeTop ? R.string.home_top : R.string.home);
        Drawable icon = showHomeTop
                ? AppCompatResources.getDrawable(getContext(), R.mipmap.icon_home_top)
                : AppCompatResources.getDrawable(getContext(), R.drawable.selector_tab_home);
        setTabText(homeTab, label);
        setTabIcon(homeTab, icon);
    }

    private void updateMineTab() {
        Drawable icon = mineCircleActive
                ? AppCompatResources.getDrawable(getContext(), R.drawable.selector_tab_mine_circle)
                : AppCompatResources.getDrawable(getContext(), R.drawable.selector_tab_mine);
        // The dot goes on whichever mine icon was chosen. If no icon loads, setTabIcon leaves the
        // current one in place.
        if (messageDotVisible && icon != null) {
            icon = withMessageDot(icon);
        }
        setTabIcon(mineTab, icon);
    }

    /**
     * Lays a small red dot over the top right corner of the icon. The icon keeps its own size and
     * states.
     */
    private Drawable withMessageDot(@NonNull Drawable icon) {
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(0xFFE62E34);
        // With density 2.0 the dot is 16 px. A 48x48 icon gets insets of 32 on the left and
        // bottom, which leaves a 16x16 dot in the top right corner. An icon without intrinsic size
        // (-1) makes width and height 16, so every inset is 0.
        int size = Math.round(8 * getResources().getDisplayMetrics().density);
        LayerDrawable layered = new LayerDrawable(new Drawable[]{icon, dot});
        int width = Math.max(icon.getIntrinsicWidth(), size);
        int height = Math.max(icon.getIntrinsicHeight(), size);
        layered.setLayerInset(1, width - size, 0, 0, height - size);
        return layered;
    }

    @Nullable
    private Drawable prepareCheckedDrawable(@NonNull Drawable original) {
        // mutate gives this instance its own state, so the setState below does not change other
        // drawables loaded from the same resource.
        Drawable wrapped = original.mutate();
        if (wrapped instanceof StateListDrawable) {
            StateListDrawable stateListDrawable = (StateListDrawable) wrapped;
            stateListDrawable.setState(new int[]{
                    android.R.attr.state_checked,
                    android.R.attr.state_enabled
            });
            // The child for checked and enabled is taken out, so the spin shows a fixed checked
            // image. If it is null, the caller gives up without spinning.
            Drawable current = stateListDrawable.getCurrent();
            return current != null ? current.mutate() : null;
        } else {
            wrapped.setState(new int[]{
                    android.R.attr.state_checked,
                    android.R.attr.state_enabled
            });
            return wrapped;
        }
    }

    private void resetMatchIcon() {
        if (matchTab == null) {
            return;
        }
        Drawable selector = AppCompatResources.getDrawable(getContext(), R.drawable.selector_tab_match);
        if (selector == null) {
            return;
        }
        // Puts the stateful selector back. refreshDrawableState then pushes the button's current
        // checked state into it.
        matchTab.setCompoundDrawablesWithIntrinsicBounds(null, selector, null, null);
        matchTab.refreshDrawableState();
    }

    private void bindClickListeners() {
        homeTab.setOnClickListener(this::onHomeClicked);
        expertTab.setOnClickListener(this::onExpertClicked);
        aiModelTab.setOnClickListener(this::onAiModelClicked);
        matchTab.setOnClickListener(this::onMatchClicked);
        mineTab.setOnClickListener(this::onMineClicked);
    }

    private void setTabIcon(RadioButton radioButton, Drawable drawable) {
        if (radioButton == null || drawable == null) {
            return;
        }
        radioButton.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
    }

    private void setTabText(RadioButton radioButton, String text) {
        if (radioButton == null || text == null) {
            return;
        }
        radioButton.setText(text);
    }

    private void selectTab(int tabIndex, boolean notify) {
        // Stops a running spin from calling its onEnd, but the spin itself keeps turning until it
        // finishes.
        animationCounter++;
        selectedTab = tabIndex;

        // All five buttons are cleared first. An index outside 0..4 leaves none checked and none
        // bouncing, but still updates the icons and notifies.
        homeTab.setChecked(false);
        expertTab.setChecked(false);
        aiModelTab.setChecked(false);
        matchTab.setChecked(false);
        mineTab.setChecked(false);

        switch (tabIndex) {
            case 0:
                homeTab.setChecked(true);
                animateBounce(homeTab);
                break;
            case 1:
                expertTab.setChecked(true);
                animateBounce(expertTab);
                break;
            case 2:
                aiModelTab.setChecked(true);
                animateBounce(aiModelTab);
                break;
            case 3:
                matchTab.setChecked(true);
                animateBounce(matchTab);
                break;
            case 4:
                mineTab.setChecked(true);
                animateBounce(mineTab);
                break;
        }

        updateHomeTab();
        updateMineTab();

        if (notify && tabSelectedListener != null) {
            tabSelectedListener.onTabSelected(tabIndex);
        }
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.tabSelectedListener = listener;
    }

    /**
     * Meant for syncing from code: the listener is not called, but the bounce still plays.
     */
    public void setCurrentTab(int position) {
        selectTab(position, false);
    }

    public void setHomeTopActive(boolean active) {
        if (this.homeTopActive == active) {
            return;
        }
        this.homeTopActive = active;
        updateHomeTab();
    }

    /**
     * Shows or hides the unread-message dot on the mine tab. Returns early when the value is
     * unchanged.
     */
    public void setMessageDotVisible(boolean visible) {
        if (this.messageDotVisible == visible) {
            return;
        }
        this.messageDotVisible = visible;
        updateMineTab();
    }

    public void setMineCircleActive(boolean active) {
        if (this.mineCircleActive == active) {
            return;
        }
        this.mineCircleActive = active;
        updateMineTab();
    }

    /**
     * Draws one wrapped drawable rotated about the centre of its bounds. Size, state, level,
     * alpha, filter and scheduling are forwarded to or from the inner drawable.
     */
    private static final class RotatingDrawable extends Drawable implements Drawable.Callback {

        private final Drawable icon;
        private float rotation;

        private RotatingDrawable(@NonNull Drawable drawable) {
            this.icon = drawable;
            // Registering as the inner drawable's callback sends its invalidations and scheduling
            // through this wrapper to the view.
            drawable.setCallback(this);
        }

        private void syncBounds() {
            icon.setBounds(getBounds());
        }

        void setRotationAngle(float angle) {
            rotation = angle;
            invalidateSelf();
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            int save = canvas.save();
            // Bounds are copied on every draw because the view sets them on the wrapper only.
            syncBounds();
            float cx = getBounds().exactCenterX();
            float cy = getBounds().exactCenterY();
            canvas.rotate(rotation, cx, cy);
            icon.draw(canvas);
            // Restoring to the saved count undoes the rotation, so later drawing on the same
            // canvas is not rotated.
            canvas.restoreToCount(save);
        }

        @Override
        public int getIntrinsicHeight() {
            return icon.getIntrinsicHeight();
        }

        @Override
        public int getIntrinsicWidth() {
            return icon.getIntrinsicWidth();
        }

        @Override
        public int getOpacity() {
            // Reports translucent because the rotated content does not cover its whole bounds.
            return android.graphics.PixelFormat.TRANSLUCENT;
        }

        @Override
        public void invalidateDrawable(@NonNull Drawable who) {
            invalidateSelf();
        }

        @Override
        public boolean isStateful() {
            return icon.isStateful();
        }

        @Override
        protected boolean onLevelChange(int level) {
            boolean changed = icon.setLevel(level);
            if (changed) {
                invalidateSelf();
            }
            return changed;
        }

        @Override
        protected boolean onStateChange(int[] state) {
            // Forwarding state keeps a stateful inner icon following the button, and it redraws
            // only when the inner drawable reports a change.
            boolean changed = icon.setState(state);
            if (changed) {
                invalidateSelf();
            }
            return changed;
        }

        @Override
        public void scheduleDrawable(@NonNull Drawable who, @NonNull Runnable what, long when) {
            scheduleSelf(what, when);
        }

        @Override
        public void setAlpha(int alpha) {
            icon.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
            icon.setColorFilter(colorFilter);
        }

        @Override
        public void unscheduleDrawable(@NonNull Drawable who, @NonNull Runnable what) {
            unscheduleSelf(what);
        }
    }
}
