/*
 * Lists the user's purchased items through BaseListActivity with ShopMineAdapter, loading them
 * from MineViewModel. Each successful load posts a FirstShowTransparentWebView tagged
 * "ShopMineActivity" with count 1, which this activity's own subscriber receives, advancing the
 * shared TransparentWebHelper count. The refresh flag is false for the initData load and true for
 * loads made through loadData, so only the first response can open the transparent page. An empty
 * list shows a button leading to the shop; the title-right action clears the stack back to the
 * main screen.
 */
package com.pririrex.ydl.page.shop.activity;

import app.binding.EmptyShopMineBinding;
import app.binding.ShopMineBinding;

import org.greenrobot.eventbus.Subscribe;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hnzhiqianli.ydl.R;
import app.route.ActivityStack;
import app.route.ShopRoutes;
import viewmodel.MineViewModel;
import app.web.TransparentWebHelper;
import com.pririrex.ydl.base.activity.BaseListActivity;
import com.pririrex.ydl.entities.BaseResponse;
import com.pririrex.ydl.event.EventBusHelperKt;
import com.pririrex.ydl.event.FirstShowTransparentWebView;
import com.pririrex.ydl.event.MainTabSelectEvent;
import com.pririrex.ydl.page.shop.adapter.ShopMineAdapter;
import com.pririrex.ydl.page.shop.data.ShopMineResponse;
import com.pririrex.ydl.utils.DensityUtils;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/app/ShopMineActivity")
public class ShopMineActivity extends BaseListActivity<ShopMineResponse, ShopMineBinding> {

    private MineViewModel viewModel;
    private TransparentWebHelper counter;
    /**
     * Sent as the event's refresh flag: false until loadData runs.
     */
    private boolean loaded;
    @Override
    protected BaseQuickAdapter<ShopMineResponse, ? extends BaseViewHolder> createAdapter() {
        return new ShopMineAdapter();
    }

    @Override
    protected void initData() {
        super.initData();
        loaded = false;
        // The request starts before observing; LiveData still delivers its latest value to the
        // observer once the activity is active.
        viewModel.loadShopMine();
        viewModel.shopMineData.observe(this, response -> onMineResponse(response));
    }

    private void onMineResponse(BaseResponse response) {

        switch (response.getStatus()) {

            case SUCCESS:

                List<ShopMineResponse> data = (List<ShopMineResponse>) response.getData();
                // Every response is passed as page 1.
                onDataLoaded(data, 1);

                FirstShowTransparentWebView firstShowTransparentWebView;

                firstShowTransparentWebView = new FirstShowTransparentWebView(loaded,1,"ShopMineActivity");
                EventBusHelperKt.postEvent(firstShowTransparentWebView);
                break;

            case ERROR:
                // Only SUCCESS and ERROR are handled; a loading status leaves the list unchanged.
                showLoadErrorOnUiThread();
                break;
        }
    }


    @Override
    protected View createEmptyView() {

        // recyclerView is given only for layout parameters; the view is returned detached for the
        // base class to place.
        EmptyShopMineBinding emptyBinding = EmptyShopMineBinding.inflate(getLayoutInflater(), recyclerView, false);
        emptyBinding.tvToShop.setOnClickListener(this::onShopButtonClick);
        return emptyBinding.getRoot();
    }

    /**
     * Opens ShopActivity only when none is already in the stack, so no second shop is stacked.
     * This page finishes either way, returning to the shop.
     */
    private void onShopButtonClick(View view) {

        ActivityStack stack = ActivityStack.getInstance();
        if (!stack.isActivityOpen(ShopActivity.class.getName())) {
            ShopRoutes.navigateToShop();
        }
        finish();
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {

        return new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                DensityUtils.dp2px(ShopMineActivity.this, 12.0F);
                DensityUtils.dp2px(ShopMineActivity.this, 8.0F);

                // Every item gets zero insets on all sides, so rows are laid out without spacing.
                outRect.set(0, 0, 0, 0);
            }
        };
    }

    @Override
    protected void onViewInitialized() {
        super.onViewInitialized();
        binding.appBarLayout.ivBack.setOnClickListener(this::onBackClick);
    }

    @Override
    protected String getPageTitle() {
        return "已购套餐卡页";
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected void initRecyclerView(View view) {
        super.initRecyclerView(view);
        binding.appBarLayout.tvTitle.setText(R.string.shop_title_right);
        // Closes every activity except the main one, then posts MainTabSelectEvent with index 0;
        // any ShopActivity still registered also finishes on that event.
        binding.appBarLayout.tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ActivityStack stack = ActivityStack.getInstance();
                stack.finishAllExceptMain();

                EventBusHelperKt.postEvent(new MainTabSelectEvent(0));
                ShopMineActivity.this.finish();
            }
        });
        // Needs counter, which onBeforeInitView sets.
        increaseCount();
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();

        // Pairs with the registration in onBeforeInitView.
        EventBusHelperKt.unregisterEventBus(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFirstShowTransparentWebView(FirstShowTransparentWebView event) {

        if (event.getType().equals("ShopMineActivity")) {

            int count = counter.getSubType() + event.getCount();
            // Same accumulation as in ShopActivity, opening the page with this activity's path and
            // title and resetting subType afterwards.
            counter.setSubType(count);

            if (!event.isRefresh() && count == TransparentWebHelper.defaultType
                    && TransparentWebHelper.configShown) {

                counter.openPage(counter.getPageType(), "/app/ShopMineActivity", "我的套餐卡");
                counter.setSubType(0);
            }

        }
    }


    @Override
    protected void onBeforeInitView() {
        super.onBeforeInitView();
        EventBusHelperKt.registerEventBus(this);
        viewModel = new ViewModelProvider(this).get(MineViewModel.class);

        this.counter = TransparentWebHelper.getInstance();
        // Restarts the shared count for this page.
        counter.setSubType(0);
    }

    @Override
    protected void loadData(int page) {
        // Marks all later responses as refreshes, so they no longer open the transparent page.
        loaded = true;
        this.viewModel.loadShopMine();
    }

    /**
     * Raises the shared pageType by one, then calls showShopMinePage; openPage later receives that
     * value.
     */
    public void increaseCount() {
        counter.setPageType(counter.getPageType() + 1);
        counter.showShopMinePage(this);
    }
}
