/*
 * Shows the fourteen-match score list for one issue and keeps its scores updated by polling.
 * onResume calls loadData, which requests the issue list; the issue observer fills the issue
 * dropdown and loads games for the flagged issue. The game observer fills the match list and
 * starts a 7000 ms timer, whose end triggers a score refresh. The refresh observer merges new
 * scores into the loaded matches and restarts the timer, so polling repeats until the timer is
 * cancelled in onPause, onDestroyView or by a refresh event for another match type.
 */
package app.basketball;

import app.binding.FragmentFourteenGameListBinding;

import app.config.AppConfig;

import app.lottery.ui.FourteenGameAdapter;
import app.lottery.ui.IssueAdapter;

import app.ui.base.BaseBindingFragment;

import org.greenrobot.eventbus.Subscribe;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import app.match.FourteenMatchViewModel;

import loading.LoadingDialogHelper;

import com.pririrex.ydl.utils.CountdownHelper;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hnzhiqianli.ydl.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.pririrex.ydl.entities.BaseResponse;
import com.pririrex.ydl.entities.BaseResponseStatus;
import com.pririrex.ydl.event.EventBusHelperKt;
import com.pririrex.ydl.event.MatchRefreshDataEvent;
import com.pririrex.ydl.page.match.data.FourteenGameData;
import com.pririrex.ydl.page.match.data.IssueData;
import com.pririrex.ydl.page.match.data.RefreshMatchData;
import com.pririrex.ydl.sensors.SensorsHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class FourteenMatchFragment extends BaseBindingFragment<FragmentFourteenGameListBinding> {
    private FourteenMatchViewModel viewModel;

    private FourteenGameAdapter matchAdapter;
    private IssueAdapter dateAdapter;
    /**
     * Typed as Object because it is handed straight to the adapter; only
     * FourteenGameData.MatchListBean entries are updated by mergeRefreshedScores, and the list is
     * cleared and refilled on every successful game load.
     */
    private List<Object> matches = new ArrayList<>();
    /**
     * The issue whose flag is true is the selected one: the header text, the arrow buttons and
     * selectFlaggedIssue all locate the current issue by scanning for that flag.
     */
    private List<IssueData> issues = new ArrayList<>();
    /**
     * Holds only the latest poll result; each non-empty successful refresh replaces its contents
     * before they are merged into matches.
     */
    private List<RefreshMatchData> refreshedMatches = new ArrayList<>();
    //倒计时刷新数据
    private CountdownHelper refreshTimer;

    /**
     * Puts the game code into the arguments bundle so it survives fragment recreation; this class
     * does not read it back itself.
     */
    public static FourteenMatchFragment newInstance(String gameCode) {
        FourteenMatchFragment fragment = new FourteenMatchFragment();
        Bundle bundle = new Bundle();
        bundle.putString("gameCode", gameCode);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected String getPageTitle() {
        return "比分-十四场";
    }

    @Override
    protected void onFirstResume() {
        super.onFirstResume();
        // Registered with the fragment as lifecycle owner and relies on viewModel and dateAdapter
        // already created in initView. Only a successful response with non-null data replaces the
        // issue list; loading and error states leave the dropdown unchanged.
        viewModel.issueData.observe(this, new Observer<BaseResponse<List<IssueData>>>() {
            @Override
            public void onChanged(BaseResponse<List<IssueData>> listBaseResponse) {
                if (listBaseResponse.getStatus() == BaseResponseStatus.SUCCESS) {
                    if (listBaseResponse.getData() != null) {
                        issues.clear();
                        issues.addAll(listBaseResponse.getData());
                        dateAdapter.setNewInstance(issues);
                        // Loading games here chains the issue load into the game load; if the
                        // server flags no issue, nothing is selected and no games are requested.
                        selectFlaggedIssue();
                    }
                }
            }
        });

        // Drives the loading dialog: LOADING shows it, SUCCESS and ERROR dismiss it. A SUCCESS
        // with null data dismisses the dialog but keeps the old list and starts no timer.
        viewModel.fourteenGameData.observe(this, new Observer<BaseResponse<FourteenGameData>>() {
            @Override
            public void onChanged(BaseResponse<FourteenGameData> listBaseResponse) {
                switch (listBaseResponse.getStatus()) {
                    case LOADING:
                        LoadingDialogHelper.getInstance().show(requireActivity());
                        break;
                    case SUCCESS:
                        LoadingDialogHelper.getInstance().dismiss(requireActivity());
                        if (listBaseResponse.getData() != null) {
                            matches.clear();
                            FourteenGameData data = listBaseResponse.getData();
                            if (data.getMatchList() != null && data.getMatchList().size() > 0) {
                                // An empty or null match list leaves matches cleared, so the
                                // adapter shows an empty list for that issue.
                                matches.addAll(data.getMatchList());
                            }
                            // Each successful game load restarts polling from a fresh 7000 ms
                            // countdown, so switching issues also resets the refresh cycle.
                            startRefreshTimer();
                            matchAdapter.setItems(matches);
                            matchAdapter.notifyDataSetChanged();
                        }
                        break;
                    case ERROR:
                        LoadingDialogHelper.getInstance().dismiss(requireActivity());
                        Toast.makeText(getContext(), "获取账户信息失败，请稍后重试~", Toast.LENGTH_SHORT).show();
                }
            }
        });


        // Only SUCCESS is handled; a loading or error response restarts no timer, so polling stops
        // until the next game load starts it again.
        viewModel.refreshMatchData.observe(this, new Observer<BaseResponse<List<RefreshMatchData>>>() {
            @Override
            public void onChanged(BaseResponse<List<RefreshMatchData>> listBaseResponse) {
                switch (listBaseResponse.getStatus()) {
                    case SUCCESS:
                        if (listBaseResponse.getData() != null) {
                            List<RefreshMatchData> refreshMatchData = listBaseResponse.getData();
                            if (refreshMatchData.size() > 0) {
                                if (refreshedMatches != null) {
                                    refreshedMatches.clear();
                                    refreshedMatches.addAll(refreshMatchData);
                                }
                                // 处理赛事数据
                                mergeRefreshedScores();
                            }
                            // Restarted even when the refreshed list is empty, so polling keeps
                            // going for as long as refresh calls succeed with non-null data.
                            startRefreshTimer();
                        }
                        break;
                }
            }
        });
    }

    @Override
    protected void initListener() {
        super.initListener();

        // Opens the issue dropdown together with the vTouch overlay; a second tap while open
        // changes nothing, and the overlay is what closes it.
        binding.tvStage.setOnClickListener(v -> {
            if (binding.recyclerDate.getVisibility() != View.VISIBLE) {
                binding.recyclerDate.setVisibility(View.VISIBLE);
                binding.vTouch.setVisibility(View.VISIBLE);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // vTouch acts as a tap-to-dismiss layer behind the open dropdown, hiding both the list and
        // itself.
        binding.vTouch.setOnClickListener(v -> {
            if (binding.vTouch.getVisibility() == View.VISIBLE) {
                if (binding.recyclerDate.getVisibility() == View.VISIBLE) {
                    binding.recyclerDate.setVisibility(View.GONE);
                }
                binding.vTouch.setVisibility(View.GONE);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        dateAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Sets the tapped issue's flag and clears any other, keeping exactly one selected;
                // e.g. tapping index 2 of 5 leaves only issues[2] flagged.
                for (int j = 0; j < issues.size(); j++) {
                    if (j == i) {
                        issues.get(j).setFlag(true);
                    } else {
                        if (issues.get(j).isFlag()) {
                            issues.get(j).setFlag(false);
                        }
                    }
                }
                binding.recyclerDate.setVisibility(View.GONE);
                binding.vTouch.setVisibility(View.GONE);
                binding.tvStage.setText(issues.get(i).getIssue() + "期");
                binding.recyclerDate.scrollToPosition(i);
                dateAdapter.notifyDataSetChanged();
                // Loading games for the chosen issue resets the match list and, on success,
                // restarts the refresh timer.
                viewModel.loadFourteenGames(issues.get(i).getIssue());
            }
        });

        // Moves selection to the next index: with issues of size 4 and index 1 flagged, index 2
        // becomes flagged and its games load. When the last index is flagged, or none is, the tap
        // does nothing but track the click.
        binding.ivSlideLeft.setOnClickListener(v -> {
            for (int i = 0; i < issues.size(); i++) {
                if (issues.get(i).isFlag() && i < issues.size() - 1) {
                    issues.get(i + 1).setFlag(true);
                    issues.get(i).setFlag(false);
                    binding.tvStage.setText(issues.get(i + 1).getIssue() + "期");
                    binding.recyclerDate.scrollToPosition(i + 1);
                    dateAdapter.notifyDataSetChanged();

                    viewModel.loadFourteenGames(issues.get(i + 1).getIssue());
                    // The break is required: without it the loop would meet the newly flagged i +
                    // 1 and keep advancing until the last issue.
                    break;
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Moves selection to the previous index, the mirror of the left arrow; at index 0 the
        // condition i > 0 fails and nothing loads.
        binding.ivSlideRight.setOnClickListener(v -> {
            for (int i = 0; i < issues.size(); i++) {
                if (issues.get(i).isFlag() && i > 0) {
                    issues.get(i - 1).setFlag(true);
                    issues.get(i).setFlag(false);
                    binding.tvStage.setText(issues.get(i - 1).getIssue() + "期");
                    binding.recyclerDate.scrollToPosition(i - 1);
                    dateAdapter.notifyDataSetChanged();
                    viewModel.loadFourteenGames(issues.get(i - 1).getIssue());
                    break;
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void initView() {
        super.initView();
        EventBusHelperKt.registerEventBus(this);
        viewModel = new ViewModelProvider(this).get(FourteenMatchViewModel.class);
        matchAdapter = new FourteenGameAdapter(getContext());
        //关闭动画效果
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.recyclerView.setItemAnimator(null);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(matchAdapter);

        binding.recyclerDate.setLayoutManager(new LinearLayoutManager(getActivity()));
        dateAdapter = new IssueAdapter(R.layout.item_match_date_text);
        binding.recyclerDate.setAdapter(dateAdapter);
    }

    /**
     * Finds the first flagged issue, shows it in the header, scrolls the dropdown to it and
     * requests its games; later flags are ignored because of the break.
     */
    private void selectFlaggedIssue() {
        for (int i = 0; i < issues.size(); i++) {
            if (issues.get(i).isFlag()) {
                binding.tvStage.setText(issues.get(i).getIssue() + "期");
                binding.recyclerDate.scrollToPosition(i);
                viewModel.loadFourteenGames(issues.get(i).getIssue());
                break;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusHelperKt.unregisterEventBus(this);
        // Cancelling here stops a pending countdown from firing a refresh after the view and its
        // bindings are gone.
        if (refreshTimer != null) {
            refreshTimer.cancelCountdown();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops polling while the page is paused; onResume reloads data, and the resulting game
        // load starts the timer again.
        if (refreshTimer != null) {
            refreshTimer.cancelCountdown();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshData(MatchRefreshDataEvent refreshEvent) {
        // A refresh event for the fourteen-match type reloads everything from the issue list down;
        // an event for any other type only stops this page's polling.
        if (refreshEvent != null && refreshEvent.getMatchType().equals(AppConfig.fourteenName)) {
            loadData();
        }
        if (refreshEvent != null && !refreshEvent.getMatchType().equals(AppConfig.fourteenName)) {
            if (refreshTimer != null) {
                refreshTimer.cancelCountdown();
            }
        }
    }

    // 加载数据
    private void loadData() {
        viewModel.loadIssueList();
    }

    // 刷新赛事数据
    // 处理赛事刷新的比分数据
    private void refreshMatches() {
        viewModel.refreshMatchScores();
    }

    // 使用嵌套的for循环来遍历matches和refreshedMatches，并比较它们的matchId。如果匹配成功，
    // 则更新matches中对应比赛的比分数据，并使用notifyItemChanged()方法通知相应的数据项发生了变化。
    private void mergeRefreshedScores() {
        // Checks every loaded match against every entry of every refreshed group, so the cost
        // grows with matches times refreshed entries. Status, full and half scores and match time
        // are copied only where they differ, and each matched row is notified.
        for (int i = 0; i < matches.size(); i++) {
            for (int j = 0; j < refreshedMatches.size(); j++) {
                for (int k = 0; k < refreshedMatches.get(j).getMatches().size(); k++) {
                    if (matches.get(i) instanceof FourteenGameData.MatchListBean) {
                        // The loaded id is turned into a string by concatenating an empty string,
                        // so it is compared with the refreshed model's id as text.
                        if ((((FourteenGameData.MatchListBean) matches.get(i)).getMatchId() + "").equals(refreshedMatches.get(j).getMatches().get(k).getModel().getMatchId())) {
                            if (((FourteenGameData.MatchListBean) matches.get(i)).getStatus() != (refreshedMatches.get(j).getMatches().get(k).getModel().getMatchState())) {
                                ((FourteenGameData.MatchListBean) matches.get(i)).setStatus((refreshedMatches.get(j).getMatches().get(k).getModel().getMatchState()));
                            }
                            if (((FourteenGameData.MatchListBean) matches.get(i)).getHomeScore() != (refreshedMatches.get(j).getMatches().get(k).getModel().getHomeScore())) {
                                ((FourteenGameData.MatchListBean) matches.get(i)).setHomeScore(refreshedMatches.get(j).getMatches().get(k).getModel().getHomeScore());
                            }
                            if (((FourteenGameData.MatchListBean) matches.get(i)).getGuestScore() != (refreshedMatches.get(j).getMatches().get(k).getModel().getGuestScore())) {
                                ((FourteenGameData.MatchListBean) matches.get(i)).setGuestScore(refreshedMatches.get(j).getMatches().get(k).getModel().getGuestScore());
                            }
                            if (((FourteenGameData.MatchListBean) matches.get(i)).getHomeHalfScore() != (refreshedMatches.get(j).getMatches().get(k).getModel().getHomeHalfScore())) {
                                ((FourteenGameData.MatchListBean) matches.get(i)).setHomeHalfScore(refreshedMatches.get(j).getMatches().get(k).getModel().getHomeHalfScore());
                            }
                            if (((FourteenGameData.MatchListBean) matches.get(i)).getGuestHalfScore() != (refreshedMatches.get(j).getMatches().get(k).getModel().getGuestHalfScore())) {
                                ((FourteenGameData.MatchListBean) matches.get(i)).setGuestHalfScore(refreshedMatches.get(j).getMatches().get(k).getModel().getGuestHalfScore());
                            }
                            if (!((FourteenGameData.MatchListBean) matches.get(i)).getMatchTime().equals((refreshedMatches.get(j).getMatches().get(k).getModel().getTime()))) {
                                ((FourteenGameData.MatchListBean) matches.get(i)).setMatchTime(refreshedMatches.get(j).getMatches().get(k).getModel().getTime());
                            }
                            // Notified with a payload for each match whose id was found, even when
                            // no field changed, so the adapter can rebind that row in part rather
                            // than fully.
                            matchAdapter.notifyItemChanged(i, "1");
                        }
                    }
                }
            }
        }
    }

    /**
     * Cancels any running countdown first so only one timer is ever pending; otherwise each
     * restart would add another refresh call.
     */
    private void startRefreshTimer() {
        if (refreshTimer != null) {
            refreshTimer.cancelCountdown();
        }
        // With this 7000 ms delay, a successful refresh cycle hits the server about every seven
        // seconds.
        refreshTimer = new CountdownHelper(7000L);
        refreshTimer.startCountdown(new CountdownHelper.CountdownListener() {
            @Override
            public void onFinish2() {
                refreshMatches();
            }

            @Override
            public void onTick2(long millisUntilFinished) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        SensorsHelper.appMatchShow("十四场", "全部", "全部");
        // Every resume reloads the issue list, which reselects the flagged issue, reloads its
        // games and restarts the timer cancelled in onPause.
        loadData();
    }
}
