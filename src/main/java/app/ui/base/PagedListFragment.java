/*
 * Implements paged loading in a list without the refresh layout's own load more; a scroll listener
 * fetches the next page when the last item becomes visible. The subclass supplies the adapter,
 * loadData and three footer items of the list's own type, which are appended to and removed from
 * the adapter's data as markers. loadingMore gates the scroll trigger: it is set when a request
 * starts and cleared by handleData only when more pages remain. Results come back through
 * onDataLoaded or handleData and failures through onRequestFailedUi; both remove the current last
 * item, which is taken to be the footer, before adding data or a new footer.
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
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.pririrex.ydl.utils.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 分页列表基础 Fragment。
 * 封装了分页加载 + 自定义页脚布局 + 上拉加载事件等通用逻辑。
 *
 * @param <T> 列表数据类型
 */
public abstract class PagedListFragment<T> extends Fragment
        implements OnRefreshListener, ScreenAutoTracker {

    protected SmartRefreshLayout refreshLayout;
    protected RecyclerView recyclerView;
    protected BaseQuickAdapter<T, ? extends BaseViewHolder> adapter;
    protected int page = 1;
    protected int pageSize = 15;
    /**
     * First page number; refresh and the first-page branches all compare page against it.
     */
    private final int startPage = 1;
    /**
     * True from the moment a scroll request starts until handleData finds that more pages remain;
     * while true, scrolling triggers no request.
     */
    private boolean loadingMore = false;
    /**
     * Set on the first resume so the initial loading view is shown only once per instance.
     */
    private boolean initialized = false;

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
    // ========================= ✅ 抽象方法 =========================


    protected abstract void loadData(int page);

    protected abstract BaseQuickAdapter<T, ? extends BaseViewHolder> createAdapter();

    /**
     * Appended after an empty later page and when the last page has been reached.
     */
    protected abstract T createLoadingFooter();

    /**
     * Appended by the scroll listener while a later page is loading.
     */
    protected abstract T createLoadMoreFooter();

    /**
     * Appended when a later page fails, in place of the removed footer.
     */
    protected abstract T createErrorFooter();

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh goes straight back to the first page; the later handleData call then resets
        // loadingMore.
        page = startPage;
        loadData(startPage);
    }

    // ========================= ✅ Loading/空/错误状态相关 =========================

    protected int getEmptyTipRes() {
        return R.string.layout_empty_tips;
    }

    protected void showLoadingView() {
        DialogLoadingBinding binding = createLoadingView();
        // The loading layout is used only when the first page is being fetched.
        if (page == startPage && binding != null ) {
            adapter.setEmptyView(binding.getRoot());
        }
    }

    protected DialogLoadingBinding createLoadingView() {
        DialogLoadingBinding binding = DialogLoadingBinding.inflate(getLayoutInflater());
        GlideImageLoader.loadResourceImage(requireContext(), R.mipmap.gif_loading, binding.ivLoading);
        return binding;
    }

    protected void hideLoading() {
        // Inflates a new loading binding to pass its image view to clearImage, then puts the
        // empty-state layout into the empty view slot.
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

    protected View createErrorView(String msg) {
        ErrorViewBinding binding = ErrorViewBinding.inflate(getLayoutInflater());
        binding.tvError.setText(msg);
        return binding.getRoot();
    }

    // ========================= ✅ RecyclerView ⚙️ =========================

    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(requireActivity());
    }

    protected RecyclerView.ItemDecoration createItemDecoration() {
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                       @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
            }
        };
    }

    protected void initViews(View view) {
        refreshLayout = view.findViewById(R.id.refresh_layout);
        // The refresh layout is optional here, so every later use goes through the null-checked
        // finishRefresh.
        if (refreshLayout != null) {
            refreshLayout.setEnableNestedScroll(false);
            refreshLayout.setOnRefreshListener(this);
        }
        recyclerView = view.findViewById(R.id.recycler_view);

        adapter = createAdapter();


        recyclerView.setLayoutManager(createLayoutManager());
        recyclerView.addItemDecoration(createItemDecoration());
        recyclerView.setAdapter(adapter);
        // The scroll listener is added only after the layout manager is set, since it casts that
        // manager on every scroll.
        addLoadMoreListener();
    }

    // ========================= ✅ 生命周期 =========================

    protected int getLayoutRes() {
        return R.layout.fragment_base_list;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(getLayoutRes(), container, false);
        // The view was inflated without attaching, so getRootView returns the same view.
        initViews(view.getRootView());
        onPostCreateView();
        return view;
    }

    /**
     * 视图创建后调用
     */
    protected void onPostCreateView() {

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

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        if (!initialized) {
            showLoadingView();   // ✅ 首次进入显示加载
            initialized = true;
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


    // ========================= ✅ 分页逻辑 =========================

    private void addLoadMoreListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Any layout manager from createLayoutManager must be a LinearLayoutManager or a
                // subclass such as GridLayoutManager, or this cast throws.
                LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
                int totalItemCount = lm.getItemCount();
                int lastVisibleItem = lm.findLastVisibleItemPosition();

                // Scroll events that arrive while the list is idle, such as those from layout
                // passes or programmatic changes, are ignored so that only user or fling scrolling
                // loads pages.
                if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    return;
                }
                // Fires when the last visible position reaches the end: with 15 items and position
                // 14 visible, 15 <= 15 holds and the next page is requested.
                if (!loadingMore && totalItemCount <= (lastVisibleItem + 1)) {
                    page++;
                    loadData(page);
                    // The footer is added in a posted task because the adapter cannot be changed
                    // while the RecyclerView is dispatching a scroll callback.
                    if (page != startPage) {
                        recyclerView.post(() -> adapter.addData(createLoadMoreFooter()));
                    }
                    loadingMore = true;
                }
            }
        });
    }

    // ========================= ✅ 数据回调 =========================

    protected void onRequestFailedUi() {
        // Runs on the UI thread so that a network callback can call it; it throws if the fragment
        // is detached.
        requireActivity().runOnUiThread(this::onLoadFailed);
    }

    private void onLoadFailed() {
        // On the first page the error shows as the empty view; on a later page it replaces the
        // loading footer, and loadingMore stays true, so scrolling requests nothing more until a
        // later handleData resets it.
        if (page == startPage) {
            finishRefresh();
            adapter.setEmptyView(createErrorView(getString(R.string.layout_error_request_failed)));
        } else {
            removeFooter();
            adapter.addData(createErrorFooter());
        }
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    protected void onDataLoaded(List<T> data, int maxPage) {
        // Null and empty are treated the same; an empty later page swaps the load-more footer for
        // the createLoadingFooter item and leaves loadingMore true, so paging stops there.
        if (data == null || data.isEmpty()) {
            if (page == startPage) {
                adapter.setNewInstance(new ArrayList<>());
                adapter.setEmptyView(createEmptyView());
                finishRefresh();
            } else {
                removeFooter();
                adapter.addData(createLoadingFooter());
            }
        } else {
            handleData(data, maxPage);
        }
    }

    public void handleData(List<T> data, int maxPage) {
        // Removes the footer added by the scroll listener before the new items go in; on the first
        // page the removed item belongs to the list that setNewInstance then replaces.
        removeFooter();

        if (page == startPage) {
            adapter.setNewInstance(data);
            hideLoading();
        } else {
            adapter.addData(data);
        }

        finishRefresh();
        // For example, with maxPage 4, page 2 allows further scroll loads and page 4 appends the
        // end footer.
        setLoadMoreState(maxPage > page);
    }

    private void setLoadMoreState(boolean hasMore) {
        if (!hasMore) {
            // Keeping loadingMore true after the end footer is added stops the scroll listener
            // from requesting beyond maxPage.
            adapter.addData(createLoadingFooter());
            loadingMore = true;
        } else {
            loadingMore = false;
        }
    }

    private void finishRefresh() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    private void removeFooter() {
        // Removes whatever item is last, provided it is not null, so callers rely on a footer
        // being at the end when they call it.
        List<T> items = adapter.getData();
        if (items.isEmpty()) return;

        T last = items.get(items.size() - 1);
        if (last != null) {
            adapter.remove(last);

        }
    }
}
