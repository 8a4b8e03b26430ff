/*
 * Fills one fixed row layout per league with recommendation statistics: league name,
 * recommendation count, hit rate, longest streak and day streak, each written as plain text.
 */
package expert.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hnzhiqianli.ydl.R;
import com.pririrex.ydl.page.expert.data.FamiliarMatchData;

import org.jetbrains.annotations.NotNull;

public class FamiliarMatchAdapter extends BaseQuickAdapter<FamiliarMatchData, BaseViewHolder> {
    public FamiliarMatchAdapter() {
        super(R.layout.item_familar_match);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, FamiliarMatchData item) {
        helper.setText(R.id.tv_match, item.getLeagueName());
        // The (int) cast drops any fraction, so a count of 12.0 shows as "12".
        helper.setText(R.id.tv_session, "" + (int)item.getRecommendCount());
        // The cast truncates before the percent sign is added, so a hit rate of 66.7 shows as
        // "66%".
        helper.setText(R.id.tv_hit, (int) item.getCountRecommendHitRate() + "%");
        helper.setText(R.id.tv_lianhong, "" + item.getMaxRecommendStreak());
        helper.setText(R.id.tv_hit_month, "" + item.getDayRecommendStreak());
    }
}
