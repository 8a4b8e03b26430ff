/*
 * Binds the expert recommendation list with four row kinds: the expert card, whose layout the
 * caller supplies, plus an activity block, a load-state footer and a "more" button. An expert card
 * fills the avatar, sales count and name. It then passes the same expert to a hit-rate view and a
 * streak-tag view, each with the label texts from buildBigTagTexts, and to a content view together
 * with the titles set through setTitles. gameTag is fixed at construction. It decides where the
 * "more" button navigates and which content binding the card uses. The list starts empty and is
 * filled through the base adapter.
 */
package app.home.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hnzhiqianli.ydl.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.pririrex.ydl.event.EventBusHelperKt;
import com.pririrex.ydl.event.ExpertSecondTabSelectEvent;
import com.pririrex.ydl.event.ExpertTabSelectEvent;
import com.pririrex.ydl.event.MainTabSelectEvent;
import com.pririrex.ydl.page.home.data.HomeExpertBeanNew;
import com.pririrex.ydl.page.home.data.HomeSchemeItemType;
import com.pririrex.ydl.page.home.data.HomeStatsBean;
import com.pririrex.ydl.page.home.data.HomeTagsBean;
import com.pririrex.ydl.page.home.view.LayoutActivityModelView;
import com.pririrex.ydl.page.home.view.LayoutHitRateView;
import com.pririrex.ydl.page.home.view.LayoutSchemeContentView;
import com.pririrex.ydl.page.home.view.LayoutStackTagView;
import com.pririrex.ydl.page.main.GameType;
import com.pririrex.ydl.page.main.GameTypeNew;
import com.pririrex.ydl.utils.DensityUtils;
import com.pririrex.ydl.utils.GlideImageLoader;
import com.pririrex.ydl.utils.LogHelper;
import com.pririrex.ydl.view.refresh_layout.RefreshLayoutFooterView;

import java.util.ArrayList;
import java.util.List;

public class HomeSchemeAdapter extends BaseMultiItemQuickAdapter<HomeExpertBeanNew, BaseViewHolder> {
    /**
     * Source page name passed through to the content view of every expert card.
     */
    private final String sourcePage;
    /**
     * Game category of this list; it drives content binding, label views and "more" navigation.
     */
    private final HomeTagsBean gameTag;
    private String firstTitle;
    private String secondTitle;

    /**
     * layoutResId is used only for the expert card type; the other three types always use their
     * fixed layouts.
     */
    public HomeSchemeAdapter(int layoutResId, HomeTagsBean gameTag, String sourcePage) {
        super(new ArrayList<>());
        this.sourcePage = sourcePage;
        this.gameTag = gameTag;
        addItemType(HomeSchemeItemType.VIEW_TYPE_ITEM.getItemType(), layoutResId);
        addItemType(HomeSchemeItemType.VIEW_TYPE_ACTIVITY_MODEL.getItemType(), R.layout.layout_activity_model);
        addItemType(HomeSchemeItemType.VIEW_TYPE_LOADING.getItemType(), R.layout.layout_refresh_footer_view);
        addItemType(HomeSchemeItemType.VIEW_TYPE_MORE.getItemType(), R.layout.layout_refresh_more_view);
    }
    // ***********************************推荐逻辑 begin****************************************

