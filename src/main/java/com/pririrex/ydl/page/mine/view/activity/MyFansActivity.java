/*
 * Shows a paged list of the user's fans, with a total count header, on top of BaseListActivity's
 * paging. FansViewModel supplies the pages: initData loads the first page and observes
 * fansLiveData, and loadData asks for later pages. handleFansList passes each page to
 * onDataLoaded. Each item's follow control runs through a click throttle and a login check, then a
 * follow request whose result updates every matching item. onBeforeInitView registers with
 * EventBus and creates the view model before the other callbacks use it, and onDestroy
 * unregisters.
 */
package com.pririrex.ydl.page.mine.view.activity;

import app.binding.ActivityMyFansBinding;
import app.list.MyFansAdapter;
import app.mine2.FansViewModel;
import app.route.LoginRoutes;
import app.route.UserCenterRoutes;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hnzhiqianli.ydl.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.pririrex.ydl.base.activity.BaseListActivity;
import com.pririrex.ydl.entities.BasePageResponse;
import com.pririrex.ydl.entities.BaseResponse;
import com.pririrex.ydl.event.EventBusHelperKt;
import com.pririrex.ydl.event.ExpertFollowUpdateEvent;
import com.pririrex.ydl.page.expert.data.ExpertDetailsData;
import com.pririrex.ydl.page.main.IMainKt;
import com.pririrex.ydl.page.mine.data.MyFansData;
import com.pririrex.ydl.page.mine.view.widgets.FansFollowSelectView;
import com.pririrex.ydl.utils.ClickThrottle;
import com.pririrex.ydl.utils.DensityUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import loading.LoadingDialogHelper;

/**
 * 粉丝页
 */
@Route(path = "/app/MyFansActivity")
public class MyFansActivity extends BaseListActivity<MyFansData, ActivityMyFansBinding> {


    /**
     * Assigned in onBeforeInitView. initData, loadData and toggleFollow all dereference it, so
     * they rely on that having run first.
     */
    private FansViewModel viewModel;

    @Override
    protected String getPageTitle() {
        return "我的粉丝页";
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void initData() {
        super.initData();
        // Requests the base class's current page and size, then observes the LiveData that
        // handleFansList reads for this and every later page.
        viewModel.loadFans(page, pageSize);
        viewModel.fansLiveData.observe(this, this::handleFansList);
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Left, right and bottom get the same 12dp offset and the top gets none, so items
                // are inset evenly from the sides and two neighbours are separated by one offset,
                // not two.
                int offsetPx = DensityUtils.dpToPx(MyFansActivity.this, 12.0F);
                outRect.set(offsetPx, 0, offsetPx, offsetPx);
            }
        };
    }

    @Override
    protected void onViewInitialized() {
        super.onViewInitialized();
        ((MyFansAdapter) adapter).setOnFollowListener(this::onFollowClick);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusHelperKt.unregisterEventBus(this);
    }

    /**
     * Receives follow events on the main thread while registered, from onBeforeInitView until
     * onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExpertFollowUpdateEvent(ExpertFollowUpdateEvent event) {
        // 监听专家关注
    }

    @Override
    protected void initRecyclerView(View contentView) {
        super.initRecyclerView(contentView);
        binding.appBarLayout.tvTitle.setText(getString(R.string.fans_page_title));
        binding.appBarLayout.tvTitleRight.setText(getString(R.string.fans_page_title_right));
        binding.appBarLayout.ivBack.setOnClickListener(this::onBackClick);
        // Opens the recommendation screen. The button is shown only when IMainKt.isExpert() is
        // true and is GONE otherwise.
        binding.appBarLayout.tvTitleRight.setOnClickListener(MyFansActivity::onTitleRightClick);
        binding.appBarLayout.tvTitleRight.setVisibility(IMainKt.isExpert() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected BaseQuickAdapter<MyFansData, ? extends BaseViewHolder> createAdapter() {
        return new MyFansAdapter();
    }

    @Override
    protected void onBeforeInitView() {
        super.onBeforeInitView();
        EventBusHelperKt.registerEventBus(this);
        // Registration and the view model are set up here so that both exist before initData or
        // the list callbacks run.
        viewModel = new ViewModelProvider(this).get(FansViewModel.class);
    }

    @Override
    protected void loadData(int page) {
        // Later pages use the same pageSize as the first load, so every page has a consistent
        // size.
        viewModel.loadFans(page, pageSize);
    }

    @SensorsDataInstrumented
    private void onBackClick(View view) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private static void onTitleRightClick(View view) {
        UserCenterRoutes.navigateToMyRecommend();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    // 处理关注/取消关注点击
    private void onFollowClick(FansFollowSelectView followView, MyFansData fansData, int position) {
        // Taps arriving before the throttle interval has passed are dropped. The timestamp is
        // marked only for a tap that gets through.
        if (!ClickThrottle.isIntervalPassed()) return;
        ClickThrottle.markTriggered();
        // The view's current selected state is passed as isFollow. After success, a selected view
        // (true) leads to follow 0 and an unselected one leads to follow 1.
        toggleFollow(followView.isSelected(), fansData.getUserId());
    }

    private void toggleFollow(boolean isFollow, String expertId) {
        // Without a login, no request is sent and the user is sent to phone login.
        if (!IMainKt.isLogined()) {
            LoginRoutes.navigateToLoginPhone();
            return;
        }
        // Each call observes a new LiveData, and the lambda captures this call's isFollow and
        // expertId for its result.
        viewModel.followExpert2(isFollow, expertId)
                .observe(this, response -> handleFollowResult(isFollow, expertId, response));
    }

    private void handleFollowResult(boolean isFollow, String expertId, BaseResponse response) {
        switch (response.getStatus()) {
            // The loading dialog is shown here and dismissed in both the SUCCESS and ERROR
            // branches.
            case LOADING:
                LoadingDialogHelper.getInstance().show(MyFansActivity.this);
                break;
            case SUCCESS:
                LoadingDialogHelper.getInstance().dismiss(MyFansActivity.this);
                // The ExpertDetailsData only carries the new follow value, stored as 0 or 1 and
                // read back through isFollow(), into the loop below.
                ExpertDetailsData result = new ExpertDetailsData();
                result.setFollow(isFollow ? 0 : 1);
                result.setExpertId(expertId);
                // Scans the whole list and updates every fan whose user id matches, not only the
                // tapped one. The header count is added because notifyItemChanged counts header
                // rows as positions.
                for (MyFansData fan : adapter.getData()) {
                    if (fan.getUserId().equals(result.getExpertId())) {
                        fan.setFollow(result.isFollow());
                        adapter.notifyItemChanged(adapter.getItemPosition(fan) + adapter.getHeaderLayoutCount());
                    }
                }
                break;
            case ERROR:
                LoadingDialogHelper.getInstance().dismiss(MyFansActivity.this);
                // The error text comes straight from the response message.
                Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
                break;
        }
    }

    private void handleFansList(BaseResponse response) {
        switch (response.getStatus()) {
            // Only ERROR and SUCCESS are handled, so list loads show no loading dialog.
            case ERROR:
                showLoadErrorOnUiThread();
                break;
            case SUCCESS:
                // The raw page object supplies three things: the item list, the total fan count
                // for the header, and the total page count that onDataLoaded uses for paging.
                BasePageResponse pageData = (BasePageResponse) response.getData();
                List fansList = pageData.getDataList();
                binding.tvFansCount.setText("粉丝人数：" + pageData.getTotal() + "人");
                onDataLoaded(fansList, pageData.getTotalPage());
                break;
        }
    }
}
