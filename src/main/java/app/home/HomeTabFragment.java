/*
 * Builds the home page list in two requests: the home page data first, then the ad info, which
 * AdInfoObserver merges in as banners before the list is delivered. showLoadingView starts the
 * first load with loadingMore false, and loadData reloads with loadingMore true; that flag travels
 * in the event AdInfoObserver posts. A scroll listener fades the list background in over the first
 * 80dp. A nested-parent child listener reports through the event bus whether the inner list has
 * reached the top. Event-bus handlers scroll to a given position or back to the top.
 */
package app.home;

import org.greenrobot.eventbus.Subscribe;
import app.home.adapter.HomePageAdapter;
import app.home2.HomeViewModel;
import com.tory.nestedceiling.widget.OnChildAttachStateListener;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import app.ui.base.BaseListFragment;
import app.web.WebUrls;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hnzhiqianli.ydl.R;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.tory.nestedceiling.widget.NestedParentRecyclerView;
import com.pririrex.ydl.entities.BaseResponse;
import com.pririrex.ydl.event.EventBusHelperKt;
import com.pririrex.ydl.event.HomeSelectionTabTopEvent;
import com.pririrex.ydl.event.HomeTabTopEvent;
import com.pririrex.ydl.event.MainActivitySchemeTop;
import com.pririrex.ydl.event.SkipVideoDetailH5;
import com.pririrex.ydl.kuaitou.KuaiTouHelper;
import com.pririrex.ydl.page.home.data.HomePageData;
import com.pririrex.ydl.page.home.data.HomeVideoBean;
import com.pririrex.ydl.page.home.view.PixelSpeedScroller;
import com.pririrex.ydl.utils.DensityUtils;
import com.pririrex.ydl.view.refresh_layout.RefreshLayoutHeaderView;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

public class HomeTabFragment extends BaseListFragment<HomePageData> {

    private HomeViewModel viewModel;

    /**
     * Package-visible so AdInfoObserver can set the banner tag on it.
     */
    HomePageAdapter adapter3;
    /**
     * Running sum of the vertical scroll deltas, which drives the background fade.
     */
    private int scrollOffset = 0;

    private HomeVideoBean videoBean;

    /**
     * Last value reported by the nested-list listener. onResume posts it again so listeners
     * receive it after a return to this screen.
     */
    private boolean isTabTop = false;

    private void handleHomeData(BaseResponse response) {
        switch (response.getStatus()) {
            case SUCCESS:
                HomePageData homePageData = (HomePageData) response.getData();

                // The home data is held until the ad info arrives; AdInfoObserver combines the two
                // and calls onDataLoaded.
                viewModel.loadAdInfo().observe(this, new AdInfoObserver(this, homePageData));
                break;
            case ERROR:
                onRequestFailed();
                break;
        }
    }

    public static HomeTabFragment newInstance() {
        return new HomeTabFragment();
    }

    @Override
    protected BaseQuickAdapter<HomePageData, ? extends BaseViewHolder> createAdapter() {
        adapter3 = new HomePageAdapter(new ArrayList<>());
        adapter3.setFragment(this);
        return adapter3;
    }

    @Override
    protected String getPageTitle() {
        return "首页";
    }

