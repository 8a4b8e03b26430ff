/*
 * Provides a paged list screen base class that inflates a fixed layout resource, which subclasses
 * can change through getLayoutRes, instead of using a view binding. The layout must contain
 * refresh_layout and recycler_view, which initViews connects to the refresh listeners, the layout
 * manager, the item decoration and the adapter from createAdapter. Refresh and load more move the
 * page counter and call loadData. Results return through onDataLoaded, handleData or applyData,
 * and failures through onRequestFailed, which swaps the loading, empty and error layouts in the
 * adapter's empty view slot. finishLoad then sets the refresh layout's load-more state.
 */
package app.ui.base;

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

import app.binding.DialogLoadingBinding;
import app.binding.EmptyViewBinding;
import app.binding.ErrorViewBinding;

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

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseListFragment<T> extends Fragment
        implements OnRefreshListener, OnLoadMoreListener, ScreenAutoTracker {

    protected SmartRefreshLayout refreshLayout;
    protected RecyclerView recyclerView;
    protected BaseQuickAdapter<T, ? extends BaseViewHolder> adapter;

    protected int page = 1;
    protected int pageSize = 15;
    protected boolean hasMore = true;
    /**
     * Set on the first resume and never cleared here, so the loading layout appears only once per
     * fragment instance.
     */
    protected boolean loaded = false;

    /* -------------------- ScreenAutoTracker -------------------- */
    @Override
    public String getScreenUrl() {
        return getClass().getCanonicalName();
    }

    protected abstract String getPageTitle();

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("$title", getPageTitle());
        json.put("$screen_name", getPageTitle());
        return json;
    }
// ---------------- 可配置模块 ----------------

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        loadData(page);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Raised before the request, so loadData gets the page to fetch; showErrorState lowers it
        // again if the request fails.
        page++;
        loadData(page);
    }


    /**
     * 空态提示文案资源
     */
    protected int getEmptyTipRes() {
        // Subclasses override this to change the text shown by createEmptyView.
        return R.string.layout_empty_tips;
    }

    // ================= 抽象方法（子类必须实现） =================
    protected abstract BaseQuickAdapter<T, ? extends BaseViewHolder> createAdapter();

    protected abstract void loadData(int page);

    // ================= ✅ 加载 View（可重写） =================
    protected View createErrorView(String msg) {
        ErrorViewBinding binding = ErrorViewBinding.inflate(getLayoutInflater());
        binding.tvError.setText(msg);
        return binding.getRoot();
    }
    protected void hideLoading() {
        // A new loading binding is inflated only to pass its image view to clearImage; the empty
        // view slot then switches to the empty-state layout for any later empty result.
        DialogLoadingBinding binding = createLoadingView();
        if (binding != null) {
            GlideImageLoader.clearImage(requireContext(), binding.ivLoading);
            adapter.removeEmptyView();
            adapter.setEmptyView(createEmptyView());
        }
    }
    protected View createEmptyView() {
        EmptyViewBinding binding = EmptyViewBinding.inflate(getLayoutInflater());
        binding.tvEmpty.setText(getEmptyTipRes());
        return binding.getRoot();
    }

    protected void showLoadingView() {
        DialogLoadingBinding binding = createLoadingView();
        // The loading layout is shown only for the first page.
        if (binding != null && page == 1) {
            adapter.setEmptyView(binding.getRoot());
        }
    }

    protected DialogLoadingBinding createLoadingView() {
        DialogLoadingBinding binding = DialogLoadingBinding.inflate(getLayoutInflater());
        GlideImageLoader.loadResourceImage(requireContext(), R.mipmap.gif_loading, binding.ivLoading);
        return binding;
    }
    // ================= ✅ RecyclerView 配置（可重写） =================
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(requireActivity());
    }

    protected RecyclerView.ItemDecoration createItemDecoration() {
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
            }
        };
    }
    protected void onPostCreateView() {

    }

    // ================= ✅ Fragment 生命周期 =================
    protected int getLayoutRes() {
        return R.layout.fragment_base_list;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflated without attaching, so rootView has no parent yet and getRootView below returns
        // rootView itself.
        View rootView = LayoutInflater.from(getContext()).inflate(getLayoutRes(), container, false);
        // Wiring happens inside onCreateView, so the list fields exist before onViewCreated and
        // onResume run.
        initViews(rootView.getRootView());
        onPostCreateView();
        return rootView;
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

    // ================= ✅ 首次 onResume 显示加载 =================
    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        // Unlike the binding-based list base class, adapter is not checked for null here; it is
        // set in onCreateView, which runs before the first resume.
        if (!loaded) {
            showLoadingView();   // ✅ 首次进入显示加载
            loaded = true;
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

    // ================= ✅ 初始化控件 =================
    protected void initViews(View rootView) {
        // No null checks follow, so a custom getLayoutRes must still provide both ids.
        refreshLayout = rootView.findViewById(R.id.refresh_layout);
        recyclerView = rootView.findViewById(R.id.recycler_view);

        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);

        adapter = createAdapter();

        recyclerView.setLayoutManager(createLayoutManager());
        recyclerView.addItemDecoration(createItemDecoration());
        recyclerView.setAdapter(adapter);
    }


    protected void onRequestFailed() {
        // Posted to the UI thread so network callbacks can report failure; requireActivity throws
        // once the fragment is detached.
        requireActivity().runOnUiThread(this::showErrorState);
    }

    private void showErrorState() {
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
        // A failed later page steps the counter back, so if page 4 fails page becomes 3 and the
        // next load more retries 4; a failed first page disables further loading.
        if (page > 1) {
            page--;
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        adapter.setEmptyView(createErrorView(getString(R.string.layout_error_request_failed)));
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    // ================= ✅ 数据处理 =================

    public void onDataLoaded(List<T> data) {
        // Fixes maxPage at 1, so finishLoad receives 1 > page, which is false, and load more is
        // turned off after any result.
        handleData(data, 1);
    }

    protected void handleData(List<T> data, int maxPage) {
        if (data == null || data.isEmpty()) {
            // Only the first page clears the list and shows the empty layout; an empty later page
            // just stops loading, keeping what is already shown.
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

    public void applyData(List<T> data, int maxPage) {
        if (page == 1) {
            // The first page replaces the list, which also covers a refresh, and removes the
            // loading layout; later pages are appended.
            adapter.setNewInstance(data);
            hideLoading();
        } else {
            adapter.addData(data);
        }
        // Load more stays on only while pages remain: with maxPage 3, page 2 gives true and page 3
        // gives false.
        finishLoad(maxPage > page);
    }

    public void finishLoad(boolean hasMore) {
        this.hasMore = hasMore;
        if (!hasMore) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMoreWithNoMoreData();
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            // resetNoMoreData undoes an earlier finishLoadMoreWithNoMoreData so load more can run
            // again.
            refreshLayout.resetNoMoreData();
            refreshLayout.setEnableLoadMore(true);
        }
    }


}
