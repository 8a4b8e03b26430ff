/*
 * Shows one tab of a football match list. It loads matches through MatchViewModel, groups them
 * under per-day HeaderItem rows in a sticky-header RecyclerView, and lets the user jump by date,
 * filter by league and toggle favorites. Data flows from allMatches to filteredMatches (the league
 * filter) and then to displayItems (headers plus matches), and indexes into displayItems are used
 * as adapter positions. After each successful non-empty load, a 7-second CountdownHelper chain
 * polls refreshMatchScores and patches scores into displayItems in place. Several flags are static
 * AppConfig fields, so every instance of this fragment shares them.
 */
package app.basketball;

import app.binding.FootballListBinding;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hnzhiqianli.ydl.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.pririrex.ydl.entities.BaseResponse;
import com.pririrex.ydl.event.EventBusHelperKt;
import com.pririrex.ydl.event.MatchRefreshDataEvent;
import com.pririrex.ydl.event.MatchTabSelectEvent;
import com.pririrex.ydl.page.main.GameType;
import com.pririrex.ydl.page.main.IMainKt;
import com.pririrex.ydl.page.match.data.HeaderItem;
import com.pririrex.ydl.page.match.data.MatchData;
import com.pririrex.ydl.page.match.data.RefreshMatchData;
import com.pririrex.ydl.page.match.data.SelectData;
import com.pririrex.ydl.page.match.view.widgets.stickyheaders.StickyLinearLayoutManager;
import com.pririrex.ydl.sensors.SensorsHelper;
import com.pririrex.ydl.utils.ClickThrottle;
import com.pririrex.ydl.utils.CountdownHelper;
import com.pririrex.ydl.utils.DateHelper;

import java.util.ArrayList;
import java.util.List;

import app.match.viewmodel.MatchViewModel;
import app.config.AppConfig;
import app.lottery.ui.MatchListAdapter;
import app.lottery.ui.TimeSelectAdapter;
import app.match.dialog.FilterDialogFragment;
import app.route.LoginRoutes;
import app.ui.base.BaseBindingFragment;
import loading.LoadingDialogHelper;
import app.callback.ResultCallback;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import static android.view.View.GONE;
import static android.view.View.INVISIBLE;
import static android.view.View.VISIBLE;

public class MatchListFragment extends BaseBindingFragment<FootballListBinding> {

    /**
     * Read from the "tag" argument; it sets the page title, whether the date bar is shown and, in
     * onResume, which AppConfig.emptyNameOne and matchType this tab uses.
     */
    private String tag3;
    private String type;
    private String gameCode;//投注类别
    private String matchType;//类别种类
    private MatchListAdapter matchAdapter;
    private TimeSelectAdapter dateAdapter;
    /**
     * Created in initView but attached to the RecyclerView only when a successful load reaches the
     * matchListLiveData observer, which also reattaches it after onPause detached it.
     */
    private StickyLinearLayoutManager layoutManager;
    /**
     * Only its first ten characters are ever compared; requestMatchData replaces it with
     * DateHelper.getTodayWithWeekday() before each typed load, and scrollToCurrentMatch copies it
     * into selectedDate.
     */
    private String todayDate = DateHelper.getTodayDateSlash();
    List<MatchData.ListBean> allMatches = new ArrayList<>();//所有比赛记录
    /**
     * Per instance, so each tab reads and rebuilds its own filtered list.
     */
    private List<MatchData.ListBean> filteredMatches = new ArrayList<MatchData.ListBean>();//赛事筛选后的记录
    /**
     * Handed to the adapter by buildDisplayItems. Adapter positions and this list are
     * the same object, so indexes into displayItems are adapter positions.
     */
    private List<Object> displayItems = new ArrayList<Object>();//最终显示列表记录
    /**
     * Cleared and refilled on each non-empty refresh response, and read only by updateMatchScores.
     */
    private List<RefreshMatchData> refreshData = new ArrayList<>();//刷新数据的结果集
    /**
     * At most one live countdown: startRefreshTimer cancels the previous one before creating the
     * next, and onPause, onDestroy and a refresh event for another match type cancel it.
     */
    private CountdownHelper refreshTimer;//刷新数据

    /**
     * The currently chosen day; comparisons use only its first ten characters, so it may also hold
     * a full match time, as scrollToCurrentMatch stores.
     */
    private String selectedDate;

    /**
     * One entry per run of same-day matches in filteredMatches, rebuilt by buildDateItems and
     * given to dateAdapter; selectDateItem marks at most one entry as selected.
     */
    private ArrayList<SelectData> dateItems = new ArrayList<>();
    /**
     * League choices for the filter dialog, one per distinct non-null league in allMatches; their
     * selected flags are synced from selectedLeagues before the dialog opens.
     */
    private List<SelectData> leagueItems = new ArrayList<>();
    List<String> selectedLeagues = new ArrayList<>();//被选中的赛事
    /**
     * Scoped to this fragment through ViewModelProvider(this); its two LiveData streams are
     * observed in onFirstResume.
     */
    private MatchViewModel viewModel;


