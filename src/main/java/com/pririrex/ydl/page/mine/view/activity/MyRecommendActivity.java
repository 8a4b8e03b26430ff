/*
 * Shows one recommendation page per game type under a custom-styled tab strip, together with a
 * status dropdown and sold-count labels. onPreInit registers for events. onReadArguments sets the
 * toolbar text, links the dropdown to its label and builds the pager and tabs, and onViewReady
 * then attaches the click and touch listeners. The tab mediator names and first-styles each tab,
 * and the selection listener restyles tabs as the selection moves. Summary events refresh the
 * count labels until onDestroy detaches the mediator and unregisters from the event bus.
 */
package com.pririrex.ydl.page.mine.view.activity;

import app.binding.ExpertDetailsTabBinding;
import app.binding.MyRecommendBinding;

import app.mine.SchemeRecommendFragment;

import app.route.UserCenterRoutes;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.hnzhiqianli.ydl.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.pririrex.ydl.base.activity.BaseActivity;
import com.pririrex.ydl.event.EventBusHelperKt;
import com.pririrex.ydl.event.MyRecommendEvent;
import com.pririrex.ydl.page.main.GameType;
import com.pririrex.ydl.page.mine.data.SummaryData;
import com.pririrex.ydl.page.mine.view.widgets.LotteryStateSelectView;
import com.pririrex.ydl.utils.DensityUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/app/MyRecommendActivity")
public class MyRecommendActivity extends BaseActivity<MyRecommendBinding> {

    /**
     * Dropdown panel, switched only between VISIBLE and INVISIBLE (never GONE); toggleStatePopup
     * and hideStatePopupOnTouch both branch on exactly that visibility.
     */
    private LotteryStateSelectView stateSelectView;

    /**
     * Label the dropdown hangs under; assigned in onReadArguments and dereferenced later by
     * onViewReady and the touch handlers.
     */
    private AppCompatTextView selectStateTextView;

    /**
     * Held so onDestroy can detach it; the null check there covers a destroy before setupTabs has
     * run.
     */
    private TabLayoutMediator tabLayoutMediator;

