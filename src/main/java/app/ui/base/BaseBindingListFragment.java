/*
 * Provides a paged list screen base class built on a SmartRefreshLayout, a RecyclerView and a
 * BaseQuickAdapter, with the layout inflated from the subclass's view binding type. onCreateView
 * inflates the binding and wires the views through initViews. Pull to refresh and load more set
 * the page counter and call the subclass's loadData. The subclass reports back through
 * onDataLoaded, handleData or applyData, or through onRequestFailed, and finishLoad then settles
 * the refresh layout's load-more state. The adapter's empty view slot is reused in turn for the
 * loading, empty and error layouts.
 */
package app.ui.base;

import app.binding.DialogLoadingBinding;
import app.binding.EmptyViewBinding;
import app.binding.ErrorViewBinding;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hnzhiqianli.ydl.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.pririrex.ydl.utils.GlideImageLoader;
import com.pririrex.ydl.utils.ViewBindingUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 列表页面基类，统一封装：
 * <ul>
 *     <li>页面初始化流程</li>
 *     <li>分页与刷新加载逻辑</li>
 *     <li>空态与错误态处理</li>
 *     <li>Sensors 自动埋点</li>
 * </ul>
 */
public abstract class BaseBindingListFragment<T, VB extends ViewBinding> extends Fragment
        implements OnRefreshListener, OnLoadMoreListener , ScreenAutoTracker{

    protected SmartRefreshLayout refreshLayout;
    protected RecyclerView recyclerView;
    protected BaseQuickAdapter<T, ? extends BaseViewHolder> adapter;
    /**
     * One-based page to fetch; load more raises it before the request and a failed later page
     * lowers it again.
     */
    protected int page = 1;
    protected int pageSize = 15;
    /**
     * Mirrors the last value given to finishLoad.
     */
    protected boolean hasMore = true;
    protected VB binding;

    @Override
    public String getScreenUrl() {
        return getClass().getCanonicalName();

    }
    @Override
    public JSONObject getTrackProperties() throws JSONException {
        JSONObject properties = new JSONObject();
        properties.put("$title", getPageTitle());
        properties.put("$screen_name",getPageTitle());
        return properties;
    }
    protected abstract String getPageTitle();
    protected int getEmptyTipRes() {
        return R.string.layout_empty_tips;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        loadData(page);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Incremented before the call, so loadData receives the page to fetch: after page 1 has
        // loaded, the first load more requests page 2.
        page += 1;
        loadData(page);
    }
    // ---------------- 由子类实现 ----------------

    /**
     * 拉取数据
     */
    protected abstract void loadData(int page);

    /**
     * 创建 adapter 实例
     */
    protected abstract BaseQuickAdapter<T, ? extends BaseViewHolder> createAdapter();

    // ---------------- 回调方法 ----------------

    protected void onRequestFailed() {
        // Posted to the UI thread so it can be called from a network callback; requireActivity
        // throws if the fragment is no longer attached.
        requireActivity().runOnUiThread(() -> {
            refreshLayout.finishRefresh(false);
            refreshLayout.finishLoadMore(false);
            // A failed first page marks the list as having no more data, so load more stops; a
            // failed later page steps the counter back, so after page 3 fails page returns to 2
            // and the next load more asks for 3 again.
            if (page == 1) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                page -= 1;
            }
            // Both branches then put the error layout into the adapter's empty view slot.
            adapter.setEmptyView(createErrorView(getString(R.string.layout_error_request_failed)));
        });
    }

    protected void onDataLoaded(List<T> data) {
        // Passing maxPage 1 makes applyData call finishLoad(1 > page), which is false for every
        // page from 1 up, so load more is turned off after this call; subclasses with several
        // pages should call handleData with the real page count.
        handleData(data, 1);
    }

    // ---------------- 可复用方法 ----------------

    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(requireActivity());
    }

    protected RecyclerView.ItemDecoration createItemDecoration() {
        // Calls only the default getItemOffsets, which leaves every item with zero offsets;
        // override to add spacing.
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
            }
        };
    }

    protected View createErrorView(String msg) {
        ErrorViewBinding binding = ErrorViewBinding.inflate(getLayoutInflater());
        binding.tvError.setText(msg);
        return binding.getRoot();
    }

    protected View createEmptyView() {
        EmptyViewBinding binding = EmptyViewBinding.inflate(getLayoutInflater());
        binding.tvEmpty.setText(getEmptyTipRes());
        return binding.getRoot();
    }

    // ✅ 通用 Loading 布局
    protected DialogLoadingBinding createLoadingView() {
        DialogLoadingBinding binding = DialogLoadingBinding.inflate(getLayoutInflater());
        // Loads the animated loading image resource into the binding's image view through Glide.
        GlideImageLoader.loadResourceImage(requireContext(), R.mipmap.gif_loading, binding.ivLoading);
        return binding;
    }

    /**
     * 视图创建后调用
     */
    protected void onPostCreateView() {

    }

    protected void showLoadingView() {
        DialogLoadingBinding binding = createLoadingView();
        // Only the first page shows the loading layout, so loading a later page leaves the empty
        // view slot as it is.
        if (binding != null && page == 1) {
            adapter.setEmptyView(binding.getRoot());
        }
    }

    protected void hideLoading() {
        // Inflates a new loading binding to hand its image view to clearImage, then replaces the
        // adapter's empty view with the empty-state layout so that a later empty result shows the
        // tip text.
        DialogLoadingBinding binding = createLoadingView();
        if (binding != null) {
            GlideImageLoader.clearImage(requireContext(), binding.ivLoading);
            adapter.removeEmptyView();
            adapter.setEmptyView(createEmptyView());
        }
    }


    private boolean loadingShown = false;

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        // The adapter check covers the case where onCreateView fell back and initViews never ran;
        // loadingShown keeps the loading layout to the first resume.
        if (!loadingShown && adapter != null) {
            showLoadingView();
            loadingShown = true;
        }
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }
    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // Inflated into the container without attaching, as the Fragment contract requires;
            // any failure here or in initViews falls back to the Fragment default view, leaving
            // the list fields unset.
            binding = ViewBindingUtils.inflate(getClass(), inflater, container, false);
            // Runs before the view is returned, so refreshLayout, recyclerView and adapter are
            // ready before onViewCreated and onResume.
            initViews(binding.getRoot());
            onPostCreateView();
            return binding.getRoot();
        } catch (Exception e) {
            e.printStackTrace();
            return super.onCreateView(inflater, container, savedInstanceState);
        }
    }



    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    /**
     * 初始化控件
     *
     */
    protected void initViews(View mView) {
        // The bound layout must contain both ids; a missing view makes the next call throw, which
        // onCreateView catches.
        refreshLayout = mView.findViewById(R.id.refresh_layout);
        recyclerView = mView.findViewById(R.id.recycler_view);

        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setEnableOverScrollDrag(true);

        adapter = createAdapter();

        recyclerView.setLayoutManager(createLayoutManager());
        recyclerView.addItemDecoration(createItemDecoration());
        recyclerView.setAdapter(adapter);
    }


    /**
     * 处理数据
     *
     */
    protected void handleData(List<T> data, int maxPage) {
        // Null and empty lists are treated alike: on page 1 the list is cleared, the empty layout
        // is shown and load more is disabled; on a later page only loading stops, with page left
        // unchanged.
        if (data == null || data.isEmpty()) {
            if (page == 1) {
                adapter.setNewInstance(new ArrayList<>());
                adapter.setEmptyView(createEmptyView());
                refreshLayout.setEnableLoadMore(false);
            }
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            finishLoad(false);
        } else {
            applyData(data, maxPage);
        }
    }

    /**
     * 应用数据
     *
     */
    public void applyData(List<T> data, int maxPage) {
        if (page == 1) {
            adapter.setNewInstance(data);
            hideLoading();
        } else {
            adapter.addData(data);
        }
        // For example, with maxPage 5, page 2 keeps load more enabled and page 5 turns it off.
        finishLoad(maxPage > page);
    }

    /**
     * 完成加载
     *
     */
    public void finishLoad(boolean hasMore) {
        this.hasMore = hasMore;
        if (!hasMore) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMoreWithNoMoreData();
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            // Clears an earlier no-more-data mark, for example the one set before a refresh, so
            // the footer can load again.
            refreshLayout.resetNoMoreData();
            refreshLayout.setEnableLoadMore(true);
        }
    }
}
