/*
 * Binds each expert card from one ExpertFollowForecastData item: avatar and nickname, a hit-rate
 * view fed a label, value and unit array, a streak tag, a title that counts the forecasts, and up
 * to three forecast rows. The item's tag id both picks the title's wording and is passed on to the
 * match rows.
 */
package app.expert.home;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hnzhiqianli.ydl.R;
import com.pririrex.ydl.page.home.data.ExpertFollowForecastData;
import com.pririrex.ydl.page.home.view.LayoutHitRateView;
import com.pririrex.ydl.page.home.view.LayoutMatchAgainstView;
import com.pririrex.ydl.page.home.view.LayoutSchemeTitleView;
import com.pririrex.ydl.page.home.view.LayoutStackTagView;
import com.pririrex.ydl.page.main.GameTypeNew;
import com.pririrex.ydl.utils.GlideImageLoader;

import org.jetbrains.annotations.NotNull;

/**
 * 专家预测列表适配器（热销专家预测、关注专家列表），每项为一位专家及其在售预测，卡片与推荐专家相同。
 */
public class ExpertForecastAdapter extends BaseQuickAdapter<ExpertFollowForecastData, BaseViewHolder> {

    public ExpertForecastAdapter() {
        super(R.layout.item_expert_recommend_scheme_child);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, ExpertFollowForecastData item) {
        AppCompatImageView ivHeadPic = holder.getView(R.id.ivHeadPic);
        GlideImageLoader.loadAvatar(ivHeadPic.getContext(), item.getHeadshot(), ivHeadPic);
        holder.setText(R.id.tvName, item.getNickname());

        // "回报率" label, the rate and "%", as in the recommended list.
        LayoutHitRateView hitRateView = holder.getView(R.id.hit_rate_view);
        hitRateView.showHitRate(new String[]{"回报率", String.valueOf(item.getReturnRate()), "%"});

        // "近N中M", then the current streak from 3 up, otherwise the best streak.
        LayoutStackTagView tagView = holder.getView(R.id.stack_tag_view);
        // Example: published 10, hits 7 and winCounts 4 give "近10中7" and "近期4连红"; winCounts 2 with
        // maxWinCounts 6 gives "历史最高6连红" instead.
        tagView.showStreakTag(new String[]{
                "近" + item.getPublished() + "中" + item.getHits(),
                item.getWinCounts() >= 3 ? "近期" + item.getWinCounts() + "连红" : "历史最高" + item.getMaxWinCounts() + "连红",
                ""});

        LayoutSchemeTitleView titleView = holder.getView(R.id.layout_scheme_title);
        int count = item.getForecast().size();
        // The winner-lottery tag counts forecasts on sale and any other tag counts matches, so 2
        // forecasts read "TA发布了2份在售预测 >" or "TA发布了2场比赛的预测 >".
        titleView.setDataNew(GameTypeNew.isWinnerLottery(item.getTagId())
                ? "TA发布了" + count + "份在售预测 >" : "TA发布了" + count + "场比赛的预测 >");

        // At most the first three forecasts are shown.
        LayoutMatchAgainstView matchAgainstView = holder.getView(R.id.match_against_view);
        // subList is a view of the forecast list: with 5 forecasts it passes items 0 to 2, with 2
        // it passes both, and an empty list passes empty. getForecast must not be null, since
        // size() above already calls it.
        matchAgainstView.setDataNew(item.getTagId(), item.getForecast().subList(0, Math.min(count, 3)));
    }
}
