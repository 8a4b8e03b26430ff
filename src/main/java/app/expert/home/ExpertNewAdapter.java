/*
 * Binds a multi-type expert home list, choosing by item type among four modules: a stacked chart
 * carousel, a grid of followed experts, a list of followed experts' latest forecasts, and a
 * period-tabbed pager of recommended experts. convert sends each entity to its bind method. Each
 * bind method creates its nested adapter, callbacks and listeners only when the reused view does
 * not already carry them, either as a RecyclerView adapter or as a holder object in a ViewPager2
 * tag, and reuses them on later binds. onViewRecycled unhooks the tag-cached callbacks and clears
 * the tags, so the next bind of that holder rebuilds them. The carousel reports the nickname of
 * its front expert through the optional NicknameListener, which is read when each event fires, so
 * it can be set after binding.
 */
package app.expert.home;

import app.binding.ExpertSchemeTitleBinding;
import app.home.bind.TabStyler;
import app.nested.NestedChildUtil;
import app.pages.SchemeFragment;
import app.route.ExpertRoutes;
import app.route.LoginRoutes;

import android.content.Context;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.hnzhiqianli.ydl.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.pririrex.ydl.page.expert_new.adapter.ChartAdapter;
import com.pririrex.ydl.page.expert_new.bean.ExpertFollowMultiItem;
import com.pririrex.ydl.page.expert_new.bean.ExpertNewEntity;
import com.pririrex.ydl.page.home.data.ExpertFollowData;
import com.pririrex.ydl.page.home.data.ExpertFollowForecastData;
import com.pririrex.ydl.page.home.data.ExpertStatsData;
import com.pririrex.ydl.page.main.GameType;
import com.pririrex.ydl.page.main.GameTypeNew;
import com.pririrex.ydl.page.main.IMainKt;
import com.pririrex.ydl.sensors.SensorsHelper;
import com.pririrex.ydl.utils.DensityUtils;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 专家页多类型列表适配器。
 *
 * <p>承载图表卡片、关注专家、关注方案、推荐专家四种模块，每种 item 各有自己的绑定方法。</p>
 */
public class ExpertNewAdapter extends BaseMultiItemQuickAdapter<ExpertNewEntity, BaseViewHolder> {

    /**
     * Host fragment for the recommended-experts period pager; its FragmentStateAdapter is built on
     * it, so the period pages live under this fragment's child fragment manager and lifecycle.
     */
    private final Fragment fragment;

    /**
     * Optional; while null, both the page-change callback and the first-page notice in
     * bindChartCard skip the nickname report.
     */
    private NicknameListener nicknameListener;

    public interface NicknameListener {

        /**
         * 向导：
         * 图表卡片当前展示的专家变化时回调其昵称（翻页选中时，以及停在第一页重新绑定时）。
         */
        void onNicknameSelected(String nickname);
    }

    /**
     * The numbers registered here must match the cases in convert, since the same itemType value
     * picks both the layout and the bind method.
     */
    public ExpertNewAdapter(Fragment fragment) {

        super(new ArrayList<>());
        this.fragment = fragment;

        /**
         * 向导：
         * 按 itemType 注册四种模块各自的布局。
         */
        addItemType(1, R.layout.item_expert_new_chart);
        addItemType(2, R.layout.item_expert_new_follow);
        addItemType(3, R.layout.item_expert_follow_scheme);
        addItemType(4, R.layout.item_expert_recommend_scheme);
    }

