/*
 * Screen routed as "/app/BoundIDCardActivity" that only wires a back button and sets its toolbar
 * title. The page title string is what getPageTitle hands to the base activity. The back click
 * finishes the activity and then reports the click to analytics.
 */
package com.pririrex.ydl.page.mine.view.activity;

import android.os.Bundle;
import android.view.View;

import app.binding.BoundIdcardBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hnzhiqianli.ydl.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.pririrex.ydl.base.activity.BaseActivity;

@Route(path = "/app/BoundIDCardActivity")
public class BoundIDCardActivity extends BaseActivity<BoundIdcardBinding> {
    @Override
    protected String getPageTitle() {
        return "绑定身份证页";
    }


    @Override
    protected void onViewReady() {
        super.onViewReady();
        // Finishing comes before the tracking call; both run on every tap.
        binding.appBarLayout.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                BoundIDCardActivity.this.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    @Override
    protected void onReadArguments(Bundle arguments) {
        super.onReadArguments(arguments);
        // The title is set here rather than in onViewReady, using the bound toolbar's title view.
        binding.appBarLayout.tvTitle.setText(getString(R.string.bound_ID_card));
    }
}
