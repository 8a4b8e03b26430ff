/*
 * Shows one game type's page of followed-expert forecasts in a paged list built on the base list
 * fragment. The game type id comes in through the fragment arguments, is read in onAttach, and is
 * sent with every page request to the view model. Results come back through the view model's live
 * data into handleResult, which passes the list and total page count to the base class or reports
 * a failure. The view model is created in initViews, so both loading paths depend on that having
 * run first.
 */
package app.expert;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pririrex.ydl.entities.BaseResponse;
import com.pririrex.ydl.page.home.data.ExpertFollowForecastData;
import com.pririrex.ydl.page.home.data.ExpertFollowPageData;
import com.pririrex.ydl.page.main.GameTypeNew;
import com.pririrex.ydl.sensors.SensorsHelper;

import app.expert.home.ExpertForecastAdapter;
import app.expert.viewmodel.ExpertFollowViewModel;
import app.route.ExpertRoutes;
import app.ui.base.BaseListFragment;

public class ExpertFollowFragment
  extends BaseListFragment<ExpertFollowForecastData> {

  private ExpertFollowViewModel viewModel;

  /**
   * The id is stored under "param", the same key onAttach reads back into gameType.
   */
  public static ExpertFollowFragment newInstance(int param) {
    ExpertFollowFragment fragment = new ExpertFollowFragment();
    Bundle args = new Bundle();
    args.putInt("param", param);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected BaseQuickAdapter<ExpertFollowForecastData,
    ? extends BaseViewHolder> createAdapter() {
    return new ExpertForecastAdapter();
  }

  @Override
  protected void loadData(int page) {
    // Paging requests from the base list use the same view model call, and results arrive through
    // the observer registered in showLoadingView rather than as a return value.
    viewModel.loadFollowExpertList(page, pageSize, gameType);
  }

  private int gameType;

  @Override
  protected String getPageTitle() {
    return "关注专家页-" + GameTypeNew.findGameTypeById(gameType).getDisplayName();
  }

  @Override
  protected void showLoadingView() {
    super.showLoadingView();
    viewModel.loadFollowExpertList(page, pageSize, gameType);
    // The observer is bound to this fragment's lifecycle, so updates stop when the fragment is
    // destroyed.
    viewModel.followExpertList.observe(this, this::handleResult);
  }

  private void handleResult(BaseResponse response) {
    // Only SUCCESS and ERROR are acted on; a success whose body or inner page is null leaves the
    // list as it was.
    switch (response.getStatus()) {
      case SUCCESS:
        ExpertFollowPageData data = (ExpertFollowPageData) response.getData();
        if (data != null) {
          ExpertFollowPageData.ExpertFollowPageList page
            = data.getData();
          if (page != null) {
            handleData(page.getList(),
              page.getTotalPage());
          }
        }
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
    super.onPostCreateView();
    adapter.setOnItemClickListener(this::onItemClick);
  }

  private void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
    ExpertFollowForecastData data =
      this.adapter.getData().get(position);
    // The tag id sets both the route's flag and which analytics label is sent.
    boolean winners = GameTypeNew.isWinnerLottery(data.getTagId());
    ExpertRoutes.navigateToExpertDetailsSfc(data.getExpertId(),
      winners, "关注页");
    // 神策埋点
    SensorsHelper.appExpertFgTypeClick(winners ?
      "关注专家列表-十四场"
      : "关注专家列表-足篮球");
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    // Without arguments gameType keeps its default of 0.
    if (getArguments() != null) {
      gameType = getArguments().getInt("param");
    }
  }

  @Override
  protected void initViews(View root) {
    super.initViews(root);
    viewModel = new ViewModelProvider(this).get(ExpertFollowViewModel.class);
  }
}