    /**
     * Runs for every bind, including rebinds of a recycled holder, so each bind method must cope
     * with views that still carry adapters or tags from an earlier item of the same type; unknown
     * types fall through and leave the view as it is.
     */
    @Override
    protected void convert(@NotNull BaseViewHolder holder, ExpertNewEntity entity) {


        /**
         * 向导：
         * 按 itemType 分发到对应模块的绑定方法
         */
        switch (entity.getItemType()) {
            case 1:
                bindChartCard(getContext(), holder, entity);
                break;
            case 2:
                bindFollowExperts(holder, entity);
                break;
            case 3:
                bindFollowForecast(holder, entity);
                break;
            case 4:
                bindRecommendExperts(holder, entity);
                break;
            default:
                break;
        }
    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {

        /**
         * 向导：
         * 回收时移除周期 Tab 的选中监听、解除 TabLayout 与 ViewPager2 的关联，
         * 并注销图表卡片的翻页回调，清空挂在 ViewPager2 上的 tag，重新绑定时会重新创建。
         */
        View root = holder.itemView;
        ViewPager2 pager2 = root.findViewById(R.id.view_pager_period);
        if (pager2 != null) {
            Object tag = pager2.getTag();
            if (tag instanceof PeriodHolder) {
                PeriodHolder holderInfo = (PeriodHolder) tag;

                View tabView = root.findViewById(R.id.tabLayoutPeriod);
                if (tabView instanceof TabLayout) {
                    ((TabLayout) tabView).removeOnTabSelectedListener(holderInfo.tabListener);
                }
                // Detaching the mediator and clearing the tag make bindRecommendExperts take its
                // create branch again, so the next bind gets a fresh adapter, mediator and
                // listener instead of adding a second listener to the same TabLayout.
                holderInfo.mediator.detach();

                pager2.setTag(null);
            }
        }
        ViewPager2 chartPager = root.findViewById(R.id.card_stack_view);
        if (chartPager != null) {
            Object tag = chartPager.getTag();
            if (tag instanceof ChartHolder) {
                ChartHolder holderInfo = (ChartHolder) tag;
                // Without this, the old callback would stay registered next to the one created on
                // the next bind, and each page change would report the nickname twice.
                chartPager.unregisterOnPageChangeCallback(holderInfo.pageCallback);
                chartPager.setTag(null);
            }
        }
        // Base cleanup runs last, after this item's nested views are unhooked.
        super.onViewRecycled(holder);
    }

    private void bindChartCard(Context context, BaseViewHolder holder, ExpertNewEntity entity) {

        /**
         * 向导：
         * 基于entity模型数据加载图表卡片内容
         */
        ViewPager2 pager2 = holder.getView(R.id.card_stack_view);

        // Null stats or a null data list both become an empty list, so setNewInstance and the
        // isEmpty check below never receive null.
        List<ExpertStatsData.ExpertData> list = new ArrayList<>();
        if (entity.getStatsData() != null){
            list = entity.getStatsData().getData();
        }
        if (list == null){
            list = new ArrayList<>();
        }
        /**
         * 向导：
         * ChartAdapter 和翻页回调只在首次绑定时创建，通过 tag 挂在 ViewPager2 上，复用时直接取出更新模板
         */
        ChartAdapter chartAdapter;
        ChartHolder chartHolder;
        if(pager2.getTag() instanceof ChartHolder){
            chartHolder = (ChartHolder)pager2.getTag();
            chartAdapter = chartHolder.chartAdapter;
            // The template can differ between entities, so the description is refreshed on reuse
            // too; null stats give an empty description.
            chartAdapter.setDescription(entity.getStatsData() == null ? "" : entity.getStatsData().getTemplate());
        } else {
            chartAdapter = new ChartAdapter(entity.getStatsData() == null ? "" : entity.getStatsData().getTemplate());
            pager2.setAdapter(chartAdapter);
            /**
             * 向导：
             * 先预加载 1 页，布局完成后再放宽到 3 页
             */
            pager2.setOffscreenPageLimit(1);
            // The posted call runs after the current layout pass and keeps more following cards
            // laid out, so the transform has pages to stack behind the front card.
            pager2.post(()->limitOffscreenPages(pager2));

            chartAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                    /**
                     * 向导：
                     * 取点击位置的专家数据，跳转专家详情并上报点击
                     */
                    ExpertStatsData.ExpertData expertData = chartAdapter.getData().get(position);
                    if (expertData == null || expertData.getExpertInfo() == null) {
                        return;
                    }
                    // The football game type is passed for every carousel card, whatever the
                    // entity holds.
                    ExpertRoutes.navigateToExpertDetails( expertData.getExpertInfo().getExpertId(),GameType.TYPE_ZQ,"专家顶部卡片");
                    SensorsHelper.appExpertFgTypeClick("回报率卡片");
                }
            });

