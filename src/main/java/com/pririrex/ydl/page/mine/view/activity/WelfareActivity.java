/*
 * Hosts the welfare quest page in a ViewPager2 with one page per entry of tabTitles, under a
 * toolbar with a back button. The toolbar's tab strip is hidden but still linked through a
 * TabLayoutMediator, which builds one styled tab per title via bindTabTitle while the selection
 * listener restyles tabs as the selection changes. onDestroy detaches the mediator.
 */
package com.pririrex.ydl.page.mine.view.activity;

import app.binding.ActivityWelfareBinding;
import app.binding.ExpertDetailsTabBinding;

import app.mine.WelfareQuestFragment;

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

@Route(path = "/app/WelfareActivity")
public class WelfareActivity extends BaseActivity<ActivityWelfareBinding> {

    private TabLayoutMediator tabLayoutMediator;
    /**
     * Drives both the adapter's page count and each page's argument, so adding a title adds both a
     * page and a tab.
     */
    private final String[] tabTitles = {"任务中心"};

    @Override
    protected String getPageTitle() {
        return "福利中心页";
    }

    @Override
    protected void onReadArguments(Bundle arguments) {
        super.onReadArguments(arguments);

        // The strip is hidden, though tabs are still created and bound below.
        binding.toolbar.tabLayout.setVisibility(View.GONE);
        binding.toolbar.tvTitle.setText(getString(R.string.welfare_page_title));

        binding.toolbar.ivBack.setOnClickListener(this::onBackClick);

        binding.toolbar.tabLayout.addOnTabSelectedListener(tabSelectedListener);
        // -1 is ViewPager2's default-limit value, leaving page retention to the pager's own
        // RecyclerView caching.
        binding.viewPager.setOffscreenPageLimit(-1);
        binding.viewPager.setAdapter(new FragmentStateAdapter(getSupportFragmentManager(), getLifecycle()) {

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Each page receives its title string as its only argument.
                return WelfareQuestFragment.newInstance(tabTitles[position]);
            }

            @Override
            public int getItemCount() {
                return tabTitles.length;
            }
        });
        tabLayoutMediator = new TabLayoutMediator(binding.toolbar.tabLayout,
                binding.viewPager, WelfareActivity.this::bindTabTitle);
        tabLayoutMediator.attach();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Assigned in onReadArguments; the null check covers a destroy before that ran.
        if (tabLayoutMediator != null)
            tabLayoutMediator.detach();
    }

    /**
     * Reuses or inflates the tab view and applies selected (black, bold, underline visible) or
     * unselected (grey, normal, underline invisible) styling, returning the view and its title
     * text.
     */
    private Pair<View, AppCompatTextView> createTabView(boolean select, TabLayout.Tab tab) {
        View tabView = tab.getCustomView();

        if (tabView == null) {
            tabView = ExpertDetailsTabBinding.inflate(LayoutInflater.from(this), null, false).getRoot();
        } else {
            tabView = tab.getCustomView();
        }

        AppCompatTextView expertCountTextView = tabView.findViewById(R.id.tv_tab_name);
        View line = tabView.findViewById(R.id.line);
        expertCountTextView.setTextColor(getResources().getColor(select ? R.color.black : R.color.color_808080));
        expertCountTextView.setTypeface(select ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
        line.setVisibility(select ? View.VISIBLE : View.INVISIBLE);
        return Pair.create(tabView, expertCountTextView);
    }

    private final TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {

        @Override
        public void onTabReselected(@NonNull TabLayout.Tab tab) {
        }

        @Override
        @SensorsDataInstrumented
        public void onTabSelected(@NonNull TabLayout.Tab tab) {
            // Restyles the newly selected tab, then reports the selection to analytics.
            createTabView(true, tab);
            SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
        }

        @Override
        public void onTabUnselected(@NonNull TabLayout.Tab tab) {
            createTabView(false, tab);
        }
    };


    /** back事件 */
    @SensorsDataInstrumented
    private void onBackClick(View view) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Mediator callback: looks up the title for the position, styles position 0 as selected
     * because the pager opens there, sets the text and installs the view on the tab.
     */
    private void bindTabTitle(TabLayout.Tab tab, int position) {
        String title = tabTitles[position];
        Pair<View, AppCompatTextView> tabPair = createTabView(position == 0, tab);
        tabPair.second.setText(title);
        tab.setCustomView(tabPair.first);
    }

}
