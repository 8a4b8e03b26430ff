/*
 * Shows a basketball match list grouped under date headers, with a date dropdown that jumps to a
 * day, a league filter dialog, follow and unfollow actions on each row, and a repeating live-score
 * refresh. onResume picks a category from the "tag" argument by writing AppConfig.emptyNameTwo,
 * and loadData asks MatchViewModel for that list. The matchListLiveData observer then copies the
 * result into allMatches and filteredMatches, rebuilds mergedItems with buildListItems, scrolls
 * near the first current match and resets the league choices. Each successful load or non-empty
 * score response restarts a 7000 ms CountdownHelper whose finish requests scores, so refreshing
 * repeats until onPause, onDestroy, an event for another match type or an empty response stops it.
 * initView must run before initListener and onFirstResume, because they use the adapters, layout
 * manager and view model it creates.
 */
package app.basketball;

import app.binding.FootballListBinding;
import app.callback.ResultCallback;
import app.config.AppConfig;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import app.lottery.ui.MatchListAdapter;
import app.lottery.ui.TimeSelectAdapter;
import loading.LoadingDialogHelper;
import app.match.dialog.FilterDialogFragment;
import app.route.LoginRoutes;
import app.ui.base.BaseBindingFragment;
import app.match.viewmodel.MatchViewModel;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hnzhiqianli.ydl.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.pririrex.ydl.entities.BaseResponseStatus;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Binds FootballListBinding. Its state is shared by the observers, click handlers and timer
 * callback, which all run on the main thread.
 */
public class BasketballMatchFragment extends BaseBindingFragment<FootballListBinding> {

    /**
     * Held per instance; buildListItems clears and refills it, and click handlers, syncScores and
     * the scroll helpers index into it by adapter position.
     */
    private List<Object> mergedItems = new ArrayList<>();
    /**
     * Set in onResume from tag2 and passed to the MatchListAdapter constructor in initView.
     */
    private String category;
    /**
     * The "tag" argument. "关注" hides the date bar in initView, and the three values "全部", "热门" and
     * "关注" each pick a category in onResume. It also ends the page title.
     */
    private String tag2;
    private String type;
    private String gameCode;
    /**
     * One SelectData per distinct date in filteredMatches, in list order, rebuilt by
     * buildDateTabs. The date click handler indexes it by adapter position, so it must stay in the
     * same order as dateAdapter.
     */
    private ArrayList<SelectData> dateItems = new ArrayList<>();
    private MatchListAdapter matchAdapter;
    private TimeSelectAdapter dateAdapter;
    private StickyLinearLayoutManager layoutManager;
    /**
     * Starts from DateHelper.getTodayDateSlash(). loadData replaces it with
     * DateHelper.getTodayWithWeekday() for every category except "gz". scrollToToday reads only
     * its first 10 characters.
     */
    private String today = DateHelper.getTodayDateSlash();
    /**
     * Date of the current tab. Tab taps, the date bar click, scrollToToday and selectDateItem all
     * write it. scrollToToday may leave a full matchTime here rather than a 10-character day.
     */
    private String selectedDate;
    /**
     * Only one countdown is kept, and restartTimer cancels the previous one before it creates the
     * next.
     */
    private CountdownHelper refreshTimer;

    /**
     * Full result of the last non-empty load. Only the SUCCESS observer replaces it.
     * filterByLeague and collectLeagues read from it.
     */
    List<MatchData.ListBean> allMatches = new ArrayList<>();
    /**
     * The rows actually shown: either all of allMatches after a load, or the league subset from
     * filterByLeague. buildListItems and buildDateTabs both read it.
     */
    private List<MatchData.ListBean> filteredMatches = new ArrayList<>();
    /**
     * Latest score payload from refreshLiveData. syncScores matches its entries to rows by match
     * id.
     */
    private List<RefreshMatchData> refreshMatches = new ArrayList<>();

