/*
 * Shows shop categories fetched by ShopViewModel as tabs in a TabLayout tied to a ViewPager2 of
 * ShopFragment pages, or an error or empty layout inflated through the ViewStub. onPreInit
 * registers for EventBus, creates the view model and takes the shared TransparentWebHelper as
 * counter. increaseCount (from onReadArguments) and initData read those fields, so they rely on
 * onPreInit having run first. The counter's subType accumulates counts from
 * FirstShowTransparentWebView events tagged "ShopActivity" and opens a page once it reaches
 * TransparentWebHelper.defaultType. Any MainTabSelectEvent closes the activity.
 */
package com.pririrex.ydl.page.shop.activity;

import app.binding.ActivityShopBinding;
import app.binding.ShopTabBinding;

import org.greenrobot.eventbus.Subscribe;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.hnzhiqianli.ydl.R;
import app.route.ShopRoutes;
import loading.LoadingDialogHelper;
import app.viewmodel.ShopViewModel;
import app.web.TransparentWebHelper;
import com.pririrex.ydl.base.activity.BaseActivity;
import com.pririrex.ydl.entities.BaseResponse;
import com.pririrex.ydl.event.EventBusHelperKt;
import com.pririrex.ydl.event.FirstShowTransparentWebView;
import com.pririrex.ydl.event.MainTabSelectEvent;
import com.pririrex.ydl.kuaitou.KuaiTouHelper;
import page.shop.ShopFragment;
import com.pririrex.ydl.page.shop.data.ShopTabResponse;
import com.pririrex.ydl.sensors.SensorsHelper;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/app/ShopActivity")
public class ShopActivity extends BaseActivity<ActivityShopBinding> {

    private ViewStub viewStub;
    private TabLayout tabLayout;
    private ViewPager2 viewPager;

    private ShopViewModel viewModel;
    private TabLayoutMediator tabMediator;
    /**
     * Shared helper from getInstance, so its pageType and subType are also changed by
     * ShopMineActivity.
     */
    private TransparentWebHelper counter;

    /**
     * Restyles one tab for its selected state, reusing the tab's custom view or, when it has none,
     * inflating a detached ShopTabBinding root that the caller must attach. Selected tabs get dark
     * bold 16sp text and a visible line. Unselected tabs get grey normal 14sp text and an
     * INVISIBLE line, so the tab keeps its height. Returns the view and its name label so callers
     * can attach one or read the other.
     */
    private Pair<View, AppCompatTextView> createTabView(boolean selected, TabLayout.Tab tab) {

        View tabView;

        if (tab.getCustomView() == null) {

            ShopTabBinding binding = ShopTabBinding.inflate(LayoutInflater.from(this), null, false);
            tabView = binding.getRoot();

        } else {

            tabView = tab.getCustomView();
        }

        AppCompatTextView tvName = tabView.findViewById(R.id.tv_tab_name);
        View line = tabView.findViewById(R.id.line);

        int color = Color.parseColor(selected ? "#FF3D3D3D" : "#FF9F9F9F");
        tvName.setTextColor(color);

        Typeface typeface = selected ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL);
        tvName.setTypeface(typeface);

        float size = (selected ? 16 : 14);
        tvName.setTextSize(size);

