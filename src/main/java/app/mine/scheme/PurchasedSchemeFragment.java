/*
 * Lists the purchased items of one game type, page by page. newInstance stores the GameType,
 * onAttach reads it back, and the title, adapter and every request depend on it. showLoadingView
 * requests and observes the view model's LiveData, and handleSchemeResponse passes each result to
 * the inherited applyData. Later pages come through loadData, and tapping a row opens that item's
 * expert details.
 */
package app.mine.scheme;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pririrex.ydl.entities.BasePageResponse;
import com.pririrex.ydl.entities.BaseResponse;
import com.pririrex.ydl.page.main.GameType;
import com.pririrex.ydl.page.mine.data.PurchasedSchemeData;

import app.payment.SchemeListViewModel;
import app.route.ExpertRoutes;
import app.ui.adapter.PurchasedSchemeAdapter;
import app.ui.base.BaseListFragment;

/**
 * "已购" - 按游戏类型分页的列表
 */
public class PurchasedSchemeFragment extends BaseListFragment<PurchasedSchemeData> {

    // 游戏类型
    private GameType gameType;

    /**
     * Created in initViews, so showLoadingView and loadData expect initViews to have run first.
     */
    private SchemeListViewModel viewModel;

    public static PurchasedSchemeFragment newInstance(GameType gameType) {
        PurchasedSchemeFragment fragment = new PurchasedSchemeFragment();
        Bundle args = new Bundle();
        args.putSerializable("param", gameType);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected String getPageTitle() {
        // Needs gameType, which is set by onAttach from the "param" argument.
        return "已购解读页-" + gameType.getGameCn();
    }


    private void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The adapter holds PurchasedSchemeData rows, so the cast matches the tapped row.
        PurchasedSchemeData schemeData = (PurchasedSchemeData) adapter.getData().get(position);
        // Passes the expert's user id, this list's game type and the page name as the source.
        ExpertRoutes.navigateToExpertDetails(schemeData.getExpertInfo().getUserId(), gameType, "已购解读页");
    }

    @Override
    protected void showLoadingView() {
        super.showLoadingView();

        viewModel.loadPurchasedSchemes(page, pageSize, gameType.getGameEn());
        viewModel.mPurchasedSchemesLiveData.observe(this, this::handleSchemeResponse);
    }


    private void handleSchemeResponse(BaseResponse<?> response) {
        switch (response.getStatus()) {
            case SUCCESS:
                //noinspection unchecked
                BasePageResponse<PurchasedSchemeData> data = (BasePageResponse<PurchasedSchemeData>) response.getData();
                // Hands the page's items and the total page count to the base list.
                applyData(data.getDataList(), data.getTotalPage());
                break;
            case ERROR:
                // On error the base list is only told the request failed, and no message is shown
                // here.
                onRequestFailed();
                break;
            default:
                break;
        }
    }


    @Override
    protected void onPostCreateView() {
        super.onPostCreateView();
        // Set after the base view is created, once the adapter exists.
        adapter.setOnItemClickListener(this::onItemClick);
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        if (getArguments() != null) {
            gameType = (GameType) getArguments().getSerializable("param");
        }
    }


    @Override
    protected void initViews(View view) {
        super.initViews(view);
        // 初始化ViewModel
        viewModel = new ViewModelProvider(this).get(SchemeListViewModel.class);
    }


    @Override
    protected void loadData(int key) {
        // Requests page key with the base page size and the game type's getGameEn value.
        viewModel.loadPurchasedSchemes(key, pageSize, gameType.getGameEn());
    }


    @Override
    protected BaseQuickAdapter<PurchasedSchemeData, ? extends BaseViewHolder> createAdapter() {
        return new PurchasedSchemeAdapter(gameType);
    }


}
