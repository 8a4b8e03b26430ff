/*
 * Binds the home screen's list sections onto recycler view holders: an ad banner, a logo image, a
 * match list, a grid of tool buttons, and an expert tab strip whose pager and horizontal expert
 * carousel change with the selected tag. Each public bind method builds fresh adapters and click
 * handlers, which route to web or native pages and send analytics events. Holders can be bound
 * again, so the listeners, snap helper and tab mediator are stored in view tags; a later bind uses
 * them to remove or reuse the earlier ones. Tab selection calls back into the expert list binder,
 * so these two share the same holder views.
 */
package app.home.bind;

import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.ad.AdHelper;
import app.home.HomeSchemeFragment;
import app.home.adapter.ExpertTagAdapter;
import app.home.adapter.MatchAgainstAdapter;
import app.home.adapter.ToolAdapter;
import app.nested.NestedChildUtil;
import app.route.CommonRoutes;
import app.route.ExpertRoutes;
import app.web.WebUrls;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.hnzhiqianli.ydl.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.pririrex.ydl.dialog.ad.AdData;
import com.pririrex.ydl.dialog.ad.AdRouterData;
import com.pririrex.ydl.event.EventBusHelperKt;
import com.pririrex.ydl.event.HomeSelectionTabTopEvent;
import com.pririrex.ydl.event.MainTabSelectEvent;
import com.pririrex.ydl.event.MatchTabSelectEvent;
import com.pririrex.ydl.page.home.data.HomeExpertValueBean;
import com.pririrex.ydl.page.home.data.HomeLogoBean;
import com.pririrex.ydl.page.home.data.HomeTagsBean;
import com.pririrex.ydl.page.home.data.HomeToolBean;
import com.pririrex.ydl.page.home.data.MatchAgainstData;
import com.pririrex.ydl.page.home.view.HomeBannerIndicator;
import com.pririrex.ydl.page.login.view.widgets.RouteNavigator;
import com.pririrex.ydl.page.main.GameType;
import com.pririrex.ydl.page.main.GameTypeNew;
import com.pririrex.ydl.sensors.SensorsHelper;
import com.pririrex.ydl.utils.DateHelper;
import com.pririrex.ydl.utils.DensityUtils;
import com.pririrex.ydl.utils.GlideImageLoader;
import com.pririrex.ydl.view.StartSnapHelper;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class HomeViewBinder {

    /**
     * Collects the experts for each tag id, in the order of the ids, from a map keyed by the id's
     * decimal string. Null inputs give an empty list, and missing or empty entries are skipped. A
     * repeated id adds its list twice. For example, ids [3, 5] with a map holding only "3" → [a,
     * b] yield [a, b].
     */
    public static List<HomeExpertValueBean> getExpertsByIds(Map<String, List<HomeExpertValueBean>> expertsMap,
                                                                    List<Integer> tagIds) {
        List<HomeExpertValueBean> result = new ArrayList<>();

        if (expertsMap == null || tagIds == null) {
            return result;
        }

        for (Integer tagId : tagIds) {
            String key = String.valueOf(tagId);
            List<HomeExpertValueBean> experts = expertsMap.get(key);
            if (experts != null && !experts.isEmpty()) {
                result.addAll(experts);
            }
        }
        return result;
    }

    /**
     * The ad's router field is a JSON string that is parsed into routing data before any analytics
     * run. The click is then reported twice: as an ad click, with the banner's position key passed
     * as the source, and as a banner click.
     */
    private static void onBannerClick(String source, AdData data, int position) {
        AdHelper.handleRouterAction(new Gson().fromJson(data.getRouter(), AdRouterData.class));
        // 埋点：首页广告点击
        SensorsHelper.appAdClick(data.getAvType(), data.getPPage(), data.getPPosition(), source, data.getTitle(), 1);
        SensorsHelper.appBannerClick("首页", data.getTitle(), data.getId());
    }


    /**
     * 首页广告轮播
     */
    public static void bindBanner(@NonNull BaseViewHolder holder, @NonNull List<AdData> list, String pPosition, RecyclerView recyclerView) {

        // The banner view is reused across rebinds of the holder, and its own tag slot holds the
        // scroll listener that was attached on the previous bind.
        Banner banner = holder.getView(R.id.banner);

        BannerImageAdapter adapter = new BannerImageAdapter<AdData>(list) {
            @Override
            public void onBindView(BannerImageHolder holder, AdData data, int position, int size) {
                GlideImageLoader.loadPlaceholderImage(banner.getContext(), data.getAvImg(), holder.imageView);
            }
        };

        banner.setAdapter(adapter).setIndicator(new HomeBannerIndicator(banner.getContext()));
        banner.setOnBannerListener((OnBannerListener<AdData>) (data, position) -> {
            onBannerClick(pPosition, data, position);
        });

        // The listener is registered on the outer list, not on the banner, so without this removal
        // every rebind would leave one more listener firing on that list.
        Object prevBannerListener = banner.getTag(R.id.banner);
        if (prevBannerListener instanceof RecyclerView.OnScrollListener) {
            recyclerView.removeOnScrollListener((RecyclerView.OnScrollListener) prevBannerListener);
        }
        RecyclerView.OnScrollListener bannerListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // While the outer list is being dragged, auto-play stops and the banner jumps to
                // its current page without animation, so the carousel is not caught mid-slide.
                // Going back to idle turns looping on again and restarts it.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    banner.stop();
                    banner.isAutoLoop(false);
                    banner.setCurrentItem(banner.getCurrentItem(), false);
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    banner.isAutoLoop(true);
                    banner.start();
                }
            }
        };
        recyclerView.addOnScrollListener(bannerListener);
        banner.setTag(R.id.banner, bannerListener);
    }

    /**
     * Every logo bean's image is loaded into the one left image view.
     */
    public static void bindLogos(@NonNull BaseViewHolder holder, @NonNull List<HomeLogoBean> list) {
        ImageFilterView ivLeft = holder.getView(R.id.iv_left);
        for (HomeLogoBean bean : list) {
            GlideImageLoader.loadPlaceholderImage(ivLeft.getContext(), bean.getImgUrl(), ivLeft);
        }

    }

    /**
     * The position indexes the adapter's current data, so the item must still be present when the
     * click arrives. The match time is sent formatted as a full date-time string.
     */
    private static void onMatchItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        MatchAgainstData adapterData = (MatchAgainstData) baseQuickAdapter.getData().get(position);
        WebUrls.openMatchAgainst(adapterData, adapterData.getType(), "首页");

        // 埋点 - 首页，点击比赛
        SensorsHelper.appHomeMatchClick(DateHelper.formatDateTime(adapterData.getMatchTime(), "yyyy-MM-dd HH:mm:ss"), adapterData.getLeague());

    }

    public static void bindMatchList(@NonNull BaseViewHolder holder, List<MatchAgainstData> list) {
        RecyclerView recyclerView = holder.getView(R.id.recycler_view);

        TextView tvMore = holder.getView(R.id.tv_more);

        MatchAgainstAdapter adapter = new MatchAgainstAdapter(list);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            onMatchItemClick(baseQuickAdapter, view, position);
        });

        // The "more" action posts two events in order: first it switches the main tab to index 3,
        // then it selects the football match tab.
        tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                EventBusHelperKt.postEvent(new MainTabSelectEvent(3));
                EventBusHelperKt.postEvent(new MatchTabSelectEvent(GameType.TYPE_ZQ));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

    }


    /**
     * Resizes every dot in the container. The selected dot becomes 15×6 dp with the selected
     * drawable, and the rest become 3×3 dp. The position is clamped into range, so with 5 dots a
     * position of 7 selects dot 4 and −1 selects dot 0. An empty container returns at once. The
     * layout-params cast works because bindExpertList adds the dots with LinearLayout params.
     */
    private static void updateIndicator(@NonNull LinearLayout indicatorContainer, int position) {
        int indicatorCount = indicatorContainer.getChildCount();
        if (indicatorCount <= 0) return;

        // 限制目标位置在合法范围内
        int targetPosition = Math.max(0, Math.min(position, indicatorCount - 1));

        for (int i = 0; i < indicatorCount; i++) {
            View indicator = indicatorContainer.getChildAt(i);
            boolean isSelected = (i == targetPosition);

            // 获取布局参数（确保是 LinearLayout.LayoutParams）
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) indicator.getLayoutParams();

            // 使用统一的单位转换工具
            layoutParams.width = DensityUtils.dpToPx(indicatorContainer.getContext(), isSelected ? 15 : 3);
            layoutParams.height = DensityUtils.dpToPx(indicatorContainer.getContext(), isSelected ? 6 : 3);

            // 应用新的布局参数
            indicator.setLayoutParams(layoutParams);

            // 切换背景资源
            indicator.setBackgroundResource(isSelected ?
                    R.drawable.shape_indicator_dot_selected :
                    R.drawable.shape_indicator_dot_normal);
        }
    }

    /**
     * Only the first tab is styled as selected here, which matches the pager's starting page. The
     * mediator calls this for each tab when attached. The styled view's text is set again and the
     * view becomes the tab's custom view.
     */
    private static void bindTabView(TabLayout tabLayout, List<HomeTagsBean> tags, TabLayout.Tab tab, int position) {
        boolean isSelected = position == 0;
        Pair<View, AppCompatTextView> r = TabStyler.styleTab(tabLayout.getContext(), isSelected, tab, tags.get(position).getDisplayName(), position);
        r.second.setText(tags.get(position).getDisplayName());
        tab.setCustomView(r.first);
    }

    /**
     * Has to run after layout, since the width is still 0 before that and the method then does
     * nothing. It sets only the right padding, to half of the width minus 10 dp. At 1080 px wide
     * and 3 px per dp that gives (1080 − 30) / 2 = 525 px. Clipping is turned off so items still
     * draw inside that padding.
     */
    private static void applyCenterPadding(RecyclerView recyclerView) {
        int width = recyclerView.getWidth();
        if (width <= 0) return;
        int padding = DensityUtils.dpToPx(recyclerView.getContext(), 10);
        int paddingHorizontal = Math.max((width - padding) / 2, 0);
        recyclerView.setClipToPadding(false);
        recyclerView.setPadding(
                recyclerView.getPaddingLeft(),
                recyclerView.getPaddingTop(),
                paddingHorizontal,
                recyclerView.getPaddingBottom());
    }

    //专家列表
    public static void bindExpertList(
            @NonNull BaseViewHolder holder,
            Map<String, List<HomeExpertValueBean>> allTagExperts,
            HomeTagsBean currentTag) {

        RecyclerView recyclerView = holder.getView(R.id.rv_tag_expert);
        ConstraintLayout expertLayout = holder.getView(R.id.expertLayout);

        List<Integer> tagList = Collections.singletonList(currentTag.getId());
        List<HomeExpertValueBean> experts = getExpertsByIds(allTagExperts, tagList);

        // The whole expert section is hidden when the current tag has no experts.
        if (experts.size() > 0) {
            expertLayout.setVisibility(View.VISIBLE);
        } else {
            expertLayout.setVisibility(View.GONE);
        }

        recyclerView.setLayoutManager(
                new LinearLayoutManager(recyclerView.getContext(), RecyclerView.HORIZONTAL, false));

        // One snap helper per carousel is cached in the view's own tag slot. The scroll listener
        // below reads that same tag to find the snapped item, so the two must use the same id.
        SnapHelper snapHelper;
        Object snapHelperTag = recyclerView.getTag(R.id.rv_tag_expert);
        if (snapHelperTag instanceof StartSnapHelper) {
            snapHelper = (StartSnapHelper) snapHelperTag;
        } else {
            snapHelper = new StartSnapHelper();
            recyclerView.setTag(R.id.rv_tag_expert, snapHelper);
        }
        // A snap helper fails to attach when a fling listener is already set, so it is attached
        // only on the first bind of this view.
        if (recyclerView.getOnFlingListener() == null) {
            snapHelper.attachToRecyclerView(recyclerView);
        }


        // 绑定一个RecyclerView 每个item 专家类型的关注列表
        ExpertTagAdapter expertAdapter = new ExpertTagAdapter();
        // The data is set before the adapter is attached to the view.
        expertAdapter.setNewInstance(experts);
        recyclerView.setAdapter(expertAdapter);

        // Posted so that the width read inside is the laid-out width.
        recyclerView.post(() -> applyCenterPadding(recyclerView));

        // 处理小圆点指示器
        LinearLayout indicatorContainer = holder.getView(R.id.ll_indicator_container);

        // 清空现有指示器点
        indicatorContainer.removeAllViews();


        // One dot is made per expert, and the dot row is shown only when there are at least two.
        // After the dots are built, the first one is marked as selected to match the carousel's
        // start position.
        if (experts.size() > 0) {
            // 初始化指示器点
            int indicatorCount = experts.size();
            indicatorContainer.setVisibility(indicatorCount > 1 ? View.VISIBLE : View.GONE);
            for (int i = 0; i < indicatorCount; i++) {
                View indicator = new View(indicatorContainer.getContext());

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        DensityUtils.dpToPx(indicatorContainer.getContext(), 3),
                        DensityUtils.dpToPx(indicatorContainer.getContext(), 3));

                // 设置左右间距
                layoutParams.leftMargin = DensityUtils.dpToPx(indicatorContainer.getContext(), 1.5f);
                layoutParams.rightMargin = DensityUtils.dpToPx(indicatorContainer.getContext(), 1.5f);

                // 应用到 View
                indicator.setLayoutParams(layoutParams);


                indicator.setBackgroundResource(R.drawable.shape_indicator_dot_normal); // 默认背景
                indicatorContainer.addView(indicator);
            }
            // 设置第一个点为选中状态
            updateIndicator(indicatorContainer, 0);
        }

        // 先移除之前可能挂载的滚动监听，避免多次绑定导致的重复/状态错乱
        Object prevListener = recyclerView.getTag(R.id.ll_indicator_container);
        if (prevListener instanceof RecyclerView.OnScrollListener) {
            recyclerView.removeOnScrollListener((RecyclerView.OnScrollListener) prevListener);
        }

        // 只在 SCROLL_STATE_IDLE 才更新小圆点，保证与最终停留位置的 item 一致
        RecyclerView.OnScrollListener localListener = new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                super.onScrollStateChanged(rv, newState);
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    // 滚动中不做任何更新，避免提前切换导致的错位
                    return;
                }

                // The snapped view's adapter position picks the dot, and updateIndicator clamps it
                // to the dot count.
                RecyclerView.LayoutManager lm = rv.getLayoutManager();
                if (lm == null) return;

                // 使用绑定在 rv.tag 上的 SnapHelper 来算出当前对齐的 itemView
                Object snapHelperObj = rv.getTag(R.id.rv_tag_expert);
                if (!(snapHelperObj instanceof StartSnapHelper)) {
                    // 如果没有取到 SnapHelper（理论不会发生），安全退出
                    return;
                }

                StartSnapHelper snapHelper2 = (StartSnapHelper) snapHelperObj;
                View snapView = snapHelper2.findSnapView(lm);
                if (snapView == null) return;

                int pos = lm.getPosition(snapView);

                updateIndicator(indicatorContainer, pos);
            }
        };

        recyclerView.addOnScrollListener(localListener);
        recyclerView.setTag(R.id.ll_indicator_container, localListener);


        // The empty view is shown by the adapter when the expert list is empty.
        expertAdapter.setEmptyView(R.layout.layout_empty_view);

        // The click handler captures this bind's tag, so after a tab switch the clicks report the
        // newly bound tag.
        expertAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            onExpertItemClick(expertAdapter, currentTag, baseQuickAdapter, view, position);
        });

    }

    //专家 tab 类型选择
    public static void bindTabs(
            @NonNull BaseViewHolder holder,
            @NonNull List<HomeTagsBean> tags,
            @NonNull Map<String, List<HomeExpertValueBean>> allTagExperts,
            int itemPosition,
            Fragment fragment) {

        // The tag list must not be empty. The first tag's experts are bound at the end, and the
        // pager's offscreen limit is set to the tag count, which has to be at least 1.
        TabLayout tabLayout = holder.getView(R.id.tabLayout);

        ViewPager2 viewPager2 = holder.getView(R.id.view_pager);

        ConstraintLayout containerLayout = holder.getView(R.id.containerLayout);

        // Keeps every tag page alive offscreen, so switching tabs does not recreate their
        // fragments.
        viewPager2.setOffscreenPageLimit(tags.size());

        NestedChildUtil.markNestedChild(containerLayout);

        // Each page is a scheme fragment for its tag, created through the given fragment, which
        // therefore owns the pager's fragments.
        viewPager2.setAdapter(new FragmentStateAdapter(fragment) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return HomeSchemeFragment.newInstance(tags.get(position), "首页");
            }

            @Override
            public int getItemCount() {
                return tags.size();
            }
        });

        // The old selection listener and the old mediator are taken out of the tab layout's tags
        // before new ones are made. Otherwise a rebind would stack listeners, and a second
        // mediator would be attached to the same tab layout and pager.
        Object prevTabListener = tabLayout.getTag(R.id.tabLayout);
        if (prevTabListener instanceof TabLayout.OnTabSelectedListener) {
            tabLayout.removeOnTabSelectedListener((TabLayout.OnTabSelectedListener) prevTabListener);
        }
        Object prevMediator = tabLayout.getTag(R.id.view_pager);
        if (prevMediator instanceof TabLayoutMediator) {
            ((TabLayoutMediator) prevMediator).detach();
        }

        // On attach, the mediator builds one tab per pager page and styles each one with
        // bindTabView.
        TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, viewPager2, (tab, position) -> {
            bindTabView(tabLayout, tags, tab, position);
        });
        mediator.attach();
        tabLayout.setTag(R.id.view_pager, mediator);

        TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener() {

            @Override
            @SensorsDataInstrumented
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();

                // An out-of-range tab shows a toast and is still reported to analytics before the
                // method returns.
                if (tags == null ||
                        tags.isEmpty() ||
                        position < 0 ||
                        position >= tags.size()
                ) {
                    ToastUtils.showShort("所选类型不存在，请重新刷新列表");
                    SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
                    return;
                }

                if (position >= tags.size()) {
                    ToastUtils.showShort("所选类型不存在，请重新刷新列表");
                    SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
                    return;
                }

                // A valid selection posts a scroll-to-top event for this list item, styles the tab
                // as selected, and then rebinds the expert carousel for the chosen tag.
                EventBusHelperKt.postEvent(new HomeSelectionTabTopEvent(itemPosition));

                TabStyler.styleTab(tabLayout.getContext(), true, tab, tags.get(position).getDisplayName(), position);

                bindExpertList(holder, allTagExperts, tags.get(position));

                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting only posts the scroll-to-top event. The experts are not rebound.
                EventBusHelperKt.postEvent(new HomeSelectionTabTopEvent(itemPosition));

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // The deselected tab goes back to its unselected style, as long as its position
                // still maps to a tag.
                int position = tab.getPosition();

                if (tags == null ||
                        tags.isEmpty() ||
                        position < 0 ||
                        position >= tags.size()
                ) {
                    return;
                }

                if (position >= tags.size()) {
                    return;
                }

                TabStyler.styleTab(tabLayout.getContext(), false, tab, tags.get(position).getDisplayName(), position);

            }
        };
        // The listener is added after the mediator has attached, so it gets no callback for the
        // first tab. That is why the first tag's experts are bound directly below.
        tabLayout.addOnTabSelectedListener(tabListener);
        tabLayout.setTag(R.id.tabLayout, tabListener);

        bindExpertList(holder, allTagExperts, tags.get(0));
    }


    //专家列表的卡片点击
    private static void onExpertItemClick(ExpertTagAdapter adapter, HomeTagsBean gameTags, BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Experts without a user id are ignored. The tag id sets both the red-ball flag passed on
        // to navigation and the game-type name sent to analytics.
        HomeExpertValueBean bean = adapter.getData().get(position);
        if (TextUtils.isEmpty(bean.getUserId())) return;

        boolean isRedBallPlan = GameTypeNew.isWinnerLottery(gameTags.getId());
        String gameSchemeType = GameTypeNew.findGameTypeById(gameTags.getId()).getDisplayName();
        ExpertRoutes.navigateToExpertDetailsSfc(bean.getUserId(), isRedBallPlan, "首页");

        // 埋点 - 首页，点击专家
        SensorsHelper.appHomeExpertClick(gameSchemeType, bean.getNickname(), String.valueOf(position + 1));
    }


    //功能按钮
    private static void onToolItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Native tools go to an app route and the others open in a web view. Both use the same
        // router path field.
        HomeToolBean bean = (HomeToolBean) baseQuickAdapter.getData().get(position);
        if (bean.isNativePage()) {
            RouteNavigator.navigate(bean.getRouterPath());
        } else {
            CommonRoutes.navigateToWebView(bean.getRouterPath(), "首页");
        }

        // 埋点-首页，点击功能按钮
        SensorsHelper.appHomeToolBarClick(bean.getLabel());
    }

    //功能按钮
    public static void bindToolList(@NonNull BaseViewHolder holder, @NonNull List<HomeToolBean> list) {
        RecyclerView recyclerView = holder.getView(R.id.recycler_view);
        // 适配不同数据量的情况，如果 list.size() < 5，就直接设为 list.size()，但至少为 1。
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), Math.max(1, Math.min(list.size(), 5))));

        ToolAdapter adapter = new ToolAdapter();
        recyclerView.setAdapter(adapter);
        // The data is set after the adapter is attached, so the adapter's own refresh shows it.
        adapter.setNewInstance(list);

        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            onToolItemClick(baseQuickAdapter, view, position);
        });
    }

}
