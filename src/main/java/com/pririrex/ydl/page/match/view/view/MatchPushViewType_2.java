/*
 * Shows a score push card bound from a GTScoreData. It has the same rotating red ball as
 * MatchPushViewType_1 on a different background shape. setData fills the event text with a
 * coloured span, the match line with or without the score, the match minute with any added time,
 * and the event icon. All of these come from the item's kind-based helpers.
 */
package com.pririrex.ydl.page.match.view.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hnzhiqianli.ydl.R;
import com.pririrex.ydl.getui.data.GTScoreData;

import y5.MatchPushType2Binding;

public class MatchPushViewType_2 extends ConstraintLayout {

    /**
     * Kept after inflation so that setData can write into the views. Every constructor calls
     * initView, so it is set once construction is done.
     */
    private MatchPushType2Binding binding;
    private ObjectAnimator animator;

    public MatchPushViewType_2(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public MatchPushViewType_2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MatchPushViewType_2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        binding = MatchPushType2Binding.inflate(LayoutInflater.from(context), this, true);
        binding.ivBall.setBackgroundResource(R.mipmap.icon_match_push_red_ball);
        binding.ivBallBg.setBackgroundResource(R.mipmap.icon_match_push_red_ball_bg);
        binding.layout.setBackgroundResource(R.drawable.bg_e5e83535_12_shape);
        animator = ObjectAnimator.ofFloat(binding.ivBall, "rotation", 0f, 360f);
        animator.setDuration(3000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (animator != null && !animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    public void setData(GTScoreData gtScoreData) {
        if(binding==null){
            return;
        }
        //赋值事件描述
        if (TextUtils.isEmpty(gtScoreData.getTypeNameFromKind())) {
            binding.tvDesc.setText("");
        } else {
            SpannableString string = new SpannableString(gtScoreData.getTypeNameFromKind());
            // Colours characters from index [0] up to, but not including, [1]. For example, [0, 2]
            // colours the first two characters. Both indices must fall within the text length or
            // setSpan throws.
            string.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_FFFFF763)),gtScoreData.getColorIndexFromKind()[0],gtScoreData.getColorIndexFromKind()[1], Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            binding.tvDesc.setText(string);
        }

        //赋值比分
        if (TextUtils.isEmpty(gtScoreData.getHome()) || TextUtils.isEmpty(gtScoreData.getAway())) {
            binding.tvVs.setText("");
        } else {
            //根据事件Icon return true 显示比分
            String vs = "";
            if (gtScoreData.isShowScoreFromKind()) {
                // For home "A", away "B" and scores 2 and 1, this gives "A  2 - 1  B". The else
                // branch gives "A  -  B".
                vs = gtScoreData.getHome() + "  " + gtScoreData.getHomeScore() +" - "+ gtScoreData.getAwayScore() + "  " + gtScoreData.getAway();
            } else {
                vs = gtScoreData.getHome() + "  -  " + gtScoreData.getAway();
            }
            binding.tvVs.setText(vs);
        }
        //赋值时间
        if(!TextUtils.isEmpty(gtScoreData.getKind())){
            // The kind must be numeric. A kind of zero or less clears the time. With a positive
            // kind and an empty time, or with an empty kind, the earlier text is left as it was.
            if(Integer.parseInt(gtScoreData.getKind())<=0){
                binding.tvTime.setText("");
            }else if (!TextUtils.isEmpty(gtScoreData.getTime())) {
                String time = gtScoreData.getTime() + "'";
                // For time "45" and overtime "2", this shows "45' + 2'". The overtime must also be
                // numeric, or parseInt throws.
                if (Integer.parseInt(gtScoreData.getOvertime()) > 0) {
                    time += " + " + gtScoreData.getOvertime() + "'";
                }
                binding.tvTime.setText(time);
            }

        }



        // The icon is set on every call, whatever happened to the text fields above.
        binding.ivIcon.setImageResource(gtScoreData.getIconFromKind());


    }


}
