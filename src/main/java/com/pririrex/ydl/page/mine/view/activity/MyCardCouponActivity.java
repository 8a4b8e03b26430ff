/*
 * Shows the user's coupons in three tabs backed by a ViewPager2, with one CouponListFragment per
 * tab built from that tab's title. onReadArguments wires the toolbar, the pager adapter and a
 * TabLayoutMediator whose callback, bindTabTitle, gives each tab a custom view. The selection
 * listener restyles that same custom view as the selection moves. createTabView is shared by both
 * paths: it inflates a tab view only when the tab has none, and otherwise restyles the existing
 * one. onDestroy detaches the mediator.
 */
package com.pririrex.ydl.page.mine.view.activity;

import app.binding.ExpertDetailsTabBinding;
import app.binding.MyCardCouponBinding;
import app.mine.CouponListFragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.hnzhiqianli.ydl.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.pririrex.ydl.base.activity.BaseActivity;

/**
 * 我的卡券
 */
@Route(path = "/app/MyCardCouponActivity")
public class MyCardCouponActivity extends BaseActivity<MyCardCouponBinding> {

    private TabLayoutMediator tabLayoutMediator;
    /**
     * The array's order fixes each tab's position and the tab count. The same index picks the
     * fragment's argument and the tab's label.
     */
    private final String[] tabTitles = new String[]{"待使用", "已使用", "已过期"};

    @Override
    protected String getPageTitle() {
        return "我的卡券页";
    }

    @Override
    protected void onReadArguments(Bundle args) {
        super.onReadArguments(args);
        binding.toolbar.tvTitle.setText(getString(R.string.coupon_page_title));
        binding.toolbar.ivBack.setOnClickListener(this::onBackClick);
        // Tab styling after the initial bind comes only from this listener, which restyles the
        // tab's existing custom view.
        binding.toolbar.tabLayout.addOnTabSelectedListener(tabSelectedListener);
        binding.vp.setOffscreenPageLimit(-1);
        binding.vp.setAdapter(new FragmentStateAdapter(getSupportFragmentManager(), getLifecycle()) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Position runs from 0 to tabTitles.length - 1 because getItemCount returns that
                // length, so the index is always in range.
                return CouponListFragment.newInstance(tabTitles[position]);
            }

            @Override
            public int getItemCount() {
                return tabTitles.length;
            }
        });
        // On attach, the mediator builds one tab per adapter item and calls bindTabTitle for each,
        // so the tab strip and the pages stay in step.
        tabLayoutMediator = new TabLayoutMediator(binding.toolbar.tabLayout, binding.vp, this::bindTabTitle);
        tabLayoutMediator.attach();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The mediator is assigned only in onReadArguments, so it is still null if the activity is
        // destroyed before that method ran.
        if (null != tabLayoutMediator) {
            tabLayoutMediator.detach();
        }
    }

    @SensorsDataInstrumented
    private void onBackClick(View view) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void bindTabTitle(TabLayout.Tab tab, int position) {
        final String title = tabTitles[position];
        // The first tab starts out styled as selected, matching the ViewPager2's default starting
        // page of 0. Later changes go through the listener.
        Pair<View, AppCompatTextView> tabViewPair = createTabView(position == 0, tab);
        tabViewPair.second.setText(title);
        tab.setCustomView(tabViewPair.first);
    }

    private final TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }

        @Override
        @SensorsDataInstrumented
        public void onTabSelected(TabLayout.Tab tab) {
            // The tab already has a custom view at this point, so only its colour, weight and
            // underline change and its text stays.
            createTabView(true, tab);
            SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            createTabView(false, tab);
        }
    };


    private Pair<View, AppCompatTextView> createTabView(boolean selected, TabLayout.Tab tab) {
        // Inflates a fresh tab layout only on first use. Later calls return the same view, so the
        // label text set in bindTabTitle survives restyling.
        View tabView = (tab.getCustomView() == null) ? ExpertDetailsTabBinding.inflate(LayoutInflater.from(this), null, false).getRoot() : tab.getCustomView();
        AppCompatTextView tvTabName = tabView.findViewById(R.id.tv_tab_name);
        View line = tabView.findViewById(R.id.line);
        tvTabName.setTextColor(getResources().getColor(selected ? R.color.black : R.color.color_808080));
        tvTabName.setTypeface(selected ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
        // INVISIBLE rather than GONE keeps the underline's space, so the tab's size does not
        // change when the selection moves.
        line.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        return Pair.create(tabView, tvTabName);
    }

}
