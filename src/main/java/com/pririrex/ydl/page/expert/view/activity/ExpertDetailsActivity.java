/*
 * Shows one expert's profile page. Details are loaded through the view model and cached in
 * detailsData. They become a two-row list, a header row and a tab row, whose views
 * bindExpertHeader and bindCoreTabs fill. The header keeps references to the follow button and
 * fans count so that requestFollow and handleFollowResult can flip follow state, adjust the count,
 * write it back into the cache and post an update event. The tab row pairs a swipe-disabled
 * ViewPager2 of per-tag fragments with a TabLayout. The introduction line is cut to one line with
 * an expand suffix and arrow icon, and clicks toggle it between expanded and collapsed.
 */
package com.pririrex.ydl.page.expert.view.activity;

import app.binding.ActivityExpertDetailsBinding;
import app.binding.ExpertDetailsTabBinding;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.AlignmentSpan;
import android.text.style.ImageSpan;
import android.util.Pair;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.ad.AdHelper;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.hnzhiqianli.ydl.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.pririrex.ydl.base.activity.BaseActivity;
import com.pririrex.ydl.entities.BaseResponse;
import com.pririrex.ydl.event.EventBusHelperKt;
import com.pririrex.ydl.event.ExpertFollowUpdateEvent;
import com.pririrex.ydl.kuaitou.KuaiTouHelper;
import com.pririrex.ydl.page.expert.data.ExpertBaseData;
import com.pririrex.ydl.page.expert.data.ExpertCoreData;
import com.pririrex.ydl.page.expert.data.ExpertDetailsActivityPageItem;
import com.pririrex.ydl.page.expert.data.ExpertDetailsNewData;
import com.pririrex.ydl.page.expert.data.ExpertInfoData;
import com.pririrex.ydl.page.main.GameTypeNew;
import com.pririrex.ydl.page.main.IMainKt;
import com.pririrex.ydl.sensors.SensorsHelper;
import com.pririrex.ydl.utils.ClickThrottle;
import com.pririrex.ydl.utils.GlideImageLoader;
import com.pririrex.ydl.utils.MMUtils;

import app.expert.viewmodel.ExpertDetailViewModel;
import app.expert.details.ExpertDetailsFragment;
import app.nested.NestedChildUtil;
import app.route.LoginRoutes;
import androidx.appcompat.content.res.AppCompatResources;
import adapter.ExpertDetailsAdapter;
import loading.LoadingDialogHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 专家详情页（列表结构）
 *
 * 页面采用 RecyclerView + 多 viewType：
 * base(头部) / tab(玩法标签 + ViewPager)
 */
@Route(path = "/app/ExpertDetailsActivity")
public class ExpertDetailsActivity extends BaseActivity<ActivityExpertDetailsBinding> {

    private ExpertDetailViewModel viewModel; // 专家详情ViewModel
    private String expertId; // 详情接口的专家id
    private RecyclerView recyclerView; // 页面主列表
    private ExpertDetailsAdapter detailsAdapter; // 多类型列表 Adapter
    private ViewPager2 viewPager; // 当前核心玩法页
    private TabLayout tabLayout; // 当前玩法标签条
    private TabLayoutMediator tabLayoutMediator; // Tab与Pager联动器
    private String fromPage; // 来源页面
    /**
     * Boxed flag read from the intent with a false default; when true, bindCoreTabs jumps to the
     * first tag for which GameTypeNew.isWinnerLottery is true.
     */
    private Boolean isSfc; // 是否优先定位 isWinnerLottery 对应的Tab
    /**
     * Set once the auto jump has happened, so later bindings of the tab row keep whatever tab is
     * current instead of jumping again.
     */
    private boolean hasAutoSelectedWinnerTab = false; // 是否已自动定位 isWinnerLottery 对应的Tab
    /**
     * Captured in bindExpertHeader so follow results can restyle the button without rebinding the
     * header row.
     */
    private AppCompatImageView followButton; // 头部关注按钮引用
    private AppCompatTextView fansCountView; // 头部粉丝数文本引用
    /**
     * Assigned in handleDetailsResult before the list is submitted; bindCoreTabs, tab tracking and
     * fans count updates all read it.
     */
    private ExpertDetailsNewData detailsData; // 当前详情数据缓存

