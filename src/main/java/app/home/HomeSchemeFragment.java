/*
 * Shows a paged list of experts for one tag, with activity items inserted into each page, and
 * adapter titles that depend on the user's new-person offer. The tag and tab name come from the
 * arguments written by newInstance and read back in onAttach. The first page is requested in
 * showLoadingView, which also attaches the observers, and later pages go through loadData. Each
 * successful page triggers a new-person price request, whose result sets the titles. Expert
 * updates and back-to-top requests arrive through the event bus.
 */
package app.home;

import app.binding.DialogLoadingBinding;
import org.greenrobot.eventbus.Subscribe;
import app.home.adapter.HomeSchemeAdapter;
import app.home2.HomeViewModel;
import app.route.ExpertRoutes;
import app.ui.base.PagedListFragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hnzhiqianli.ydl.R;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.pririrex.ydl.entities.BasePageResponse;
import com.pririrex.ydl.entities.BaseResponse;
import com.pririrex.ydl.event.EventBusHelperKt;
import com.pririrex.ydl.event.ExpertSchemeUpdateEvent;
import com.pririrex.ydl.event.HomeTabTopEvent;
import com.pririrex.ydl.page.activity.registration.data.BZTNewPersonPrice;
import com.pririrex.ydl.page.home.data.HomeExpertBeanNew;
import com.pririrex.ydl.page.home.data.HomeSchemeItemType;
import com.pririrex.ydl.page.home.data.HomeTagsBean;
import com.pririrex.ydl.page.main.GameTypeNew;
import com.pririrex.ydl.utils.DensityUtils;
import com.pririrex.ydl.utils.GlideImageLoader;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class HomeSchemeFragment extends PagedListFragment<HomeExpertBeanNew> {

    /**
     * The same adapter that createAdapter returns, kept with its own type so setTitles can be
     * called on it.
     */
    private HomeSchemeAdapter adapter2;
    private HomeTagsBean tagsBean;
    private String tabName;

    private HomeViewModel viewModel;

    /**
     * On success the page gets its activity items and is passed on with the total page count, so
     * the base class can decide whether more pages exist; then the new-person offer is refreshed.
     * On failure the base UI only switches to its error state.
     */
    private void handleExpertList(BaseResponse response) {
        switch (response.getStatus()) {
            case SUCCESS:
                BasePageResponse pageResponse = (BasePageResponse) response.getData();
                List newDataList = pageResponse.getDataList();

                // The insert runs on the raw page list before it reaches the adapter, using the
                // current page number and the value 3.
                HomeExpertBeanNew.insertActivity(newDataList, page, 3);

                onDataLoaded(newDataList, pageResponse.getTotalPage());
                viewModel.loadNewPersonPrice();
                break;
            case ERROR:
                onRequestFailedUi();
                break;
        }
    }


    private void onSchemeItemClick(BaseQuickAdapter adapter, View view, int position) {
        int viewType = adapter.getItemViewType(position);
        // The footer row shares the list but has no expert behind it, so clicks on it are ignored.
        if (viewType == HomeSchemeItemType.VIEW_TYPE_MORE.getItemType()) {
            return;
        }

        HomeExpertBeanNew item = (HomeExpertBeanNew) adapter.getData().get(position);

        // Routing depends on whether GameTypeNew counts the tag id as a winner lottery, plus the
        // expert id and the tab name.
        boolean isWinner = GameTypeNew.isWinnerLottery(tagsBean.getId());
        ExpertRoutes.navigateToExpertDetailsSfc(item.getExpertId(), isWinner, tabName);
    }

    private void scrollToTop() {
        recyclerView.scrollToPosition(0);
    }

    public static HomeSchemeFragment newInstance(HomeTagsBean tagsBean, String tabName) {
        HomeSchemeFragment fragment = new HomeSchemeFragment();
        Bundle args = new Bundle();
        // The keys param2 and param3 must match what onAttach reads back.
        args.putSerializable("param2", tagsBean);
        args.putSerializable("param3", tabName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected HomeExpertBeanNew createErrorFooter() {
        // The three footers differ only in state. The error footer uses None, the loading footer
        // LoadFinish, and the load-more footer Loading.
        HomeExpertBeanNew footer = new HomeExpertBeanNew(HomeSchemeItemType.VIEW_TYPE_MORE.getItemType());
        footer.setLoadedState(RefreshState.None);
        return footer;
    }

    @Override
    protected HomeExpertBeanNew createLoadingFooter() {
        HomeExpertBeanNew footer = new HomeExpertBeanNew(HomeSchemeItemType.VIEW_TYPE_MORE.getItemType());
        footer.setLoadedState(RefreshState.LoadFinish);
        return footer;
    }

    @Override
    protected HomeExpertBeanNew createLoadMoreFooter() {
        HomeExpertBeanNew footer = new HomeExpertBeanNew(HomeSchemeItemType.VIEW_TYPE_MORE.getItemType());
        footer.setLoadedState(RefreshState.Loading);
        return footer;
    }

    @Override
    protected BaseQuickAdapter<HomeExpertBeanNew, ? extends BaseViewHolder> createAdapter() {
        // The adapter receives the tag and tab name, so it depends on onAttach having read them
        // from the arguments.
        adapter2 = new HomeSchemeAdapter(R.layout.item_home_scheme, tagsBean, tabName);
        return adapter2;
    }

    @Override
    protected String getPageTitle() {
        return "首页方案页";
    }

    @Override
    protected void showLoadingView() {
        super.showLoadingView();
        // Requests the first page. The observer below receives its result, and it also receives
        // the pages loadData requests, because both go through the same LiveData.
        viewModel.loadHomeExpert(page, pageSize, tagsBean.getId());

        viewModel.mHomeExpertLiveData.observe(this, response -> handleExpertList(response));
        // Receives the answers to loadNewPersonPrice, which handleExpertList and onResume request.
        viewModel.mNewPersonPriceLiveData.observe(this, new Observer<BaseResponse<BZTNewPersonPrice>>() {
            @Override
            public void onChanged(BaseResponse<BZTNewPersonPrice> response) {
                switch (response.getStatus()) {
                    case SUCCESS:
                        if (response.getData() != null) {
                            String numberStr = "";
                            String typeStr = "";
                            // When the user cannot join or no rule data came back, both titles are
                            // cleared and nothing else is set.
                            if (!response.getData().getCanJoin() || response.getData().getRuleData() == null) {
                                adapter2.setTitles("", "");
                                return;
                            }

                            // Three cases: no reward gives "首单特惠" with the discount price, or
                            // clears both titles when there is no discount either; a reward without
                            // a discount gives "首单不中退"; a reward with a discount gives "不中退新人"
                            // with the discount price.
                            if (response.getData().getRuleData().getReward() == null) {
                                if (response.getData().getRuleData().getDiscount() == null) {
                                    adapter2.setTitles("", "");
                                    return;
                                }
                                typeStr = "首单特惠";
                                numberStr = response.getData().getRuleData().getDiscount().getFormattedPrice();
                            } else {
                                if (response.getData().getRuleData().getDiscount() == null) {
                                    typeStr = "首单不中退";
                                    // A reward without a discount has no price to show, so the
                                    // number text is "-1".
                                    numberStr = "-1";
                                } else {
                                    typeStr = "不中退新人";
                                    numberStr = response.getData().getRuleData().getDiscount().getFormattedPrice();
                                }
                            }

                            // Titles are passed number first, then type.
                            adapter2.setTitles(numberStr, typeStr);
                        }
                        break;
                    case ERROR:
                        // A failed price request leaves the current titles as they are.
                        break;
                }
            }
        });
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        return new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                int top = DensityUtils.dp2px(requireActivity(), 12);
                int bottom = DensityUtils.dp2px(requireActivity(), 8);
                int h = DensityUtils.dp2px(requireActivity(), 9);

                int position = parent.getChildLayoutPosition(view);
                int itemType = adapter.getItemViewType(position);

                // Activity items sit edge to edge with 8dp below. Every other item gets 9dp on the
                // left, right and bottom; at a density of 3 that is 27px on each of those sides.
                if (itemType == HomeSchemeItemType.VIEW_TYPE_ACTIVITY_MODEL.getItemType()) {
                    outRect.set(0, 0, 0, bottom);
                } else {
                    outRect.set(h, 0, h, h);
                }
            }
        };
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Without arguments the fragment skips event-bus registration, the view model and both
        // fields, so it has to be created through newInstance for the rest of the class to work.
        if (getArguments() == null) {
            return;
        }
        EventBusHelperKt.registerEventBus(this);
        viewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        tagsBean = (HomeTagsBean) getArguments().getSerializable("param2");
        tabName = getArguments().getString("param3");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelperKt.unregisterEventBus(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExpertSchemeUpdateEvent(ExpertSchemeUpdateEvent event) {
        if (adapter == null) {
            return;
        }
        // Only the first item with a matching expert id is redrawn. The event's id is the receiver
        // of equals, so it must not be null.
        for (HomeExpertBeanNew expertBean : adapter.getData()) {
            if (event.getExpertId().equals(expertBean.getExpertId())) {
                int index = adapter.getItemPosition(expertBean);
                adapter.notifyItemChanged(index);
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeTabTopEvent(HomeTabTopEvent event) {
        //返回到顶部
        if (isVisible()) {
            // Posting lets any pending layout finish before the list jumps to the first position.
            recyclerView.post(() -> scrollToTop());
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // The price is reloaded on resume only when the list already holds items; the first load
        // gets its price from handleExpertList instead.
        if (adapter.getData() != null && adapter.getData().size() > 0) {
            viewModel.loadNewPersonPrice();
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void onPostCreateView() {
        super.onPostCreateView();
        adapter.setOnItemClickListener((adapter, view, position) -> onSchemeItemClick(adapter, view, position));
    }

    @Override
    protected DialogLoadingBinding createLoadingView() {
        DialogLoadingBinding binding = DialogLoadingBinding.inflate(getLayoutInflater());

        GlideImageLoader.loadResourceImage(requireContext(), R.mipmap.gif_loading, binding.ivLoading);

        // The loading image is pinned to the parent's top, start and end, with its bottom left
        // unset. It keeps square proportions at a width of 16% of the parent.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.ivLoading.getLayoutParams();
        params.topToTop = 0;
        params.startToStart = 0;
        params.endToEnd = 0;
        params.bottomToBottom = -1;
        params.dimensionRatio = "30:30";
        params.matchConstraintPercentWidth = 0.16f;

        return binding;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_home_scheme;
    }

    @Override
    protected void loadData(int page) {
        // Results come back through the mHomeExpertLiveData observer attached in showLoadingView.
        viewModel.loadHomeExpert(page, pageSize, tagsBean.getId());
    }
}
