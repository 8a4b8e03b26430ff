/*
 * Shows recommended expert forecasts in a PagedListFragment, fetched through
 * ForecastViewModel.forecastLiveData with a string taken from the param1 argument, which defaults
 * to "7". onAttach sets the view model and the parameter, and the first onResume triggers the
 * initial load. loadData reloads the same request whatever page is asked for. Replies are stripped
 * of null entries and handed to onDataLoaded, while errors go to onRequestFailedUi.
 */
package app.pages;

import app.binding.DialogLoadingBinding;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import app.expert.home.ExpertRecommendAdapter;

import app.forecast.ForecastViewModel;

import app.route.ExpertRoutes;

import app.ui.base.PagedListFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hnzhiqianli.ydl.R;
import com.pririrex.ydl.entities.BaseResponse;
import com.pririrex.ydl.page.home.data.ExpertRecommendForecastData;
import com.pririrex.ydl.page.main.GameTypeNew;
import com.pririrex.ydl.utils.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

public class SchemeFragment extends PagedListFragment<ExpertRecommendForecastData> {

    private ForecastViewModel viewModel;

    private String param;
    /**
     * Ensures that only the first onResume triggers a load; later loads rely on loadData.
     */
    private boolean loaded;

    public static SchemeFragment newInstance(String param) {
        SchemeFragment fragment = new SchemeFragment();
        Bundle args = new Bundle();
        args.putString("param1", param);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        viewModel = new ViewModelProvider(this).get(ForecastViewModel.class);
        if (getArguments() != null) {
            // Falls back to "7" both when the arguments are missing and when param1 is absent.
            this.param = getArguments().getString("param1", "7");
        } else {
            this.param = "7";
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (recyclerView != null) {
            // Every scroll listener on the list is removed on each resume, before the first-load
            // check runs.
            recyclerView.clearOnScrollListeners();
        }
        if (!loaded) {
            loaded = true;
            viewModel.loadForecasts(param);
        }
    }

    @Override
    protected void loadData(int pageIndex) {
        // pageIndex is ignored, so each paging call refetches the same full list for param.
        viewModel.loadForecasts(param);
    }

    @Override
    protected void showLoadingView() {
        super.showLoadingView();
        // The observer is attached only here, so forecast results reach the list once the loading
        // view has been shown.
        viewModel.forecastLiveData.observe(this, this::handleForecastState);
    }

    private void handleForecastState(BaseResponse<List<ExpertRecommendForecastData>> response) {
        switch (response.getStatus()) {
            case SUCCESS:
                List<ExpertRecommendForecastData> data = response.getData();
                // Null data yields an empty list, and null entries are dropped so the adapter
                // never gets null rows; for example, three items with one null become two.
                ArrayList<ExpertRecommendForecastData> result = new ArrayList<>();
                if (data != null) {
                    for (ExpertRecommendForecastData entity : data) {
                        if (entity != null) {
                            result.add(entity);
                        }
                    }
                }
                onDataLoaded(result, 2);
                break;
            case ERROR:
                onRequestFailedUi();
                break;
        }
    }

    @Override
    protected void onPostCreateView() {
        super.onPostCreateView();
        adapter.setOnItemClickListener(this::onItemClick);
    }

    private void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int itemPosition) {
        // Reads from the fragment's own adapter field rather than the callback parameter, and
        // casts the item to the forecast type.
        ExpertRecommendForecastData entity = (ExpertRecommendForecastData) this.adapter.getData().get(itemPosition);
        // The tag id decides the winner-lottery flag that is passed to the expert details route.
        boolean winnerLottery = GameTypeNew.isWinnerLottery(entity.getTagId());
        ExpertRoutes.navigateToExpertDetailsSfc(entity.getExpertId(), winnerLottery, "专家推荐方案");
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_home_scheme;
    }

    @Override
    protected BaseQuickAdapter<ExpertRecommendForecastData, ? extends BaseViewHolder> createAdapter() {
        return new ExpertRecommendAdapter();
    }

    @Override
    protected DialogLoadingBinding createLoadingView() {
        DialogLoadingBinding loading = DialogLoadingBinding.inflate(getLayoutInflater());
        GlideImageLoader.loadResourceImage(requireContext(), R.mipmap.gif_loading, loading.ivLoading);
        // Re-anchor the loading image inside its parent with a fixed 30:30 ratio
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) loading.ivLoading.getLayoutParams();
        lp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        lp.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        lp.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        // -1 is ConstraintLayout's unset value, so the image stays pinned to the top and centred
        // horizontally instead of centred vertically.
        lp.bottomToBottom = -1;
        lp.dimensionRatio = "30:30";
        // With percent width, the image spans 16% of the parent, and the 30:30 ratio makes its
        // height equal its width; for example, a 500 px parent gives an 80 px square.
        lp.matchConstraintPercentWidth = 0.16f;
        return loading;
    }

    @Override
    protected ExpertRecommendForecastData createLoadingFooter() {
        return null;
    }

    @Override
    protected ExpertRecommendForecastData createLoadMoreFooter() {
        return null;
    }

    @Override
    protected ExpertRecommendForecastData createErrorFooter() {
        return null;
    }

    @Override
    protected String getPageTitle() {
        return "专家推荐方案页";
    }
}