    @Override
    protected String getPageTitle() {
        return "专家详情页";
    }

    /**
     * Starts the details request, then observes the result LiveData, so every status change
     * (loading, success, error) goes to handleDetailsResult.
     */
    @Override
    protected void initData() {
        super.initData();
        // 拉取专家详情
        viewModel.loadExpertDetails(expertId);

        // 详情加载状态分发
        viewModel.expertDetails.observe(this, this::handleDetailsResult);
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        // 顶部返回
        binding.toolbar.ivBack.setOnClickListener(this::onBackClick);
    }

    /**
     * Uses recyclerView, which is assigned in onPreInit, so that hook must have run before this
     * one. The item animator is removed so replacing the list does not animate the rows.
     */
    @Override
    protected void onReadArguments(Bundle bundle) {
        super.onReadArguments(bundle);
        // 埋点
        KuaiTouHelper.trackViewMainPage(4);
        // 标题
        binding.toolbar.tvTitle.setText(R.string.expert_details_title);
        // 初始化RecyclerView
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(null);
        // Block 化列表 Adapter
        detailsAdapter = new ExpertDetailsAdapter(this);
        recyclerView.setAdapter(detailsAdapter);
    }

    @Override
    protected void onPreInit() {
        super.onPreInit();

        // The view model is scoped to this activity, so it is shared by every observer registered
        // here.
        viewModel = new ViewModelProvider(this).get(ExpertDetailViewModel.class);

        expertId = getIntent().getStringExtra("expertId");
        fromPage = getIntent().getStringExtra("fromPage");
        isSfc = getIntent().getBooleanExtra("isSfc", false);

        recyclerView = binding.recyclerView;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (tabLayoutMediator != null) {
            tabLayoutMediator.detach();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        AdHelper.recordExpertDetailsView();
        AdHelper.showAdsForPage(this, 3);
    }

    /**
     * base block 头部绑定
     */
    public void bindExpertHeader(BaseViewHolder helper, ExpertBaseData base) {
        // A missing base or expertInfo leaves the header views untouched.
        ExpertInfoData expertInfo = base == null ? null : base.getExpertInfo();
        if (expertInfo == null) return;

        AppCompatImageView iv_portrait = helper.getView(R.id.iv_portrait);
        TextView tv_name = helper.getView(R.id.tv_name);
        AppCompatTextView tv_fans_count = helper.getView(R.id.tv_fans);
        TextView tv_content = helper.getView(R.id.tv_publish);
        AppCompatTextView tv_portrait = helper.getView(R.id.tv_desc);
        AppCompatTextView tv_rank_1 = helper.getView(R.id.tv_rank_1);
        AppCompatTextView tv_rank_2 = helper.getView(R.id.tv_rank_2);
        AppCompatTextView tv_rank_3 = helper.getView(R.id.tv_rank_3);
        AppCompatImageView tv_follow = helper.getView(R.id.tv_follow);

        followButton = tv_follow;
        fansCountView = tv_fans_count;

        // 头像
        GlideImageLoader.loadAvatar(this, expertInfo.getHeadshot(), iv_portrait);
        // 昵称
        tv_name.setText(expertInfo.getNickname());
        // 粉丝
        tv_fans_count.setText(String.valueOf(base.getFansCount()));
        // 推荐场次
        tv_content.setText(String.valueOf(base.getRecommendCount()));
        // The follow button is hidden when the logged-in user id equals the expert id. INVISIBLE
        // keeps the button's space so the header layout does not shift. Otherwise its selected
        // state mirrors whether the user already follows the expert.
        if (Objects.equals(MMUtils.appUserInfo().getString("user_id"), expertInfo.getExpertId())) {
            tv_follow.setVisibility(View.INVISIBLE);
        } else {
            tv_follow.setVisibility(View.VISIBLE);
            tv_follow.setSelected(base.isFollow());
        }

        // An empty introduction falls back to a placeholder text before truncation.
        prepareEllipsizeText(tv_portrait, expertInfo.getIntroduction().isEmpty() ? "暂无简介" : expertInfo.getIntroduction());

        // 排名
        if (base.getRankTag() != null && base.getRankTag().size() > 0) {
            // Each tag's rankType picks a label prefix, with unknown types getting a bare prefix;
            // for example rankType 2 with rank 5 gives "准确榜 TOP5". Only the first three tags are
            // shown, in list order; any further tags are ignored.
            for (int i = 0; i < base.getRankTag().size(); i++) {
                int rankType = base.getRankTag().get(i).getRankType();
                int rank = base.getRankTag().get(i).getRank();
                String str = "";
                if (rankType == 1) {
                    str = "热销榜 TOP" + rank;
                } else if (rankType == 2) {
                    str = "准确榜 TOP" + rank;
                } else if (rankType == 3) {
                    str = "连红榜 TOP" + rank;
                } else if (rankType == 4) {
                    str = "回报榜 TOP" + rank;
                } else {
                    str = "TOP" + rank;
                }
                if (i == 0) {
                    tv_rank_1.setVisibility(View.VISIBLE);
                    tv_rank_1.setText(str);
                } else if (i == 1) {
                    tv_rank_2.setVisibility(View.VISIBLE);
                    tv_rank_2.setText(str);
                } else if (i == 2) {
                    tv_rank_3.setVisibility(View.VISIBLE);
                    tv_rank_3.setText(str);
                }
            }
        } else {
            tv_rank_1.setVisibility(View.GONE);
            tv_rank_2.setVisibility(View.GONE);
            tv_rank_3.setVisibility(View.GONE);
        }
        // The click passes the button's current selected state, meaning "already following", on to
        // requestFollow.
        tv_follow.setOnClickListener(this::onFollowClick);
    }

    /**
     * tab block 绑定
     */
    public void bindCoreTabs(BaseViewHolder helper, List<Integer> ids) {
        // The tabLayout and viewPager fields are refreshed on every binding. The adapter, mediator
        // and tracking setup run only on the first binding of a given ViewPager2, because of the
        // adapter check below.
        if (ids == null || ids.isEmpty()) return;

        TabLayout tabLayout = helper.getView(R.id.tabLayout);
        ViewPager2 viewPager = helper.getView(R.id.viewPager);
        ConstraintLayout containerLayout = helper.getView(R.id.containerLayout);

        this.tabLayout = tabLayout;
        this.viewPager = viewPager;

        // 标记嵌套滑动
        NestedChildUtil.markNestedChild(containerLayout);

        // Swiping is turned off, so pages change only through tab clicks, and one neighbouring
        // page is kept alive.
        if (viewPager.getAdapter() != null) return;
        // 缓存1个切换pager, 提升体验
        viewPager.setOffscreenPageLimit(1);
        // 禁止Viewpager滑动，所有切换pager全部依赖于tab点击
        viewPager.setUserInputEnabled(false);

        // 缓存每个核心玩法动态数据
        final Map<Integer, ExpertCoreData> coreByTagId = new HashMap<>();
        // Indexes core data by tag id. A tag with no matching core entry gives a null coreData to
        // its fragment.
        if (detailsData != null && detailsData.getCore() != null) {
            for (ExpertCoreData core : detailsData.getCore()) {
                coreByTagId.put(core.getTagId(), core);
            }
        }

        // Viewpager适配器
        viewPager.setAdapter(new FragmentStateAdapter(getSupportFragmentManager(), getLifecycle()) {

            // Item ids are the tag ids themselves, so FragmentStateAdapter keys saved fragments by
            // tag and checks here whether a stored id still belongs to the list.
            @Override
            public boolean containsItem(long itemId) {
                int tagId = (int) itemId;
                for (int index = 0; index < ids.size(); index++) {
                    Integer value = ids.get(index);
                    if (value != null && value == tagId) {
                        return true;
                    }
                }
                return false;
            }

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // 创建片段页
                int tagId = ids.get(position);
                ExpertCoreData coreData = coreByTagId.get(tagId);
                // Each page gets its tag id, that tag's core data and the shared base data from
                // the cached details.
                return ExpertDetailsFragment.newInstance(tagId, coreData, detailsData.getBase());
            }

            @Override
            public int getItemCount() {
                return ids.size();
            }

            @Override
            public long getItemId(int position) {
                Integer tagId = ids.get(position);
                // A null tag id maps to RecyclerView.NO_ID; any other id is widened from its int
                // value.
                return tagId == null ? RecyclerView.NO_ID : tagId;
            }
        });

        // 关闭item复用动画
        RecyclerView childAt = (RecyclerView) viewPager.getChildAt(0);
        if (childAt != null) {
            childAt.setItemAnimator(null);
        }
        // Any previous mediator is detached before a new one is attached, so that only one
        // mediator drives this pager.
        if (tabLayoutMediator != null) {
            tabLayoutMediator.detach();
        }

        // 联动器连接ViewPager和TabLayout
        tabLayoutMediator = new TabLayoutMediator(tabLayout, viewPager, false, true, (tab, position) -> bindTabTitle(ids, tab, position));
        tabLayoutMediator.attach();

        // Tab事件监听
        if (tabLayout.getTag(R.id.tabLayout) == null) {
            tabLayout.setTag(R.id.tabLayout, true);
            tabLayout.addOnTabSelectedListener(tabSelectedListener);
        }

        // Stays 0 unless the winner-lottery jump happens; it then picks which tag the show event
        // below reports.
        int targetIndex = 0;
        // 查找 isWinnerLottery 对应的玩法tab，找到直接切换
        if (isSfc && !hasAutoSelectedWinnerTab) {
            for (int index = 0; index < ids.size(); index++) {
                if (GameTypeNew.isWinnerLottery(ids.get(index))) {
                    viewPager.setCurrentItem(index, false);
                    hasAutoSelectedWinnerTab = true;
                    targetIndex = index;
                    break;
                }
            }
        }

        // 构造埋点
        ExpertInfoData expertInfo = detailsData.getBase() == null ? null : detailsData.getBase().getExpertInfo();
        // The reported tag is read from the cached tab list at targetIndex. The display name comes
        // from GameTypeNew for that id.
        Integer tagId = detailsData.getTab().get(targetIndex);
        if (expertInfo != null) {
            String typeDrawName = GameTypeNew.findGameTypeById(tagId).getDisplayName();
            SensorsHelper.appExpertDetailsShow(expertInfo.getExpertId(), fromPage, typeDrawName, expertInfo.getNickname());
        }
    }

