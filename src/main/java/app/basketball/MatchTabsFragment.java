/*
 * Hosts the football score tabs, with four list pages in a ViewPager2 linked to a TabLayout with
 * custom tab views. initView builds the pager and tabs and opens on the second tab. The
 * page-change callback restyles the tabs and sends users who are not logged in to login when they
 * open the follow tab, setting AppConfig.flagOne so that onResume brings them back to the second
 * tab. Bus events from other screens switch the page, with registration paired between
 * onCreateView and onDestroyView.
 */
package app.basketball;

import app.binding.FootballGameListBinding;

import app.config.AppConfig;

import app.route.LoginRoutes;

import app.ui.base.BaseBindingFragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.hnzhiqianli.ydl.R;
import com.pririrex.ydl.event.EventBusHelperKt;
import com.pririrex.ydl.event.MainTabSelectEvent;
import com.pririrex.ydl.event.MatchTabSelectEvent;
import com.pririrex.ydl.page.main.GameType;
import com.pririrex.ydl.page.main.IMainKt;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class MatchTabsFragment extends BaseBindingFragment<FootballGameListBinding> {

    private List<BaseBindingFragment> pageFragments = new ArrayList<>();

    private TabLayoutMediator tabMediator;

    /**
     * Replaced in parseArguments by the gameCode argument, or by an empty string when there are no
     * arguments.
     */
    private String gameCode = "111111";

    private boolean viewCreated = false;

    /**
     * Static, so it is shared by every instance and stays true once any instance has built its
     * tabs.
     */
    public static boolean initialized = false;


    public static MatchTabsFragment newInstance(String gameCode) {
        MatchTabsFragment fragment = new MatchTabsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("gameCode", gameCode);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected String getPageTitle() {
        return "比分-足球";
    }


    @Override
    protected void parseArguments(Bundle arguments) {
        super.parseArguments(arguments);
        this.gameCode = getArguments() != null ? getArguments().getString("gameCode", "") : "";
    }

    @Override
    protected void initView() {
        super.initView();

        // Four titles; the pager item count and tab labels both come from this array, so the
        // indexes 1, 2 and 3 used below depend on its order.
        String[] titles = {getString(R.string.all), "热门", "焦点", getString(R.string.attention)};

        pageFragments.add(MatchListFragment.newInstance("全部", "足球",gameCode));
        pageFragments.add(MatchListFragment.newInstance("热门", "足球",gameCode));
        pageFragments.add(MatchListFragment.newInstance("焦点", "足球",gameCode));
        pageFragments.add(MatchListFragment.newInstance("关注", "足球",gameCode));

        // -1 is the ViewPager2 default limit constant, so no extra pages are kept alive beyond
        // what the underlying RecyclerView caches.
        binding.viewPager.setOffscreenPageLimit(-1);
        binding.viewPager.setAdapter(new FragmentStateAdapter(getChildFragmentManager(), getLifecycle()) {

            @Override
            public int getItemCount() {
                return titles.length;
            }

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // The pages actually shown are created here on demand, with the tab title as the
                // list type and the gameCode from the arguments.
                return MatchListFragment.newInstance(titles[position], "football",gameCode);
            }
        });

        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback);

        // The two false flags turn off automatic tab refresh and smooth scrolling on tab clicks,
        // so tab views are configured once here and jumps between tabs are immediate.
        tabMediator = new TabLayoutMediator(binding.tabLay, binding.viewPager, false, false, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                View tabView = LayoutInflater.from(getActivity()).inflate(R.layout.item_tab_custom, null);
                TextView tv_tab_text = tabView.findViewById(R.id.tv_tab_text);
                View view_tab_indicator = tabView.findViewById(R.id.view_tab_indicator);
                tv_tab_text.setText(titles[position]);
                // Styles tab 1 as selected from the start because it is the tab opened below; the
                // callback takes over styling on later page changes.
                if (position == 1) {
                    tv_tab_text.setTextColor(Color.parseColor("#FF3D3D3D"));
                    tv_tab_text.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                    view_tab_indicator.setVisibility(View.VISIBLE);
                } else {
                    tv_tab_text.setTextColor(Color.parseColor("#FF666666"));
                    tv_tab_text.setTypeface(Typeface.DEFAULT);
                    view_tab_indicator.setVisibility(View.INVISIBLE);
                }
                tab.setCustomView(tabView);
            }
        });

        tabMediator.attach();
        // Selecting the tab and setting the pager item both point at index 1, keeping them matched
        // on first display.
        binding.tabLay.getTabAt(1).select();
        binding.viewPager.setCurrentItem(1);
        initialized = true;

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.viewCreated = true;
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Registered here and unregistered in onDestroyView, so bus events are only received while
        // a view and binding exist.
        EventBusHelperKt.registerEventBus(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusHelperKt.unregisterEventBus(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // flagOne is set when an unlogged user opens the follow tab; on return from login the page
        // goes back to tab 1 and the flag is cleared so later resumes keep the current tab.
        if (AppConfig.flagOne) {
            binding.tabLay.getTabAt(1).select();
            binding.viewPager.setCurrentItem(1);
            AppConfig.flagOne = false;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTabSelectEvent(MainTabSelectEvent event) {
        // Main tab type 3 opens pager page 3, the follow list, which goes through the same login
        // check in the page-change callback.
        if (event.getMainTabType() == 3) {
            binding.viewPager.setCurrentItem(3);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTabSelectEvent(MatchTabSelectEvent event) {
        // A football match tab event opens page 2, the focus list.
        if (event.getGameType() == GameType.TYPE_ZQ) {
            binding.tabLay.getTabAt(2).select();
            binding.viewPager.setCurrentItem(2);
        }
    }

    /**
     * Runs on every page change, including programmatic ones from setCurrentItem, so login checks
     * and tab styling also apply to event-driven switches.
     */
    private ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            // 如果是切换到 关注页面  接着判断是否登录
            if (position == 3 && !IMainKt.isLogined()) {
                AppConfig.flagOne = true;
                LoginRoutes.navigateToLoginPhone();
            }
            int tabCount = binding.tabLay.getTabCount();
            // Restyles every tab on each change: only the tab at the new position gets bold darker
            // text and a visible indicator, the rest are reset, and tabs without a custom view are
            // skipped.
            for (int i = 0; i < tabCount; i++) {
                TabLayout.Tab tab = binding.tabLay.getTabAt(i);
                View customView = tab.getCustomView();
                if (customView != null) {
                    TextView tv_tab_text = customView.findViewById(R.id.tv_tab_text);
                    View view_tab_indicator = customView.findViewById(R.id.view_tab_indicator);
                    if (tab.getPosition() == position) {
                        tv_tab_text.setTextColor(Color.parseColor("#FF3D3D3D"));
                        tv_tab_text.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                        view_tab_indicator.setVisibility(View.VISIBLE);
                    } else {
                        tv_tab_text.setTextColor(Color.parseColor("#FF666666"));
                        tv_tab_text.setTypeface(Typeface.DEFAULT);
                        view_tab_indicator.setVisibility(View.INVISIBLE);
                    }
                }
            }
        }
    };


}