    /**
     * One entry per distinct league, passed to the filter dialog. Its selected flags are resynced
     * from selectedLeagues before the dialog opens.
     */
    private List<SelectData> selectItems = new ArrayList<>();
    /**
     * League names currently chosen. collectLeagues resets it to every league on each load, and
     * SelectionCallback replaces it after the dialog.
     */
    List<String> selectedLeagues = new ArrayList<>();
    private String lastRefreshId = "-1";
    private MatchViewModel viewModel;
    /**
     * Precondition: filteredMatches is not empty, because get(0) is read unconditionally. A
     * HeaderItem is inserted before each match whose first 10 characters differ from the last
     * header's. With three matches whose prefixes are A, A, B the result is header A, match 1,
     * match 2, header B, match 3. Adapter positions therefore shift by one for every header above
     * a row.
     */
    private List<Object> buildListItems() {
        mergedItems.clear();
        String time = "";
        // When the first match has no time of at least 10 characters, no header is added and time
        // stays "", so the next dated match opens the first header.
        if (!TextUtils.isEmpty(filteredMatches.get(0).getMatchTime())&&filteredMatches.get(0).getMatchTime()!=null&&filteredMatches.get(0).getMatchTime().length()>9) {
            time = filteredMatches.get(0).getMatchTime().substring(0, 10);

            mergedItems.add(new HeaderItem(filteredMatches.get(0).getMatchTime().substring(0, 10)));
        }
        mergedItems.add(filteredMatches.get(0));

        // Each date is compared only with the most recent header. A date that reappears after
        // another date gets a second header. A match without a usable time joins the group above
        // it and does not change time.
        for (int i = 1; i < filteredMatches.size(); i++) {
            if (filteredMatches.get(i).getMatchTime()!=null&&
                    filteredMatches.get(i).getMatchTime().length()>9&&
                    !filteredMatches.get(i).getMatchTime().substring(0, 10).equals(time)) {
                time = filteredMatches.get(i).getMatchTime().substring(0, 10);
                 mergedItems.add(new HeaderItem(filteredMatches.get(i).getMatchTime().substring(0, 10)));
                 mergedItems.add(filteredMatches.get(i));
            } else {
                 mergedItems.add(filteredMatches.get(i));
            }
        }
        return mergedItems;
    }


    /**
     * Results do not come back from this call. They arrive through matchListLiveData, which
     * onFirstResume observes. AppConfig.emptyNameTwo, set in onResume, decides between the
     * followed list and a category list.
     */
    private void loadData() {
        if (AppConfig.emptyNameTwo.equals("gz")) {
            viewModel.loadMatchList("1", "1000");
        } else {
          today = DateHelper.getTodayWithWeekday();
            viewModel.loadMatchListByType("1", "1000","lq",AppConfig.emptyNameTwo);
        }
    }

    /**
     * Keeps the matches whose league is in selectedLeagues, so matches with a null league never
     * pass. If none pass, the adapter and mergedItems keep the previous rows, yet the date tabs
     * are rebuilt from the empty list and end up empty.
     */
    final void filterByLeague() {
        filteredMatches.clear();
        if (allMatches.size() > 0) {
            for (int i = 0; i < allMatches.size(); i++) {
                if (allMatches.get(i).getLeague() != null && selectedLeagues.contains(allMatches.get(i).getLeague())) {
                    filteredMatches.add(allMatches.get(i));
                }
            }
        }
        if (filteredMatches.size() > 0) {
            matchAdapter.updateItems(buildListItems());
            // scrollToToday resets selectedDate to today and rebuilds the tabs itself. The
            // buildDateTabs call below then rebuilds them again using whatever date scrollToToday
            // left in selectedDate.
            scrollToToday();
        }
        buildDateTabs(selectedDate);
    }

