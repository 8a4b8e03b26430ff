/*
 * Shows one expert's details for a single game type as a RecyclerView list: a core block holding
 * the stats area, then an on-sale and a history scheme section whose rows collapse under their
 * titles. Arguments stored by newInstance are read in onAttach, and initView creates the adapters.
 * onFirstResume applies the core data through applyCoreData and buildItemList, then observes the
 * shared view model's new-person price to set purchase text on both scheme adapters and refresh
 * the scheme rows. EventBus expert-details events later replace the base and core data. The main
 * adapter is given this fragment, whose public bind methods fill scheme rows, section titles and
 * the record section, where a radio group switches between record tags and a lazily built
 * return-rate chart.
 */
package app.expert.details;

import app.binding.ExpertDetailsBinding;
import app.binding.ExpertDetailsTagBinding;

import org.greenrobot.eventbus.Subscribe;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.MetricAffectingSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.hnzhiqianli.ydl.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.pririrex.ydl.entities.BaseResponse;
import com.pririrex.ydl.event.EventBusHelperKt;
import com.pririrex.ydl.event.ExpertDetailsEvent;
import com.pririrex.ydl.kuaitou.KuaiTouHelper;
import com.pririrex.ydl.page.activity.registration.data.BZTNewPersonPrice;
import com.pririrex.ydl.page.expert.data.ExpertBaseData;
import com.pririrex.ydl.page.expert.data.ExpertCoreData;
import com.pririrex.ydl.page.expert.data.ExpertDetailsFragmentPageItem;
import com.pririrex.ydl.page.expert.data.HistoryData;
import com.pririrex.ydl.page.expert.data.ReturnRateData;
import com.pririrex.ydl.page.expert.data.SchemeData;
import com.pririrex.ydl.page.expert.data.StatsDetailData;
import com.pririrex.ydl.page.expert_new.adapter.ChartAdapter;
import com.pririrex.ydl.page.home.data.HomeForecastBean;
import com.pririrex.ydl.page.main.GameTypeNew;
import com.pririrex.ydl.sensors.SensorsHelper;
import com.pririrex.ydl.utils.DateHelper;
import com.pririrex.ydl.utils.DensityUtils;

