/*
 * Runs the about page: a back arrow that finishes the activity, a product-introduction row that
 * shows or hides a detail text and switches its arrow icon, a version label filled from a fixed
 * literal, and a long press on the icon that toasts the channel ID. Each click handler does its
 * work first and then reports the click to Sensors auto-tracking.
 */
package com.pririrex.ydl.page.systemSet.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import app.binding.AboutUsBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hnzhiqianli.ydl.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.pririrex.ydl.base.activity.BaseActivity;
import com.pririrex.ydl.utils.BuildUtilsKt;

@Route(path = "/app/AboutUsActivity")
public class AboutUsActivity extends BaseActivity<AboutUsBinding> {
    
    @Override
    protected String getPageTitle() {
        return "关于我们页";
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        binding.appBarLayout.ivBack.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Only two states are handled. VISIBLE becomes GONE with the up arrow, and GONE becomes
        // VISIBLE with the down arrow. A detail view left INVISIBLE matches neither branch, so the
        // tap changes nothing but is still tracked.
        binding.tvProductIntroduce.setOnClickListener(v -> {
            if (binding.tvProductIntroduceDetail.getVisibility() == View.VISIBLE) {
                binding.tvProductIntroduceDetail.setVisibility(View.GONE);
                binding.ivArrows.setBackgroundResource(R.mipmap.icon_arrows_up);
            } else if (binding.tvProductIntroduceDetail.getVisibility() == View.GONE) {
                binding.tvProductIntroduceDetail.setVisibility(View.VISIBLE);
                binding.ivArrows.setBackgroundResource(R.mipmap.icon_arrows_down);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.cvIcon.setOnLongClickListener(this::onIconLongClick);
    }

    private boolean onIconLongClick(View v) {
        // Concatenating with an empty string turns whatever getChannelID returns into the toast
        // text. Returning false leaves the long press unconsumed.
        Toast.makeText(this, "" + BuildUtilsKt.getChannelID(), Toast.LENGTH_SHORT).show();
        return false;
    }

    @Override
    protected void onReadArguments(Bundle args) {
        super.onReadArguments(args);
        binding.appBarLayout.tvTitle.setText(getString(R.string.about_us));
        binding.tvVersion.setText(getString(R.string.app_version, "v 4.1.0"));
    }
}
