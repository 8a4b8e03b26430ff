/*
 * Binds one match per row in the home match list. It sets league, team names, logos, scores or
 * start time, and a highlighted count of expert readings. For basketball the home and guest fields
 * are swapped before anything is shown. The whole swap hangs on isBasketBall, so the names, scores
 * and logos in each slot stay consistent.
 */
package app.home.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hnzhiqianli.ydl.R;
import com.pririrex.ydl.page.home.data.MatchAgainstData;
import com.pririrex.ydl.page.main.GameTypeNew;
import com.pririrex.ydl.utils.DateHelper;
import com.pririrex.ydl.utils.GlideImageLoader;

import java.util.List;

public class MatchAgainstAdapter extends BaseQuickAdapter<MatchAgainstData, BaseViewHolder> {

    public MatchAgainstAdapter(@Nullable List<MatchAgainstData> data) {
        super(R.layout.item_home_match_content, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MatchAgainstData item) {

        // Only the TYPE_LQ game type triggers the swap; every other type keeps the item's home and
        // guest order.
        boolean isBasketBall = GameTypeNew.findGameTypeByKey(item.getType()) == GameTypeNew.TYPE_LQ;

        // The "MM-dd HH:mm" format gives the single space that is split into a line break later,
        // when scores are hidden.
        String matchTime = DateHelper.formatDateTime(item.getMatchTime(), "MM-dd HH:mm");
        
        // 篮球主客队位置互换
        String homeTeam = isBasketBall ? item.getGuestTeam() : item.getHomeTeam();
        String guestTeam = isBasketBall ? item.getHomeTeam() : item.getGuestTeam();
        int homeScore = isBasketBall ? item.getGuestScore() : item.getHomeScore();
        int guestScore = isBasketBall ? item.getHomeScore() : item.getGuestScore();
        String homeLog = isBasketBall ? item.getGuestTeamLogo() : item.getHomeTeamLogo();
        String guestLog = isBasketBall ? item.getHomeTeamLogo() : item.getGuestTeamLogo();

        //联赛
        helper.setText(R.id.tv_match_date, item.getLeague());
        //主队
        helper.setText(R.id.tv_home_team, homeTeam);
        //客队
        helper.setText(R.id.tv_visiting_team, guestTeam);

        AppCompatImageView ivHomeTeam = helper.getView(R.id.iv_home_team);
        GlideImageLoader.loadAvatar(ivHomeTeam.getContext(), homeLog, ivHomeTeam);
        AppCompatImageView ivVisitingTeam = helper.getView(R.id.iv_visiting_team);
        GlideImageLoader.loadAvatar(ivVisitingTeam.getContext(), guestLog, ivVisitingTeam);

        // When scores are hidden these placeholders are overwritten with empty text below, so the
        // score fields end up blank.
        String homeScoreText = !item.isShowScore() ? "-" : ("" + homeScore);
        String guestScoreText = item.isShowScore() ? ("" + guestScore) : "-";
        //主队比分
        helper.setText(R.id.tv_home_score, homeScoreText);
        //客队比分
        helper.setText(R.id.tv_visiting_score, guestScoreText);
        //比赛状态
        helper.setText(R.id.tv_match_status, "");
        // The span covers only the count in front of the fixed suffix, because indexOf returns the
        // count's length. For example, a count of 12 colours and bolds characters 0 to 2 of the
        // text.
        String recommendCount = item.getRecommendCount() + "位专家解读";
        SpannableString spannableString = new SpannableString(recommendCount);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FFE62E34"));
        spannableString.setSpan(colorSpan, 0, recommendCount.indexOf("位专家解读"), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        spannableString.setSpan(styleSpan, 0, recommendCount.indexOf("位专家解读"), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_sale_count, spannableString);
        // Hidden scores show the start time instead, with date and time on two lines. The status
        // is cleared first above, so a reused row never keeps an old time.
        if (!item.isShowScore()) {
            helper.setText(R.id.tv_home_score, "");
            helper.setText(R.id.tv_visiting_score, "");
            helper.setText(R.id.tv_match_status, matchTime.replace(" ", "\n"));
        }
    }
}
