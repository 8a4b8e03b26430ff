/*
 * Shows the user's submitted recommendation schemes, one row per response. Each row shows a title
 * block, the publish time written relative to now with a fixed suffix, and a review status label,
 * and its edit control is always hidden. The game type is kept from construction.
 */
package app.list;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hnzhiqianli.ydl.R;
import com.pririrex.ydl.page.expert.data.SchemeRecommendResponse;
import com.pririrex.ydl.page.home.view.LayoutMatchAgainstView;
import com.pririrex.ydl.page.home.view.LayoutSchemeTitleView;
import com.pririrex.ydl.page.main.GameType;
import com.pririrex.ydl.utils.DateHelper;

import kotlin.Pair;

public class SchemeRecommendAdapter extends BaseQuickAdapter<SchemeRecommendResponse, BaseViewHolder> {
    private final GameType gameType;

    public SchemeRecommendAdapter(GameType gameType) {
        super(R.layout.item_my_recommend);
        this.gameType = gameType;
    }

    /**
     * Codes 0, 1 and 2 map to the unreviewed, approved and rejected labels. Any other code gives
     * an empty string.
     */
    private String getStatusText(int status) {
        switch (status) {
            case 0:
                return "未审核";
            case 1:
                return "审核通过";
            case 2:
                return "审核未通过";
            default:
                return "";
        }
    }

    private void bindMatchAgainst(BaseViewHolder holder, SchemeRecommendResponse item) {
        LayoutMatchAgainstView view = holder.getView(R.id.match_against_view);
    }

    @SuppressLint("SetTextI18n")
    private void bindSchemeTitle(BaseViewHolder holder, SchemeRecommendResponse item) {
        LayoutSchemeTitleView view = holder.getView(R.id.layout_scheme_title);
        String text = item.getGameCategoryText();
        // The first value of the pair is the category text and the second is the scheme title, in
        // the order setData receives them.
        Pair<String, String> pair = new Pair<>(text, item.getTitle());
        view.setData(pair);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SchemeRecommendResponse item) {
        bindSchemeTitle(helper, item);
        // The creation time is passed to DateHelper for relative wording, and a fixed publish
        // suffix is appended.
        helper.setText(R.id.tvCommitTime, DateHelper.getRelativeTime(item.getCreatedTime()) + "发布");
        helper.setText(R.id.tvStatus, getStatusText(item.getStatus()));
        // setGone with true hides the edit control on every row.
        helper.setGone(R.id.tvEdit, true);
        bindMatchAgainst(helper, item);
    }
}
