/*
 * Centered popup that renders an HTML string, given at construction, into its content text view
 * and closes when the confirm view is tapped.
 */
package com.pririrex.ydl.page.shop.widgets;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hnzhiqianli.ydl.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 优惠券使用范围弹窗
 */
public class CouponRangePopupView extends CenterPopupView {
    /**
     * Kept as raw markup and parsed with Html.fromHtml only in onCreate; being final, it cannot
     * change after construction.
     */
    private final String htmlContent;

    public CouponRangePopupView(@NonNull Context context, String htmlContent) {
        super(context);
        this.htmlContent = htmlContent;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_coupon_range;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvContent = findViewById(R.id.tv_content);
        // Each view is looked up and null-checked, so a layout missing either view still opens.
        // The content then stays blank, or no confirm handler is attached.
        if (tvContent != null) {
            tvContent.setText(Html.fromHtml(htmlContent));
        }
        if (findViewById(R.id.tv_confirm) != null) {
            findViewById(R.id.tv_confirm).setOnClickListener(v -> onConfirmClick(v));
        }
    }

    @SensorsDataInstrumented
    private void onConfirmClick(View v) {
        // The tap is tracked after dismiss() runs.
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