import app.expert.viewmodel.ExpertDetailViewModel;
import app.ui.base.BaseBindingFragment;
import app.web.WebUrls;
import expert.adapter.ExpertDetailsAdapter;
import expert.adapter.RecordBallAdapter;
import expert.adapter.SchemeAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class ExpertDetailsFragment extends BaseBindingFragment<ExpertDetailsBinding> {

    /**
     * Game type id from the arguments; it selects the matching core in events, picks the
     * winner-lottery layouts through GameTypeNew.isWinnerLottery, and is passed to both scheme
     * adapters.
     */
    private int gameType;
    /**
     * Core data currently shown; read from the arguments and replaced by applyCoreData.
     */
    private ExpertCoreData coreData;
    /**
     * Base data whose expert nickname feeds the scheme-view analytics event; replaced by each
     * accepted event.
     */
    private ExpertBaseData baseData;

    /**
     * The two scheme adapters act as binders and price holders: bindSchemeItem delegates row
     * content to them and the price observer stores purchase text on them.
     */
    private SchemeAdapter redAdapter;
    private SchemeAdapter historyAdapter;
    /**
     * Adapter of the record list inside the record section; its data size also drives
     * recordSpacingDecoration.
     */
    private RecordBallAdapter recordAdapter;
    private ExpertDetailViewModel viewModel;
    /**
     * Adapter of the main list; toggleSection mutates its data list in place and
     * notifyPriceItemsChanged scans it.
     */
    private ExpertDetailsAdapter mainAdapter;
    private RecyclerView recyclerView;
    /**
     * Scheme lists of the two sections; they are replaced only when an incoming core carries a
     * non-null list, so a missing list keeps the previous one.
     */
    private List<SchemeData> redSchemes;
    private List<SchemeData> historySchemes = new ArrayList<>();
    /**
     * Return-rate points for the chart; refreshed in bindRecordSection and read by
     * bindReturnChart.
     */
    private List<ReturnRateData> returnRates = new ArrayList<>();

    /**
     * Number font cached by getTypeface after its first load.
     */
    private Typeface typeface;
    /**
     * X-axis labels, one per chart entry at the same index; fillReturnChart rebuilds them and the
     * axis formatter set in styleReturnChart reads them.
     */
    private final List<String> chartLabels = new ArrayList<>();

    /**
     * Expansion state used when the list is rebuilt; toggleSection keeps it in step with the title
     * item's checked flag and applyCoreData resets both to true.
     */
    private boolean redExpanded = true;
    private boolean historyExpanded = true;
    /**
     * Tab checked in the record section; kept across rebinding so a recycled holder shows the same
     * tab, and forced back to the record tab when there are no return rates.
     */
    private int checkedRecordId = R.id.rg_record;
    /**
     * Set once the chart is filled so tab switches do not rebuild it; cleared whenever new return
     * data arrives.
     */
    private boolean returnChartDrawn;
    /**
     * Gives the item at adapter position 0 a 6dp top inset and every item an 8dp bottom inset,
     * with no side insets.
     */
    private final RecyclerView.ItemDecoration listSpacingDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                   @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);

            int sidePadding = DensityUtils.dpToPx(requireContext(), 12f);
            int topInset = DensityUtils.dpToPx(requireContext(), 6f);
            int bottomInset = DensityUtils.dpToPx(requireContext(), 8f);
            int position = parent.getChildAdapterPosition(view);
            int top = position == 0 ? topInset : 0;
            outRect.set(0, top, 0, bottomInset);
        }
    };

    /**
     * Adds 6dp to the right of each record item except the last: with five records, positions 0 to
     * 3 get the gap and position 4 none. It reads recordAdapter, so that adapter must exist before
     * layout.
     */
    private final RecyclerView.ItemDecoration recordSpacingDecoration =
            new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                           @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    int spacing = DensityUtils.dpToPx(requireContext(), 6f);
                    int position = parent.getChildLayoutPosition(view);
                    outRect.set(0, 0, position == recordAdapter.getData().size() - 1 ? 0 : spacing, 0);
                }
            };

    // Item types: 1 = expert core block, 2 = section title, 3 = scheme
    private final RecyclerView.ItemDecoration mainSpacingDecoration =
            new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                           @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Views being removed or not yet bound report NO_POSITION and get no offsets,
                    // since their view type cannot be looked up.
                    int position = parent.getChildAdapterPosition(view);
                    if (position == RecyclerView.NO_POSITION) {
                        outRect.set(0, 0, 0, 0);
                        return;
                    }
                    RecyclerView.Adapter<?> adapter = parent.getAdapter();
                    if (adapter == null) {
                        outRect.set(0, 0, 0, 0);
                        return;
                    }
                    // Core block gets 8dp below, titles 10dp on both sides, scheme rows 10dp on
                    // both sides and 8dp below; any other type gets nothing.
                    int itemType = adapter.getItemViewType(position);
                    int topAfterCore = DensityUtils.dpToPx(requireContext(), 6f);
                    int afterBlock = DensityUtils.dpToPx(requireContext(), 8f);
                    int sectionGap = DensityUtils.dpToPx(requireContext(), 12f);
                    if (itemType == 1) {
                        outRect.set(0, 0, 0, afterBlock);
                    } else if (itemType == 2) {
                        outRect.set(DensityUtils.dpToPx(requireContext(), 10f), 0,
                                DensityUtils.dpToPx(requireContext(), 10f), 0);
                    } else if (itemType == 3) {
                        if (position > 0) {
                            adapter.getItemViewType(position - 1);
                        }
                        outRect.set(DensityUtils.dpToPx(requireContext(), 10f), 0,
                                DensityUtils.dpToPx(requireContext(), 10f), afterBlock);
                    } else {
                        outRect.set(0, 0, 0, 0);
                    }
                }
            };

    /**
     * Stores the game type and both data objects as Serializable under the keys onAttach reads
     * back; the keys in the two places must match.
     */
    public static ExpertDetailsFragment newInstance(int gameType, ExpertCoreData coreData,
                                                    ExpertBaseData expertBaseData) {
        ExpertDetailsFragment itemFragment = new ExpertDetailsFragment();
        Bundle args = new Bundle();
        args.putInt("param1", gameType);
        args.putSerializable("param2", coreData);
        args.putSerializable("param3", expertBaseData);
        itemFragment.setArguments(args);
        return itemFragment;
    }

    @Override
    protected String getPageTitle() {
        // Title for the base class: a fixed prefix followed by the display name of this fragment's
        // game type.
        return "专家详情页-" + GameTypeNew.findGameTypeById(gameType).getDisplayName();
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void onFirstResume() {
        super.onFirstResume();
        // Without core data in the arguments the list is not built here and no price is requested;
        // data then arrives only through onExpertDetailsEvent.
        if (coreData != null) {
            applyCoreData(coreData);
            viewModel.loadNewPersonPrice();
        }
        // Bound to this fragment as lifecycle owner; only SUCCESS with non-null data changes
        // anything. It uses redAdapter and historyAdapter, so initView must have created them.
        viewModel.newPersonPriceResult.observe(this, (Observer<BaseResponse<BZTNewPersonPrice>>) response -> {
            switch (response.getStatus()) {
                case SUCCESS:
                    if (response.getData() != null) {
                        // An offer counts only when joining is allowed and the rule data has a
                        // reward or a discount; anything else clears the purchase text on both
                        // adapters.
                        if (response.getData().getCanJoin() && response.getData().getRuleData() != null
                                && (response.getData().getRuleData().getReward() != null
                                || response.getData().getRuleData().getDiscount() != null)) {
                            String discountPrice;
                            String tipText;
                            // Discount only: the discount's formatted price with the first tip;
                            // reward only: the price string -1 with the second tip; both: the
                            // discount price with the third tip.
                            if (response.getData().getRuleData().getReward() == null) {
                                discountPrice = response.getData().getRuleData().getDiscount().getFormattedPrice();
                                tipText = "首单特惠";
                            } else if (response.getData().getRuleData().getDiscount() == null) {
                                discountPrice = "-1";
                                tipText = "首单不中退";
                            } else {
                                discountPrice = response.getData().getRuleData().getDiscount().getFormattedPrice();
                                tipText = "不中退新人";
                            }
                            redAdapter.setPurchaseText(discountPrice, tipText);
                            historyAdapter.setPurchaseText(discountPrice, tipText);
                            // Purchase text is read when scheme rows bind, so only the scheme rows
                            // are refreshed rather than the whole list.
                            notifyPriceItemsChanged();
                        } else {
                            redAdapter.setPurchaseText("", "");
                            historyAdapter.setPurchaseText("", "");
                            notifyPriceItemsChanged();
                        }
                    }
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initView() {
        super.initView();
        // The first argument is true for the on-sale adapter and false for the history one; item
        // clicks of both go to the tracking path.
        recyclerView = binding.recyclerView;
        redAdapter = new SchemeAdapter( true , gameType );
        historyAdapter = new SchemeAdapter( false, gameType);
        recordAdapter = new RecordBallAdapter();
        redAdapter.setOnItemClickListener(this::onRedSchemeClick);
        historyAdapter.setOnItemClickListener(this::onHistorySchemeClick);
        // No item animator, fixed size, a larger view cache and prefetch of 8 items when the
        // layout manager is linear; toggleSection's inserts and removals therefore appear without
        // animation.
        recyclerView.setItemAnimator(null);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(12);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).setInitialPrefetchItemCount(8);
        }
        // Added once here; the decoration reads view types from whatever adapter is attached when
        // it runs.
        recyclerView.addItemDecoration(mainSpacingDecoration);
        // The adapter receives this fragment, which offers the public bind methods below for its
        // holders.
        mainAdapter = new ExpertDetailsAdapter( this);
        recyclerView.setAdapter(mainAdapter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registered here and unregistered in onDestroy, so an event can arrive before the view
        // exists; the event handler checks mainAdapter for that case.
        EventBusHelperKt.registerEventBus(this);
        // Scoped to the activity, so fragments of the same activity share one
        // ExpertDetailViewModel and its price result.
        viewModel = new ViewModelProvider(requireActivity()).get(ExpertDetailViewModel.class);
        // Arguments are read at attach time, which precedes view creation in the fragment
        // lifecycle.
        if (getArguments() != null) {
            gameType = (int) getArguments().getInt("param1");
            coreData = (ExpertCoreData) getArguments().getSerializable("param2");
            baseData = (ExpertBaseData) getArguments().getSerializable("param3");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelperKt.unregisterEventBus(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onExpertDetailsEvent( ExpertDetailsEvent event) {
        // Events whose base carries no expert info are ignored. Otherwise the event's base and its
        // core for this fragment's tab (tagId equal to gameType, as the activity pairs them) are
        // applied, and the whole list is rebound.
        if (event.getExpertDetailsData().getBase().getExpertInfo() == null) {
            return;
        }
        // The base is stored even when the list does not exist yet; the core is applied only once
        // mainAdapter exists, because applyCoreData rebuilds that adapter's items.
        baseData = event.getExpertDetailsData().getBase();
        List<ExpertCoreData> cores = event.getExpertDetailsData().getCore();
        if (mainAdapter != null) {
            if (cores != null) {
                for (ExpertCoreData core : cores) {
                    // The tag id is boxed and may be null, so it is checked before unboxing; if
                    // several cores match, each is applied in turn and the last one stays.
                    if (core.getTagId() != null && core.getTagId() == gameType) {
                        applyCoreData(core);
                    }
                }
            }
            // Full refresh after the rebuild, also when no core matched and only the base changed.
            mainAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Delegates the row content to the scheme adapter of the matching section, then replaces the
     * whole row's click listener so clicks go through onSchemeItemClick and its analytics. Null
     * items leave the holder untouched.
     */
    public void bindSchemeItem( @NonNull BaseViewHolder holder, boolean isRed, SchemeData item) {
        if (item == null) {
            return;
        }
        if (isRed) {
            redAdapter.bindItem(holder, item);
        } else {
            historyAdapter.bindItem(holder, item);
        }
        holder.itemView.setOnClickListener(v -> onSchemeItemClick(item, v));
    }

    /**
     * The arrow points down while expanded and up while collapsed. The click toggles the section
     * given by itemType, and toggleSection's notifyItemChanged rebinds this title so the arrow
     * follows.
     */
    public void bindSectionHeader( @NonNull BaseViewHolder holder, int itemType,
                                   CharSequence titleText, boolean expanded) {
        AppCompatTextView titleView = holder.getView(R.id.tv_section_title);
        // section 1 is the on-sale section, 2 the history section
        boolean isRed = itemType == 1;
        titleView.setText(titleText);
        titleView.setCompoundDrawablesWithIntrinsicBounds(
                null, null,
                ContextCompat.getDrawable(requireContext(), expanded ? R.mipmap.icon_arrows_down : R.mipmap.icon_arrows_up),
                null);
        titleView.setOnClickListener(v -> onSectionToggleClick(isRed, v));
    }

    /**
     * Fills the stats area of the core block: attach the record adapter and decoration once per
     * holder, hide everything when there are no stats, show only award tags for winner lotteries,
     * and otherwise bind the records, the summary tags and the tab state.
     */
    public void bindRecordSection( @NonNull BaseViewHolder holder, ExpertCoreData data) {
        RadioGroup radioGroup = holder.getView(R.id.radioGroup);
        LinearLayoutCompat recordContainer = holder.getView(R.id.li_record_container);
        View recordLayout = holder.getView(R.id.ly_record);
        LineChart lineChart = holder.getView(R.id.line_chart);
        AppCompatTextView tipsLeft = holder.getView(R.id.tv_record_tips_left);
        AppCompatTextView tipsRight = holder.getView(R.id.tv_record_tips_right);
        RecyclerView recordRecycler = holder.getView(R.id.recycler_view_record);
        // These checks keep a recycled holder from getting the adapter again or a second
        // decoration, which would add the 6dp gap twice.
        if (recordRecycler.getAdapter() == null) {
            recordRecycler.setItemAnimator(null);
            recordRecycler.setHasFixedSize(true);
            recordRecycler.setAdapter(recordAdapter);
        }
        if (recordRecycler.getItemDecorationCount() == 0) {
            recordRecycler.addItemDecoration(recordSpacingDecoration);
        }
        if (data == null || data.getStats() == null) {
            radioGroup.setVisibility(View.GONE);
            recordContainer.setVisibility(View.GONE);
            recordLayout.setVisibility(View.GONE);
            lineChart.setVisibility(View.GONE);
            return;
        }
        // Winner lotteries show only the award tags; the tab group, the record layout and the
        // chart stay hidden.
        if (GameTypeNew.isWinnerLottery(gameType)) {
            radioGroup.setVisibility(View.GONE);
            recordLayout.setVisibility(View.GONE);
            lineChart.setVisibility(View.GONE);
            bindLotteryStats(recordContainer, data.getStats().getData());
            return;
        }
        returnRates = data.getStats().getReturnList();
        if (returnRates == null) {
            returnRates = new ArrayList<>();
        }
        // Reset here so the chart is rebuilt from the new returnRates: below when the return tab is
        // still checked, otherwise the next time it is chosen.
        returnChartDrawn = false;
        bindRecordList(data.getStats().getRedList(), tipsLeft, tipsRight, recordRecycler);
        bindStatsSummary(recordContainer, data.getStats().getData());
        // The listener is removed before check() so the programmatic selection does not run
        // onRecordTabChecked and send a tracking event; it is attached again at the end.
        radioGroup.setOnCheckedChangeListener(null);
        // Without return data the return tab cannot be chosen, so the group is hidden and the
        // record tab is forced.
        if (returnRates.isEmpty()) {
            radioGroup.setVisibility(View.GONE);
            checkedRecordId = R.id.rg_record;
        } else {
            radioGroup.setVisibility(View.VISIBLE);
        }
        radioGroup.check(checkedRecordId);
        setRecordTabVisibility(checkedRecordId, recordContainer, recordLayout, lineChart);
        // If the return tab was left checked, the chart is built now from the new data, since
        // returnChartDrawn was just cleared.
        if (checkedRecordId == R.id.rg_huibao) {
            bindReturnChart(lineChart);
        }
        radioGroup.setOnCheckedChangeListener((group, checkedId) ->
                onRecordTabChecked(recordContainer, recordLayout, lineChart, group, checkedId));
    }

    /**
     * Rebuilds the tag row: current win streak, the recent-record tag, and a max-streak tag only
     * when the maximum is at least 3. Example: a maximum of 2 gives two tags; 5 gives three and
     * widens the recent-record tag's side padding to 10dp.
     */
    @SuppressLint({"SetTextI18n", "InflateParams"})
    private void bindStatsSummary(LinearLayoutCompat container, StatsDetailData data) {
        // Old tags are removed first so rebinding a recycled holder does not stack them.
        container.removeAllViews();
        if (data == null) {
            container.setVisibility(View.GONE);
            return;
        }
        List<ExpertDetailsTagBinding> itemViews = new ArrayList<>();
        boolean hasMaxWinCounts = data.getMaxWinCounts() >= 3;
        ExpertDetailsTagBinding winCountsBinding = inflateStatsItem(container);
        CharSequence winCountsSpan = buildTextSpan(String.valueOf(data.getWinCounts()), "当前连红");
        setTagText(winCountsBinding, winCountsSpan);
        itemViews.add(winCountsBinding);
        ExpertDetailsTagBinding historyBinding = inflateStatsItem(container);
        CharSequence historySpan = buildRecentRecordSpan(data.getPublished(), data.getHits());
        setTagText(historyBinding, historySpan);
        if (hasMaxWinCounts) {
            android.view.View itemView = historyBinding.getRoot();
            int padding = DensityUtils.dpToPx(container.getContext(), 10f);
            itemView.setPadding(padding, itemView.getPaddingTop(), padding, itemView.getPaddingBottom());
        }
        itemViews.add(historyBinding);
        if (data.getMaxWinCounts() >= 3) {
            ExpertDetailsTagBinding maxBinding = inflateStatsItem(container);
            CharSequence maxSpan = buildTextSpan(String.valueOf(data.getMaxWinCounts()), "最高连红");
            setTagText(maxBinding, maxSpan);
            itemViews.add(maxBinding);
        }
        if (itemViews.isEmpty()) {
            container.setVisibility(View.GONE);
            return;
        }
        container.setVisibility(View.VISIBLE);
        for (ExpertDetailsTagBinding itemView : itemViews) {
            container.addView(itemView.getRoot());
        }
    }

    /**
     * Lottery variant: an award-and-issue tag followed by the first and second prize counts. Award
     * 1 or 2 selects a grade text; any other value leaves the first line empty, so
     * buildHighlightSpan applies no size span and setTagText shows an empty top line.
     */
    private void bindLotteryStats(LinearLayoutCompat container, StatsDetailData data) {
        container.removeAllViews();
        if (data == null) {
            container.setVisibility(View.GONE);
            return;
        }
        List<ExpertDetailsTagBinding> itemViews = new ArrayList<>();
        ExpertDetailsTagBinding issueBinding = inflateStatsItem(container);
        int winLevel = data.getAward();
        String winGrade = "";
        if(winLevel == 2) {
            winGrade = "二等奖";
        }
        else if(winLevel == 1) {
            winGrade = "一等奖";
        }
        CharSequence issueSpan = buildHighlightSpan( winGrade, "第" + data.getIssue() + "期", true);
        setTagText(issueBinding, issueSpan);
        android.view.View issueRoot = issueBinding.getRoot();
        int horizontalPadding = DensityUtils.dpToPx(container.getContext(), 10f);
        // Only the issue tag gets the 10dp side padding.
        issueRoot.setPadding(horizontalPadding, issueRoot.getPaddingTop(),
                horizontalPadding, issueRoot.getPaddingBottom());
        itemViews.add(issueBinding);
        ExpertDetailsTagBinding v1Binding = inflateStatsItem(container);
        CharSequence v1Span = buildWinCountSpan( data.getV1(), "次", "一等奖中");
        setTagText(v1Binding, v1Span);
        itemViews.add(v1Binding);
        ExpertDetailsTagBinding v2Binding = inflateStatsItem(container);
        CharSequence v2Span = buildWinCountSpan( data.getV2(), "次", "二等奖中");
        setTagText(v2Binding, v2Span);
        itemViews.add(v2Binding);
        if (itemViews.isEmpty()) {
            container.setVisibility(View.GONE);
            return;
        }
        container.setVisibility(View.VISIBLE);
        for (ExpertDetailsTagBinding itemView : itemViews) {
            container.addView(itemView.getRoot());
        }
    }

    /**
     * Lays out value, unit, newline and label. Example: value 12 gives 12次, a newline, then the
     * label; indices 0 to 2 get 33dp and the number font, and indices 2 to 4, the unit and the
     * newline, get 16dp, while the label keeps the view's own size.
     */
    private SpannableString buildWinCountSpan(int value, String valueUnit, String label) {
        StringBuilder builder = new StringBuilder()
                .append(value)
                .append(valueUnit)
                .append("\n")
                .append(label);
        String fullText = builder.toString();
        int unitStart = fullText.indexOf(valueUnit);
        int lineBreakStart = fullText.indexOf("\n");
        SpannableString spannable = new SpannableString(fullText);
        int numberLength = String.valueOf(value).length();
        spannable.setSpan(
                new AbsoluteSizeSpan(DensityUtils.dpToPx(getContext(), 33f)),
                0,
                numberLength,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannable.setSpan(
                new ExpertDetailsFragment.TypefaceSpan(getTypeface(), false),
                0,
                numberLength,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannable.setSpan(
                new AbsoluteSizeSpan(DensityUtils.dpToPx(getContext(), 16f)),
                unitStart,
                fullText.indexOf(label),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * Variant that enlarges only the digit runs of the first line.
     */
    private SpannableString buildTextSpan(String topText, String bottomText) {
        return buildHighlightSpan(topText, bottomText, false);
    }

    /**
     * Joins the two texts with a newline. With the germanOnly flag and a non-empty first line, the
     * whole first line gets 21dp and no number font; otherwise every digit run before the newline
     * gets 33dp and the number font.
     */
    private SpannableString buildHighlightSpan(
            String topText,
            String bottomText,
            boolean germanOnly) {
        StringBuilder builder = new StringBuilder()
                .append(topText)
                .append("\n")
                .append(bottomText);
        String fullText = builder.toString();
        int breakIndex = fullText.indexOf("\n");
        SpannableString spannable = new SpannableString(fullText);
        int numberSize = DensityUtils.dpToPx(getContext(), germanOnly ? 21f : 33f);
        if (germanOnly && breakIndex > 0) {
            spannable.setSpan(
                    new AbsoluteSizeSpan(numberSize),
                    0,
                    breakIndex,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            return spannable;
        }
        // enlarge every run of digits in the first line
        int index = 0;
        // Each pass skips non-digits, then consumes one digit run: a first line a3b45 yields spans
        // over [1,2) and [3,5). index only grows, so the loop ends at breakIndex, and an empty
        // first line gets no spans.
        while (index < breakIndex) {
            while (index < breakIndex && !Character.isDigit(fullText.charAt(index))) {
                index++;
            }
            int numberStart = index;
            while (index < breakIndex && Character.isDigit(fullText.charAt(index))) {
                index++;
            }
            if (index > numberStart) {
                spannable.setSpan(
                        new AbsoluteSizeSpan(numberSize),
                        numberStart,
                        index,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                spannable.setSpan(
                        new ExpertDetailsFragment.TypefaceSpan(getTypeface(), false),
                        numberStart,
                        index,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }

    /**
     * Remembers the tab so the next bindRecordSection restores it, builds the chart the first time
     * the return tab is chosen after new data, and tracks the group change for analytics.
     */
    @SensorsDataInstrumented
    private void onRecordTabChecked( LinearLayoutCompat recordContainer, View recordLayout,
                                                       LineChart lineChart, RadioGroup group, int checkedId) {
        checkedRecordId = checkedId;
        setRecordTabVisibility(checkedId, recordContainer, recordLayout, lineChart);
        if (checkedId == R.id.rg_huibao) {
            bindReturnChart(lineChart);
        }
        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
    }

    /**
     * The record tab shows the tags and the record layout and hides the chart; the return tab does
     * the opposite. Any other id leaves visibility unchanged.
     */
    private void setRecordTabVisibility( int checkedId,
                                                            View recordContainer, View recordLayout,
                                                            View huiBaoChart) {
        if (checkedId == R.id.rg_record) {
            recordContainer.setVisibility(View.VISIBLE);
            recordLayout.setVisibility(View.VISIBLE);
            huiBaoChart.setVisibility(View.GONE);
        } else if (checkedId == R.id.rg_huibao) {
            huiBaoChart.setVisibility(View.VISIBLE);
            recordContainer.setVisibility(View.GONE);
            recordLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces the shown core, clears the chart flag, takes the sale and history lists when
     * present, expands both sections and rebuilds the list. It needs mainAdapter, so it must run
     * after initView; null input is ignored.
     */
    private void applyCoreData(ExpertCoreData newData) {
        if (newData == null) {
            return;
        }
        coreData = newData;
        returnChartDrawn = false;
        if (GameTypeNew.isWinnerLottery(gameType)) {
            List<SchemeData> saleScheme = newData.getSaleing();
            HistoryData historyData = newData.getHistory();
            if (saleScheme != null) {
                redSchemes = saleScheme;
            }
            if (historyData != null) {
                historySchemes = historyData.getList();
            }
            redExpanded = true;
            historyExpanded = true;
            buildItemList(newData);
            return;
        }
        List<SchemeData> saleScheme = newData.getSaleing();
        HistoryData historyData = newData.getHistory();
        if (saleScheme != null) {
            redSchemes = saleScheme;
        }
        if (historyData != null) {
            historySchemes = historyData.getList();
        }
        redExpanded = true;
        historyExpanded = true;
        buildItemList(newData);
    }

    /**
     * Splits the text at its first newline into the top and bottom views; subSequence of a
     * Spannable keeps its spans, so the enlarged numbers carry over. Without a newline everything
     * goes on top. The bottom view becomes INVISIBLE rather than GONE, so it keeps its space.
     */
    private void setTagText( @NonNull ExpertDetailsTagBinding itemViewBinding,
                                                        CharSequence content) {
        if (content == null) {
            itemViewBinding.tvTop.setText("");
            itemViewBinding.tvBottom.setVisibility(View.INVISIBLE);
            itemViewBinding.tvBottom.setText("");
            return;
        }
        int splitIndex = content.toString().indexOf("\n");
        if (splitIndex < 0) {
            itemViewBinding.tvTop.setText(content);
            itemViewBinding.tvBottom.setVisibility(View.INVISIBLE);
            itemViewBinding.tvBottom.setText("");
            return;
        }
        CharSequence topText = content.subSequence(0, splitIndex);
        CharSequence bottomText = content.subSequence(splitIndex + 1, content.length());
        itemViewBinding.tvTop.setText(topText);
        itemViewBinding.tvBottom.setText(bottomText);
        itemViewBinding.tvBottom.setVisibility(TextUtils.isEmpty(bottomText) ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Shows the record list and its two tip views. Missing views end it at once; a null or empty
     * list hides all three. For winner lotteries the data is still set on the adapter but the list
     * is hidden.
     */
    @SuppressLint("SetTextI18n")
    private void bindRecordList(List<Integer> records , AppCompatTextView tips , AppCompatTextView tips_right, RecyclerView recordRv) {
        if (tips == null || tips_right == null || recordRv == null) {
            return;
        }
        if (records == null || records.isEmpty()) {
            tips.setVisibility(android.view.View.GONE);
            tips_right.setVisibility(android.view.View.GONE);
            recordRv.setVisibility(android.view.View.GONE);
            return;
        }
        tips.setVisibility(android.view.View.VISIBLE);
        tips_right.setVisibility(android.view.View.VISIBLE);
        recordRv.setVisibility(android.view.View.VISIBLE);
        recordAdapter.setNewInstance(records);
        if (GameTypeNew.isWinnerLottery(gameType)) {
            recordRv.setVisibility(android.view.View.GONE);
            return;
        }
        recordRv.post(() -> measureFirstItem(recordRv));
    }

    private void measureFirstItem(RecyclerView recordRv) {
        LinearLayoutManager layoutManager =
                (LinearLayoutManager) recordRv.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        android.view.View firstChild =
                layoutManager.findViewByPosition(0);
        if (firstChild == null) {
            return;
        }
        firstChild.getWidth();
        int spacing = DensityUtils.dpToPx(requireContext(), 6f);
        layoutManager.getItemCount();
    }

    /**
     * Builds the recent-record tag. Example: recentCount 10 and hits 7 give 近10中7; index 0 gets
     * 16dp, indices 1 to 3 get 33dp and the number font, the character at index 3 gets 16dp, and
     * index 4 to 5 gets 33dp and the font. The second line stays unstyled.
     */
    private SpannableString buildRecentRecordSpan(int recentCount, int hits) {
        StringBuilder topBuilder = new StringBuilder()
                .append("近")
                .append(recentCount)
                .append("中")
                .append(hits);
        String topText = topBuilder.toString();
        String fullText = topText + "\n当前战绩";
        SpannableString spannable = new SpannableString(fullText);
        // Finds the first 中; the counts are formatted as plain numbers, so this is the one
        // appended between them.
        int middleIndex = topText.indexOf("中");
        int startTextSize = DensityUtils.dpToPx(getContext(), 33f);
        int endTextSize = DensityUtils.dpToPx(getContext(), 16f);
        spannable.setSpan(
                new AbsoluteSizeSpan(endTextSize),
                0,
                1,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannable.setSpan(
                new AbsoluteSizeSpan(startTextSize),
                1,
                String.valueOf(recentCount).length() + 1,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannable.setSpan(
                new ExpertDetailsFragment.TypefaceSpan(getTypeface(), false),
                1,
                String.valueOf(recentCount).length() + 1,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        if (middleIndex >= 0) {
            spannable.setSpan(
                    new AbsoluteSizeSpan(endTextSize),
                    middleIndex,
                    middleIndex + 1,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannable.setSpan(
                    new AbsoluteSizeSpan(startTextSize),
                    middleIndex + 1,
                    middleIndex + 1 + String.valueOf(hits).length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannable.setSpan(
                    new ExpertDetailsFragment.TypefaceSpan(getTypeface(), false),
                    middleIndex + 1,
                    middleIndex + 1 + String.valueOf(hits).length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /**
     * Inflated without attaching, so callers collect the tags first and add them after deciding
     * visibility.
     */
    @SuppressLint("InflateParams")
    private ExpertDetailsTagBinding inflateStatsItem(LinearLayoutCompat container) {
        return ExpertDetailsTagBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
    }

    /**
     * Builds the chart at most once per data set: the flag stops rebuilds on tab switches and
     * rebinding, and applyCoreData and bindRecordSection clear it. Without return rates nothing is
     * drawn.
     */
    private void bindReturnChart(LineChart chart) {
        if (returnChartDrawn || chart == null || returnRates == null || returnRates.isEmpty()) {
            return;
        }
        styleReturnChart(chart);
        fillReturnChart(chart, returnRates);
        returnChartDrawn = true;
    }

    /**
     * Turns rates into entries at x equal to the list index, rebuilds the x labels, updates the
     * existing data set or creates a new styled one, then highlights the last point so the marker
     * shows the newest value.
     */
    private void fillReturnChart( LineChart chart, @NonNull List<ReturnRateData> dataList) {
        List<Entry> entryList = new ArrayList<>();
        chartLabels.clear();
        for (int index = 0; index < dataList.size(); index++) {
            ReturnRateData bean = dataList.get(index);
            int originalY = bean.getReturnRate();
            // the plotted value is capped at 100, the real rate is kept as entry data
            float clampedY = Math.min(100f, originalY);
            // Example: a rate of 150 is plotted at 100, but its point label reads 150, because the
            // formatters prefer the entry data over y.
            entryList.add(new Entry(index, clampedY, originalY));
            String date = bean.getDate();
            String label = String.valueOf(index);
            // Dates with at least three dash-separated parts use the third part, so a yyyy-MM-dd
            // date is labelled with its day; any other date keeps the index as label.
            if (date != null && date.contains("-")) {
                String[] dateParts = date.split("-");
                if (dateParts.length >= 3) {
                    label = dateParts[2];
                }
            }
            chartLabels.add(label);
        }
        // When the chart already holds a data set, only the values and value styling are replaced,
        // and both the data and the chart are told the set changed.
        if (chart.getData() != null && chart.getData().getDataSetCount() > 0) {
            LineDataSet set = (LineDataSet) chart.getData().getDataSetByIndex(0);
            set.setValues(entryList);
            set.setDrawValues(true);
            set.setValueTextSize(8f);
            set.setValueTextColor(Color.parseColor("#FFE23E38"));
            set.setValueFormatter(new ValueFormatter() {
                @Override
                public String getPointLabel(Entry entry) {
                    Object value = entry.getData();
                    return value != null
                            ? String.valueOf(value)
                            : String.valueOf((int) entry.getY());
                }
            });
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {
            // First fill: creates a smooth filled line with circled points, sets it on the chart
            // and fixes the x range to the entries. Example: 7 entries give an x axis from 0 to 6.
            LineDataSet set = new LineDataSet(entryList, "DataSet 1");
            set.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            set.setCubicIntensity(0.2f);
            set.setDrawFilled(true);
            set.setFillDrawable(ContextCompat.getDrawable(getContext(), R.drawable.fade_red));
            set.setLineWidth(1f);
            set.setColor(Color.parseColor("#E62E34"));
            set.setDrawCircles(true);
            set.setCircleRadius(3.5f);
            set.setCircleHoleRadius(1.5f);
            set.setCircleColor(Color.parseColor("#E62E34"));
            set.setCircleHoleColor(Color.WHITE);
            set.setDrawHorizontalHighlightIndicator(true);
            set.setDrawVerticalHighlightIndicator(true);
            set.setDrawValues(true);
            set.setValueTextSize(8f);
            set.setValueTextColor(Color.parseColor("#FFE23E38"));
            set.setValueFormatter(new ValueFormatter() {
                @Override
                public String getPointLabel(Entry entry) {
                    Object value = entry.getData();
                    return value != null
                            ? String.valueOf(value)
                            : String.valueOf((int) entry.getY());
                }
            });
            chart.setData(new LineData(set));
            AxisBase xAxis = chart.getXAxis();
            xAxis.setAxisMinimum(0f);
            xAxis.setAxisMaximum(entryList.size() - 1f);
            xAxis.setLabelCount(7, false);
            xAxis.setGranularity(2f);
        }
        if (!entryList.isEmpty()) {
            // Highlights x equal to the last index on data set 0, which shows the marker for the
            // newest point.
            chart.highlightValue(entryList.size() - 1, 0);
        }
        chart.invalidate();
    }

    /**
     * Styles the chart before its first fill: tap and drag highlighting stay on while panning and
     * zoom are off; the x axis draws labels from chartLabels and blanks indexes outside it; the
     * left axis is fixed to 0 to 100 to match the capped values, with 6 forced labels at 0, 20,
     * 40, 60, 80 and 100; the right axis is off and a marker view shows highlighted points.
     */
    private void styleReturnChart(LineChart chart) {
        chart.getDescription().setEnabled(false);
        chart.setTouchEnabled(true);
        chart.setDragEnabled(false);
        chart.setScaleEnabled(false);
        chart.setPinchZoom(false);
        chart.setHighlightPerDragEnabled(true);
        chart.setHighlightPerTapEnabled(true);
        chart.setDrawGridBackground(false);
        chart.getLegend().setEnabled(false);
        chart.setExtraBottomOffset(10f);
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(true);
        xAxis.enableGridDashedLine(10f, 10f, 0f);
        xAxis.setGridColor(Color.parseColor("#FFF1F1F1"));
        xAxis.setTextColor(Color.parseColor("#FFA1A1A1"));
        xAxis.setAxisLineColor(Color.parseColor("#FFC8C8C8"));
        xAxis.setTextSize(10f);
        xAxis.setGranularity(2f);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int xIndex = (int) value;
                if (xIndex < 0 || xIndex >= chartLabels.size()) {
                    return "";
                }
                return chartLabels.get(xIndex);
            }
        });
        YAxis leftYAxis = chart.getAxisLeft();
        leftYAxis.setDrawGridLines(true);
        leftYAxis.enableGridDashedLine(10f, 10f, 0f);
        leftYAxis.setGridColor(Color.parseColor("#FFF1F1F1"));
        leftYAxis.setTextColor(Color.parseColor("#FFA1A1A1"));
        leftYAxis.setAxisLineColor(Color.parseColor("#FFC8C8C8"));
        leftYAxis.setTextSize(10f);
        leftYAxis.setAxisMinimum(0f);
        leftYAxis.setAxisMaximum(100f);
        leftYAxis.setLabelCount(6, true);
        chart.getAxisRight().setEnabled(false);
        MarkerView marker =
                new ChartAdapter.CustomMarkerView(getContext(), R.layout.layout_chart_marker);
        marker.setChartView(chart);
        chart.setMarker(marker);
    }

    /**
     * Rebuilds the whole list in order: core block, on-sale title, its schemes if expanded,
     * history title, its schemes if expanded. Example: 3 on-sale and 2 history schemes, both
     * expanded, give 8 items with the history title at index 5.
     */
    private void buildItemList(ExpertCoreData expertCoreData) {
        List<ExpertDetailsFragmentPageItem> items = new ArrayList<>();
        items.add(ExpertDetailsFragmentPageItem.createCore(expertCoreData));
        items.add(ExpertDetailsFragmentPageItem.createTitle(1,
                "专家在售解读", redExpanded));
        if (redExpanded && redSchemes != null) {
            for (SchemeData scheme : redSchemes) {
                items.add(ExpertDetailsFragmentPageItem.createScheme(true, scheme));
            }
        }
        items.add(ExpertDetailsFragmentPageItem.createTitle(2,
                "专家历史解读", historyExpanded));
        if (historyExpanded && historySchemes != null) {
            for (SchemeData scheme : historySchemes) {
                items.add(ExpertDetailsFragmentPageItem.createScheme(false, scheme));
            }
        }
        mainAdapter.setNewInstance(items);
    }

    /**
     * Flips the section, then records the click for analytics.
     */
    @SensorsDataInstrumented
    private void onSectionToggleClick(boolean redSection, View view) {
        toggleSection(redSection);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onSchemeItemClick(SchemeData item, View view) {
        trackSchemeClick(item);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    // refreshes every consecutive run of scheme items (type 3)
    private void notifyPriceItemsChanged() {
        if (mainAdapter == null) {
            return;
        }
        List<ExpertDetailsFragmentPageItem> data = mainAdapter.getData();
        if (data == null || data.isEmpty()) {
            return;
        }
        // rangeStart is -1 outside a run. Example: core, title, scheme, scheme, title, scheme
        // notifies (2, 2) at the second title and (5, 1) after the loop for the run that reaches
        // the end.
        int rangeStart = -1;
        for (int i = 0; i < data.size(); i++) {
            ExpertDetailsFragmentPageItem itemData = data.get(i);
            boolean isSchemeItem =
                    itemData != null && itemData.getItemType() == 3;
            if (isSchemeItem) {
                if (rangeStart < 0) {
                    rangeStart = i;
                }
                continue;
            }
            if (rangeStart >= 0) {
                mainAdapter.notifyItemRangeChanged(rangeStart, i - rangeStart);
                rangeStart = -1;
            }
        }
        if (rangeStart >= 0) {
            mainAdapter.notifyItemRangeChanged(rangeStart, data.size() - rangeStart);
        }
    }

    /**
     * Changes one section in place without a rebuild: flips the title's checked flag and the
     * matching expanded field, rebinds the title, then inserts scheme rows right after it or
     * removes the rows up to the next title or the end of the list.
     */
    private void toggleSection(boolean isRedSection) {
        if (mainAdapter == null) {
            return;
        }
        List<ExpertDetailsFragmentPageItem> items = mainAdapter.getData();
        if (items == null || items.isEmpty()) {
            return;
        }
        // Section numbers 1 and 2 are the ones buildItemList passes to createTitle;
        // findSectionIndex compares them with the title item's amount field.
        int targetType = isRedSection
                ? 1
                : 2;
        int titleIndex = findSectionIndex(items, targetType);
        if (titleIndex < 0) {
            return;
        }
        ExpertDetailsFragmentPageItem titleItem = items.get(titleIndex);
        boolean expanded = !titleItem.checked;
        titleItem.checked = expanded;
        if (isRedSection) {
            redExpanded = expanded;
        } else {
            historyExpanded = expanded;
        }
        mainAdapter.notifyItemChanged(titleIndex);
        if (expanded) {
            List<SchemeData> schemeList = isRedSection ? redSchemes : historySchemes;
            if (schemeList == null || schemeList.isEmpty()) {
                return;
            }
            int insertPosition = titleIndex + 1;
            List<ExpertDetailsFragmentPageItem> schemeItems = new ArrayList<>(schemeList.size());
            for (SchemeData scheme : schemeList) {
                schemeItems.add(ExpertDetailsFragmentPageItem.createScheme(isRedSection, scheme));
            }
            // Rows go into the adapter's own data list, then the inserted range is notified so
            // adapter positions stay consistent.
            items.addAll(insertPosition, schemeItems);
            mainAdapter.notifyItemRangeInserted(insertPosition, schemeItems.size());
            return;
        }
        // Example: collapsing the on-sale section with its title at 1 and the history title at 5
        // removes indices 2 to 4, three rows; removeCount is 0 when the next title follows at
        // once.
        int removeStart = titleIndex + 1;
        int nextSectionIndex = findNextSectionIndex(items, removeStart);
        int removeCount = Math.max(0, nextSectionIndex - removeStart);
        if (removeCount == 0) {
            return;
        }
        items.subList(removeStart, nextSectionIndex).clear();
        mainAdapter.notifyItemRangeRemoved(removeStart, removeCount);
    }

    /**
     * Returns the index of the first title item, type 2, whose amount equals sectionType, or -1
     * when there is none.
     */
    private int findSectionIndex( List<ExpertDetailsFragmentPageItem> data, int sectionType) {
        for (int i = 0; i < data.size(); i++) {
            ExpertDetailsFragmentPageItem itemData = data.get(i);
            if (itemData != null
                    && itemData.getItemType() == 2
                    && itemData.amount == sectionType) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns the first title at or after startIndex, or data.size() when none follows, so
     * collapsing the last section removes through the end of the list.
     */
    private int findNextSectionIndex( List<ExpertDetailsFragmentPageItem> data, int startIndex) {
        for (int i = startIndex; i < data.size(); i++) {
            ExpertDetailsFragmentPageItem itemData = data.get(i);
            if (itemData != null
                    && itemData.getItemType() == 2) {
                return i;
            }
        }
        return data.size();
    }

    /**
     * Item clicks of the on-sale adapter; the clicked scheme is read from that adapter's data at
     * the position and tracked like a row click.
     */
    private void onRedSchemeClick( BaseQuickAdapter<?, ?> adapter,
                                   View view, int position) {
        SchemeData schemeData = (SchemeData) adapter.getData().get(position);
        trackSchemeClick(schemeData);
    }

    /**
     * Same handling for item clicks of the history adapter.
     */
    private void onHistorySchemeClick( BaseQuickAdapter<?, ?> adapter,
                                       View view, int position) {
        SchemeData schemeData = (SchemeData) adapter.getData().get(position);
        trackSchemeClick(schemeData);
    }

    /**
     * Opens the scheme's detail page by recommend id, sends the view event, then the click events;
     * isStop is true when the stop-sale time is earlier than the current time.
     */
    private void trackSchemeClick(SchemeData schemeData) {
        if (schemeData == null) {
            return;
        }
        String schemeId = schemeData.getRecommendId() + "";
        WebUrls.openDetail(schemeId + "", "专家个人页");
        trackSchemeView(schemeData);
        boolean isStop = DateHelper.isEarlierThan(schemeData.getStopSaleTime(), DateHelper.getCurrentDateTime());
        String sensorsGameType = "";
        GameTypeNew gameTypeBean = GameTypeNew.findGameTypeById(schemeData.getKind());
        if (gameTypeBean != null && gameTypeBean.getDisplayName() != null) {
            sensorsGameType = gameTypeBean.getDisplayName();
        }
        KuaiTouHelper.trackClickScheme(isStop, sensorsGameType, "专家个人页");
        // Forecast text for analytics: for winner lotteries the issue between its prefix and
        // suffix, otherwise each non-null league followed by a comma, so leagues A and B give A,B,
        // with a trailing comma; a null forecast list gives empty text.
        StringBuilder forecasts = new StringBuilder();
        if (GameTypeNew.isWinnerLottery(schemeData.getKind())) {
            forecasts.append("第");
            forecasts.append(schemeData.getIssue());
            forecasts.append("期");
        } else if (schemeData.getForecast() != null) {
            for (HomeForecastBean forecastData : schemeData.getForecast()) {
                if (forecastData == null || forecastData.getLeague() == null) {
                    continue;
                }
                forecasts.append(forecastData.getLeague());
                forecasts.append(",");
            }
        }
        SensorsHelper.appExpertDetailsSchemeClick(
                schemeData.getExpertId() != null ? schemeData.getExpertId() : "",
                forecasts.toString(),
                sensorsGameType);
    }

    /**
     * Sends the scheme-view event with the expert nickname from baseData, the league of the first
     * forecast and the gameplay and kind display names, each empty when missing; isPaid is true
     * exactly when isRed() returns null.
     */
    private void trackSchemeView(SchemeData schemeData) {
        if (schemeData == null) {
            return;
        }
        String expertName = "";
        if (baseData != null && baseData.getExpertInfo() != null) {
            expertName = baseData.getExpertInfo().getNickname() == null
                    ? ""
                    : baseData.getExpertInfo().getNickname();
        }
        String league = "";
        if (schemeData.getForecast() != null
                && schemeData.getForecast().size() > 0
                && schemeData.getForecast().get(0) != null) {
            league = schemeData.getForecast().get(0).getLeague() == null
                    ? ""
                    : schemeData.getForecast().get(0).getLeague();
        }
        String forecastName = "";
        GameTypeNew forecastType = GameTypeNew.findGameTypeById(schemeData.getGameplay());
        if (forecastType != null && forecastType.getDisplayName() != null) {
            forecastName = forecastType.getDisplayName();
        }
        boolean isPaid = schemeData.isRed() == null;
        String gameTypeName = "";
        GameTypeNew currentType = GameTypeNew.findGameTypeById(schemeData.getKind());
        if (currentType != null && currentType.getDisplayName() != null) {
            gameTypeName = currentType.getDisplayName();
        }
        SensorsHelper.appSchemePostClick(
                expertName,
                gameTypeName,
                league,
                "专家个人页",
                forecastName,
                isPaid);
    }

    /**
     * Span that swaps the paint's typeface. As a MetricAffectingSpan it changes measuring as well
     * as drawing, so widths match the drawn font. A null typeface leaves the paint's own, and
     * every use in this file passes fakeBold false, which turns fake bold off.
     */
    private static final class TypefaceSpan extends MetricAffectingSpan {

        private final Typeface typeface;
        private final boolean fakeBold;

        private TypefaceSpan(Typeface typeface, boolean fakeBold) {
            this.typeface = typeface;
            this.fakeBold = fakeBold;
        }

        @Override
        public void updateDrawState(TextPaint paint) {
            applyToPaint(paint);
        }

        @Override
        public void updateMeasureState(TextPaint paint) {
            applyToPaint(paint);
        }

        private void applyToPaint(TextPaint paint) {
            if (typeface != null) {
                paint.setTypeface(typeface);
            }
            paint.setFakeBoldText(fakeBold);
        }
    }
    /**
     * Loads the font on first use and caches it. With no context it returns null without caching,
     * so a later call retries; spans built with null keep the view's typeface.
     */
    private Typeface getTypeface() {
        if (typeface != null) {
            return typeface;
        }
        Context context = getContext();
        if (context == null) {
            return null;
        }
        typeface = ResourcesCompat.getFont(context, R.font.bebasneue);
        return typeface;
    }

}
