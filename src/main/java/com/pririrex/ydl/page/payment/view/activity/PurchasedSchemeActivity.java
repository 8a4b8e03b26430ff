/*
 * Shows the user's purchased schemes in a one-tab ViewPager2 with a custom tab header.
 * initViewPager registers a selection listener, sets the adapter and attaches a TabLayoutMediator
 * whose bindTab styles each tab through createTabView. Later selection changes restyle the same
 * custom views through the listener, and onDestroy detaches the mediator.
 */
package com.pririrex.ydl.page.payment.view.activity;

import app.binding.ExpertDetailsTabBinding;
import app.binding.PurchasedSchemeBinding;

import android.graphics.Color;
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

import app.mine.scheme.PurchasedTabFragment;
import app.mine.scheme.VideoSchemeFragment;

/**
 * 已解读方案和视频方案
 */
@Route(path = "/app/PurchasedSchemeActivity")
public class PurchasedSchemeActivity extends BaseActivity<PurchasedSchemeBinding> {

    /**
     * Kept in a field so that onDestroy can detach it.
     */
    private TabLayoutMediator tabMediator;

    @Override
    protected String getPageTitle() {
        return "已购解读页";
    }

    @Override
    protected void onReadArguments(Bundle savedInstanceState) {
        super.onReadArguments(savedInstanceState);
        binding.ivBack.setOnClickListener(v -> onBackClick(v));
        //view pager
        initViewPager();
    }

    /**
     * Reuses the tab's existing custom view if it has one, so that later calls only restyle it;
     * otherwise it inflates a new tab layout. A selected tab gets the highlight colour, bold text
     * and a visible line. An unselected tab gets the other colour and normal text, and its line
     * becomes INVISIBLE so it still takes up space. Returns the view and its label so that callers
     * can set the text.
     */
    private Pair<View, AppCompatTextView> createTabView(boolean isSelected, TabLayout.Tab tab) {
        View view = tab.getCustomView() == null ? ExpertDetailsTabBinding.inflate(LayoutInflater.from(this), null, false).getRoot()
                : tab.getCustomView();
        AppCompatTextView tvName = view.findViewById(R.id.tv_tab_name);
        View indicator = view.findViewById(R.id.line);
        tvName.setTextColor(Color.parseColor(isSelected ? "#FFE62E34" : "#E5000000"));
        tvName.setTypeface(isSelected ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
        indicator.setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);
        return Pair.create(view, tvName);
    }

    private void initViewPager() {
        // With one title, getItemCount returns 1, so createFragment is only ever asked for
        // position 0.
        String[] titles = new String[]{"已购方案"};
        binding.tabLayout.addOnTabSelectedListener(tabSelectedListener);
        binding.viewPager2.setOffscreenPageLimit(1);
        binding.viewPager2.setAdapter(new FragmentStateAdapter(getSupportFragmentManager(), getLifecycle()) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                switch (position) {
                    case 0:
                        return new PurchasedTabFragment();
                    case 1:
                        return new VideoSchemeFragment();
                }
                return null;
            }

            @Override
            public int getItemCount() {
                return titles.length;
            }


        });

        tabMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager2, (tab, position) -> bindTab(titles, tab, position));
        tabMediator.attach();
    }

    private void bindTab(String[] titles, @NonNull TabLayout.Tab tab, int position) {
        String title = titles[position];
        // Position 0 starts styled as selected, matching the first tab being the selected one.
        Pair<View, AppCompatTextView> pair = createTabView(position == 0, tab);
        pair.second.setText(title);
        tab.setCustomView(pair.first);
    }

    private final TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        @SensorsDataInstrumented
        public void onTabSelected(TabLayout.Tab tab) {
            // Passing the tab makes createTabView restyle the tab's existing custom view rather
            // than inflate a new one.
            createTabView(true, tab);
            SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            createTabView(false, tab);
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    @SensorsDataInstrumented
    private void onBackClick(View v) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Detaching stops the mediator from following the pager and its adapter.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (tabMediator != null) {
            tabMediator.detach();
        }
    }
}
