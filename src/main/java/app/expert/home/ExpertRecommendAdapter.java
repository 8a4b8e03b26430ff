/*
 * Binds one recommended-expert card per forecast-data entry. It loads the avatar, sets the
 * nickname, and fills four custom views through small bind methods. Two of those methods receive
 * three-slot text arrays built from the item's numeric fields, and a null item leaves its row
 * unbound.
 */
package app.expert.home;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hnzhiqianli.ydl.R;
import com.pririrex.ydl.page.home.data.ExpertRecommendForecastData;
import com.pririrex.ydl.page.home.view.LayoutHitRateView;
import com.pririrex.ydl.page.home.view.LayoutMatchAgainstView;
import com.pririrex.ydl.page.home.view.LayoutSchemeTitleView;
import com.pririrex.ydl.page.home.view.LayoutStackTagView;
import com.pririrex.ydl.page.main.GameTypeNew;
import com.pririrex.ydl.utils.GlideImageLoader;

import org.jetbrains.annotations.NotNull;

/**
 * 推荐专家列表适配器，负责把推荐专家实体的多个数据字段映射到一项推荐专家卡片内。
 *
 * <p>推荐专家项是聚合型 item：头像、昵称、回报率、战绩、方案标题和对阵预测会同时绑定上去。</p>
 */
public class ExpertRecommendAdapter extends BaseQuickAdapter<ExpertRecommendForecastData, BaseViewHolder> {

    public ExpertRecommendAdapter() {
        super(R.layout.item_expert_recommend_scheme_child);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, ExpertRecommendForecastData item) {

        // Returning before any view is touched means a recycled holder keeps whatever the previous
        // item showed.
        if (item == null) {
            return;
        }

        /**
         * 向导：
         * 头像交给统一的图片加载工具 `GlideImageLoader.loadAvatar()`。
         */
        AppCompatImageView ivHeadPic = holder.getView(R.id.ivHeadPic);
        GlideImageLoader.loadAvatar(ivHeadPic.getContext(), item.getHeadshot(), ivHeadPic);

        /**
         * 向导：
         * 昵称字段直接映射到 `tvName`。
         */
        holder.setText(R.id.tvName, item.getNickname());

        /**
         * 向导：
         * 回报率模块：文本数组由 `buildHitRateTexts()` 整理后交给 `LayoutHitRateView`。
         */
        bindHitRate(holder, item);

        /**
         * 向导：
         * 战绩条带：“近 N 中 M”和连红信息由 `buildStreakTexts()` 基于原始字段推导后交给 `LayoutStackTagView`。
         */
        bindStackTag(holder, item);

        /**
         * 向导：
         * 方案标题：显示这位专家发布的预测数量。
         */
        bindSchemeTitle(holder, item);

        /**
         * 向导：
         * 对阵与预测区块：最多取前 3 条预测交给 `LayoutMatchAgainstView` 渲染。
         */
        bindMatchAgainst(holder, item);
    }

    /**
     * 向导：
     * 以下四个 bind 方法分别绑定回报率、战绩条、方案标题、对阵预测。
     */
    private void bindHitRate(BaseViewHolder holder, ExpertRecommendForecastData item) {

        LayoutHitRateView hitRateView = holder.getView(R.id.hit_rate_view);
        hitRateView.showHitRate(buildHitRateTexts(item));
    }

    private void bindStackTag(BaseViewHolder holder, ExpertRecommendForecastData item) {

        LayoutStackTagView tagView = holder.getView(R.id.stack_tag_view);
        tagView.showStreakTag(buildStreakTexts(item));
    }

    private void bindSchemeTitle(BaseViewHolder holder, ExpertRecommendForecastData item) {

        LayoutSchemeTitleView titleView = holder.getView(R.id.layout_scheme_title);
        String titleText;
        // A winner-lottery tag phrases the count as forecasts on sale, otherwise as matches; for
        // example, 4 forecasts give "TA发布了4场比赛的预测 >".
        if(GameTypeNew.isWinnerLottery(item.getTagId())){
            titleText = "TA发布了" + item.getForecast().size() + "份在售预测 >";
        } else {
            titleText = "TA发布了" + item.getForecast().size() + "场比赛的预测 >";
        }
        titleView.setDataNew(titleText);
    }

    private void bindMatchAgainst(BaseViewHolder holder, ExpertRecommendForecastData item) {

        LayoutMatchAgainstView matchAgainstView = holder.getView(R.id.match_against_view);
        // The end index is min(size, 3): with 5 forecasts the first 3 are passed, and with 2 both
        // are. subList is a view of the item's own list.
        matchAgainstView.setDataNew(item.getTagId(), item.getForecast().subList(0, item.getForecast().size() <= 3 ? item.getForecast().size() : 3));
    }

    /**
     * 向导：
     * 回报率文案：依次为 `"回报率"` 标签、回报率数值、`"%"`；数据为空时全部为空串。
     */
    private String[] buildHitRateTexts(ExpertRecommendForecastData item) {

        // The view always receives three slots. A null item leaves them as empty strings, but
        // convert returns early before that can happen.
        String[] hitRate = new String[]{ "", "", "" };
        if (item != null) {
            hitRate[0] = "回报率";
            hitRate[1] = String.valueOf(item.getReturnRate());
            hitRate[2] = "%";
        }
        return hitRate;
    }

    /**
     * 向导：
     * 战绩文案：
     * 1. 第一段为“近 N 中 M”（published / hits）。
     * 2. 第二段在近期连红数不少于 3 时显示“近期 X 连红”，否则显示“历史最高 X 连红”。
     * 3. 第三段留空。
     */
    private String[] buildStreakTexts(ExpertRecommendForecastData item) {

        String[] stackTags = new String[]{ "", "", "" };
        if (item != null) {
            stackTags[0] = "近" + item.getPublished() + "中" + item.getHits();
            // Worked example: published 10, hits 7 and winCounts 4 give "近10中7" and "近期4连红". With
            // winCounts 2 and maxWinCounts 6 the second slot is "历史最高6连红".
            if (item.getWinCounts() >= 3) {
                stackTags[1] = "近期" + item.getWinCounts() + "连红";
            } else {
                stackTags[1] = "历史最高" + item.getMaxWinCounts() + "连红";
            }
            stackTags[2] = "";
        }
        return stackTags;
    }
}
