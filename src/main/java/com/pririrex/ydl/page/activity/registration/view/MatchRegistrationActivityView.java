/*
 * Shows a new-user registration banner, built from a RegistrationActivityData in setData. setData
 * decides whether the banner shows at all, inflates its layout, and picks one of two titles: a
 * remaining-days countdown once the reward is claimed, or a registration reward offer otherwise.
 * Both title builders also set the aspect ratio of the image from the same inflation. Each visible
 * call replaces any earlier content of this layout.
 */
package com.pririrex.ydl.page.activity.registration.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hnzhiqianli.ydl.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.pririrex.ydl.page.activity.registration.data.RegistrationActivityData;
import com.pririrex.ydl.page.activity.registration.data.RegistrationActivityInfoData;
import com.pririrex.ydl.page.main.IMainKt;
import com.pririrex.ydl.sensors.SensorsHelper;
import com.pririrex.ydl.utils.DensityUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.web.WebUrls;

public class MatchRegistrationActivityView extends ConstraintLayout {
    protected MatchRegistrationActivityView() {
        super(null);
    }

    public MatchRegistrationActivityView(Context context) {
        super(context);
    }

    public MatchRegistrationActivityView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns whole days from startTime to endTime, both in yyyy-MM-dd HH:mm:ss form. Dividing by
     * 86400000 ms per day drops the remainder, so 36 hours gives 1. An unparseable string yields
     * 0, which setData treats as no days left.
     */
    private long daysBetween(String startTime, String endTime) {
        @SuppressLint("SimpleDateFormat") DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date dateStart = df.parse(startTime);
            Date dateEnd = df.parse(endTime);
            return (dateEnd.getTime() - dateStart.getTime()) / 86400000;
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Builds the countdown title from a fixed prefix, the day count and a fixed suffix, with only
     * the count at 24sp. The count uses the same arithmetic on the same two timestamps as
     * daysBetween, so it matches the value setData already found positive. The image gets a 375:53
     * width-to-height ratio.
     */
    @SuppressLint("SetTextI18n")
    private SpannableStringBuilder buildRemainingDaysText(RegistrationActivityData data, AppCompatImageView img) {
        SpannableStringBuilder builder = new SpannableStringBuilder("数据会员体验中,剩余");
        // day_start and day_end bracket only the appended number. If parsing failed, they are
        // equal and the size span covers nothing.
        int day_start = builder.length();
        @SuppressLint("SimpleDateFormat") DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date dateStart = df.parse(data.getParticipateTime());
            Date dateEnd = df.parse(data.getActivitySubscribeTime());
            long remaining_days = (dateEnd.getTime() - dateStart.getTime()) / 86400000;
            builder.append(String.valueOf(remaining_days));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        int day_end = builder.length();
        builder.append("天到期");
        builder.setSpan(new AbsoluteSizeSpan(DensityUtils.spToPx(getContext(), 24.0F)), day_start, day_end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // The cast requires iv_img's parent to be a ConstraintLayout, where dimensionRatio takes
        // effect.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) img.getLayoutParams();
        layoutParams.dimensionRatio = "375:53";
        img.setLayoutParams(layoutParams);
        return builder;
    }

    /**
     * Builds a two-line offer. The first line has the day count at 24sp in its own color. The
     * second line is at 11sp, with the price in bold. Offsets taken before and after each append
     * make every span cover exactly its text.
     */
    @SuppressLint("SetTextI18n")
    private SpannableStringBuilder buildRegisterRewardText(RegistrationActivityInfoData data, AppCompatImageView img) {
        SpannableStringBuilder builder = new SpannableStringBuilder("注册就送");
        int day_start = builder.length();
        builder.append(data.getDay());
        int day_end = builder.length();
        builder.append("天数据会员").append("\n");
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(DensityUtils.spToPx(getContext(), 24.0F));
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FFF714"));
        builder.setSpan(absoluteSizeSpan, day_start, day_end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(foregroundColorSpan, day_start, day_end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        int msg_start = builder.length();
        builder.append("价值");
        int msg_select = builder.length();
        builder.append(data.getPrice());
        int msg_select_end = builder.length();
        builder.append("，先到先得哦~");
        int msg_end = builder.length();
        AbsoluteSizeSpan msg_absoluteSizeSpan = new AbsoluteSizeSpan(DensityUtils.spToPx(getContext(), 11.0F));
        ForegroundColorSpan msg_foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#E6FFFCED"));
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        // Size and color cover the whole second line, from its first word to the closing text,
        // while bold covers only the price.
        builder.setSpan(msg_absoluteSizeSpan, msg_start, msg_end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(msg_foregroundColorSpan, msg_start, msg_end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(styleSpan, msg_select, msg_select_end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) img.getLayoutParams();
        layoutParams.dimensionRatio = "375:65";
        img.setLayoutParams(layoutParams);
        return builder;
    }

    /**
     * Hides and empties this view unless the data marks a new-user download, and also for a
     * logged-in old user. Otherwise it rebuilds the banner.
     */
    public void setData(RegistrationActivityData data) {
        if (!data.isNewUserDownload()) {
            removeAllViews();
            setVisibility(GONE);
            return;
        }
        if (IMainKt.isLogined() && data.isOldUser()) {
            removeAllViews();
            setVisibility(GONE);
            return;
        }
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        View view = layoutInflater.inflate(R.layout.layout_ai_experience, null, false);
        view.setLayoutParams(new RelativeLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        AppCompatTextView remaining_days = view.findViewById(R.id.tv_title);
        AppCompatImageView img = view.findViewById(R.id.iv_img);
        AppCompatTextView more = view.findViewById(R.id.tv_details);
        // Claimed reward: the countdown shows only while at least one whole day remains.
        if (data.isGetSuccess()) {
            long remaining_day = daysBetween(data.getParticipateTime(), data.getActivitySubscribeTime());
            // Zero or negative days, including a parse failure, hide the banner and drop its
            // children.
            if (remaining_day <= 0) {
                removeAllViews();
                setVisibility(GONE);
                return;
            }
            remaining_days.setText(buildRemainingDaysText(data, img));
            more.setText("立即查看");
        } else {
            // Unclaimed: if the activity info is null, the title keeps the layout's own text, but
            // the action label is still set.
            RegistrationActivityInfoData info = data.getActivityInfo();
            more.setText("立即领取");
            if (info != null) {
                remaining_days.setText(buildRegisterRewardText(info, img));
            }
        }
        // The whole banner is clickable. It logs an ad click, opens the web page, then reports the
        // click for auto-tracking.
        view.setOnClickListener(v -> {
            SensorsHelper.appActAdClick("新人注册活动", "比分页");
            WebUrls.openIndulgence("比分页");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        setVisibility(VISIBLE);
        // Clearing before adding stops repeated setData calls from stacking banners.
        removeAllViews();
        addView(view);
    }

}