    /**
     * 根据大标签的不同类型 和对应的展示不同的小标签内容
     */
    private List<String[]> buildBigTagTexts(HomeExpertBeanNew hebn) {
        // tag展示逻辑梳理
        String[] bigRuleText = new String[]{"", "", ""};
        String[] smallRuleText = new String[]{"", "", ""};
        // The returned list always holds exactly two three-slot arrays: first the big label as
        // label, value and suffix, then the small labels from buildSmallTagTexts. Slots that do
        // not apply are empty strings.
        List<String[]> tagTextList = new ArrayList<>();
        String displayScene;
        String conventionScene;
        // Only the first matching condition is used, and each branch passes buildSmallTagTexts the
        // type that blanks the small label repeating the big one. For example, winCounts 2,
        // returnRate 120, hitRate 90 and hits 9 fail the first two tests and take the
        // hit-rate-and-hits branch. That branch uses the published-and-hits text as the big label
        // and blanks small slot 0.
        if (hebn != null && hebn.getStats() != null) {
            HomeStatsBean stats = hebn.getStats();
            // 大标签按优先级：连红≥10、回报率≥300、准确率≥90%且中9场、准确率≥70%、最高连红≥3
            if (stats.getWinCounts() >= 10) {
                displayScene = "连红";
                conventionScene = String.valueOf(stats.getWinCounts());
                bigRuleText[0] = displayScene;
                bigRuleText[1] = conventionScene;
                bigRuleText[2] = "";
                smallRuleText = buildSmallTagTexts(hebn, 2);
            } else if (stats.getReturnRate() >= 300) {
                displayScene = "回报率";
                conventionScene = String.valueOf(stats.getReturnRate());
                bigRuleText[0] = displayScene;
                bigRuleText[1] = conventionScene;
                bigRuleText[2] = "%";
                smallRuleText = buildSmallTagTexts(hebn, 3);
            } else if (stats.getHitRate() >= 90 && stats.getHits() >= 9) {
                displayScene = "近" + stats.getPublished() + "中" + stats.getHits();
                conventionScene = String.valueOf(stats.getHitRate());
                bigRuleText[0] = displayScene;
                bigRuleText[1] = conventionScene;
                bigRuleText[2] = "%";
                smallRuleText = buildSmallTagTexts(hebn, 1);
            } else if (stats.getHitRate() >= 70) {
                displayScene = "准确率";
                conventionScene = String.valueOf(stats.getHitRate());
                bigRuleText[0] = displayScene;
                bigRuleText[1] = conventionScene;
                bigRuleText[2] = "%";
                smallRuleText = buildSmallTagTexts(hebn, 1);
            } else if (stats.getMaxWinCounts() >= 3) {
                displayScene = "最高连红";
                conventionScene = String.valueOf(stats.getMaxWinCounts());
                bigRuleText[0] = displayScene;
                bigRuleText[1] = conventionScene;
                bigRuleText[2] = "";
                smallRuleText = buildSmallTagTexts(hebn, 2);
            } else {
                bigRuleText[0] = "";
                bigRuleText[1] = "";
                bigRuleText[2] = "";
                smallRuleText = buildSmallTagTexts(hebn, 0);
            }
            tagTextList.add(bigRuleText);
            tagTextList.add(smallRuleText);
            LogHelper.i("HomeSchemeAdapter", "bigTagShowText 最终展示标签 bigRuleText[0]=" + bigRuleText[0] + ",bigRuleText[1]="
                    + bigRuleText[1] + ",bigRuleText[2]=" + bigRuleText[2]);
        } else {
            LogHelper.i("HomeSchemeAdapter", "bigTagShowText 最终展示标签 bigRuleText[0]=" + bigRuleText[0] + ",bigRuleText[1]="
                    + bigRuleText[1] + ",bigRuleText[2]=" + bigRuleText[2]);
            tagTextList.add(bigRuleText);
            tagTextList.add(smallRuleText);
        }
        return tagTextList;
    }

