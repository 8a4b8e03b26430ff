/*
 * Bottom popup that shows one VideoSchemeData entry: a fixed heading, the entry's title, and its
 * content rendered from HTML markup, with the back icon dismissing it. setBean has to be called
 * before the popup is created, because onCreate reads bean once and leaves the title and content
 * views unfilled when it is null.
 */
package com.pririrex.ydl.page.payment.view.popup;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hnzhiqianli.ydl.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.pririrex.ydl.page.mine.data.VideoSchemeData;

public class VideoSchemePopupView extends BottomPopupView {

    /**
     * Read only in onCreate, so setting it after creation does not refresh the views already
     * shown.
     */
    private VideoSchemeData bean;

    public VideoSchemePopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_video_scheme;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ImageView ivBack = findViewById(R.id.iv_back);
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvContent = findViewById(R.id.tv_content);
        TextView tvSchemeTitle = findViewById(R.id.tv_schemTitle);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        tvTitle.setText("解读详情");
        // The heading and back handler are set before this check, so a popup without data can
        // still be closed.
        if (bean == null) {
            return;
        }
        // Html.fromHtml turns the content's markup into styled text for the TextView.
        tvContent.setText(Html.fromHtml(bean.getContent()));
        tvSchemeTitle.setText(bean.getTitle());
    }

    public void setBean(VideoSchemeData bean) {
        this.bean = bean;
    }
}