            ViewPager2.OnPageChangeCallback pageCallback = new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {

                    if(nicknameListener != null ){
                        // Positions outside the current data, for example during a data swap, are
                        // ignored rather than reported.
                        if(position>=0 && position<chartAdapter.getData().size()){
                            ExpertStatsData.ExpertData expertData = chartAdapter.getData().get(position);
                            // A null entry or missing expert info still triggers the callback,
                            // with an empty nickname.
                            String nickname = (expertData != null && expertData.getExpertInfo() != null)? expertData.getExpertInfo().getNickname() : "";
                            nicknameListener.onNicknameSelected(nickname);
                        }
                    }
                }
            };
            pager2.registerOnPageChangeCallback(pageCallback);

            pager2.setPageTransformer((view, position) -> applyCardTransform(context,view,position));

            /**
             * 关闭内部 RecyclerView 的越界效果和裁剪，让层叠的卡片露出来
             */
            View child = pager2.getChildAt(0);
            if (child instanceof RecyclerView) {
                RecyclerView rv = (RecyclerView) child;
                rv.setOverScrollMode(View.OVER_SCROLL_NEVER);
                rv.setClipToPadding(false);
                rv.setClipChildren(false);
            }
            // Kept in the tag so a rebind can reach the same adapter and onViewRecycled can
            // unregister this exact callback.
            chartHolder = new ChartHolder(chartAdapter,pageCallback);
            pager2.setTag(chartHolder);
        }
        // Data is replaced on every bind, whether the adapter is new or reused.
        chartHolder.chartAdapter.setNewInstance(list);

        /**
         * 向导：
         * 停在第一页时，主动通知一次第一位专家的昵称
         */
        if (pager2.getCurrentItem() == 0 && !list.isEmpty() && nicknameListener != null) {
            // Same fallback as the page callback: a null first entry or missing info reports "".
            String nickname = "";
            ExpertStatsData.ExpertData expertData = list.get(0);
            if (expertData != null && expertData.getExpertInfo() != null) {
                nickname = expertData.getExpertInfo().getNickname();
            }
            nicknameListener.onNicknameSelected(nickname);
        }
    }

    /**
     * 图表卡片 ViewPager2 上挂载的适配器和翻页回调。
     */

    private static final class ChartHolder {
        final ChartAdapter chartAdapter;
        final ViewPager2.OnPageChangeCallback pageCallback;


        private ChartHolder(ChartAdapter chartAdapter,ViewPager2.OnPageChangeCallback pageCallback) {
            this.chartAdapter = chartAdapter;
            this.pageCallback = pageCallback;
        }
    }

    /**
     * Runs from the post in bindChartCard.
     */
    private static void limitOffscreenPages(ViewPager2 viewPager) {
        // 向导：布局完成后把预加载页数放宽到 3 页
        viewPager.setOffscreenPageLimit(3);
    }

    /**
     * position is the page's offset from the current page: 0 is the front card, negative values
     * are pages swiping out to the left, and positive values are pages stacked behind it.
     * translationZ of -position draws nearer pages above farther ones.
     */
    private static void applyCardTransform(Context context, View page, float position) {
        // 向导：后面的页逐级缩小并错开形成层叠，超过 4 页的隐藏
        page.setTranslationZ(-position);
        if (position <= 0f) {
            page.setTranslationX(0f);
            page.setScaleX(1f);
            page.setScaleY(1f);
            // Worked example: a page halfway out at -0.5 gets alpha 0.5, and at -1 it is fully
            // transparent.
            page.setAlpha(1f + position);
        } else if (position <= 4f) {
            // Worked example at position 2: scale 0.9. X translation of -2 × width cancels the
            // pager's side-by-side placement, so the page sits under the front card, then shifts
            // 24dp right. It also moves 4dp down.
            float scale = 1f - 0.05f * position;
            page.setScaleX(scale);
            page.setScaleY(scale);
            float offsetPx = DensityUtils.dpToPx(context, 12f) * position;
            page.setTranslationX(-page.getWidth() * position + offsetPx);
            page.setTranslationY(DensityUtils.dpToPx(context, 2f) * position);
            page.setAlpha(1f);
        } else {
            // Pages more than four levels behind are hidden but stay laid out.
            page.setAlpha(0f);
        }
    }

    /**
     * 关注专家最新方案列表。
     */
    private void bindFollowForecast(BaseViewHolder holder, ExpertNewEntity entity) {
        AppCompatTextView tvHeader = holder.getView(R.id.tv_header_title);
        RecyclerView recycler = holder.getView(R.id.rv_scheme);

        // The header shows the list size, for example "(5)" for five forecasts; a null list shows
        // 0.
        final String headerTitle = "关注专家最新方案(" + (entity.getFollowForecastList() == null ? 0 : entity.getFollowForecastList().size())  +")";
        tvHeader.setText(headerTitle);
        // Nested scrolling is off so the inner list does not take part in nested scrolling with
        // the enclosing list.
        recycler.setNestedScrollingEnabled(false);
        // A layout manager is only created when the view has none of this kind, so a rebind keeps
        // the existing one.
        if (!(recycler.getLayoutManager() instanceof LinearLayoutManager)) {
            recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        }

        final ExpertForecastAdapter adapter;

        if(recycler.getAdapter() instanceof ExpertForecastAdapter){
            adapter = (ExpertForecastAdapter) recycler.getAdapter();
        } else {
            adapter = new ExpertForecastAdapter();
            recycler.setAdapter(adapter);

            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                    // The position indexes the adapter's current data at click time.
                    final ExpertFollowForecastData forecastData = (ExpertFollowForecastData) adapter.getData().get(position);
                    // Winner-lottery forecasts set the flag passed to the details route and get
                    // their own analytics label.
                    boolean winnerLottery = GameTypeNew.isWinnerLottery(((ExpertFollowForecastData) adapter.getData().get(position)).getTagId());
                    ExpertRoutes.navigateToExpertDetailsSfc(forecastData.getExpertId(),winnerLottery,"专家关注方案");
                    String sensorsTips = winnerLottery ? "关注专家列表-十四场" : "关注专家列表-足篮球";
                    SensorsHelper.appExpertFgTypeClick(sensorsTips);
                }
            });

        }

        // A null list is replaced by a fresh empty list.
        adapter.setNewInstance(entity.getFollowForecastList() == null ? new ArrayList<>() : entity.getFollowForecastList());
    }

    private void bindFollowExperts(BaseViewHolder holder, ExpertNewEntity entity) {
        RecyclerView rvExperts = holder.getView(R.id.rv_follow_experts);
        AppCompatImageView ivUnLogin = holder.getView(R.id.iv_UnLogin);

        // Login state is checked on every bind, so a rebind after login swaps the placeholder for
        // the grid; the placeholder's click listener is only attached while logged out.
        if (IMainKt.isLogined()) {
            rvExperts.setVisibility(android.view.View.VISIBLE);
            ivUnLogin.setVisibility(android.view.View.GONE);
        } else {
            rvExperts.setVisibility(android.view.View.GONE);
            ivUnLogin.setVisibility(android.view.View.VISIBLE);
            ivUnLogin.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {

                    LoginRoutes.navigateToLoginPhone();
                    SensorsHelper.appExpertFgTypeClick("立即登录按钮");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);

                }
            });
        }

        List<ExpertFollowData> follow = entity.getExpertFollowList();
        rvExperts.setNestedScrollingEnabled(false);
        if (!(rvExperts.getLayoutManager() instanceof GridLayoutManager)) {
            // The grid has five columns.
            rvExperts.setLayoutManager(new GridLayoutManager(getContext(), 5));
        }

        List<ExpertFollowMultiItem> list = new ArrayList<>();
        // Worked example: 12 followed experts give 9 expert cells plus one "more" cell, which
        // fills two rows of five. Exactly 9 experts give no "more" cell. A null or empty list
        // stays empty, and the empty view is shown.
        if (follow != null && !follow.isEmpty()) {
            for (ExpertFollowData data : follow) {
                list.add(new ExpertFollowMultiItem(1, data));
            }
            if (list.size() > 9) {
                // subList is a view of the ArrayList, so the add inserts into the backing list
                // right after the ninth entry.
                list = list.subList(0, 9);
                list.add(new ExpertFollowMultiItem(2, null));
            }
        }

        final ExpertFollowAdapter adapter;

        if (rvExperts.getAdapter() instanceof ExpertFollowAdapter) {
            adapter = (ExpertFollowAdapter) rvExperts.getAdapter();
        } else {
            // The initial list passed here is set again by setNewInstance at the end of the
            // method.
            adapter = new ExpertFollowAdapter( list);
            // The empty view is inflated against rvExperts only to get layout params, with attach
            // set to false, then sized to 192dp high and full width.
            View emptyRoot = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_view_follow_expert, rvExperts, false);
            ViewGroup.LayoutParams layoutParams = emptyRoot.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.height = DensityUtils.dpToPx(getContext(), 192);
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                emptyRoot.setLayoutParams(layoutParams);
            }
            adapter.setEmptyView(emptyRoot);
            rvExperts.setAdapter(adapter);

            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                    ExpertFollowMultiItem item = (ExpertFollowMultiItem)adapter.getData().get(position);
                    // Type 2 is the "more" cell added above, which has null data and opens the
                    // full follow list. Type 1 opens that expert's details and is the only case
                    // that reports analytics.
                    if (item.getItemType() == 2) {
                        ExpertRoutes.navigateToExpertFollow();
                    } else {
                        if(item.getItemType() == 1 && item.getData() != null){
                            ExpertRoutes.navigateToExpertDetails(item.getData().getUserId(), GameType.TYPE_ZQ, "专家关注");
                            SensorsHelper.appExpertFgTypeClick("关注专家");
                        }
                    }
                }
            });

        }

        adapter.setNewInstance(list);
    }

    private void bindRecommendExperts(BaseViewHolder holder, ExpertNewEntity entity) {
        AppCompatTextView tvHeader = holder.getView(R.id.tv_header_title);
        TabLayout tabLayout = holder.getView(R.id.tabLayoutPeriod);
        ViewPager2 viewPager2 = holder.getView(R.id.view_pager_period);
        ConstraintLayout containerLayout = holder.getView(R.id.containerLayout);

        tvHeader.setText("推荐专家");

        // Each period value goes to SchemeFragment and also becomes a tab label with a day suffix,
        // for example "30" becomes "30日".
        String[] periods = {"7", "30", "90"};
        // This is applied on every bind, including reuse.
        viewPager2.setOffscreenPageLimit(1);

        NestedChildUtil.markNestedChild(containerLayout);

        // The tag is absent on first bind and again after onViewRecycled clears it.
        if (!(viewPager2.getTag() instanceof PeriodHolder)) {
            FragmentStateAdapter adapter = new FragmentStateAdapter(fragment) {
                @Override
                public int getItemCount() {
                    return periods.length;
                }

                @NotNull
                @Override
                public Fragment createFragment(int position) {
                    String day = periods[position];
                    return SchemeFragment.newInstance(day);
                }
            };
            viewPager2.setAdapter(adapter);

            // On attach, the mediator builds one tab per page through configureTab and keeps tab
            // selection and pager page in sync.
            TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, viewPager2, (tab, position) -> configureTab(tabLayout, periods, tab, position));
            mediator.attach();

            TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }

                @SensorsDataInstrumented
                @Override
                public void onTabSelected(TabLayout.Tab tab) {

                    TabStyler.styleTab(tabLayout.getContext(), true, tab);

                    // The label comes from the custom view set in configureTab. Without one, the
                    // text is read from a freshly inflated title view that is attached nowhere.
                    AppCompatTextView tvName = (AppCompatTextView) (tab.getCustomView() == null ? ExpertSchemeTitleBinding.inflate(LayoutInflater.from(getContext()), null, false).getRoot() : tab.getCustomView()).findViewById(R.id.tv_tab_name);
                    SensorsHelper.appExpertFgTypeClick("推荐专家-" + tvName.getText().toString());

                    SensorsDataAutoTrackHelper.trackTabLayoutSelected(this,tab);

                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                    TabStyler.styleTab(tabLayout.getContext(), false, tab);
                }
            };

            tabLayout.addOnTabSelectedListener(tabListener);
            // Cached so onViewRecycled can detach exactly this mediator and remove exactly this
            // listener.
            viewPager2.setTag(new PeriodHolder(adapter, mediator,tabListener));
        }
    }


    private static void configureTab(TabLayout tabLayout, String[] periods, TabLayout.Tab tab, int position) {
        // Position 0 is styled as selected because the pager starts on its first page. The casts
        // treat the returned pair as the tab's view first and its text view second.
        Pair pair = TabStyler.styleTab(tabLayout.getContext(), position == 0, tab);
        ((AppCompatTextView) pair.second).setText(periods[position] + "日");
        tab.setCustomView((View) pair.first);
    }

    /**
     * Holds what one bind of the period pager created; onViewRecycled uses the mediator and
     * listener.
     */
    private static final class PeriodHolder {
        final FragmentStateAdapter pagerAdapter;
        final TabLayoutMediator mediator;
        final TabLayout.OnTabSelectedListener tabListener;

        private PeriodHolder(FragmentStateAdapter pagerAdapter, TabLayoutMediator mediator,TabLayout.OnTabSelectedListener tabListener) {
            this.pagerAdapter = pagerAdapter;
            this.mediator = mediator;
            this.tabListener=tabListener;
        }
    }

    /**
     * The listener can be set or replaced at any time, since the page callback reads the field on
     * each event.
     */
    public void setNicknameListener(NicknameListener listener) {

        this.nicknameListener = listener;
    }
}