    @Override
    protected void showLoadingView() {
        super.showLoadingView();
        loadingMore = false;
        viewModel.loadHomePage();

        viewModel.mHomePageLiveData.observe(this, response -> handleHomeData(response));
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        return new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                int h = DensityUtils.dp2px(requireActivity(), 4);
                int v = DensityUtils.dp2px(requireActivity(), 8);
                int space1 = DensityUtils.dp2px(requireActivity(), 10);
                int space2 = DensityUtils.dp2px(requireActivity(), 12);

                RecyclerView.ViewHolder vh = parent.getChildViewHolder(view);
                if (vh == null) {
                    return;
                }
                // View type 5 gets no spacing, and type 4 gets left and top spacing but none on
                // the right. All other types get 10dp on both sides and 12dp on top.
                if (vh.getItemViewType() == 5) {
                    outRect.set(0, 0, 0, 0);
                    return;
                }
                if (vh.getItemViewType() == 4) {
                    outRect.set(space1, space2, 0, 0);
                    return;
                }
                outRect.set(space1, space2, space1, 0);
            }
        };
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onPostCreateView() {
        super.onPostCreateView();
        recyclerView.addOnScrollListener(scrollListener);

        // The layout must use a NestedParentRecyclerView, or this cast fails.
        NestedParentRecyclerView recyclerView = ((NestedParentRecyclerView) this.recyclerView);
        recyclerView.addOnChildAttachStateListener(new OnChildAttachStateListener() {
            @Override
            public void onChildDetachedFromTop() {
                isTabTop = false;
                EventBusHelperKt.postEvent(new MainActivitySchemeTop(isTabTop));
            }

            @Override
            public void onChildAttachedToTop() {
                isTabTop = true;
                EventBusHelperKt.postEvent(new MainActivitySchemeTop(isTabTop));
            }
        });
    }

    /**
     * False for the first load and true for reloads through loadData; AdInfoObserver reads it.
     */
    boolean loadingMore = false;
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            scrollOffset += dy;
            int scrolledValue = DensityUtils.dp2px(requireActivity(), 80);
            // Within the first 80dp the alpha grows with the offset: if 80dp is 240px and the
            // offset is 120px, alpha is 120 / 240 * 255 = 127. Past that point the solid color
            // resource is used.
            if (scrollOffset <= scrolledValue) {
                recyclerView.setBackgroundColor(Color.argb((int) ((float) scrollOffset / scrolledValue * 255), 245, 245, 245));
            } else {
                recyclerView.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.color_F5F5F5));
            }
        }
    };

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_home_tab;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        EventBusHelperKt.registerEventBus(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (recyclerView != null) {
            recyclerView.removeOnScrollListener(scrollListener);
        }
        EventBusHelperKt.unregisterEventBus(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeSelectionTabTopEvent(HomeSelectionTabTopEvent event) {
        RefreshHeader refreshHeader = refreshLayout.getRefreshHeader();
        // Acts only once a refresh header exists and a load has finished.
        if (refreshHeader != null && loaded) {
            RefreshLayoutHeaderView header = (RefreshLayoutHeaderView) refreshHeader.getView();
            // Scrolls to the event's position only while the fragment is visible and the header is
            // idle, using a PixelSpeedScroller.
            if (isVisible() && header.getRefreshState() == RefreshState.None) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                RecyclerView.SmoothScroller scroller = new PixelSpeedScroller(recyclerView.getContext());
                scroller.setTargetPosition(event.getPosition());
                if (layoutManager != null) {
                    layoutManager.startSmoothScroll(scroller);
                }
            } else {
                // A null refresh state is reset to None so a later event can pass the idle check.
                if (header.getRefreshState() == null) {
                    header.setRefreshState(RefreshState.None);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeTabTopEvent(HomeTabTopEvent event) {
        //返回到顶部
        if (!isVisible()) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        RecyclerView.SmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext());
        scroller.setTargetPosition(0);
        if (layoutManager != null) {
            layoutManager.startSmoothScroll(scroller);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(SkipVideoDetailH5 event) {
        // Only type 2 events open the post video for videoBean and record the click.
        if (event.getType() == 2) {
            WebUrls.openPostVideo(videoBean.getId());
            KuaiTouHelper.trackVideoClick("首页");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBusHelperKt.postEvent(new MainActivitySchemeTop(isTabTop));
    }

    @Override
    protected void initViews(View rootView) {
        super.initViews(rootView);
        viewModel = new ViewModelProvider(this).get(HomeViewModel.class);

        // A custom refresh header replaces the layout's default, with its status text recolored
        // before it is installed.
        RefreshLayoutHeaderView headerView = (RefreshLayoutHeaderView) LayoutInflater.from(requireContext()).inflate(R.layout.layout_refresh_header_view, null, false);
        AppCompatTextView tvStatus = headerView.getView().findViewById(R.id.tv_status);
        tvStatus.setTextColor(Color.parseColor("#FFC4C4C4"));
        refreshLayout.setRefreshHeader(headerView);
    }

    @Override
    protected void loadData(int page) {
        // The page number is not used; every load fetches the whole home page again.
        loadingMore = true;
        viewModel.loadHomePage();
    }
}
