/*
 * Shows a single-tab pager for followed experts and styles its tab headers. onReadArguments takes
 * the tab bar and pager from the binding and passes the tab list to setupTabs. setupTabs gives the
 * pager an adapter that builds one fragment per list entry, then links the pager to the tab bar.
 * The linking callback gives each tab a styled text view, and the selection listener restyles that
 * same view when the selection changes. onViewReady sets up the back button and a transparent
 * toolbar, and onDestroy removes the listener that setupTabs added.
 */
package com.pririrex.ydl.page.expert.view.activity;

import app.binding.ActivityExpertFollowBinding;
import app.expert.ExpertTabFragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.hnzhiqianli.ydl.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.pririrex.ydl.base.activity.BaseActivity;

import java.util.ArrayList;

@Route(path = "/app/ExpertFollowActivity")
public class ExpertFollowActivity extends BaseActivity<ActivityExpertFollowBinding> {
    /**
     * Each constant describes one page. label is the tab text shown by bindTabView.
     */
    public enum ExpertFollowTabs{
        TAB_EXPERT_FOLLOW("关注专家", 0);

        public final String label;
        public final int position;

        ExpertFollowTabs(String label, int position) {
            this.label = label;
            this.position = position;
        }
    }

    private TabLayout tabLayout;
    private ViewPager2 viewPager;

    @Override
    protected String getPageTitle() {
        return "专家关注页";
    }

    /**
     * The order of this list sets both the page order and the tab order, because the adapter and
     * the tab binding both index into it by position.
     */
    private ArrayList<ExpertFollowTabs> createTabs() {
        ArrayList<ExpertFollowTabs> tabs = new ArrayList<>();
        tabs.add(ExpertFollowTabs.TAB_EXPERT_FOLLOW);
        return tabs;
    }

    /**
     * Restyles tabs as the selection moves. It relies on bindTabView having already given each tab
     * its custom view, so createTabView changes that view in place. The returned view is not
     * attached here.
     */
    private final TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }

        @Override
        @SensorsDataInstrumented
        public void onTabSelected(TabLayout.Tab tab) {
            createTabView(ExpertFollowActivity.this, true, tab);
            SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            createTabView(ExpertFollowActivity.this, false, tab);
        }
    };

    // Styles the tab's text view for the selected or unselected state, reusing an existing custom view.
    public static AppCompatTextView createTabView(Context context, boolean selected, TabLayout.Tab tab) {
        // When the tab has no custom view yet, a new view is created and returned, and the caller
        // must attach it.
        AppCompatTextView tabTextView;
        if (tab.getCustomView() == null) {
            tabTextView = new AppCompatTextView(context);
        } else {
            tabTextView = (AppCompatTextView) tab.getCustomView();
        }
        tabTextView.setTextColor(ContextCompat.getColor(context, selected ? R.color.color_1F1F1F : R.color.color_701F1F1F));
        tabTextView.setTextSize(selected ? 18 : 14);
        tabTextView.setTypeface(Typeface.defaultFromStyle(selected ? Typeface.BOLD : Typeface.NORMAL));
        return tabTextView;
    }

    private void setupTabs(ArrayList<ExpertFollowTabs> tabs) {

        // The listener is removed again in onDestroy.
        tabLayout.addOnTabSelectedListener(tabSelectedListener);

        // Keeps every page alive off screen. The list must not be empty, because ViewPager2
        // rejects a limit of 0.
        viewPager.setOffscreenPageLimit(tabs.size());

        viewPager.setAdapter(new FragmentStateAdapter(getSupportFragmentManager(), getLifecycle()) {

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Fragments are chosen by the tab entry, not by the raw index. Any entry without a
                // case gets an empty Fragment.
                switch (tabs.get(position)) {
                    case TAB_EXPERT_FOLLOW:
                        return new ExpertTabFragment();
                    default:
                        return new Fragment();
                }
            }

            @Override
            public int getItemCount() {
                return tabs.size();
            }
        });

        // This must run after setAdapter, because TabLayoutMediator.attach needs the pager to have
        // an adapter. The lambda is called once per position to build each tab.
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> bindTabView(tabs, tab, position)).attach();
    }

    /**
     * The list is a raw ArrayList, so each entry is cast back to the enum. Position 0 gets the
     * selected style because the first tab starts out selected.
     */
    private void bindTabView(ArrayList tabs, TabLayout.Tab tab, int position) {
        TextView tabTextView = createTabView(this, position == 0, tab);
        tabTextView.setText(((ExpertFollowTabs) tabs.get(position)).label);
        tab.setCustomView(tabTextView);
    }

    @Override
    protected void onReadArguments(Bundle args) {
        super.onReadArguments(args);
        // Both fields must be set before setupTabs, which reads them.
        tabLayout = binding.toolbar.tabLayout;
        viewPager = binding.viewPager;
        setupTabs(createTabs());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the addOnTabSelectedListener call in setupTabs.
        tabLayout.removeOnTabSelectedListener(tabSelectedListener);
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        binding.toolbar.ivBack.setOnClickListener(this::onBackClick);
        binding.toolbar.getRoot().setBackgroundColor(Color.TRANSPARENT);
    }

    @SensorsDataInstrumented
    private void onBackClick(View view) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
