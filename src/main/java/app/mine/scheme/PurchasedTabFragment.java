/*
 * Hosts a pager with one purchased list per game type and a tab strip above it. setupViewPager,
 * called from initView, registers the selection listener and builds a FragmentStateAdapter. The
 * adapter creates a PurchasedSchemeFragment for each entry of getGameTabArrays. It then attaches a
 * TabLayoutMediator whose callback gives each tab a custom view. Both the listener and bindTabView
 * use createTabView to style a tab, and onDestroy detaches the mediator.
 */
package app.mine.scheme;

import app.binding.ExpertDetailsTabBinding;
import app.binding.FragmentPurchasedBinding;

import android.graphics.Typeface;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.hnzhiqianli.ydl.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.pririrex.ydl.page.main.GameType;

import app.ui.base.BaseBindingFragment;

/**
 * 已购解读页
 */
public class PurchasedTabFragment extends BaseBindingFragment<FragmentPurchasedBinding> {

    /**
     * Kept so that onDestroy can detach it. It stays null if setupViewPager never ran.
     */
    private TabLayoutMediator tabMediator;


    /**
     * Restyles tabs as the selection moves: the new tab is shown as selected and the previous one
     * is reset.
     */
    private final TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }

        @Override
        @SensorsDataInstrumented
        public void onTabSelected(TabLayout.Tab tab) {
            createTabView(true, tab);
            // Reports the selection to the analytics helper after styling.
            SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            createTabView(false, tab);
        }
    };


    private Pair<View, AppCompatTextView> createTabView(boolean selected, TabLayout.Tab tab) {
        View customView;
        // The first call for a tab inflates a new view. Later calls reuse the installed view, so
        // restyling keeps the same view.
        if (tab.getCustomView() == null) {
            customView = ExpertDetailsTabBinding.inflate(LayoutInflater.from(getActivity()), null, false).getRoot();
        } else {
            customView = tab.getCustomView();
        }
        AppCompatTextView tvTabName = customView.findViewById(R.id.tv_tab_name);
        View line = customView.findViewById(R.id.line);
        // A selected tab gets black bold text and a visible line. Other tabs get grey normal text
        // and an INVISIBLE line, which still takes up its space.
        tvTabName.setTextColor(getResources().getColor(selected ? R.color.black : R.color.color_808080));
        tvTabName.setTypeface(selected ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
        line.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        // Returns the view and its name label so the caller can set the text before installing the
        // view.
        return Pair.create(customView, tvTabName);
    }


    private void setupViewPager() {
        GameType[] tabTypeArrays = GameType.getGameTabArrays();
        binding.tabLayout.addOnTabSelectedListener(tabSelectedListener);

        // The limit equals the tab count, so each page is kept once it has been created.
        binding.viewPager2.setOffscreenPageLimit(tabTypeArrays.length);
        binding.viewPager2.setAdapter(new FragmentStateAdapter(getChildFragmentManager(), getLifecycle()) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Each page gets its own list bound to the game type at that index.
                return PurchasedSchemeFragment.newInstance(tabTypeArrays[position]);
            }

            @Override
            public int getItemCount() {
                return tabTypeArrays.length;
            }
        });

        tabMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager2, (tab, position) -> {
            bindTabView(tabTypeArrays, tab, position);
        });

        tabMediator.attach();
    }

    private void bindTabView(GameType[] tabTypeArrays, TabLayout.Tab tab, int position) {
        GameType type = tabTypeArrays[position];
        // When the tabs are first bound, only position 0 is styled as selected; later changes come
        // through the listener.
        Pair<View, AppCompatTextView> pair = createTabView(position == 0, tab);
        pair.second.setText(type.getGameCn());
        tab.setCustomView(pair.first);
    }


    @Override
    protected String getPageTitle() {
        return "已购解读页";
    }


    @Override
    protected void initView() {
        super.initView();
        setupViewPager();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // Guards the case where setupViewPager never ran.
        if (tabMediator != null) {
            tabMediator.detach();
        }
    }
}
