/*
 * Shows a score push card with fixed content: a red ball icon that rotates continuously, a red
 * rounded background, and set text for the teams, the score, the minute and the event. The
 * rotation is started when the view is built. It is cancelled when the view leaves the window and
 * restarted when the view is attached again.
 */
package com.pririrex.ydl.page.match.view.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hnzhiqianli.ydl.R;

import y5.MatchPushType1Binding;

public class MatchPushViewType_1 extends ConstraintLayout {

    private ObjectAnimator animator;

    public MatchPushViewType_1(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public MatchPushViewType_1(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MatchPushViewType_1(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        MatchPushType1Binding binding = MatchPushType1Binding.inflate(LayoutInflater.from(context), this, true);
        binding.ivBall.setBackgroundResource(R.mipmap.icon_match_push_red_ball);
        binding.ivBallBg.setBackgroundResource(R.mipmap.icon_match_push_red_ball_bg);
        binding.layout.setBackgroundResource(R.drawable.bg_ffe83535_12_shape);
        // The ball turns through 0 to 360 degrees once every 3000 ms at a linear rate. It repeats
        // without end until it is cancelled.
        animator = ObjectAnimator.ofFloat(binding.ivBall, "rotation", 0f, 360f);
        animator.setDuration(3000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
        binding.tvTeam1.setText("主队国足厉害的哈哈哈");
        binding.tvTeam2.setText("测试客队西班牙");
        binding.tvScore1.setText("8");
        binding.tvScore2.setText("5");
        binding.tvTime.setText("90'");
        binding.tvDesc.setText("进球");
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // After the cancel in onDetachedFromWindow, isStarted is false, so attaching again
        // restarts the rotation from 0. A first attach while the animation is already running does
        // nothing.
        if (animator != null && !animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The cancel comes before super so that the endless animation stops once the view is off
        // screen.
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
