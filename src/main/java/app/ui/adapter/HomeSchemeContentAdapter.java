/*
 * Renders one card per scheme: creation time, sale price, a title block, a match block and a win
 * or lose badge, then adjusts the price and purchase widgets. The card is built by convert, which
 * calls the bind helpers in a fixed order. Later helpers overwrite views set by earlier ones:
 * tvPrice first gets the formatted price, then "已购", and bindPrice may change it again. The game
 * type and the divider flag come from the constructor and apply to every row.
 */
package app.ui.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hnzhiqianli.ydl.R;
import com.pririrex.ydl.page.expert.data.SchemeRecommendResponse;
import com.pririrex.ydl.page.expert.view.view.SchemeLotteryResultView;
import com.pririrex.ydl.page.home.view.LayoutMatchAgainstView;
import com.pririrex.ydl.page.home.view.LayoutSchemeTitleView;
import com.pririrex.ydl.page.main.GameType;
import com.pririrex.ydl.utils.DateHelper;
import com.pririrex.ydl.utils.NumberFormatter;
import com.pririrex.ydl.view.StrikeTextView;

import java.util.List;

import kotlin.Pair;

public class HomeSchemeContentAdapter extends BaseQuickAdapter<SchemeRecommendResponse, BaseViewHolder> {
    /**
     * When false, convert hides the divider view R.id.line on every row.
     */
    private final boolean showLine;
    /**
     * Passed to the badge, match and title views so they render for the matching game.
     */
    private final GameType gameType;

    public HomeSchemeContentAdapter(List<SchemeRecommendResponse> data, boolean showLine, GameType gameType) {
        super(R.layout.item_home_scheme_content, data);
        this.showLine = showLine;
        this.gameType = gameType;
    }

    /**
     * 展示方案输赢结果
     */
    private void bindLotteryResult(BaseViewHolder holder, SchemeRecommendResponse item) {
        SchemeLotteryResultView iv_state = holder.getView(R.id.iv_state);
        iv_state.setLotteryResultView(gameType, item);
    }

    /**
     * 赛事信息
     */
    private void bindMatchAgainst(BaseViewHolder holder, SchemeRecommendResponse item) {
        LayoutMatchAgainstView matchAgainstView = holder.getView(R.id.match_against_view);
        matchAgainstView.setDataNew(gameType, item.getForecast(), new Pair<>(item.getIssue(),item.getSfcText()));
    }

    /**
     * Hides the purchase button, description, icon and initial price, and shows tvPrice with "已购".
     * It does this whatever the item holds, and the displayPrice argument is not read.
     */
    private void bindPurchasedState(BaseViewHolder holder, SchemeRecommendResponse item, String displayPrice) {
        holder.setVisible(R.id.tvPurchase, false);
        holder.setVisible(R.id.tvPurchaseDes, false);
        holder.setVisible(R.id.ivPurchase, false);
        holder.setVisible(R.id.tvInitialPrice, false);
        //售价
        holder.setVisible(R.id.tvPrice, true);
        holder.setText(R.id.tvPrice, "已购");
    }

    /**
     * 绑定方案标题
     */
    @SuppressLint("SetTextI18n")
    private void bindSchemeTitle(BaseViewHolder holder, SchemeRecommendResponse item) {
        LayoutSchemeTitleView titleView = holder.getView(R.id.layout_scheme_title);
        titleView.setData(new Pair<>(item.getGameCategoryText(), item.getTitle()));
    }

    private void bindPrice(@NonNull BaseViewHolder helper, SchemeRecommendResponse recommendData) {
        // True while the current time is still before getStopSaleTime(), meaning the scheme is
        // still on sale. In that case every price and purchase view is made invisible.
        boolean SaleStatus = DateHelper.isEarlierThan(DateHelper.getCurrentDateTime(), recommendData.getStopSaleTime());
        final StrikeTextView tvInitialprice = helper.findView(R.id.tvInitialPrice);
        final StrikeTextView tvPrice = helper.findView(R.id.tvPrice);
        final AppCompatTextView tvPurchase = helper.findView(R.id.tvPurchase);
        final AppCompatTextView tvPurchaseDes = helper.findView(R.id.tvPurchaseDes);
        final TextView ivPurchase = helper.findView(R.id.ivPurchase);
        //使用优惠券了
        boolean isSeal = false;
        // tvInitialPrice's visibility here is whatever bindPurchasedState left. Because &&
        // short-circuits, the two prices are parsed only when that view is visible. A null or
        // non-numeric price string would then throw. For example, a display price of "8" and a
        // sale price of "10" make isSeal true.
        if (tvInitialprice.getVisibility() == View.VISIBLE && Double.parseDouble(recommendData.getDisplayPrice()) < Double.parseDouble(recommendData.getSalePrice())) {
            isSeal = true;
        }
        if (SaleStatus) {
            tvPurchase.setVisibility(View.INVISIBLE);
            tvPurchaseDes.setVisibility(View.INVISIBLE);
            ivPurchase.setVisibility(View.INVISIBLE);
            tvInitialprice.setVisibility(View.INVISIBLE);
            tvPrice.setVisibility(View.INVISIBLE);
        } else {

            // When the sale has ended and isSeal is true, only tvPrice stays visible. It shows the
            // formatted sale price plus "钻", with its compound drawables cleared.
            if (isSeal) {
                tvPurchase.setVisibility(View.INVISIBLE);
                tvPurchaseDes.setVisibility(View.INVISIBLE);
                ivPurchase.setVisibility(View.INVISIBLE);
                tvInitialprice.setVisibility(View.INVISIBLE);
                tvPrice.setVisibility(View.VISIBLE);
                //售价
                tvPrice.setText(NumberFormatter.formatDecimal(recommendData.getSalePrice()) + "钻");
                // Zero resource ids remove any drawable the layout or an earlier bind put beside
                // the price.
                tvPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(@NonNull BaseViewHolder helper, SchemeRecommendResponse item) {
        helper.setText(R.id.tvCommitTime, DateHelper.getRelativeTime(item.getCreatedTime()));
        helper.setText(R.id.tvPrice, NumberFormatter.formatDecimal(item.getSalePrice()) + "钻");
        // isRed() returns an object, and a null value marks the scheme as free, so the price is
        // hidden. PurchasedSchemeAdapter uses the same null check for its isFree flag.
        helper.setGone(R.id.tvPrice, null == item.isRed());
        helper.setGone(R.id.line, !showLine);
        bindSchemeTitle(helper, item);
        bindMatchAgainst(helper, item);
        bindLotteryResult(helper, item);
        // Must run before bindPrice, which reads the tvInitialPrice visibility that this call
        // sets.
        bindPurchasedState(helper, item, item.getDisplayPrice());
        bindPrice(helper, item);
    }
}