    /**
     * bigTagShowType 的类型 有 0 1 2 3
     * 0 表示 大标签不展示
     * 1 表示具体场次 比如 近8中7，或者 准确率：94%
     * 2 表示连续场次 5连红 最高5场连红
     * 3 表示回报率 比如 ：回报率350%
     * 然后其他两个返回各自相关的标签
     */
    private String[] buildSmallTagTexts(HomeExpertBeanNew hebn, int bigTagShowType) {
        // Slots are fixed by position: 0 holds the published-and-hits text, 1 the current or best
        // streak, and 2 the return rate.
        String[] ruleText = new String[]{"", "", ""};
        if (hebn != null && hebn.getStats() != null) {
            HomeStatsBean stats = hebn.getStats();
            // 近X中Y、连红(≥3)、回报率（≥80%）

            ruleText[0] = "近" + stats.getPublished() + "中" + stats.getHits();
            if (stats.getWinCounts() >= 3) {
                ruleText[1] = stats.getWinCounts() + "连红";
            } else if (stats.getWinCounts() < 3 && stats.getMaxWinCounts() >= 3) {
                ruleText[1] = "最高" + stats.getMaxWinCounts() + "连红";
            } else {
                ruleText[1] = "";
            }
            if (stats.getReturnRate() >= 80) {
                ruleText[2] = "回报率" + stats.getReturnRate() + "%";
            } else {
                ruleText[2] = "";
            }

            // Blanking the slot that matches the big label keeps the same figure from showing
            // twice. Any type other than 1 to 3 keeps all three slots.
            switch (bigTagShowType) {
                case 0:
                    break;
                case 1:
                    ruleText[0] = "";
                    break;
                case 2:
                    ruleText[1] = "";
                    break;
                case 3:
                    ruleText[2] = "";
            }
        }
        LogHelper.i("HomeSchemeAdapter", "smallTagShowText 最终展示标签 ruleText[0]=" + ruleText[0] + ",ruleText[1]=" + ruleText[1]
                + ",ruleText[2]=" + ruleText[2] + ",bigTagShowType=" + bigTagShowType);
        return ruleText;
    }
    // ***********************************推荐逻辑 end****************************************

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(@NonNull BaseViewHolder helper, HomeExpertBeanNew item) {
        // The enum found from the row's stored int item type selects the binding. Each type binds
        // only the views its own layout has.
        switch (HomeSchemeItemType.findItemType(item.getItemType())) {
            case VIEW_TYPE_ITEM:
                //头像
                AppCompatImageView ivHeadPic = helper.getView(R.id.ivHeadPic);
                GlideImageLoader.loadAvatar(ivHeadPic.getContext(), item.getHeadshot(), ivHeadPic);
                //日销量
                TextView tvSaleCount = helper.getView(R.id.tvSaleCount);
                // Zero or negative counts hide the view with GONE, so it takes no space.
                if (item.getSaleCount() > 0) {
                    tvSaleCount.setVisibility(View.VISIBLE);
                    tvSaleCount.setText("" + item.getSaleCount());
                } else {
                    tvSaleCount.setVisibility(View.GONE);
                }
                //专家昵称
                helper.setText(R.id.tvName, item.getNickname());
                // 绑定命中率
                bindHitRate(helper, item);
                // 绑定连红
                bindStackTag(helper, item);
                // 绑定发布内容
                bindContent(helper, item, firstTitle, secondTitle);
                break;
            case VIEW_TYPE_LOADING:
                // Loading and LoadFinish have their own texts; every other state shows the
                // load-failed text.
                switch (item.getLoadedState()) {
                    case Loading:
                        helper.setText(R.id.tv_status, RefreshLayoutFooterView.LOADING_TEXT);
                        break;
                    case LoadFinish:
                        helper.setText(R.id.tv_status, RefreshLayoutFooterView.NO_MORE_DATA_TEXT);
                        break;
                    default:
                        helper.setText(R.id.tv_status, RefreshLayoutFooterView.LOAD_FAILED_TEXT);
                        break;
                }
                break;
            case VIEW_TYPE_MORE:
                // A new listener replaces the old one on each bind. It posts the main-tab,
                // expert-tab and second-tab events in that order, with the second tab picked by
                // sport. If gameTag matches none of the three sports, no event is posted, but the
                // click is still tracked.
                helper.getView(R.id.tv_more).setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        if (GameTypeNew.isFootBall(gameTag.getId())) {//跳转到足球
                            EventBusHelperKt.postEvent(new MainTabSelectEvent(1));
                            EventBusHelperKt.postEvent(new ExpertTabSelectEvent(GameType.TYPE_SCHEME));
                            EventBusHelperKt.postEvent(new ExpertSecondTabSelectEvent(GameType.TYPE_ZQ));
                        } else if (GameTypeNew.isBasketBall(gameTag.getId())) {//跳转到篮球
                            EventBusHelperKt.postEvent(new MainTabSelectEvent(1));
                            EventBusHelperKt.postEvent(new ExpertTabSelectEvent(GameType.TYPE_SCHEME));
                            EventBusHelperKt.postEvent(new ExpertSecondTabSelectEvent(GameType.TYPE_LQ));
                        } else if (GameTypeNew.isWinnerLottery(gameTag.getId())) {//跳转到胜负彩
                            EventBusHelperKt.postEvent(new MainTabSelectEvent(1));
                            EventBusHelperKt.postEvent(new ExpertTabSelectEvent(GameType.TYPE_SCHEME));
                            EventBusHelperKt.postEvent(new ExpertSecondTabSelectEvent(GameType.TYPE_SFC));
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                break;
            case VIEW_TYPE_ACTIVITY_MODEL:
                ((LayoutActivityModelView) helper.getView(R.id.ly_ai_model)).setPreviousFromPage("首页");
                break;
        }
    }

    /**
     * bindHitRate and bindStackTag each call buildBigTagTexts, so the labels are computed, and
     * logged, twice per card.
     */
    private void bindHitRate(BaseViewHolder helper, HomeExpertBeanNew item) {
        LayoutHitRateView hit_rate_view = helper.getView(R.id.hit_rate_view);
        List<String[]> ruleTexts = buildBigTagTexts(item);
        //设置小标签数据
        hit_rate_view.showHitRate(gameTag, item, ruleTexts);
    }

    @SuppressLint("SetTextI18n")
    private void bindContent(BaseViewHolder helper, HomeExpertBeanNew item, String firstTitle, String secondTitle) {
        LayoutSchemeContentView recyclerView = helper.getView(R.id.recycler_view);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) recyclerView.getLayoutParams();
        // The right margin is reset to 16 dp on every bind. The px value depends on the screen
        // density of the adapter's context.
        layoutParams.rightMargin = DensityUtils.dpToPx(getContext(), 16.0F);
        // 胜负彩与其他玩法使用不同的绑定方式
        if (GameTypeNew.isWinnerLottery(gameTag.getId())) {
            recyclerView.setData(helper, item, sourcePage, gameTag, firstTitle, secondTitle);
        } else {
            recyclerView.setDataNew(helper, item, sourcePage, gameTag, firstTitle, secondTitle);
        }
    }

    private void bindStackTag(BaseViewHolder helper, HomeExpertBeanNew item) {
        LayoutStackTagView bottomView = helper.getView(R.id.stack_tag_view);
        List<String[]> ruleTexts = buildBigTagTexts(item);
        //设置小标签数据
        bottomView.showStreakTag(gameTag, item, ruleTexts);
    }

    /**
     * notifyDataSetChanged rebinds the visible cards, because the titles are read only inside
     * convert.
     */
    public void setTitles(String firstTitle, String secondTitle) {
        this.firstTitle = firstTitle;
        this.secondTitle = secondTitle;
        notifyDataSetChanged();
    }
}