    /**
     * Reuses the tab's custom view when it already has one, otherwise inflates a new tab layout,
     * then applies selected styling (black, bold, underline visible) or unselected styling (grey,
     * normal, underline invisible). Returns the view and its title text so the mediator can set
     * the text and install the view; the selection listener ignores the result because the view is
     * already on the tab.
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

    private void setupTabs() {
        // Adapter and mediator both index this one array by position, so page count and tab count
        // always match.
        GameType[] gameTypes = GameType.getGameTabArrays();

        // Handles later selection changes only; initial styling comes from the mediator callback
        // marking position 0 selected.
        binding.tabLayout.addOnTabSelectedListener(tabSelectedListener);
        // A limit equal to the page count keeps every created game page alive; e.g. 4 game types
        // retain up to 4 pages on each side, which covers all of them.
        binding.viewPager2.setOffscreenPageLimit(gameTypes.length);
        binding.viewPager2.setAdapter(new FragmentStateAdapter(getSupportFragmentManager(), getLifecycle()) {

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Position maps straight to a game type, and every page starts filtered to the
                // all-matches status.
                return SchemeRecommendFragment.newInstance(gameTypes[position], LotteryStateSelectView.LotteryState.STATUS_MATCH_ALL.getStatus());
            }

            @Override
            public int getItemCount() {
                return gameTypes.length;
            }
        });
        tabLayoutMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager2, (tab, position) -> {
            GameType gameType = gameTypes[position];
            // Only the first tab is styled selected at creation, matching the pager's starting
            // page 0.
            Pair<View, AppCompatTextView> tabPair = createTabView(position == 0, tab);
            tabPair.second.setText(gameType.getGameCn());
            tab.setCustomView(tabPair.first);
        });
        tabLayoutMediator.attach();
    }

    private final TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {

        @Override
        public void onTabReselected(@NonNull TabLayout.Tab tab) {
        }

        @Override
        @SensorsDataInstrumented
        public void onTabSelected(@NonNull TabLayout.Tab tab) {
            createTabView(true, tab);
            SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
        }

        @Override
        public void onTabUnselected(@NonNull TabLayout.Tab tab) {
            createTabView(false, tab);
        }
    };

    @Override
    protected String getPageTitle() {
        return "我的解读页";
    }

    @Override
    @SuppressLint({"Range", "ClickableViewAccessibility"})
    protected void onViewReady() {
        super.onViewReady();

        binding.toolbar.ivBack.setOnClickListener(this::onBackClick);
        binding.toolbar.tvTitleRight.setOnClickListener(MyRecommendActivity::onServiceClick);
        // selectStateTextView is assigned in onReadArguments, so this line relies on that having
        // run first.
        selectStateTextView.setOnClickListener(this::toggleStatePopup);
        // A press anywhere on this view closes an open dropdown.
        binding.view.setOnTouchListener(this::hideStatePopupOnTouch);
    }

    @Override
    protected void onReadArguments(Bundle arguments) {
        super.onReadArguments(arguments);

        binding.toolbar.tvTitle.setText(getString(R.string.recommend_page_title));
        binding.toolbar.tvTitleRight.setText(getString(R.string.recommend_page_title_right));

        selectStateTextView = binding.tvSelectStateView;
        stateSelectView = binding.selectStateView.matchStateView;
        // Hands the dropdown the label view it works with.
        stateSelectView.setTvSelectStateView(selectStateTextView);

        setupTabs();
    }

    /**
     * 按下时关闭已显示的弹出框
     */
    private boolean hideStatePopupOnTouch(View v, MotionEvent event) {
        // Only ACTION_DOWN while the dropdown is showing is handled: the panel hides, the arrow
        // returns to the up icon and true consumes the press; every other case returns false and
        // leaves the touch to default handling.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (stateSelectView.getVisibility() == View.VISIBLE) {
                stateSelectView.setVisibility(View.INVISIBLE);
                selectStateTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.mipmap.icon_more_up_red), null);
                return true;
            }
        }
        return false;
    }

    /** 切换弹出框的状态 */
    @SensorsDataInstrumented
    private void toggleStatePopup(View v) {
        // Opening places the panel below the label using screen coordinates plus an 8dp gap and
        // sizes it to the label's width; e.g. label top 300px, height 40px, density 3 gives y =
        // 300 + 40 + 24 = 364. The arrow shows the down icon while open and the up icon once
        // closed.
        if (stateSelectView.getVisibility() == View.INVISIBLE) {
            int[] location = new int[2];
            selectStateTextView.getLocationOnScreen(location);
            stateSelectView.setY(location[1] + selectStateTextView.getHeight() + DensityUtils.dp2px(this, 8.0F));
            stateSelectView.setX(location[0]);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) stateSelectView.getLayoutParams();
            layoutParams.width = selectStateTextView.getWidth();
            stateSelectView.setLayoutParams(layoutParams);
            stateSelectView.setVisibility(View.VISIBLE);
            selectStateTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.mipmap.icon_more_down_red), null);
        }
        else
        {
            stateSelectView.setVisibility(View.INVISIBLE);
            selectStateTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.mipmap.icon_more_up_red), null);
        }
        // The click is reported to analytics after either branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /** back事件 */
    @SensorsDataInstrumented
    private void onBackClick(View view) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /** 标题栏右侧按钮点击事件 */
    @SensorsDataInstrumented
    private static void onServiceClick(View view) {
        UserCenterRoutes.navigateToSalesRecord();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    protected void onPreInit() {
        super.onPreInit();

        // Registered here and released in onDestroy, so onMyRecommendEvent can arrive for the
        // activity's whole life.
        EventBusHelperKt.registerEventBus(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (tabLayoutMediator != null)
            tabLayoutMediator.detach();
        EventBusHelperKt.unregisterEventBus(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onMyRecommendEvent(MyRecommendEvent event) {
        SummaryData summaryData = event.getSummaryData();
        binding.tvFrequency.setText(summaryData.getSoldCount() + "次");
        binding.tvPeople.setText(summaryData.getSoldPeopleCount() + "人");
    }
}