        line.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        return Pair.create(tabView, tvName);
    }


    private final TabLayout.OnTabSelectedListener tabSelectListener = new TabLayout.OnTabSelectedListener() {

        // Tapping the current tab again changes nothing and is not tracked.
        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {

            // The label text is read after restyling; it was set in bindTab, so this reports the
            // tab's type name.
            Pair<View, AppCompatTextView> pair = createTabView(true, tab);
            SensorsHelper.appShopTabClick(pair.second.getText().toString());

        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            // Unselecting only restyles; no tracking event is sent.
            createTabView(false, tab);
        }
    };

    /**
     * A null list shows the error layout and an empty list the empty layout; both return before
     * any adapter or mediator is set, so the pager stays blank.
     */
    private void showTabs(List<ShopTabResponse> tabs) {

        if (tabs == null) {

            viewStub.setLayoutResource(R.layout.layout_error_view_white);
            viewStub.setVisibility(View.VISIBLE);
            return;
        }

        if (tabs.isEmpty()) {

            viewStub.setLayoutResource(R.layout.layout_empty_view);
            viewStub.setVisibility(View.VISIBLE);
            return;
        }

        viewStub.setVisibility(View.GONE);
        tabLayout.addOnTabSelectedListener(tabSelectListener);
        // With the limit equal to the tab count, every page can stay alive: for 4 tabs, up to 4
        // pages on each side of the current one are kept.
        viewPager.setOffscreenPageLimit(tabs.size());

        FragmentStateAdapter adapter = new FragmentStateAdapter(ShopActivity.this.getSupportFragmentManager(),
                ShopActivity.this.getLifecycle()) {

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Uses the same list captured by getItemCount, so positions always index within
                // it.
                return ShopFragment.newInstance(tabs.get(position));
            }

            @Override
            public int getItemCount() {
                return tabs.size();
            }
        };

        viewPager.setAdapter(adapter);

        // For each position the mediator calls bindTab, which titles and styles the tab; attach
        // builds the tabs from the adapter.
        tabMediator = new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> bindTab(tabs, tab, position));
        tabMediator.attach();
    }

    @Override
    protected void initData() {
        super.initData();
        viewModel.getShopTabs().observe(this, response -> onTabsResponse(response));
    }

    /**
     * LOADING shows the shared loading dialog. SUCCESS builds the tabs before dismissing it, and
     * ERROR only dismisses it, leaving the screen as it was. Any other status is ignored.
     */
    private void onTabsResponse(BaseResponse response) {

        switch (response.getStatus()) {

            case LOADING:
                LoadingDialogHelper.getInstance().show(this);
                break;

            case SUCCESS:
                // Unchecked cast of the response payload; a null payload reaches showTabs and
                // shows the error layout.
                showTabs((List<ShopTabResponse>) response.getData());
                LoadingDialogHelper.getInstance().dismiss(this);
                break;

            case ERROR:
                LoadingDialogHelper.getInstance().dismiss(this);
                break;
        }
    }

    /**
     * Only position 0 starts styled as selected, matching the pager's initial page; later changes
     * are restyled by tabSelectListener.
     */
    private void bindTab(List<ShopTabResponse> tabs, TabLayout.Tab tab, int position) {

        ShopTabResponse response = tabs.get(position);
        // The view returned by createTabView is not yet attached, so setCustomView below is what
        // shows it.
        Pair<View, AppCompatTextView> pair = createTabView(position == 0, tab);
        pair.second.setText(response.getTypeName());
        tab.setCustomView(pair.first);
    }


    @Override
    protected void onViewReady() {
        super.onViewReady();
        binding.toolbar.ivBack.setOnClickListener(this::onBackClick);
        binding.toolbar.tvTitleRight.setOnClickListener(ShopActivity::onTitleRightClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    private static void onTitleRightClick(View view) {
        ShopRoutes.navigateToShopMine();
    }

    @Override
    protected void onReadArguments(Bundle arguments) {
        super.onReadArguments(arguments);
        KuaiTouHelper.trackViewMainPage(9);
        binding.toolbar.tvTitle.setText(R.string.shop_title);
        binding.toolbar.tvTitleRight.setText(R.string.shop_title_right);
        tabLayout = binding.toolbar.tabLayout;
        viewPager = binding.viewPager2;
        viewStub = binding.viewStub;
        // Runs after the views are bound and needs counter from onPreInit.
        increaseCount();
    }

    @Override
    protected void onPreInit() {
        super.onPreInit();
        EventBusHelperKt.registerEventBus(this);
        this.viewModel = new ViewModelProvider(this).get(ShopViewModel.class);
        this.counter = TransparentWebHelper.getInstance();
        // Restarts the event count so only events received while this page is open can trigger the
        // transparent page.
        counter.setSubType(0);
    }

    @Override
    protected String getPageTitle() {
        return "套餐卡商城页";
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();

        // Null when the tabs were never shown, for example after an empty or failed response.
        if (null != tabMediator) {
            tabMediator.detach();
        }

        EventBusHelperKt.unregisterEventBus(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFirstShowTransparentWebView(FirstShowTransparentWebView event) {

        // ShopMineActivity posts events tagged with its own name; this page reacts only to its
        // tag. For example, with subType 0 and an event count of 1, count becomes 1. The page
        // opens only if that equals defaultType, the event is not a refresh and configShown is
        // set; subType then returns to 0.
        if (event.getType().equals("ShopActivity")) {

            int count = counter.getSubType() + event.getCount();
            counter.setSubType(count);

            if (!event.isRefresh() && count == TransparentWebHelper.defaultType
                    && TransparentWebHelper.configShown) {

                counter.openPage(counter.getPageType(), "/app/ShopActivity", "特惠商城");
                counter.setSubType(0);
            }

        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainTabSelectEvent(MainTabSelectEvent event) {

        finish();
    }

    /**
     * Each call raises pageType by one on the shared helper before showShopPage; the raised value
     * is what openPage receives later.
     */
    public void increaseCount() {
        counter.setPageType(counter.getPageType() + 1);
        counter.showShopPage(this);
    }

}
