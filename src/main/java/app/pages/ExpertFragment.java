/*
 * Shows a pull-to-refresh list of experts fed by ForecastViewModel.expertLiveData. initView
 * creates the view model, refresh layout and adapter, and initData then relies on them when it
 * wires the search button and the refresh listener. onFirstResume starts observing and triggers
 * the first load once. Later loads come from pull-to-refresh and from MainPageUpdateEvent
 * broadcasts over EventBus, and all of them request with the same argument. handleExpertState maps
 * each LOADING, SUCCESS or ERROR value onto the full-screen loading view, the adapter's rows and
 * the refresh indicator.
 */
package app.pages;

import app.binding.ExpertFragmentBinding;

import org.greenrobot.eventbus.Subscribe;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.expert.home.ExpertNewAdapter;

import app.forecast.ForecastViewModel;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.route.CommonRoutes;

import app.ui.base.BaseBindingFragment;

import com.gyf.immersionbar.ImmersionBar;
import com.hnzhiqianli.ydl.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.pririrex.ydl.entities.BaseResponse;
import com.pririrex.ydl.event.EventBusHelperKt;
import com.pririrex.ydl.event.MainPageUpdateEvent;
import com.pririrex.ydl.page.search.view.SearchType;
import com.pririrex.ydl.sensors.SensorsHelper;
import com.pririrex.ydl.utils.GlideImageLoader;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class ExpertFragment extends BaseBindingFragment<ExpertFragmentBinding> {

    private ForecastViewModel viewModel;
    private SmartRefreshLayout refreshLayout;
    private ExpertNewAdapter adapter;
    /**
     * Set on the first onFirstResume so the initial loading view and request happen once, even if
     * that callback repeats.
     */
    private boolean initialized;

    @Override
    protected String getPageTitle() {
        return "专家页";
    }

    private void initRecyclerView() {
        adapter = new ExpertNewAdapter(this);
        // Tapping a nickname in a row copies it into the toolbar search box through
        // fillSearchText.
        adapter.setNicknameListener(this::fillSearchText);
        binding.rvExpert.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvExpert.setHasFixedSize(true);
        // With no item animator, replacing the whole list on SUCCESS redraws the rows without
        // change animations.
        binding.rvExpert.setItemAnimator(null);
        binding.rvExpert.setAdapter(adapter);
    }

    private void handleExpertState(BaseResponse response) {
        switch (response.getStatus()) {
            case LOADING:
                // The full-screen loading view appears only when refreshLayout.isRefreshing() is false and
                // the adapter has no rows. When rows exist, they stay visible during the reload.
                if (!refreshLayout.isRefreshing()) {
                    List<?> data = adapter.getData();
                    if (data == null || data.isEmpty()) {
                        showLoading(true);
                    }
                }
                break;
            case SUCCESS:
                // The raw response data is cast to a List, and setNewInstance replaces all rows
                // rather than appending to them.
                adapter.setNewInstance((List) response.getData());
                showLoading(false);
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh();
                }
                break;
            case ERROR:
                showLoading(false);
                if (refreshLayout.isRefreshing()) {
                    // Passing false ends the refresh as failed, so the header shows a failure
                    // rather than a success.
                    refreshLayout.finishRefresh(false);
                }
                break;
        }
    }

    @Override
    protected void onFirstResume() {
        super.onFirstResume();
        viewModel.expertLiveData.observe(this, this::handleExpertState);
        if (!initialized) {
            initialized = true;
            // Shown directly so the placeholder covers the screen before any LiveData value
            // arrives.
            showLoading(true);
            requestExpertData();
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        ImmersionBar.setTitleBar(requireActivity(), binding.toolbar.constraintTab);
    }

    @Override
    protected void initData() {
        super.initData();
        binding.toolbar.ivSearch.setOnClickListener(this::onSearchClick);
        refreshLayout.setOnRefreshListener(this::onRefresh);
    }

    @SensorsDataInstrumented
    private void onSearchClick(View view) {
        CharSequence text = binding.toolbar.etContent.getText();
        // A null field becomes an empty query, and surrounding spaces are trimmed before
        // navigating.
        String s = text == null ? "" : text.toString().trim();
        CommonRoutes.navigateToSearch(SearchType.SEARCH_EXPERT, s);
        SensorsHelper.appExpertFgTypeClick("专家搜索框");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    protected void initView() {
        super.initView();
        EventBusHelperKt.registerEventBus(this);
        viewModel = new ViewModelProvider(this).get(ForecastViewModel.class);
        refreshLayout = binding.refreshLayout;
        initRecyclerView();
        GlideImageLoader.loadResourceImage(requireContext(), R.mipmap.gif_loading, binding.loading.ivLoading);
    }

    private void onRefresh(RefreshLayout refresh) {
        requestExpertData();
    }

    private void fillSearchText(String content) {
        binding.toolbar.etContent.setText(content);
    }

    private void requestExpertData() {
        viewModel.loadExperts("7");
    }

    private void showLoading(boolean loading) {
        // Returns early when binding is null, so late callbacks do not touch a missing view.
        if (binding == null) {
            return;
        }
        binding.loading.getRoot().setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView so the event subscription ends with the
        // fragment.
        EventBusHelperKt.unregisterEventBus(this);
    }

    /**
     * Delivered on the main thread, so the reload and the UI updates that follow it start there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainPageUpdateEvent(MainPageUpdateEvent event) {
        requestExpertData();
    }
}