    /**
     * Reads the fragment arguments, defaulting to "", and tags the view model with game type "lq".
     * It creates both adapters and the layout manager. The match list's layout manager and adapter
     * are attached later, in the load observer.
     */
    @Override
    protected void initView() {
        super.initView();
        EventBusHelperKt.registerEventBus(this);
        viewModel = new ViewModelProvider(this).get(MatchViewModel.class);
        viewModel.setGameType("lq");
        tag2 = getArguments() != null ? getArguments().getString("tag", "") : "";
        type = getArguments() != null ? getArguments().getString("type", "") : "";
        gameCode = getArguments() != null ? getArguments().getString("gameCode", "") : "";
        matchAdapter = new MatchListAdapter(R.layout.item_game_list, "lq", category, tag2, getContext());
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.recyclerView.setItemAnimator(null);
        binding.recyclerDate.setLayoutManager(new LinearLayoutManager(getActivity()));
        dateAdapter = new TimeSelectAdapter(R.layout.item_match_date_text);
        binding.recyclerDate.setAdapter(dateAdapter);
        // INVISIBLE, not GONE, so the date bar still takes its space in the "关注" list.
        if (tag2 != null) {
            if (tag2.equals("关注")) {
                binding.rlDate.setVisibility(View.INVISIBLE);
            } else {
                binding.rlDate.setVisibility(View.VISIBLE);
            }
        }
        layoutManager = new StickyLinearLayoutManager(getContext(), matchAdapter) {
            @Override
            public boolean isAutoMeasureEnabled() {
                return true;
            }

            // Every smoothScrollToPosition on this manager goes through FitSmoothScroller, so the
            // target row ends at the top of the list.
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
                                               int position) {
                RecyclerView.SmoothScroller linearSmoothScroller = new FitSmoothScroller(binding.recyclerView.getContext());
                linearSmoothScroller.setTargetPosition(position);
                startSmoothScroll(linearSmoothScroller);
            }

            class FitSmoothScroller extends LinearSmoothScroller {
                FitSmoothScroller(Context context) {
                    super(context);
                }

                /**
                 * Ignores snapPreference and always aligns the view's start with the box start.
                 * For example, a view starting at 300 in a box starting at 0 gives -300, which
                 * moves the row to the top.
                 */
                @Override
                public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                    return boxStart - viewStart;
                }
            }

        };

    }

    /**
     * Both observers use this fragment as lifecycle owner, so they stop delivering once it is
     * destroyed.
     */
    @Override
    protected void onFirstResume() {
        super.onFirstResume();
        viewModel.matchListLiveData.observe(this, response -> {
            switch (response.getStatus()) {
                case LOADING:
                    // The shared loading dialog is shown on LOADING and dismissed on both SUCCESS
                    // and ERROR.
                    LoadingDialogHelper.getInstance().show(requireActivity());
                    break;
                case SUCCESS:
                    LoadingDialogHelper.getInstance().dismiss(requireActivity());
                    // Null data leaves everything as it was. An empty list shows the empty view
                    // over the old rows but keeps allMatches and mergedItems unchanged.
                    if (response.getData() != null) {
                        List<MatchData.ListBean> matches = response.getData().getList();

                        if (matches.size() > 0) {
                            if (binding.rvAllEmptyView.getVisibility() == View.VISIBLE) {
                                binding.rvAllEmptyView.setVisibility(View.GONE);
                            }
                            // Runs on the new result before allMatches is replaced.
                            checkLiveStatus(matches);
                            if (allMatches != null) {
                                allMatches.clear();
                                allMatches.addAll(matches);
                            }
                            // Any league filter from before is dropped. collectLeagues at the end
                            // of this branch also reselects every league, so the list and the
                            // dialog stay in step.
                            filteredMatches.clear();
                            filteredMatches.addAll(allMatches);
                            // Every successful non-empty load starts a fresh refresh countdown.
                            restartTimer();
                            if (filteredMatches.size() > 0) {
                                matchAdapter.updateItems(buildListItems());
                                // Re-attaching on each load also restores the layout manager that
                                // onPause removes when AppConfig.enabledTwo is set.
                                binding.recyclerView.setLayoutManager(layoutManager);
                                binding.recyclerView.setAdapter(matchAdapter);
                                // Must come after buildListItems and the attach, because it
                                // indexes mergedItems and scrolls through layoutManager.
                                scrollToToday();
                            }
                            collectLeagues();
                        } else {
                            binding.rvAllEmptyView.setVisibility(View.VISIBLE);
                        }
                    }

                    break;
                case ERROR:
                    LoadingDialogHelper.getInstance().dismiss(requireActivity());
                    // An error shows the empty view but leaves the previous rows in the adapter.
                    binding.rvAllEmptyView.setVisibility(View.VISIBLE);
                    break;
            }
        });

        // Only a successful, non-null, non-empty response restarts the timer. Any other outcome
        // lets the countdown lapse, and refreshing stops until the next load.
        viewModel.refreshLiveData.observe(this, response -> {
            if (response.getStatus() == BaseResponseStatus.SUCCESS) {
                if (response.getData() != null) {
                    List<RefreshMatchData> refreshMatchList = response.getData();
                    if (refreshMatchList.size() > 0) {
                        if (refreshMatches != null) {
                            refreshMatches.clear();
                            refreshMatches.addAll(refreshMatchList);
                        }
                        syncScores();
                        restartTimer();
                    }
                }
            }
        });
    }

    /**
     * Both sticky-header callbacks are empty. The clicks wired here rely on the adapters and
     * layoutManager that initView built.
     */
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

        binding.rightMenuIv.setOnClickListener(this::onRightMenuClick);
        // Takes the tapped tab's name as the selected date and scrolls the list to it.
        // scrollToSelectedDate returns selectedDate, which at that point still holds the same
        // name.
        dateAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                if (dateItems.get(position).getName() != null) {
                    selectedDate = dateItems.get(position).getName();
                    selectedDate = scrollToSelectedDate();
                }
            }
        });

        // vTouch is the overlay shown with the date dropdown. Tapping it closes both.
        binding.vTouch.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (binding.recyclerDate.getVisibility() == View.VISIBLE) {
                    binding.recyclerDate.setVisibility(View.GONE);
                }
                binding.vTouch.setVisibility(View.GONE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });

        // Opens the date dropdown with the tab for the first fully visible row already selected. A
        // match row gives its matchTime prefix and a header gives its time. When no row is fully
        // visible (position -1), the previous selectedDate is kept.
        binding.clDate.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // With no rows there is nothing to index, so only the click is tracked.
                if (mergedItems.isEmpty()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                if (layoutManager.findFirstCompletelyVisibleItemPosition() >= 0 && mergedItems.get(layoutManager.findFirstCompletelyVisibleItemPosition()) instanceof MatchData.ListBean) {
                    if (((MatchData.ListBean) mergedItems.get(layoutManager.findFirstCompletelyVisibleItemPosition())).getMatchTime()!=null&&
                            ((MatchData.ListBean) mergedItems.get(layoutManager.findFirstCompletelyVisibleItemPosition())).getMatchTime().length() > 9) {
                        selectedDate = ((MatchData.ListBean) mergedItems.get(layoutManager.findFirstCompletelyVisibleItemPosition())).getMatchTime().substring(0, 10);
                    }
                } else if (layoutManager.findFirstCompletelyVisibleItemPosition() >= 0 && mergedItems.get(layoutManager.findFirstCompletelyVisibleItemPosition()) instanceof HeaderItem) {
                    if (((HeaderItem) mergedItems.get(layoutManager.findFirstCompletelyVisibleItemPosition())).time!=null&&
                            ((HeaderItem) mergedItems.get(layoutManager.findFirstCompletelyVisibleItemPosition())).time.length() > 9) {
                        selectedDate = ((HeaderItem) mergedItems.get(layoutManager.findFirstCompletelyVisibleItemPosition())).time.substring(0, 10);
                    }
                }
                // selectDateItem also hides the dropdown. The check below then reopens it, but
                // only when there are at least two date tabs.
                if (dateItems.size() > 0) {
                    for (int i = 0; i < dateItems.size(); i++) {
                        if (selectedDate.equals(dateItems.get(i).getName())) {
                            selectDateItem(i);
                            break;
                        }
                    }
                }
                if (binding.recyclerDate.getVisibility() == View.GONE && dateItems.size() >= 2) {
                    binding.recyclerDate.setVisibility(View.VISIBLE);
                    binding.vTouch.setVisibility(View.VISIBLE);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });

        // Follow and unfollow for one row. Type 0 adds a favorite and type 1 removes it. position
        // is the adapter position at click time, and it is used again when the asynchronous result
        // arrives.
        matchAdapter.setOnItemActionListener(new MatchListAdapter.OnItemActionListener() {

            @Override
            public void onItemAction(int type, int matchId, int position) {
               // Drops the tap if the shared throttle interval has not passed; otherwise it marks
               // the interval as started.
               if (ClickThrottle.isIntervalPassed()) ClickThrottle.markTriggered();else return;
                // Guests are sent to phone login with AppConfig.flagTwo set, and no request is
                // made.
                if (!IMainKt.isLogined()) {
                    AppConfig.flagTwo = true;
                    LoginRoutes.navigateToLoginPhone();
                    return;
                }
                // For the "gz" list a change in follow state changes the list itself, so the whole
                // list is reloaded. Other lists only flip collectionStatus on the row and redraw
                // it with payload "1".
                if (type == 0) {
                    // 关注
                    viewModel.addFavorite(matchId + "", new ResultCallback() {
                        @Override
                        public void onResult(int code, Object data) {
                            if (code == 0) {
                                if (AppConfig.emptyNameTwo.equals("gz")) {
                                    loadData();
                                } else {
                                    // The instanceof check guards header rows, which cannot carry
                                    // a collection status.
                                    if (mergedItems.get(position) instanceof MatchData.ListBean) {
                                        ((MatchData.ListBean) mergedItems.get(position)).setCollectionStatus(1);
                                        matchAdapter.notifyItemChanged(position, "1");
                                    }
                                }
                            } else if (code == -1) {
                                // 处理未授权逻辑
                                int statusCode = (int) data;
                                // On code -1, data is cast to int. Only a status of 401 leads to
                                // the login screen; every other status is ignored.
                                if (statusCode == 401) {
                                    AppConfig.flagTwo = true;
                                    LoginRoutes.navigateToLoginPhone();
                                }
                            }
                        }
                    });
                } else if (type == 1) {
                    // 取消关注
                    viewModel.removeFavorite(matchId + "", new ResultCallback() {
                        @Override
                        public void onResult(int code, Object data) {
                            if (code == 0) {
                                if (AppConfig.emptyNameTwo.equals("gz")) {
                                    loadData();
                                } else {
                                    // Same as the follow branch, but sets collectionStatus to 0.
                                    if (mergedItems.get(position) instanceof MatchData.ListBean) {
                                        ((MatchData.ListBean) mergedItems.get(position)).setCollectionStatus(0);
                                        matchAdapter.notifyItemChanged(position, "1");
                                    }
                                }
                            } else if (code == -1) {
                                // 处理未授权逻辑
                                int statusCode = (int) data;
                                if (statusCode == 401) {
                                    AppConfig.flagTwo = true;
                                    LoginRoutes.navigateToLoginPhone();
                                }
                            }
                        }
                    });
                }

            }
        });


    }

    /**
     * Collects distinct non-null league names in first-seen order and marks every one as selected.
     * For example, leagues X, Y, X give selectItems [X, Y] and selectedLeagues [X, Y].
     */
    private void collectLeagues() {
        List<String> key = new ArrayList<>();
        selectItems.clear();
        selectedLeagues.clear();
        for (int i = 0; i < allMatches.size(); i++) {
            if (allMatches.get(i).getLeague() != null && !key.contains(allMatches.get(i).getLeague())) {
                key.add(allMatches.get(i).getLeague());
            }

        }
        for (Object obj : key) {
            SelectData data = new SelectData(String.valueOf(obj), 0, true);
            selectItems.add(data);
            selectedLeagues.add(String.valueOf(obj));
        }
    }

    /**
     * Called when the countdown finishes. The response comes back through refreshLiveData, which
     * restarts the countdown.
     */
    private void onTimerTick() {
        viewModel.refreshMatchScores();
    }

    /**
     * Linear scan. An empty array returns false.
     */
    public static boolean containsValue(int[] array, int targetValue) {
        for (int value : array) {
            if (value == targetValue) {
                return true;
            }
        }
        return false;
    }

    /**
     * Does anything only while MatchScoreFragment.tabsInitialized is set. If no match has a status
     * in the set below, it posts MatchTabSelectEvent for TYPE_LQ and clears the flag, so the event
     * fires once until the flag is set again. For example, statuses -1 and -1 post the event.
     */
    private static void checkLiveStatus(List<MatchData.ListBean> matches) {
        if (!MatchScoreFragment.tabsInitialized) return;
        boolean isLive = false;
        int[] iNums = {0, 1, 2, 3, 4, 50};
        for (MatchData.ListBean by : matches) {
            if (containsValue(iNums, by.getStatus())) {
                isLive = true;
                break;

            }
        }
        if (!isLive) {
            EventBusHelperKt.postEvent(new MatchTabSelectEvent(GameType.TYPE_LQ));
            MatchScoreFragment.tabsInitialized = false;
        }

    }

    /**
     * Closes the date dropdown, then, if the throttle allows, syncs the selection flags and shows
     * the filter dialog. SelectionCallback receives the dialog's result. The click is tracked even
     * when the throttle drops it.
     */
    @SensorsDataInstrumented
    private void onRightMenuClick(View view) {
        if (binding.recyclerDate.getVisibility() == View.VISIBLE) {
            binding.recyclerDate.setVisibility(View.GONE);
        }
        if (binding.vTouch.getVisibility() == View.VISIBLE) {
            binding.vTouch.setVisibility(View.GONE);
        }
        if (ClickThrottle.isIntervalPassed()) {
            ClickThrottle.markTriggered();
            if (filteredMatches.size() > 0 && selectItems.size() > 0) {
                restoreSelections();
            }
            // The static call receives selectItems and the callback, and a new
            // FilterDialogFragment instance is then shown.
            FilterDialogFragment.createFilterDialog(getContext(), selectItems, "lq", new SelectionCallback(this));
            new FilterDialogFragment().show(getFragmentManager(), "");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);

    }

    /**
     * Stores the three values under "tag", "type" and "gameCode", the keys initView reads back.
     */
    public static BasketballMatchFragment newInstance(String tag, String type, String gameCode) {
        BasketballMatchFragment fragment = new BasketballMatchFragment();
        Bundle args = new Bundle();
        args.putString("tag", tag);
        args.putString("type", type);
        args.putString("gameCode", gameCode);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Closes the dropdown and marks only the item at position as selected, copying its name into
     * selectedDate. An out-of-range position clears every flag and leaves selectedDate unchanged.
     */
    private void selectDateItem(int position) {
        if (binding.recyclerDate.getVisibility() == View.VISIBLE) {
            binding.recyclerDate.setVisibility(View.GONE);
        }
        if (binding.vTouch.getVisibility() == View.VISIBLE) {
            binding.vTouch.setVisibility(View.GONE);
        }
        if (dateItems.size() > 0) {
            for (int i = 0; i < dateItems.size(); i++) {
                if (i == position) {
                    selectedDate = dateItems.get(i).getName();
                    dateItems.get(i).setSelected(true);
                } else {
                    dateItems.get(i).setSelected(false);
                }
            }
            if (dateAdapter != null) {
                dateAdapter.notifyDataSetChanged();
            }

        }
    }

    /**
     * Builds one tab per date change in filteredMatches and marks the tab whose day equals the
     * first 10 characters of date. For example, prefixes A, A, B, C with a date starting with B
     * give tabs A, B (selected), C, and the dropdown scrolls to index 1. Precondition: date is
     * non-null and at least 10 characters long whenever a match has a usable time.
     */
    private void buildDateTabs(String date) {
        dateItems.clear();
        int selectedIndex = 0;
        String time = "";
        SelectData data = null;
        if (filteredMatches.size() > 0){
            if  (filteredMatches.get(0).getMatchTime()!=null&& filteredMatches.get(0).getMatchTime().length() > 9) {
                time = filteredMatches.get(0).getMatchTime().substring(0, 10);
                if (time.equals(date.substring(0, 10))) {
                    data = new SelectData(time, 0, true);
                } else {
                    data = new SelectData(time, 0, false);
                }
        }
        }
        if (data != null) {
            dateItems.add(data);
        }
        // Starts from index 1 because match 0 was handled above. When no tab matches,
        // selectedIndex stays 0.
        if (filteredMatches.size() >= 2) {
            int index = 0;
            for (int i = 1; i < filteredMatches.size(); i++) {
                if (filteredMatches.get(i).getMatchTime()!=null&& filteredMatches.get(i).getMatchTime().length() > 9) {
                    if (!filteredMatches.get(i).getMatchTime().substring(0, 10).equals(time)) {
                        index++;
                        time = filteredMatches.get(i).getMatchTime().substring(0, 10);
                        if (time.equals(date.substring(0, 10))) {
                            data = new SelectData(time, 0, true);
                            selectedIndex = index;
                        } else {
                            data = new SelectData(time, 0, false);
                        }
                        dateItems.add(data);
                    }
                }
            }
        }
        if (dateAdapter != null) {
            dateAdapter.setNewInstance(dateItems);
        }
        binding.recyclerDate.scrollToPosition(selectedIndex);
    }

    /**
     * For every match row, scans every refreshed model and compares ids as strings. It copies
     * status, scores, half scores and dureTime when they differ, then redraws the row with payload
     * "1" on each id match, even if nothing changed. The work grows with the number of rows times
     * the number of refreshed models.
     */
    private void syncScores() {
        for (int i = 0; i < mergedItems.size(); i++) {
            if (mergedItems.get(i) instanceof MatchData.ListBean) {
                MatchData.ListBean match = (MatchData.ListBean) mergedItems.get(i);
                for (int j = 0; j < refreshMatches.size(); j++) {
                    for (int l = 0; l < refreshMatches.get(j).getMatches().size(); l++) {
                        if ((match.getMatchId() + "").equals(refreshMatches.get(j).getMatches().get(l).getModel().getMatchId())) {
                            if (match.getStatus() != refreshMatches.get(j).getMatches().get(l).getModel().getMatchState()) {
                                match.setStatus(refreshMatches.get(j).getMatches().get(l).getModel().getMatchState());
                            }
                            if (match.getHomeScore() != refreshMatches.get(j).getMatches().get(l).getModel().getHomeScore()) {
                                match.setHomeScore(refreshMatches.get(j).getMatches().get(l).getModel().getHomeScore());
                            }
                            if (match.getGuestScore() != refreshMatches.get(j).getMatches().get(l).getModel().getGuestScore()) {
                                match.setGuestScore(refreshMatches.get(j).getMatches().get(l).getModel().getGuestScore());
                            }

                            if (match.getHomeHalfScore() != refreshMatches.get(j).getMatches().get(l).getModel().getHomeHalfScore()) {
                                match.setHomeHalfScore(refreshMatches.get(j).getMatches().get(l).getModel().getHomeHalfScore());
                            }
                            if (match.getGuestHalfScore() != refreshMatches.get(j).getMatches().get(l).getModel().getGuestHalfScore()) {
                                match.setGuestHalfScore(refreshMatches.get(j).getMatches().get(l).getModel().getGuestHalfScore());
                            }

                            if (!match.getDureTime().equals(refreshMatches.get(j).getMatches().get(l).getModel().getTime())) {
                                match.setDureTime(refreshMatches.get(j).getMatches().get(l).getModel().getTime());
                            }
                            matchAdapter.notifyItemChanged(i, "1");

                        }

                    }

                }
            }
        }
    }

    /**
     * Selects the first tab whose name is a prefix of date, so a full matchTime finds the tab of
     * its day. A null date or no match does nothing.
     */
    private void selectDateTab(String date) {
        for (int k = 0; k < dateItems.size(); k++) {
            if (date != null && date.startsWith(dateItems.get(k).getName())) {
                selectDateItem(k);
                return;
            }
        }
    }

    /**
     * Finds the first match row whose 10-character day equals selectedDate and scrolls to the
     * position just above it, which is that day's header when the row opens the day. For example,
     * in [header A, m1, header B, m2] with B selected, it scrolls to 2. Index 0 is skipped because
     * it is either a header or the first match.
     */
    private String scrollToSelectedDate() {
        if (mergedItems.size() > 1) {
            for (int i = 1; i < mergedItems.size(); i++) {
                if (!(mergedItems.get(i) instanceof MatchData.ListBean)) {
                    continue;
                }
                if (((MatchData.ListBean) mergedItems.get(i)).getMatchTime() != null && ((MatchData.ListBean) mergedItems.get(i)).getMatchTime().length() > 9) {
                    String date = ((MatchData.ListBean) mergedItems.get(i)).getMatchTime().substring(0, 10);
                    if (date.equals(selectedDate)) {
                        layoutManager.scrollToPosition(i - 1);
                        selectDateTab(date);
                        break;
                    }
                }
            }
        }
        return selectedDate;
    }

    /**
     * First pass: find the first match row whose day, taken as midnight, is not before today's
     * midnight. Second pass: from there, find the first row with status at least 0, scroll to the
     * position above it, select its tab and keep its full matchTime in selectedDate. For example,
     * [header A, m1, header B, m2 status -1, m3 status 2] with today B gives firstLiveIndex 3, and
     * the scroll goes to 3. If no row is on or after today, firstLiveIndex stays 0.
     */
    private void scrollToToday() {
        selectedDate = today;
        buildDateTabs(selectedDate);
        int firstLiveIndex = 0;  //第一场不早于当天的比赛的位置
        for (int i = 0; i < mergedItems.size(); i++) {
            if (mergedItems.get(i) instanceof MatchData.ListBean && ((MatchData.ListBean) mergedItems.get(i)).getMatchTime() != null && ((MatchData.ListBean) mergedItems.get(i)).getMatchTime().length() > 9) {
                // Match rows without a matchTime of at least 10 characters are skipped. Assumes
                // that selectedDate (today) is at least that long.
                String gameTime = ((MatchData.ListBean) mergedItems.get(i)).getMatchTime().substring(0, 10) + " " + "00:00:00";
                String todayTime = selectedDate.substring(0, 10) + " " + "00:00:00";
                long gameTi = DateHelper.parseDateToMillis(gameTime, "yyyy-MM-dd HH:mm:ss");
                long todayTi = DateHelper.parseDateToMillis(todayTime, "yyyy-MM-dd HH:mm:ss");
                if (gameTi >= todayTi) {
                    firstLiveIndex = i;
                    break;
                }
            }
        }
        int n = firstLiveIndex;
        boolean allNotStart = false; //是否全部比赛都没开始
        // A header row is passed over without changing allNotStart. A row with negative status
        // sets it and the scan continues. The first row with status at least 0 clears it and ends
        // the loop.
        for (int i = n; i < mergedItems.size(); i++) {
            if (mergedItems.get(i) instanceof MatchData.ListBean) {
                if (((MatchData.ListBean) mergedItems.get(i)).getStatus() < 0) {
                    allNotStart = true;
                    continue;
                } else {
                    allNotStart = false;
                    if (i > 0) {
                        n = i - 1;
                    } else {
                        n = i;
                    }
                }
                if (((MatchData.ListBean) mergedItems.get(i)).getMatchTime() != null) {
                    selectedDate = ((MatchData.ListBean) mergedItems.get(i)).getMatchTime();
                }
                layoutManager.scrollToPosition(n);
                selectDateTab(((MatchData.ListBean) mergedItems.get(i)).getMatchTime());
                break;
            }
        }
        //是否一场比赛都没开始
        if (allNotStart) {
            // When every match from firstLiveIndex on has a negative status, this scrolls to the
            // position above firstLiveIndex instead and leaves the tabs as buildDateTabs set them.
            if (firstLiveIndex > 0) {
                n = firstLiveIndex - 1;
            } else {
                n = firstLiveIndex;
            }
            layoutManager.scrollToPosition(n);
        }
    }

    /**
     * One-shot 7000 ms countdown. Only its finish matters: the tick callback is empty, and the
     * cycle repeats only because each score response calls this method again.
     */
    private void restartTimer() {
        if (refreshTimer != null) {
            refreshTimer.cancelCountdown();
        }
        refreshTimer = new CountdownHelper(7000);

        refreshTimer.startCountdown(new CountdownHelper.CountdownListener() {
            @Override
            public void onFinish2() {
                onTimerTick();
            }

            @Override
            public void onTick2(long millisUntilFinished) {
            }
        });
    }

    /**
     * On the first pass of the outer loop every item is cleared before matching, and later passes
     * only set flags. The result is selected exactly for the names in selectedLeagues. For
     * example, [Y] with items X and Y both selected gives X false and Y true. An empty
     * selectedLeagues leaves the old flags untouched.
     */
    private void restoreSelections() {
        int isFirst = 1;
        for (String str : selectedLeagues) {

            for (int i = 0; i < selectItems.size(); i++) {
                if (isFirst == 1) {
                    selectItems.get(i).setSelected(false);
                }
                if (selectItems.get(i).getName().equals(str)) {
                    selectItems.get(i).setSelected(true);
                }

            }
            isFirst++;

        }
    }

    /**
     * Unregisters from the event bus and stops the countdown, so no refresh is requested after the
     * fragment is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelperKt.unregisterEventBus(this);
        if (refreshTimer != null) {
            refreshTimer.cancelCountdown();
        }
    }

    /**
     * When AppConfig.enabledTwo is set, the list's layout manager is detached. The next successful
     * load re-attaches it, and onResume triggers that load under the same flag. The dropdown and
     * the countdown are also stopped.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (AppConfig.enabledTwo) {
            binding.recyclerView.setLayoutManager(null);
        }
        if (binding.recyclerDate.getVisibility() == View.VISIBLE) {
            binding.recyclerDate.setVisibility(View.GONE);
            binding.vTouch.setVisibility(View.GONE);
        }
        if (refreshTimer != null) {
            refreshTimer.cancelCountdown();
        }
    }

    /**
     * An event for AppConfig.basketballName reloads the list. An event for any other type only
     * stops the countdown. A null event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshData(MatchRefreshDataEvent event) {
        if (event != null && event.getMatchType().equals(AppConfig.basketballName)) {
          loadData();
        }
        if (event != null && !event.getMatchType().equals(AppConfig.basketballName)) {
            if (refreshTimer != null) {
                refreshTimer.cancelCountdown();
            }
        }
    }

    /**
     * Writes the static AppConfig.emptyNameTwo that loadData reads, so the tag must be applied
     * before the load below. Tags outside the three values leave the previous category in place.
     * The first resume with enabledTwo unset only sets the flag and does not load.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (tag2 != null && tag2.equals("全部")) {
            AppConfig.emptyNameTwo = "";
            category = "全部";
            SensorsHelper.appMatchShow("篮球", "全部", "全部");

        } else if (tag2 != null && tag2.equals("热门")) {
            AppConfig.emptyNameTwo = "jclq";
            category = "竞篮";
            SensorsHelper.appMatchShow("篮球", "竞篮", "全部");

        } else if (tag2 != null && tag2.equals("关注")) {
            AppConfig.emptyNameTwo = "gz";
            category = "关注";
            SensorsHelper.appMatchShow("篮球", "关注", "全部");

        }
        if (AppConfig.enabledTwo) {
            loadData();
        } else {
            AppConfig.enabledTwo = true;
        }

    }

    /**
     * Appends tag2 as given, which may be "" when no arguments were passed.
     */
    @Override
    protected String getPageTitle() {
        return "比分-篮球-"+tag2;
    }

    /**
     * Receives the filter dialog's result. Only code 0 is handled: data is cast to a list of
     * league names, which replaces selectedLeagues, and the list is refiltered if any matches are
     * loaded. Other codes change nothing.
     */
    static class SelectionCallback implements ResultCallback {
        final BasketballMatchFragment fragment;
        SelectionCallback(BasketballMatchFragment fragment) {
            this.fragment = fragment;
        }
        @Override
        public void onResult(int code, Object data) {
            if (code == 0) {
                List<String> chooseList2 = (List<String>) data;
                fragment.selectedLeagues.clear();
                fragment.selectedLeagues.addAll(chooseList2);
                if (fragment.allMatches.size() > 0) {
                    fragment.filterByLeague();
                }
            }
        }

    }
}
