/*
 * Shows the paged list of paid video items. initViews creates the view model and styles the list.
 * showLoadingView requests the current page and observes the results, and handleResponse passes
 * each page to the base list or reports a failure. Later pages are requested through loadData.
 */
package app.mine.scheme;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hnzhiqianli.ydl.R;
import com.pririrex.ydl.entities.BasePageResponse;
import com.pririrex.ydl.entities.BaseResponse;
import com.pririrex.ydl.page.mine.data.VideoSchemeData;

import app.payment.SchemeListViewModel;
import app.ui.adapter.VideoSchemeAdapter;
import app.ui.base.BaseListFragment;

import com.pririrex.ydl.utils.DensityUtils;

/**
 * "视频付费解读页" 页面
 */
public class VideoSchemeFragment extends BaseListFragment<VideoSchemeData> {

    private SchemeListViewModel viewModel;

    @Override
    protected BaseQuickAdapter<VideoSchemeData, ? extends BaseViewHolder> createAdapter() {
        return new VideoSchemeAdapter();
    }


    @Override
    protected String getPageTitle() {
        return "视频付费解读页";
    }


    @Override
    protected void showLoadingView() {
        super.showLoadingView();
        // The page counter is sent as a string.
        viewModel.loadVideoSchemes(page + "");
        viewModel.mVideoSchemesLiveData.observe(this, this::handleResponse);
    }


    private void handleResponse(BaseResponse<?> response) {
        switch (response.getStatus()) {
            case SUCCESS:
                //noinspection unchecked
                BasePageResponse<VideoSchemeData> data = (BasePageResponse<VideoSchemeData>) response.getData();
                applyData(data.getDataList(), data.getTotalPage());
                break;
            case ERROR:
                onRequestFailed();
                break;
            default:
                break;
        }
    }


    @Override
    protected void onPostCreateView() {
        // Adds nothing, so no item click is registered for this list.
        super.onPostCreateView();
    }


    @Override
    protected void initViews(View view) {
        super.initViews(view);
        // 初始化ViewModel
        viewModel = new ViewModelProvider(this).get(SchemeListViewModel.class);
        recyclerView.setBackgroundResource(R.drawable.bg_ffffff_8_shape);
        // Converts 8dp to pixels for the screen density and uses it as padding on all four sides
        // of the refresh layout.
        int dp8 = DensityUtils.dpToPx(requireContext(), 8.0F);
        refreshLayout.setPadding(dp8, dp8, dp8, dp8);
    }


    @Override
    protected void loadData(int key) {
        // Requests with the inherited page field, not the key argument.
        viewModel.loadVideoSchemes(page + "");
    }


}
