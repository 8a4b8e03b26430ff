/*
 * Base activity for paged lists built on SmartRefreshLayout, RecyclerView and a BaseQuickAdapter.
 * onCreate inflates the binding, looks up refresh_layout and recycler_view, creates the adapter
 * and shows a loading view while page 1 is empty. Pulling to refresh resets page to 1, and loading
 * more increments it. Both then call the subclass's loadData, which reports back through
 * onDataLoaded or showLoadErrorOnUiThread. onDataLoaded replaces or appends rows and sets the
 * load-more state from totalPage, so page, hasMore and the refresh layout's footer state move
 * together.
 */
package com.pririrex.ydl.base.activity;

import app.binding.EmptyViewBinding;
import app.binding.ErrorViewBinding;
import app.binding.DialogLoadingBinding;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseListActivity<T, VB extends ViewBinding> extends AppCompatActivity implements OnRefreshListener, OnLoadMoreListener,
        ScreenAutoTracker {
    /**
     * Set in initRecyclerView from createAdapter, and null until then.
     */
    protected BaseQuickAdapter<T, ? extends BaseViewHolder> adapter;
    protected SmartRefreshLayout refreshLayout;
    protected RecyclerView recyclerView;
    /**
     * 1-based page number that is currently being loaded or was last loaded.
     */
    protected int page = 1;
    /**
     * 每页默认的数据条数 (默认15条)
     */
    protected int pageSize = 15;
    /**
     * Written only by updateLoadState and mirrors whether totalPage exceeded page.
     */
    protected boolean hasMore = true;
    /**
     * 视图类 ViewBinding，用于绑定视图。
     */
    protected VB binding;

    /**
     * When page is above 1, page is rolled back so the next load-more asks for the same page
     * again. For example, a failure on page 3 leaves page at 2, and onLoadMore retries 3. On page
     * 1, load-more is closed with no more data, and the error text becomes the adapter's empty
     * view.
     */
    private void showLoadError() {
        refreshLayout.finishRefresh(false);
        if (page > 1) {
            page--;
            refreshLayout.finishLoadMore(false);
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        adapter.setEmptyView(createErrorView(getString(com.hnzhiqianli.ydl.R.string.layout_error_request_failed)));
    }

    /**
     * loadData callbacks may arrive off the main thread, so the view work is posted to the UI
     * thread.
     */
    protected void showLoadErrorOnUiThread() {
        this.runOnUiThread(this::showLoadError);
    }

    protected abstract BaseQuickAdapter<T, ? extends BaseViewHolder> createAdapter();

    protected abstract void loadData(int page);

    /**
     * Called after page 1 rows are set. It inflates a fresh loading view, clears its gif, and
     * swaps the adapter's empty view to the empty-tips view, so clearing the list later shows the
     * tips instead of a spinner.
     */
    protected void showLoading() {
        DialogLoadingBinding dialogLoadingBinding = createLoadingView();
        if (dialogLoadingBinding != null) {
            com.pririrex.ydl.utils.GlideImageLoader.clearImage(this, dialogLoadingBinding.ivLoading);
            this.adapter.removeEmptyView();
            this.adapter.setEmptyView(createEmptyView());
        }
    }

    /**
     * Override to change the text shown by createEmptyView.
     */
    protected int getEmptyTipsRes() {
        return com.hnzhiqianli.ydl.R.string.layout_empty_tips;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh always restarts from page 1, and applyPageData then replaces the list rather
        // than appending.
        this.page = 1;
        this.loadData(page);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is incremented before loading, and showLoadError undoes this step on failure.
        this.page++;
        this.loadData(page);
    }

    /**
     * At start-up page is 1, so the spinner becomes the empty view until the first result arrives.
     * An override of createLoadingView that returns null skips this step.
     */
    protected void initData() {
        DialogLoadingBinding dialogLoadingBinding = createLoadingView();
        if (this.page == 1 && dialogLoadingBinding != null) {
            this.adapter.setEmptyView(dialogLoadingBinding.getRoot());
        }
    }

    /**
     * Inflates a new binding on each call and starts the loading gif in it.
     */
    protected DialogLoadingBinding createLoadingView() {
        DialogLoadingBinding inflate = DialogLoadingBinding.inflate(getLayoutInflater());
        com.pririrex.ydl.utils.GlideImageLoader.loadResourceImage(this, com.hnzhiqianli.ydl.R.mipmap.gif_loading, inflate.ivLoading);
        return inflate;
    }

    protected View createEmptyView() {
        EmptyViewBinding emptyViewBinding = EmptyViewBinding.inflate(getLayoutInflater());
        emptyViewBinding.tvEmpty.setText(getEmptyTipsRes());
        return emptyViewBinding.getRoot();
    }

    protected View createErrorView(String errorMsg) {
        ErrorViewBinding errorViewBinding = ErrorViewBinding.inflate(getLayoutInflater());
        errorViewBinding.tvError.setText(errorMsg);
        return errorViewBinding.getRoot();
    }

    /**
     * Reads binding, so it must run after the binding is inflated, as onCreate does.
     */
    protected void initStatusBar() {
    /* 设置状态栏 */
        com.gyf.immersionbar.ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarColor(com.hnzhiqianli.ydl.R.color.white)
                .autoDarkModeEnable(true)
                .init();
        ConstraintLayout constraintLayout = binding.getRoot().findViewById(com.hnzhiqianli.ydl.R.id.constraint_tab);
        if (constraintLayout != null) {
            /* 设置沉浸式标题栏 */
            com.gyf.immersionbar.ImmersionBar.setTitleBar(this, constraintLayout);
        }
    }

    /**
     * 初始化RecyclerView
     */
    protected void initRecyclerView(View parent) {
        // The layout must contain both ids. If either is missing, findViewById returns null, and
        // the next call throws inside onCreate's try block.
        this.refreshLayout = (SmartRefreshLayout) parent.findViewById(com.hnzhiqianli.ydl.R.id.refresh_layout);
        this.recyclerView = (RecyclerView) parent.findViewById(com.hnzhiqianli.ydl.R.id.recycler_view);
        this.refreshLayout.setOnRefreshListener(this);
        this.refreshLayout.setOnLoadMoreListener(this);
        // The adapter has to exist before setAdapter here and before initData uses it.
        this.adapter = createAdapter();
        this.recyclerView.setLayoutManager(createLayoutManager());
        this.recyclerView.addItemDecoration(createItemDecoration());
        this.recyclerView.setAdapter(adapter);
    }

    /**
     * 用来自定义ItemDecoration
     */
    protected RecyclerView.ItemDecoration createItemDecoration() {
        // The default decoration only calls super, which leaves every item offset at zero.
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
            }
        };
    }

    /**
     * 用来自定义RecyclerView的LayoutManager
     */
    protected RecyclerView.LayoutManager createLayoutManager() {
        // A vertical LinearLayoutManager is the default, and subclasses can override it for grids
        // or other layouts.
        return new LinearLayoutManager(this);
    }

    /**
     * 初始化列表之前调用
     */
    protected void onBeforeInitView() {

    }

    /**
     * 列表初始化完成后调用
     */
    protected void onViewInitialized() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any exception during setup is printed and swallowed, so the activity stays open with
        // whatever was set up before the failure.
        try {
            // 根据当前类创建 ViewBinding
            Class<?> vbClass = this.getClass();
            binding = com.pririrex.ydl.utils.ViewBindingUtils.inflate(vbClass, LayoutInflater.from(this));
            setContentView(binding.getRoot());
            initStatusBar();
            onBeforeInitView();
            initRecyclerView(binding.getRoot());
            onViewInitialized();
            // Runs last because it needs the adapter created by initRecyclerView.
            initData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public String getScreenUrl() {
        return getClass().getCanonicalName();
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        JSONObject properties = new JSONObject();
        properties.put("$title", getPageTitle());
        properties.put("$screen_name", getPageTitle());
        return properties;
    }

    protected abstract String getPageTitle();

    /**
     * An empty or null result on page 1 clears the list, shows the empty tips and turns load-more
     * off. On a later page it only ends the refresh and load-more animations and marks that there
     * is no more data.
     */
    protected void onDataLoaded(List<T> list, int totalPage) {
        if (list == null || list.isEmpty()) {
            if (page == 1) {
                this.adapter.setNewInstance(new ArrayList<>());
                this.adapter.setEmptyView(createEmptyView());
                this.refreshLayout.setEnableLoadMore(false);
            }
            this.refreshLayout.finishRefresh();
            this.refreshLayout.finishLoadMore();
            this.updateLoadState(false);
        } else {
            this.applyPageData(list, totalPage);
        }
    }

    /**
     * Replaces the rows on page 1 and appends them otherwise. Load-more stays on while totalPage
     * is above page, so with totalPage 3, page 2 keeps it open and page 3 closes it.
     */
    public void applyPageData(List<T> list, int totalPage) {
        if (page == 1) {
            this.adapter.setNewInstance(list);
            this.showLoading();
        } else {
            this.adapter.addData(list);
        }
        this.updateLoadState(totalPage > page);
    }

    /**
     * Both branches end the refresh animation. With false, the footer shows no more data and
     * load-more is disabled. With true, resetNoMoreData clears an earlier end-of-list state left
     * from before a refresh, then load-more is enabled again.
     */
    public void updateLoadState(boolean hasMore) {
        this.hasMore = hasMore;
        if (!hasMore) {
            this.refreshLayout.finishRefresh();
            this.refreshLayout.finishLoadMoreWithNoMoreData();
            this.refreshLayout.setEnableLoadMore(false);
        } else {
            this.refreshLayout.finishRefresh();
            this.refreshLayout.finishLoadMore();
            this.refreshLayout.resetNoMoreData();
            this.refreshLayout.setEnableLoadMore(true);
        }
    }
}
