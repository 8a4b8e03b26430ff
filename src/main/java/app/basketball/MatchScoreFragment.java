/*
 * Hosts the basketball score lists as three swipeable tabs (all, hot and attention), each a
 * BasketballMatchFragment built with the game code from the arguments. initView wires a ViewPager2
 * to a TabLayout with custom tab views and opens on the hot tab. A page-change callback restyles
 * the tabs and sends a logged-out user to phone login when the attention tab is shown. The static
 * AppConfig.flagTwo carries that detour across screens: onResume sees it, moves back to the hot
 * tab and clears it. EventBus events can switch the page while the view exists.
 */
package app.basketball;

import app.binding.BasketballGameListBinding;
import app.config.AppConfig;
import app.route.LoginRoutes;
import app.ui.base.BaseBindingFragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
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

public class MatchScoreFragment extends BaseBindingFragment<BasketballGameListBinding> {
    private List<BaseBindingFragment> fragments = new ArrayList<>();
    private TabLayoutMediator tabMediator;
    /**
     * Read from the arguments in onCreate, which runs before the view is built, so initView can
     * pass it to each page.
     */
    private String gameCode;

    /**
     * Static and public, so one value is shared by every instance; set to true at the end of
     * initView.
     */
    public static boolean tabsInitialized = false;

    private ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);

            // The attention tab asks for a login first
            if (position == 2 && !IMainKt.isLogined()) {
                // Read by onResume: after returning from login, the pager goes back to the hot tab
                // instead of staying on attention.
                AppConfig.flagTwo = true;
                LoginRoutes.navigateToLoginPhone();
            }

            // Every tab with a custom view is restyled. The selected tab gets dark bold text and a
            // visible indicator; the others get grey regular text and an INVISIBLE indicator,
            // which keeps its layout space.
            int count = binding.tabLay.getTabCount();
            for (int i = 0; i < count; i++) {
                TabLayout.Tab tab = binding.tabLay.getTabAt(i);
                View customView = tab.getCustomView();
                if (customView != null) {
                    TextView tvTabText = customView.findViewById(R.id.tv_tab_text);
                    View indicator = customView.findViewById(R.id.view_tab_indicator);
                    if (tab.getPosition() == position) {
                        tvTabText.setTextColor(Color.parseColor("#FF3D3D3D"));
                        tvTabText.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                        indicator.setVisibility(View.VISIBLE);
                    } else {
                        tvTabText.setTextColor(Color.parseColor("#FF666666"));
                        tvTabText.setTypeface(Typeface.DEFAULT);
                        indicator.setVisibility(View.INVISIBLE);
                    }
                }
            }
        }
    };

    /**
     * Stores the game code in the arguments so it survives re-creation of the fragment; onCreate
     * reads it back.
     */
    public static MatchScoreFragment newInstance(String gameCode) {
        MatchScoreFragment fragment = new MatchScoreFragment();
        Bundle args = new Bundle();
        args.putString("gameCode", gameCode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getPageTitle() {
        return "比分-篮球";
    }

    @Override
    protected void initView() {
        super.initView();

        // Index 0 is all, 1 is hot and 2 is attention; the page callback, onResume and the event
        // handlers rely on these positions.
        String[] titles = {getString(R.string.all), "热门", getString(R.string.attention)};
        fragments.add(BasketballMatchFragment.newInstance(getString(R.string.all), "篮球", gameCode));
        fragments.add(BasketballMatchFragment.newInstance("热门", "篮球", gameCode));
        fragments.add(BasketballMatchFragment.newInstance(getString(R.string.attention), "篮球", gameCode));

        // -1 is ViewPager2's default limit, which leaves the number of off-screen pages to
        // RecyclerView's caching.
        binding.viewPager.setOffscreenPageLimit(-1);
        binding.viewPager.setAdapter(new FragmentStateAdapter(getChildFragmentManager(), getLifecycle()) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Builds a fresh page for each position from titles, so the page count and the
                // tabs both follow the array.
                return BasketballMatchFragment.newInstance(titles[position], "basketball", gameCode);
            }

            @Override
            public int getItemCount() {
                return titles.length;
            }
        });

        // The callback runs on every page change, including the ones made by setCurrentItem in
        // this class.
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback);

        // The two false flags turn off tab rebuilding on adapter changes and smooth scrolling on
        // tab taps. Each tab gets an inflated custom view, and position 1 is drawn as selected
        // from the start to match the initial page.
        tabMediator = new TabLayoutMediator(binding.tabLay, binding.viewPager, false, false, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                View customView = LayoutInflater.from(getActivity()).inflate(R.layout.item_tab_custom, null);
                TextView tvTabText = customView.findViewById(R.id.tv_tab_text);
                View indicator = customView.findViewById(R.id.view_tab_indicator);

                tvTabText.setText(titles[position]);

                if (position == 1) {
                    tvTabText.setTextColor(Color.parseColor("#FF3D3D3D"));
                    tvTabText.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                    indicator.setVisibility(View.VISIBLE);
                } else {
                    tvTabText.setTextColor(Color.parseColor("#FF666666"));
                    tvTabText.setTypeface(Typeface.DEFAULT);
                    indicator.setVisibility(View.INVISIBLE);
                }

                tab.setCustomView(customView);
            }
        });
        tabMediator.attach();

        // Both the tab and the pager move to hot; this must come after attach, because the tabs
        // exist only from then on.
        binding.tabLay.getTabAt(1).select();
        binding.viewPager.setCurrentItem(1);
        tabsInitialized = true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, gameCode stays null and is passed to each page as null.
        if (getArguments() != null) {
            gameCode = getArguments().getString("gameCode");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here and unregistered in onDestroyView, so the handlers below, which touch
        // binding, run only while the view exists.
        EventBusHelperKt.registerEventBus(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusHelperKt.unregisterEventBus(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // For example, a logged-out user swipes to attention, and the callback sets the flag and
        // opens login. On return, this moves to the hot tab and clears the flag so later resumes
        // leave the tab alone.
        if (AppConfig.flagTwo) {
            binding.tabLay.getTabAt(1).select();
            binding.viewPager.setCurrentItem(1);
            AppConfig.flagTwo = false;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTabSelectEvent(MainTabSelectEvent event) {
        // Main-tab type 3 opens the attention page, which also passes through the login check in
        // the page callback.
        if (event.getMainTabType() == 3) {
            binding.viewPager.setCurrentItem(2);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTabSelectEvent(MatchTabSelectEvent event) {
        // A basketball game-type event selects the all tab.
        if (event.getGameType() == GameType.TYPE_LQ) {
            binding.tabLay.getTabAt(0).select();
            binding.viewPager.setCurrentItem(0);
        }
    }
}