    /**
     * Tab选中事件监听
     */
    private final TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }

        @Override
        @SensorsDataInstrumented
        public void onTabSelected(TabLayout.Tab tab) {
            // 选中样式
            createTabView(true, tab);

            // 構造切換埋点
            int lastTabPosition = tabLayout.getSelectedTabPosition();
            if (null != detailsData && null != detailsData.getBase() && null != detailsData.getTab()) {
                ExpertInfoData expertInfo = detailsData.getBase().getExpertInfo();
                Integer tagId = detailsData.getTab().get(lastTabPosition);
                if (expertInfo != null) {
                    String typeDrawName = GameTypeNew.findGameTypeById(tagId).getDisplayName();

                    SensorsHelper.appExpertDetailsShow(expertInfo.getExpertId(), fromPage, typeDrawName, expertInfo.getNickname());
                }
            }
            SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            // 非选中样式
            createTabView(false, tab);
        }
    };

    /**
     * 赛种Tab绑定
     */
    private void bindTabTitle(List<Integer> ids, TabLayout.Tab tab, int position) {
        // Only position 0 gets the selected style at creation. Other tabs get the unselected look
        // until the selection listener restyles them.
        String displayName = GameTypeNew.findGameTypeById(ids.get(position)).getDisplayName();
        Pair<View, AppCompatTextView> pair = createTabView(position == 0, tab);
        pair.second.setText(displayName);
        tab.setCustomView(pair.first);
    }

    /**
     * 赛种Tab样式构造
     */
    private Pair<View, AppCompatTextView> createTabView(boolean selected, TabLayout.Tab tab) {
        // 构造tab样式
        View view = tab.getCustomView();
        // Reuses the tab's existing custom view when there is one, so restyling on select and
        // unselect changes the same views instead of inflating new ones.
        View root;
        if (view == null) {
            root = ExpertDetailsTabBinding.inflate(LayoutInflater.from(this), null, false).getRoot();
        } else {
            root = tab.getCustomView();
        }

        AppCompatTextView name = root.findViewById(R.id.tv_tab_name);
        View line = root.findViewById(R.id.line);
        // Selected tabs are bold, 16sp, in the darker colour, with the underline shown. Unselected
        // tabs are normal weight, 14sp, grey, with the underline INVISIBLE so the tab height stays
        // fixed.
        name.setTextColor(getResources().getColor((selected ? R.color.color_FF3D3D3D : R.color.color_9F9F9F)));
        name.setTypeface(selected ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
        name.setTextSize(selected ? 16f : 14f);

        line.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        return Pair.create(root, name);
    }

    /**
     * 关注按钮点击
     */
    @SensorsDataInstrumented
    private void onFollowClick(View v) {
        // Within the throttle interval the click is only tracked; no follow request is sent.
        if (ClickThrottle.isIntervalPassed()) {
            ClickThrottle.markTriggered();
            requestFollow(v.isSelected());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } else {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    /**
     * 返回按钮点击
     */
    @SensorsDataInstrumented
    private void onBackClick(View view) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 展开按钮点击
     */
    @SensorsDataInstrumented
    private void onExpandTextClick(AppCompatTextView targetView, String fullText, View view) {
        showExpandedText(targetView, fullText); // 显示所有内容
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 收起后布局完成再进行截断
     */
    private void ellipsizeTextOnLayout(AppCompatTextView targetView, String fullText) {
        ellipsizeText(targetView, fullText);
    }

    /**
     * 收起按钮点击
     */
    @SensorsDataInstrumented
    private void onCollapseTextClick(AppCompatTextView targetView, String fullText, View view) {
        // Returns to one line with no system ellipsis, then re-truncates in a posted task so the
        // width is measured after the relayout.
        targetView.setMaxLines(1); // 恢复单行显示
        targetView.setEllipsize(null); // 单行不需要省略号了
        targetView.post(() -> ellipsizeTextOnLayout(targetView, fullText));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 初始化文本测量
     */
    private void prepareEllipsizeText(AppCompatTextView targetView, String fullText) {
        // The posted task runs after layout, when getWidth is known. Measuring needs the
        // single-line, no-ellipsis state set first.
        if (targetView == null) return;

        // 1. 强制单行测量，避免多行导致的测量不准
        targetView.setMaxLines(1);
        targetView.setEllipsize(null);
        targetView.post(() -> ellipsizeTextAfterLayout(targetView, fullText));
    }

    /**
     * 布局后再进行截断
     */
    private void ellipsizeTextAfterLayout(AppCompatTextView targetView, String fullText) {
        ellipsizeText(targetView, fullText);
    }

    /**
     * 文本截断 + 展开图标
     */
    private void ellipsizeText(AppCompatTextView targetView, String fullText) {
        // 如果没有内容，直接显示空
        if (fullText == null) {
            // A null text clears the view and its click so no stale expand handler stays attached.
            targetView.setText(null);
            targetView.setOnClickListener(null);
            return;
        }

        // 清理之前的 spans / drawables / click
        targetView.setText(fullText);
        targetView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        targetView.setOnClickListener(null);

        // 如果仍然没有单行文本宽度
        TextPaint paint = targetView.getPaint();
        int width = targetView.getWidth() - targetView.getPaddingLeft() - targetView.getPaddingRight();
        // Zero or negative width means the view has not been laid out yet, so truncation is
        // skipped.
        if (width <= 0) return;

        // 右侧展开标签
        String suffixText = "...  展开";
        float suffixWidth = paint.measureText(suffixText);

        // 2dp 间距展开箭头
        float iconGapDp = 2f;
        int iconGapPx = dpToPx(targetView, iconGapDp);
        Drawable iconDrawable = AppCompatResources.getDrawable(targetView.getContext(), R.mipmap.icon_expert_arrow_down);
        int iconWidth = 0;
        if (iconDrawable != null) {
            iconWidth = iconDrawable.getIntrinsicWidth();
            iconDrawable.setBounds(0, 0, iconWidth, iconDrawable.getIntrinsicHeight());
        }

        // 可用于文本的宽度
        float textWidth = Math.max(0, width - (int) Math.ceil(suffixWidth) - (iconWidth + iconGapPx));
        int end = paint.breakText(fullText, 0, fullText.length(), true, textWidth, null);
        // If every character fits, the full text stays and no expand click is set.
        if (end < fullText.length()) {
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            ssb.append(fullText, 0, Math.max(0, end));
            ssb.append(suffixText);

            // 文本后追加占位，再给该占位 span 一个图标
            int iconStart = ssb.length();
            ssb.append(" ");

            if (iconDrawable != null) {
                OffsetImageSpan span = new OffsetImageSpan(
                        iconDrawable,
                        ImageSpan.ALIGN_BASELINE,
                        iconGapPx
                );
                ssb.setSpan(span, iconStart, iconStart + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            targetView.setText(ssb);
            targetView.setOnClickListener(v -> onExpandTextClick(targetView, fullText, v));
        }
    }

    /**
     * 展开全部内容
     */
    private void showExpandedText(AppCompatTextView view, String fullText) {
        // Expanded text is the full text, a newline, then a collapse label followed by a space
        // that carries the up arrow. The newline starts a new paragraph so the alignment span can
        // apply to the label alone.
        if (fullText == null) {
            view.setText(null);
            view.setOnClickListener(null);
            return;
        }

        // 恢复多行显示
        view.setMaxLines(Integer.MAX_VALUE);
        view.setEllipsize(null);

        // 2dp 间距收起箭头
        int iconGapPx = dpToPx(view, 2f);
        Drawable iconDrawable = AppCompatResources.getDrawable(
                view.getContext(),
                R.mipmap.icon_expert_arrow_up
        );
        if (iconDrawable != null) {
            iconDrawable.setBounds(0, 0, iconDrawable.getIntrinsicWidth(), iconDrawable.getIntrinsicHeight());
        }

        // 组装展开文本
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(fullText);
        ssb.append("\n");

        int arrowParagraphStart = ssb.length();
        ssb.append("收起");

        int iconStart = ssb.length();
        ssb.append(" ");
        if (iconDrawable != null) {
            OffsetImageSpan iconSpan = new OffsetImageSpan(
                    iconDrawable,
                    ImageSpan.ALIGN_BASELINE,
                    iconGapPx
            );
            ssb.setSpan(iconSpan, iconStart, iconStart + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // 右对齐
        AlignmentSpan.Standard alignEnd = new AlignmentSpan.Standard(Layout.Alignment.ALIGN_OPPOSITE);
        ssb.setSpan(alignEnd, arrowParagraphStart, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        view.setText(ssb);
        view.setOnClickListener(v -> onCollapseTextClick(view, fullText, v));
    }

    /**
     * dp 转 px
     */
    private int dpToPx(@NonNull View view, float dp) {
        // Adds 0.5 before truncating to round to the nearest pixel; for example 2dp at density
        // 2.75 gives 5.5 + 0.5, so 6px.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, view.getResources().getDisplayMetrics()) + 0.5f);
    }

    /**
     * 自定义 ImageSpan
     */
    private static final class OffsetImageSpan extends ImageSpan {
        private final int offsetPx;

        OffsetImageSpan(@NonNull Drawable drawable, int verticalAlignment, int offsetPx) {
            super(drawable, verticalAlignment);
            // A negative offset is clamped to 0, so the span never draws left of its slot.
            this.offsetPx = Math.max(0, offsetPx);
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
            // 绘制前向右偏移 offsetPx
            super.draw(canvas, text, start, end, x + offsetPx, top, y, bottom, paint);
        }

        @Override
        public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            // 把偏移也纳入占位
            return super.getSize(paint, text, start, end, fm) + offsetPx;
        }
    }

    /**
     * 关注请求入口
     */
    @SuppressLint("SetTextI18n")
    private void requestFollow(boolean isFollow) {
        // Logged-out users are sent to phone login and no request is made.
        if (!IMainKt.isLogined()) {
            LoginRoutes.navigateToLoginPhone();
            return;
        }

        // 由专家详情页统一进行关注接口请求
        viewModel.toggleFollow(isFollow, expertId).observe(this, response -> handleFollowResult(isFollow, response));
    }

    /**
     * 详情页加载结果处理
     */
    private void handleDetailsResult(BaseResponse<ExpertDetailsNewData> response) {
        // Only the three handled statuses do anything; each path that ends the request dismisses
        // the loading dialog.
        switch (response.getStatus()) {
            case LOADING:
                LoadingDialogHelper.getInstance().show(this);
                break;
            case SUCCESS:
                ExpertDetailsNewData data = response.getData();
                // Caching the data before setNewInstance matters because bindCoreTabs reads
                // detailsData when the tab row is bound.
                detailsData = data;
                // 构造列表数据
                List<ExpertDetailsActivityPageItem> list = new ArrayList<>();
                // Row order is fixed: header first, then the tag id list for the tab row.
                list.add(ExpertDetailsActivityPageItem.createBaseData(data.getBase()));
                list.add(ExpertDetailsActivityPageItem.createIds(data.getTab()));
                detailsAdapter.setNewInstance(list);

                LoadingDialogHelper.getInstance().dismiss(this);
                break;
            case ERROR:
                Toast.makeText(this, R.string.layout_error_request_failed, Toast.LENGTH_SHORT).show();
                LoadingDialogHelper.getInstance().dismiss(this);
                break;
        }
    }

    /**
     * 关注请求 - 本地关注状态维护
     */
    private void handleFollowResult(boolean isFollow, BaseResponse<Object> result) {
        switch (result.getStatus()) {
            case LOADING:
                LoadingDialogHelper.getInstance().show(this);
                break;
            case SUCCESS:
                LoadingDialogHelper.getInstance().dismiss(this);
                // 页面缓存状态更新
                followButton.setSelected(!isFollow);
                int fansCount = updateFansCount(isFollow);

                if (detailsData != null && detailsData.getBase() != null) {
                    detailsData.getBase().setFansCount(fansCount);
                    detailsData.getBase().setFollow(!isFollow);
                    if (detailsData.getBase().getExpertInfo() != null) {
                        // Sets the page's expertId on the cached expert info before the whole
                        // details object is posted to subscribers.
                        detailsData.getBase().getExpertInfo().setExpertId(expertId);
                    }
                    // 基础信息
                    ExpertFollowUpdateEvent event = new ExpertFollowUpdateEvent(detailsData);
                    EventBusHelperKt.postEvent(event);
                } else {
                    // Without cached details, the count returned by updateFansCount is written
                    // straight into the captured view.
                    if (fansCountView != null) {
                        fansCountView.setText(String.valueOf(fansCount));
                    }
                }
                break;
            case ERROR:
                LoadingDialogHelper.getInstance().dismiss(this);
                Toast.makeText(this, result.getMessage(), Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * 关注按钮点击时对应的粉丝数量更新
     */
    @SuppressLint("SetTextI18n")
    private int updateFansCount(boolean isFollow) {
        // Unfollowing lowers the count by one, never below 0, and a count already at 0 or below
        // becomes 0. Following raises a count of 0 or more by one, and a negative count becomes 0.
        // Examples: unfollow from 5 gives 4, follow from 5 gives 6, follow from -3 gives 0.
        if (detailsData == null) return 0;
        int fansCount = detailsData.getBase().getFansCount();
        if (isFollow) {
            if (fansCount > 0) {
                --fansCount;
            } else {
                fansCount = 0;
            }
        } else {
            if (fansCount >= 0) {
                ++fansCount;
            } else {
                fansCount = 0;
            }
        }

        if (fansCountView != null) {
            fansCountView.setText(String.valueOf(fansCount));
        }
        return fansCount;
    }
}