    @Override
    protected String getPageTitle() {
        // Built from tag3, so nothing follows the prefix when no "tag" argument was given.
        return "比分-足球-" + tag3;
    }

    @Override
    protected void initView() {
        super.initView();
        //获取ViewModel
        viewModel = new ViewModelProvider(this).get(MatchViewModel.class);
        //注册比赛页刷新事件
        EventBusHelperKt.registerEventBus(this);
        // getString with a default returns "" for a missing or null key, and a missing bundle also
        // yields "", so tag3, type and gameCode are never null after these lines.
        tag3 = getArguments() != null? getArguments().getString("tag", ""):"";
        type = getArguments() != null? getArguments().getString("type", ""):"";
        gameCode = getArguments() != null? getArguments().getString("gameCode", ""):"";

        //设置列表
        matchAdapter = new MatchListAdapter(R.layout.item_game_list,"zq",matchType,tag3,getContext());
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Clearing the animator after disabling change animations leaves no item animation at all,
        // so the payload rebinds from notifyItemChanged redraw rows without a fade.
        binding.recyclerView.setItemAnimator(null);

        //时间日期多选
        binding.recyclerDate.setLayoutManager(new LinearLayoutManager(getActivity()));
        dateAdapter = new TimeSelectAdapter(R.layout.item_match_date_text);
        binding.recyclerDate.setAdapter(dateAdapter);

        // For the "关注" tab the date bar is made INVISIBLE rather than GONE, so it keeps its space
        // in the layout.
        if (tag3 != null){
            if (tag3.equals("关注")) {
                binding.rlDate.setVisibility(INVISIBLE);
            }else {
                binding.rlDate.setVisibility(VISIBLE);
            }
        }

        //粘性头布局设置
        layoutManager = new StickyLinearLayoutManager(getContext(), matchAdapter) {
            @Override
            public boolean isAutoMeasureEnabled() {
                return true;
            }

            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                // Smooth scrolls go through the custom scroller below, so the target row ends at
                // the top of the list.
                RecyclerView.SmoothScroller scroller = new TargetPositionScroller(binding.recyclerView.getContext());
                scroller.setTargetPosition(position);
                startSmoothScroll(scroller);
            }

            class TargetPositionScroller extends LinearSmoothScroller {

                TargetPositionScroller(Context context) {
                    super(context);
                }

                @Override
                public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                    // Returns the distance from the item's start to the list's start and ignores
                    // snapPreference, so the target always aligns to the top edge; for example, an
                    // item starting at 300 px in a box starting at 0 gives -300.
                    return (boxStart) - (viewStart);
                }

            }

        };
    }

    @Override
    protected void initListener() {
        layoutManager.setStickyListener(new StickyLinearLayoutManager.StickyHeaderListener() {
            @Override
            public void onHeaderShow(View header, int position) {

            }

            @Override
            public void onHeaderHide(View header, int position) {

            }
        });

        //右上角菜单-按钮，弹出赛事弹窗
        binding.rightMenuIv.setOnClickListener(v -> onRightMenuClick(v));

        //时间多选-每个item事件监听
        dateAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A date chip with a null name is ignored; otherwise scrollToSelectedDate jumps
                // the list to that day's first match and marks the chip, and the returned
                // selectedDate keeps the chip's name.
                if (dateItems.get(position).getName() != null) {
                    selectedDate = dateItems.get(position).getName();
                    selectedDate = scrollToSelectedDate();
                }
            }
        });

        //选择日期弹窗点击空白处收齐
        binding.vTouch.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // vTouch is the tap-catcher shown together with the date popup, so tapping it
                // closes both.
                if (binding.recyclerDate.getVisibility() == VISIBLE) binding.recyclerDate.setVisibility(GONE);
                binding.vTouch.setVisibility(GONE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        //日期-viewDate弹窗
        binding.clDate.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // With nothing listed there is no visible row to read a date from, so the click
                // only records analytics.
                if (displayItems.isEmpty()){
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                // The date to preselect comes from the first fully visible row: a match row gives
                // the first ten characters of its match time, and a header gives the first ten
                // characters of its time; otherwise selectedDate keeps its previous value.
                if (layoutManager.findFirstCompletelyVisibleItemPosition() >= 0 && displayItems.get(layoutManager.findFirstCompletelyVisibleItemPosition()) instanceof MatchData.ListBean){
                    if(((MatchData.ListBean) displayItems.get(layoutManager.findFirstCompletelyVisibleItemPosition())).getMatchTime() != null && ((MatchData.ListBean) displayItems.get(layoutManager.findFirstCompletelyVisibleItemPosition())).getMatchTime().length() > 9)
                        selectedDate = ((MatchData.ListBean) displayItems.get(layoutManager.findFirstCompletelyVisibleItemPosition())).getMatchTime().substring(0, 10);
                }else if (layoutManager.findFirstCompletelyVisibleItemPosition() >= 0 && displayItems.get(layoutManager.findFirstCompletelyVisibleItemPosition()) instanceof HeaderItem){
                    if(((HeaderItem) displayItems.get(layoutManager.findFirstCompletelyVisibleItemPosition())).time != null && ((HeaderItem) displayItems.get(layoutManager.findFirstCompletelyVisibleItemPosition())).time.length() > 9)
                        selectedDate = ((HeaderItem) displayItems.get(layoutManager.findFirstCompletelyVisibleItemPosition())).time.substring(0, 10);
                }


                if (dateItems.size() > 0) {
                    for (int i = 0; i < dateItems.size(); i++) {

                        if (selectedDate.equals(dateItems.get(i).getName())) {

                            // selectDateItem hides the popup as a side effect, so the GONE check
                            // below then reopens it whenever a date matched.
                            selectDateItem(i);
                            break;
                        }
                    }
                }

                if (binding.recyclerDate.getVisibility() == GONE) {
                    // With fewer than two days there is nothing to pick, so the popup stays
                    // closed.
                    if (dateItems.size() >= 2) {
                        binding.recyclerDate.setVisibility(VISIBLE);
                        binding.vTouch.setVisibility(VISIBLE);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        //比赛列表中关注的事件监听
        matchAdapter.setOnItemActionListener(new MatchListAdapter.OnItemActionListener() {
            @Override
            public void onItemAction(int action, int sid, int position) {
                // Taps are throttled through ClickThrottle's shared interval; a tap inside the
                // interval is dropped without feedback.
                if (ClickThrottle.isIntervalPassed()) {
                    // 记录这次点击的时间
                    ClickThrottle.markTriggered();
                    // Signed-out users are sent to the phone login with AppConfig.flagOne set, and
                    // no favorite request is made.
                    if (!IMainKt.isLogined()) {
                        AppConfig.flagOne = true;
                        LoginRoutes.navigateToLoginPhone();
                        return;
                    }

                    // Action 0 adds a favorite and action 1 removes it; any other action value
                    // does nothing. The sid is sent as a string.
                    if (action == 0) {
                        // 点击关注图标
                        viewModel.addFavorite("" + sid, new ResultCallback() {
                            @Override
                            public void onResult(int code, Object res) {
                                if (code == 0) {
                                    // When AppConfig.emptyNameOne is "gz" the whole list is
                                    // reloaded; otherwise only the row at position gets
                                    // collectionStatus 1 and is rebound with payload "1".
                                    if (AppConfig.emptyNameOne.equals("gz")){
                                        requestMatchData();
                                    }else{
                                        // position is an index into displayItems; the instanceof
                                        // check skips the update when that slot holds a header
                                        // rather than a match.
                                        if (displayItems.get(position) instanceof MatchData.ListBean){
                                            ((MatchData.ListBean)displayItems.get(position)).setCollectionStatus(1);
                                            matchAdapter.notifyItemChanged(position, "1");
                                        }
                                    }
                                } else if (code == -1) {//未登陆时，提示登陆。返回401:未登陆时后台接口返回
                                    // For code -1 the result object is unboxed as an int; only 401
                                    // leads to the login page, and other failures are ignored.
                                    int errCode = (int) res;
                                    if (errCode == 401) {
                                        AppConfig.flagOne = true;
                                        LoginRoutes.navigateToLoginPhone();
                                    }
                                }
                            }
                        });

                    } else if (action == 1) {
                        // 点击取消关注图标
                        viewModel.removeFavorite("" + sid, new ResultCallback() {
                            @Override
                            public void onResult(int code, Object res) {
                                // Mirrors the add branch but sets collectionStatus back to 0.
                                if (code == 0) {
                                    if (AppConfig.emptyNameOne.equals("gz")){
                                        requestMatchData();
                                    }else{
                                        if (displayItems.get(position) instanceof MatchData.ListBean){
                                            ((MatchData.ListBean)displayItems.get(position)).setCollectionStatus(0);
                                            matchAdapter.notifyItemChanged(position, "1");
                                        }
                                    }
                                } else if (code == -1) {//未登陆时，提示登陆。返回401:未登陆时后台接口返回
                                    int errCode = (int) res;
                                    if (errCode == 401) {
                                        AppConfig.flagOne = true;
                                        LoginRoutes.navigateToLoginPhone();
                                    }
                                }
                            }
                        });
                    }
                }
            }
        });
    }

    @Override
    protected void onFirstResume() {
        // The two observers below are bound to this fragment's lifecycle, so they deliver only
        // while it is at least started and are removed when it is destroyed.
        super.onFirstResume();
        //观察比赛列表数据
        viewModel.matchListLiveData.observe(this, new Observer<BaseResponse<MatchData>>() {
            @Override
            public void onChanged(BaseResponse<MatchData> response) {
                switch (response.getStatus()) {
                    case LOADING:
                        // LOADING shows the shared loading dialog, and both SUCCESS and ERROR
                        // dismiss it.
                        LoadingDialogHelper.getInstance().show(requireActivity());
                        break;
                    case SUCCESS:
                        LoadingDialogHelper.getInstance().dismiss(requireActivity());
                        // A null payload only dismisses the dialog; an empty list shows the empty
                        // view but leaves the previous rows and timer as they were.
                        if (response.getData() != null) {
                            List<MatchData.ListBean> list = response.getData().getList();
                            if (list.size() > 0) {
                                if (binding.rvAllEmptyView.getVisibility() == VISIBLE) binding.rvAllEmptyView.setVisibility(GONE);
                                // Runs against the freshly loaded list, before allMatches is
                                // replaced.
                                postTabSelectIfNeeded(list);
                                if (allMatches != null) {
                                    allMatches.clear();
                                    allMatches.addAll(list);
                                }
                                // Every successful load resets the league filter: filteredMatches
                                // becomes a copy of all matches, and buildLeagueItems below
                                // reselects every league.
                                filteredMatches.clear();
                                filteredMatches.addAll(allMatches);
                                // Starts the score-polling chain: the timer fires after 7 s, then
                                // refreshMatchScores, then a refreshLiveData SUCCESS, then
                                // updateMatchScores, and then the timer is started again.
                                startRefreshTimer();
                                if (filteredMatches.size() > 0) {
                                    matchAdapter.updateItems(buildDisplayItems());
                                    // The layout manager and adapter are set on each load because
                                    // onPause may have detached the layout manager.
                                    binding.recyclerView.setLayoutManager(layoutManager);
                                    binding.recyclerView.setAdapter(matchAdapter);
                                    // Must run after buildDisplayItems, since it scans
                                    // displayItems and also rebuilds the date list from
                                    // filteredMatches.
                                    scrollToCurrentMatch();
                                }
                                // Runs after the scroll, so leagueItems and selectedLeagues are
                                // rebuilt from the new allMatches.
                                buildLeagueItems();
                            } else {
                                binding.rvAllEmptyView.setVisibility(VISIBLE);
                            }
                        }
                        break;
                    case ERROR:
                        LoadingDialogHelper.getInstance().dismiss(requireActivity());
                        binding.rvAllEmptyView.setVisibility(VISIBLE);
                        break;
                    default:
                        break;
                }
            }
        });

        //观察比分刷新数据
        viewModel.refreshLiveData.observe(this, new Observer<BaseResponse<List<RefreshMatchData>>>() {
            @Override
            public void onChanged(BaseResponse<List<RefreshMatchData>> response) {
                switch (response.getStatus()) {
                    case SUCCESS:
                        if (response.getData() != null) {
                            List<RefreshMatchData> data = response.getData();
                            // An empty refresh list leaves scores untouched but still restarts the
                            // timer; a null payload or any status other than SUCCESS ends the
                            // polling chain until the next successful non-empty list load.
                            if (data.size() > 0) {
                                if (refreshData != null) {
                                    refreshData.clear();
                                    refreshData.addAll(data);
                                }
                                updateMatchScores();
                            }
                            startRefreshTimer();
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * 页面启动，加入比赛列表，日期列表，赛事列表
     */
    @Override
    public void onResume() {
        super.onResume();

        // Maps tag3 to the static AppConfig.emptyNameOne used by requestMatchData and the favorite
        // callbacks, sets matchType and reports an analytics page view; any other tag leaves
        // emptyNameOne as the last resumed tab set it.
        if (tag3 != null){
            if (tag3.equals("全部")) {
                AppConfig.emptyNameOne = "";
                matchType = "全部";
                SensorsHelper.appMatchShow("足球", "全部", "全部");
            }else if (tag3.equals("热门")) {
                AppConfig.emptyNameOne = "jczq";
                matchType = "竞足";
                SensorsHelper.appMatchShow("足球", "竞足", "全部");
            }else if (tag3.equals("焦点")) {
                AppConfig.emptyNameOne = "bd";
                matchType = "北单";
                SensorsHelper.appMatchShow("足球", "北单", "全部");
            }else if (tag3.equals("关注")) {
                AppConfig.emptyNameOne = "gz";
                matchType = "关注";
                SensorsHelper.appMatchShow("足球", "关注", "全部");
            }
        }
        // AppConfig.enabledOne is static, so only the first resume across all instances skips
        // loading and just sets the flag; every later resume of any tab requests data.
        if(AppConfig.enabledOne){//非第一次进入时请求数据
            requestMatchData();
        }else{
            AppConfig.enabledOne = true;
        }

    }

    private void requestMatchData(){
        // The "gz" branch calls loadMatchList and leaves todayDate and selectedDate unchanged; the
        // other branch first resets both to today, then calls loadMatchListByType with "zq" and
        // the current emptyNameOne.
        if (AppConfig.emptyNameOne.equals("gz")){
            viewModel.loadMatchList("1","1000");
        }else{
            todayDate = DateHelper.getTodayWithWeekday();
            selectedDate = todayDate.substring(0,10);
            viewModel.loadMatchListByType("1",
                    "1000",
                    "zq",AppConfig.emptyNameOne);
        }


    }

    @Override
    public void onPause() {
        // The layout manager is detached only once enabledOne is set; the next successful load
        // attaches it again.
        if (AppConfig.enabledOne) {
            binding.recyclerView.setLayoutManager(null);
        }
        //隐藏日期弹窗,recyclerDate,vTouch
        if (binding.recyclerDate.getVisibility() == VISIBLE) {
            binding.recyclerDate.setVisibility(GONE);
            binding.vTouch.setVisibility(GONE);
        }

        // Stopping the countdown pauses score polling, which restarts only after the next
        // successful non-empty list load.
        if (refreshTimer != null) {
            refreshTimer.cancelCountdown();
        }

        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the subscriber registered in initView and stops any pending countdown.
        EventBusHelperKt.unregisterEventBus(this);
        if (refreshTimer != null) {
            refreshTimer.cancelCountdown();
        }
    }

    /**
     * 比赛列表刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshData(MatchRefreshDataEvent event) {
        // Only an event whose match type equals AppConfig.currentMatchType reloads; an event for
        // another type stops this tab's polling timer instead. A null event is ignored.
        if (event != null && event.getMatchType().equals(AppConfig.currentMatchType)){
            requestMatchData();
        }

        if (event != null && !event.getMatchType().equals(AppConfig.currentMatchType)){
            if (refreshTimer != null) {
                refreshTimer.cancelCountdown();
            }
        }
    }

    /**
     * 静态Fragment实例化
     */
    public static MatchListFragment newInstance(String tag, String type, String gameCode) {
        // The three values are read back in initView under the same keys.
        MatchListFragment f = new MatchListFragment();
        Bundle args = new Bundle();
        args.putString("tag", tag);
        args.putString("type", type);
        args.putString("gameCode", gameCode);
        f.setArguments(args);

        return f;

    }

    @SensorsDataInstrumented
    private void onRightMenuClick(View v) {
        //隐藏日期弹窗,recyclerDate,vTouch 所在控件的id
        if (binding.recyclerDate.getVisibility() == VISIBLE) {
            binding.recyclerDate.setVisibility(GONE);
        }
        if (binding.vTouch.getVisibility() == VISIBLE) {
            binding.vTouch.setVisibility(GONE);
        }
        // The date popup is closed first, even when the click is then dropped by the throttle.
        if (ClickThrottle.isIntervalPassed()) {
            // 记录这次点击的时间
            ClickThrottle.markTriggered();
            //将赛事筛选内容显示
            if (filteredMatches.size() > 0){
                // Before the dialog opens, the leagueItems flags are reset to match
                // selectedLeagues, so the dialog reflects the filter currently applied.
                if (leagueItems.size() > 0) restoreLeagueSelection();
            }
            // The league list, the "zq" code and the callback go to the static createFilterDialog,
            // and then a new FilterDialogFragment is shown with an empty tag.
            FilterDialogFragment.createFilterDialog(getContext(), leagueItems, "zq", new LeagueSelectCallback());
            FilterDialogFragment dialogFragment = new FilterDialogFragment();
            dialogFragment.show(getFragmentManager(), "");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Receives the dialog result: code 0 carries the chosen league names as a List<String>, which
     * replace selectedLeagues before the list is filtered again; other codes change nothing.
     */
    class LeagueSelectCallback implements ResultCallback {
        @Override
        public void onResult(int code, Object res) {
            if (code == 0) {
                selectedLeagues.clear();
                selectedLeagues.addAll((List<String>) res);
                // Skipped while nothing is loaded, because applyLeagueFilter and buildDisplayItems
                // expect matches.
                if (allMatches.size() > 0 ) applyLeagueFilter();
            }
        }
    }

    /**
     * Hides the date popup and marks only the item at selectedDateIndex; an index of -1, which
     * findDateItemIndex returns when nothing matches, clears every mark and leaves selectedDate
     * unchanged.
     */
    private void selectDateItem(int selectedDateIndex) {
        if (binding.recyclerDate.getVisibility() == VISIBLE) binding.recyclerDate.setVisibility(GONE);
        if (binding.vTouch.getVisibility() == VISIBLE) binding.vTouch.setVisibility(GONE);
        if (dateItems.size() > 0) {
            for (int i = 0; i < dateItems.size(); i++) {
                if (i == selectedDateIndex) {
                    selectedDate = dateItems.get(i).getName();
                    dateItems.get(i).setSelected(true);
                } else {
                    dateItems.get(i).setSelected(false);
                }
            }
            if (dateAdapter != null) dateAdapter.notifyDataSetChanged();
        }
    }

    private int findDateItemIndex(String date) {
        for (int i = 0; i < dateItems.size(); i++) {
            // Matches on the first ten characters only, so a full match time finds its day; a null
            // or shorter string returns -1.
            if (date != null && date.length() > 9 && date.substring(0, 10).equals(dateItems.get(i).getName())) return i;
        }
        return -1;
    }

    /**
     * 构造日期列表
     */
    private void buildDateItems(String selectedDate) {
        // Stays 0 unless a later day matches, so the date popup scrolls to the first day by
        // default.
        int recyclerSelectedIndex = 0;
        dateItems.clear();
        String tempStr = "";
        SelectData tempSelectData = null;
        // The first match's day seeds the list, and the loop adds an entry only when a match's day
        // differs from the last added day, so the list relies on filteredMatches being ordered by
        // day. For days X, X, Y, Z with selectedDate on Y, the result is X, Y (selected), Z, and
        // recyclerSelectedIndex is 1. selectedDate needs at least ten characters.
        if (filteredMatches.size() > 0 && filteredMatches.get(0).getMatchTime() != null && filteredMatches.get(0).getMatchTime().length() > 9) {
            tempStr = filteredMatches.get(0).getMatchTime().substring(0, 10);
            if (tempStr.equals(selectedDate.substring(0, 10))) {
                tempSelectData = new SelectData(tempStr, 0, true);
            } else {
                tempSelectData = new SelectData(tempStr, 0, false);
            }
        }
        if(tempSelectData!=null){
            dateItems.add(tempSelectData);
        }
        if (filteredMatches.size() >= 2) {
            for (int i = 1; i < filteredMatches.size(); i++) {
                if (filteredMatches.get(i).getMatchTime() != null && filteredMatches.get(i).getMatchTime().length() > 9 && !filteredMatches.get(i).getMatchTime().substring(0, 10).equals(tempStr)) {
                    tempStr = filteredMatches.get(i).getMatchTime().substring(0, 10);
                    if (tempStr.equals(selectedDate.substring(0, 10))) {
                        tempSelectData = new SelectData(tempStr, 0, true);
                        recyclerSelectedIndex = dateItems.size();
                    } else {
                        tempSelectData = new SelectData(tempStr, 0, false);
                    }
                    dateItems.add(tempSelectData);
                }
            }

        }

        // dateAdapter receives dateItems itself, and the popup list is scrolled to the selected
        // day.
        if (dateAdapter != null) dateAdapter.setNewInstance(dateItems);
        //滚动到选中的日期
        binding.recyclerDate.scrollToPosition(recyclerSelectedIndex);
    }

    /**
     * 构造赛事列表
     */
    private void buildLeagueItems() {
        // Collects each distinct non-null league in first-seen order and then selects all of them,
        // so no league is filtered out after a load. With leagues A, B, A, C the dialog lists A,
        // B, C, all checked.
        List<String> tmpLeagueList = new ArrayList<>();
        leagueItems.clear();
        selectedLeagues.clear();
        for (int i = 0; i < allMatches.size(); i++) {
            if (allMatches.get(i).getLeague() != null && !tmpLeagueList.contains(allMatches.get(i).getLeague())) {
                tmpLeagueList.add(allMatches.get(i).getLeague());
            }
        }

        for (Object name : tmpLeagueList) {
            SelectData selectData = new SelectData(String.valueOf(name), 0, true);
            leagueItems.add(selectData);
            selectedLeagues.add(String.valueOf(name));
        }
    }

    /*
    根据所选赛事过滤比赛列表
     */
    final void applyLeagueFilter() {

        // Keeps the matches whose league is in selectedLeagues, in allMatches order; a match with
        // a null league never passes the filter.
        filteredMatches.clear();
        for (int i = 0; i < allMatches.size(); i++) {
            if (allMatches.get(i).getLeague() != null && selectedLeagues.contains(allMatches.get(i).getLeague())) {
                filteredMatches.add(allMatches.get(i));
            }
        }

        // The adapter is rebuilt only when at least one match remains, because buildDisplayItems
        // reads the first element; the date list is rebuilt either way.
        if (filteredMatches.size() > 0){
            matchAdapter.updateItems(buildDisplayItems());
            scrollToCurrentMatch();
        }
        // 重新构建日期列表
        buildDateItems(selectedDate);
    }

    /**
     * Precondition: filteredMatches is not empty. Walks the matches in order and inserts a
     * HeaderItem whenever the first ten characters of the match time change; for example, A and B
     * on day X and C on day Y give Header X, A, B, Header Y, C. A match with a missing or short
     * time gets no header and stays in the preceding group.
     */
    private List<Object> buildDisplayItems() {
        String dateSplit = "";
        displayItems.clear();
        if (!TextUtils.isEmpty(filteredMatches.get(0).getMatchTime()) && filteredMatches.get(0).getMatchTime() != null && filteredMatches.get(0).getMatchTime().length() > 9){
            dateSplit = filteredMatches.get(0).getMatchTime().substring(0, 10);
            displayItems.add(new HeaderItem(filteredMatches.get(0).getMatchTime().substring(0, 10)));
        }
        displayItems.add(filteredMatches.get(0));
        for (int i = 1; i < filteredMatches.size(); i++) {
            if (filteredMatches.get(i).getMatchTime() != null && filteredMatches.get(i).getMatchTime().length() > 9 && !filteredMatches.get(i).getMatchTime().substring(0, 10).equals(dateSplit)) {
                dateSplit = filteredMatches.get(i).getMatchTime().substring(0, 10);
                displayItems.add(new HeaderItem(filteredMatches.get(i).getMatchTime().substring(0, 10)));
                displayItems.add(filteredMatches.get(i));
            } else
                displayItems.add(filteredMatches.get(i));
        }
        // Returns the list itself, not a copy.
        return displayItems;
    }

    /**
     * 点击比赛日期，列表滚动到对应的位置，和选中列表时间的位置
     */
    private String scrollToSelectedDate() {
        // Starts at index 1 and scrolls to the row just above the first match on selectedDate,
        // normally its day header; if no match has that day, nothing moves and no chip is marked.
        if ( displayItems.size() > 1) {
            for (int i = 1; i < displayItems.size(); i++) {
                if (displayItems.get(i) instanceof MatchData.ListBean && ((MatchData.ListBean)displayItems.get(i)).getMatchTime() != null && ((MatchData.ListBean)displayItems.get(i)).getMatchTime().length() > 9 && ((MatchData.ListBean) displayItems.get(i)).getMatchTime().substring(0, 10).equals(selectedDate.substring(0, 10))) {
                    layoutManager.scrollToPosition((i - 1));
                    selectDateItem(findDateItemIndex(selectedDate));
                    break;
                }
            }

        }
        return selectedDate;
    }

    /**
     * 开启自动刷新数据定时器
     */
    private void startRefreshTimer() {
        // 7000 ms countdown; only onFinish2 acts, firing one score refresh, and the refresh
        // observer calls back here to schedule the next one.
        if (refreshTimer != null) refreshTimer.cancelCountdown();
        refreshTimer = new CountdownHelper(7000L);
        refreshTimer.startCountdown(new CountdownHelper.CountdownListener() {
            @Override
            public void onFinish2() {
                requestRefreshData();
            }

            @Override
            public void onTick2(long millisUntilFinished) {
            }
        });
    }

    /**
     * 自动刷新数据的接口
     */
    private void requestRefreshData() {
        // The result arrives through refreshLiveData, which the observer in onFirstResume handles.
        viewModel.refreshMatchScores();
    }

    /**
     * 重新设置比赛得分等
     */
    private void updateMatchScores() {
        // For each match row, scans every match of every refresh group and compares ids as
        // strings, because the row's id is concatenated with "" first. Status, both scores, both
        // half-time scores and the running time are copied when they differ, and the row is
        // rebound with payload "1" on every id hit, even if nothing changed.
        for (int l = 0; l < displayItems.size(); l++) {
            if (displayItems.get(l) instanceof MatchData.ListBean) {
                for (int i = 0; i < refreshData.size(); i++) {
                    for (int j = 0; j < refreshData.get(i).getMatches().size(); j++) {
                        if (("" + ((MatchData.ListBean) displayItems.get(l)).getMatchId()).equals(refreshData.get(i).getMatches().get(j).getModel().getMatchId())) {
                            if (((MatchData.ListBean) displayItems.get(l)).getStatus() != refreshData.get(i).getMatches().get(j).getModel().getMatchState()) {
                                ((MatchData.ListBean) displayItems.get(l)).setStatus(refreshData.get(i).getMatches().get(j).getModel().getMatchState());
                            }
                            if (((MatchData.ListBean) displayItems.get(l)).getHomeScore() != refreshData.get(i).getMatches().get(j).getModel().getHomeScore()) {
                                ((MatchData.ListBean) displayItems.get(l)).setHomeScore(refreshData.get(i).getMatches().get(j).getModel().getHomeScore());
                            }
                            if (((MatchData.ListBean) displayItems.get(l)).getGuestScore() != refreshData.get(i).getMatches().get(j).getModel().getGuestScore()) {
                                ((MatchData.ListBean) displayItems.get(l)).setGuestScore(refreshData.get(i).getMatches().get(j).getModel().getGuestScore());
                            }
                            if (((MatchData.ListBean) displayItems.get(l)).getHomeHalfScore() != refreshData.get(i).getMatches().get(j).getModel().getHomeHalfScore()) {
                                ((MatchData.ListBean) displayItems.get(l)).setHomeHalfScore(refreshData.get(i).getMatches().get(j).getModel().getHomeHalfScore());
                            }
                            if (((MatchData.ListBean) displayItems.get(l)).getGuestHalfScore() != refreshData.get(i).getMatches().get(j).getModel().getGuestHalfScore()) {
                                ((MatchData.ListBean) displayItems.get(l)).setGuestHalfScore(refreshData.get(i).getMatches().get(j).getModel().getGuestHalfScore());
                            }
                            if (!((MatchData.ListBean) displayItems.get(l)).getDureTime().equals(refreshData.get(i).getMatches().get(j).getModel().getTime())) {
                                ((MatchData.ListBean) displayItems.get(l)).setDureTime(refreshData.get(i).getMatches().get(j).getModel().getTime());
                            }
                            matchAdapter.notifyItemChanged(l, "1");
                        }
                    }
                }
            }
        }
    }

    /**
     * The first pass over selectedLeagues clears every flag, and each pass then selects the
     * entries named after that league. With items A, B, C and selectedLeagues [B], only B ends up
     * selected; an empty selectedLeagues leaves the flags untouched.
     */
    private void restoreLeagueSelection() {
        int i = 1;
        for (String s : selectedLeagues) {
            for (int n = 0; n < leagueItems.size(); n++) {
                if (i == 1) leagueItems.get(n).setSelected(false);
                if(leagueItems.get(n).getName().equals(s))  leagueItems.get(n).setSelected(true);
            }
            i++;
        }

    }

    /**
     * 动态列表加载完成后，默认显示当前日期所在的比赛
     */
    private void scrollToCurrentMatch() {
        // start stays 0 when no match falls on or after today.
        int start = 0;//记录所选日期比赛起始索引
        boolean hasStarted = true;//是否无需滚动到起始索引
        selectedDate = todayDate;//默认日期选项为当天
        //构造日期列表
        buildDateItems(selectedDate);
        //获取所选日期及之后比赛的起始索引
        for (int i = 0; i < displayItems.size(); i++) {
            // Finds the first match row whose day, turned into midnight milliseconds by
            // DateHelper.parseDateToMillis, is not before selectedDate; this is where today's
            // matches, or the next day's, begin.
            if (displayItems.get(i) instanceof MatchData.ListBean && ((MatchData.ListBean)displayItems.get(i)).getMatchTime() != null && ((MatchData.ListBean)displayItems.get(i)).getMatchTime().length() > 9 && DateHelper.parseDateToMillis(((MatchData.ListBean)displayItems.get(i)).getMatchTime().substring(0, 10) + " 00:00:00", "yyyy-MM-dd HH:mm:ss") >= DateHelper.parseDateToMillis(selectedDate.substring(0, 10) + " 00:00:00", "yyyy-MM-dd HH:mm:ss")) {
                start = i;
                break;
            }
        }

        //从起始索引开始，选中第一场状态不小于0的比赛
        for (int i = start; i < displayItems.size(); i++) {
            // From start on, the first match row with a status of 0 or above is chosen; each
            // negative-status row passed on the way sets hasStarted to false, which triggers the
            // fallback scroll below if no row qualifies.
            if (displayItems.get(i) instanceof MatchData.ListBean) {
                if (((MatchData.ListBean)displayItems.get(i)).getStatus() >= 0) {
                    hasStarted = true;

                    //向上滑动一点选中开赛时间
                    int scrollPosition = i;
                    // Scrolling one row higher keeps the preceding row, often the day header, on
                    // screen. For example, with rows Header, m1 (status -1), m2 (status 0) and
                    // start 1, m2 at index 2 is chosen and the list scrolls to 1.
                    if (i > 0) {
                        scrollPosition = i - 1;
                    }

                    // selectedDate now holds a full match time, and findDateItemIndex compares
                    // only its first ten characters.
                    if (((MatchData.ListBean)displayItems.get(i)).getMatchTime() != null)
                        selectedDate = ((MatchData.ListBean)displayItems.get(i)).getMatchTime();
                    layoutManager.scrollToPosition(scrollPosition);
                    selectDateItem(findDateItemIndex(selectedDate));//选中时间列表
                    break;
                }
                hasStarted = false;
            }
        }

        //未找到可选中的比赛时，滚动到起始索引
        if (hasStarted == false) {
            // Reached only when the match rows seen from start on all had a negative status; the
            // list then shows the row above start.
            int scrollPosition = start;
            if (start > 0) {
                scrollPosition = start - 1;
            }
            layoutManager.scrollToPosition(scrollPosition);

        }
    }


    /**
     * Linear search; an empty array returns false.
     */
    public static boolean containsInt(int[] array, int target) {
        for (int value : array) {
            if (value == target) {
                return true;
            }
        }
        return false;
    }

    private static void postTabSelectIfNeeded(List<MatchData.ListBean> newMatches) {
        // Acts only while the static MatchTabsFragment.initialized flag is set, and clears it
        // after posting, so the tab switch fires once per setting of that flag.
        if (!MatchTabsFragment.initialized) return;
        int[] arr = new int[]{0, 1, 2, 3, 4, 5};
        // 所有比赛状态都不为数组内的值，则为其它类型
        boolean isOtherType = false;
        // If no match has a status from 0 to 5, a MatchTabSelectEvent for GameType.TYPE_ZQ is
        // posted; a single match in that range suppresses it.
        for (MatchData.ListBean match : newMatches) {
            if (containsInt(arr, match.getStatus())) {
                isOtherType = true;
                break;
            }
        }
        if (!isOtherType) {
            // 跳转到足球tab
            EventBusHelperKt.postEvent(new MatchTabSelectEvent(GameType.TYPE_ZQ));
            MatchTabsFragment.initialized = false;
        }
    }

}
