/*
 * Shows a paged list of the user's recommendations for one game type, filtered by a key that an
 * event bus message can change. onAttach reads the game type and key from the arguments. initViews
 * registers on the event bus and creates the view model, and showLoadingView makes the first
 * request and observes results. Each successful response feeds its page to handleData, is kept in
 * recommendData, and has its summary posted as a MyRecommendEvent, which onResume posts again.
 * Tapping a row opens its detail page and records a tracking event.
 */
package app.mine;

import org.greenrobot.eventbus.Subscribe;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pririrex.ydl.entities.BasePageResponse;
import com.pririrex.ydl.entities.BaseResponse;
import com.pririrex.ydl.event.EventBusHelperKt;
import com.pririrex.ydl.event.LotteryStateSelectEvent;
import com.pririrex.ydl.event.MyRecommendEvent;
import com.pririrex.ydl.page.expert.data.SchemeRecommendResponse;
import com.pririrex.ydl.page.main.GameType;
import com.pririrex.ydl.page.main.GameTypeNew;
import com.pririrex.ydl.page.mine.data.MyRecommendData;
import com.pririrex.ydl.page.mine.data.SummaryData;
import com.pririrex.ydl.sensors.SensorsHelper;
import com.pririrex.ydl.utils.MMUtils;
import com.pririrex.ydl.utils.DensityUtils;

import app.web.WebUrls;

import org.greenrobot.eventbus.ThreadMode;

import app.list.SchemeRecommendAdapter;

import app.mine2.RecommendViewModel;

import app.ui.base.BaseListFragment;

/**
 * 我的解读列表
 */
public class SchemeRecommendFragment extends BaseListFragment<SchemeRecommendResponse> {

    private GameType gameType;
    private RecommendViewModel viewModel;
    private MyRecommendData recommendData;
    private String gameKey;

    /**
     * 构造参数
     */
    public static SchemeRecommendFragment newInstance(GameType gameType, String gameKey) {
        SchemeRecommendFragment fragment = new SchemeRecommendFragment();
        Bundle args = new Bundle();
        args.putSerializable("param1", gameType);
        args.putString("param2", gameKey);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BaseQuickAdapter<SchemeRecommendResponse, ? extends BaseViewHolder> createAdapter() {
        return new SchemeRecommendAdapter(gameType);
    }

    @Override
    protected String getPageTitle() {
        return "我的解读页-" + gameType.getGameCn();
    }


    @Override
    protected void showLoadingView() {
        super.showLoadingView();
        // The request is made before the observer is attached. Because the live data passes its
        // latest value to a new active observer, a result is not lost whichever comes first.
        viewModel.loadRecommend(page, pageSize, gameType.getGameEn(), gameKey);
        viewModel.recommendList.observe(this, response -> handleRecommendData(response));
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every row gets 8 dp on both sides and below, with no top margin.
                int margin8 = DensityUtils.dp2px(requireActivity(), 8);
                outRect.set(margin8, 0, margin8, margin8);
            }
        };
    }

    @Override
    protected void onPostCreateView() {
        super.onPostCreateView();
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row's recommendation id is opened as a string, so id 42 becomes "42".
        SchemeRecommendResponse data = (SchemeRecommendResponse) adapter.getData().get(position);
        WebUrls.openDetail(data.getRecommendId() + "", "我的解读页");
        trackItemClick(data);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (getArguments() != null) {
            // Both fields stay null when no arguments were set.
            gameType = (GameType) getArguments().getSerializable("param1");
            gameKey = getArguments().getString("param2");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelperKt.unregisterEventBus(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMatchStateSelectEvent(LotteryStateSelectEvent event) {
        // Changing the filter restarts from page 1 with the new key. The result arrives through
        // the observer attached in showLoadingView.
        gameKey = event.getStatus();
        page = 1;
        viewModel.loadRecommend(page, pageSize, gameType.getGameEn(), gameKey);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The summary from the last successful response is posted again each time the page
        // resumes; before the first response nothing is posted.
        if (recommendData != null) {
            SummaryData summary = recommendData.getSummary();
            EventBusHelperKt.postEvent(new MyRecommendEvent(summary));
        }
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        // Registered here and unregistered in onDestroy, so filter events are handled for the
        // whole time in between.
        EventBusHelperKt.registerEventBus(this);
        viewModel = new ViewModelProvider(this).get(RecommendViewModel.class);
    }

    @Override
    protected void loadData(int page) {
        // Uses the page passed in, together with pageSize and the current gameKey.
        viewModel.loadRecommend(page, pageSize, gameType.getGameEn(), gameKey);
    }

    private void handleRecommendData(BaseResponse response) {
        switch (response.getStatus()) {
            case SUCCESS:
                // The whole response is kept so that onResume can post its summary again.
                recommendData = (MyRecommendData) response.getData();
                BasePageResponse<SchemeRecommendResponse> responseData = recommendData.getData();
                handleData(responseData.getDataList(), responseData.getTotalPage());
                //获取完数据后才post
                EventBusHelperKt.postEvent(new MyRecommendEvent(recommendData.getSummary()));
                break;
            case ERROR:
                onRequestFailed();
                break;
        }
    }

    private void trackItemClick(SchemeRecommendResponse data) {
        // The nickname comes from the stored user info. League and game type come from the first
        // forecast entry when one exists; otherwise they stay empty.
        String nickName = MMUtils.appUserInfo().getString("nickname");
        String leagueName = "";
        String gameTypeCnStr = "";
        if (data != null && null != data.getForecast() && data.getForecast().size() > 0 && data.getForecast().get(0) != null) {
            leagueName = data.getForecast().get(0).getLeague();
            // Converts the forecast's type key into a display name.
            gameTypeCnStr = GameTypeNew.findGameTypeByKey(data.getForecast().get(0).getType()).getDisplayName();
        }
        String resultStr = "";
        if (data != null) {
            resultStr = data.getGameCategoryText();
        }
        // The flag is true only when data exists and isRed() returns null; a non-null isRed or
        // null data leaves it false.
        boolean schemeHasResult = false;
        if (data != null && data.isRed() == null) {
            schemeHasResult = true;
        }

        SensorsHelper.appSchemePostClick(nickName, gameTypeCnStr, leagueName, "我的解读页", resultStr, schemeHasResult);
    }
}
