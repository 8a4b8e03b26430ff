/*
 * Renders expert scheme rows in one of two modes fixed at construction. With purchaseMode false,
 * each row shows only a result view fed the adapter's lottery id and the item. With it true, the
 * row shows the on-sale layout with its title, match-up, play tags and a price block. The price
 * block reads a purchase text and label shared by all rows, which setPurchaseText stores before
 * rebinding the list. convert and the public bindItem both run bindScheme, so they bind a row the
 * same way.
 */
package expert.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hnzhiqianli.ydl.R;
import com.pririrex.ydl.page.expert.data.SchemeData;
import com.pririrex.ydl.page.home.data.HomeForecastBean;
import com.pririrex.ydl.page.home.data.MatchAgainstTypeKt;
import com.pririrex.ydl.page.home.view.LayoutMatchAgainstView;
import com.pririrex.ydl.page.home.view.LayoutRedMatchAgainstView;
import com.pririrex.ydl.page.home.view.LayoutSchemeGamePlayView;
import com.pririrex.ydl.page.home.view.LayoutSchemeTitleView;
import com.pririrex.ydl.page.main.GameTypeNew;
import com.pririrex.ydl.utils.NumberFormatter;
import com.pririrex.ydl.view.StrikeTextView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

public class SchemeAdapter extends BaseQuickAdapter<SchemeData, BaseViewHolder> {

    /**
     * Chooses between the on-sale layout (true) and the result layout (false) for every row, and
     * cannot change after construction.
     */
    private final boolean purchaseMode;

    /**
     * Passed to the result view and to the isLinChang title check; this is the adapter's id, not
     * the item's own lottery.
     */
    private final int lotteryId;
    /**
     * Label shown on ivPurchase while a purchase text is set; written only by setPurchaseText.
     */
    private String purchaseLabel;

    public SchemeAdapter(boolean purchaseMode, int lotteryId) {
        super(R.layout.item_expert_details_new);

        this.purchaseMode = purchaseMode;
        this.lotteryId = lotteryId;
    }

    /**
     * Shared by all rows. Null or empty falls back to per-item pricing. The value "-1" shows the
     * label but hides the purchase text and leaves the price unstruck. Any other value is shown
     * beside a struck-through price.
     */
    private String purchaseText;

    private void bindScheme(@NonNull BaseViewHolder holder, SchemeData item) {
        ConstraintLayout onSale_ly = holder.findView(R.id.onSale_ly);
        LayoutRedMatchAgainstView result_ly = holder.getView(R.id.result_ly);
        if (purchaseMode) {
            // Kinds accepted by isWinnerLottery use the SFC title and hide the category tags with
            // INVISIBLE, which keeps their space. Other kinds get the normal title, gift-play tags
            // and category.
            if (GameTypeNew.isWinnerLottery(item.getKind())) {
                onSale_ly.setVisibility(View.VISIBLE);
                result_ly.setVisibility(View.GONE);
                bindSfcTitle(holder, item);
                bindMatchAgainst(holder, item);
                AppCompatTextView mTvCategory = holder.findView(R.id.tvCategory);
                AppCompatTextView mTvCategoryDes = holder.findView(R.id.tvCategory_des);
                mTvCategory.setVisibility(View.INVISIBLE);
                mTvCategoryDes.setVisibility(View.INVISIBLE);
            } else {
                onSale_ly.setVisibility(View.VISIBLE);
                result_ly.setVisibility(View.GONE);
                bindTitleAndPlay(holder, item);
                bindMatchAgainst(holder, item);
                bindCategory(holder, item);
            }

            StrikeTextView tvPrice = holder.findView(R.id.tvPrice);
            // Here purchaseMode is true, so the text is 已购 when isFree() is 1 and otherwise the
            // formatted sale price plus 钻. The else branch below overwrites this text, so 已购 stays
            // only while a purchase text is set.
            tvPrice.setText(purchaseMode ? (item.isFree() == 1 ? "已购" : NumberFormatter.formatDecimal(item.getSalePrice()) + "钻") : "");
            // Clears any icon left on a recycled row that last showed the discount layout.
            tvPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            tvPrice.setVisibility(purchaseMode ? View.VISIBLE : View.GONE);

            StrikeTextView tvInitialPrice = holder.findView(R.id.tvInitialPrice);
            tvInitialPrice.setVisibility(purchaseMode ? View.VISIBLE : View.GONE);

            AppCompatTextView tvPurchaseDes = holder.findView(R.id.tvPurchaseDes);
            AppCompatTextView tvPurchase = holder.findView(R.id.tvPurchase);
            TextView ivPurchase = holder.findView(R.id.ivPurchase);

            if (purchaseMode && !TextUtils.isEmpty(purchaseText)) {
                tvInitialPrice.setVisibility(View.GONE);
                tvPrice.setStrikeThrough(!purchaseText.equals("-1"));
                tvPurchase.setVisibility(purchaseText.equals("-1") ? View.INVISIBLE : View.VISIBLE);
                tvPurchase.setText(purchaseText.equals("-1") ? "" : purchaseText);
                tvPurchaseDes.setVisibility(purchaseText.equals("-1") ? View.INVISIBLE : View.VISIBLE);
                ivPurchase.setVisibility(View.VISIBLE);
                ivPurchase.setText(purchaseLabel);
            } else {
                tvPrice.setStrikeThrough(false);
                tvPurchase.setVisibility(View.GONE);
                tvPurchaseDes.setVisibility(View.GONE);
                ivPurchase.setVisibility(View.GONE);
                // parseDouble throws on a null or non-numeric display price. A value of 0 shows
                // only the sale price, with no original price.
                if (Double.parseDouble(item.getDisplayPrice()) == 0) {
                    tvPrice.setText(NumberFormatter.formatDecimal(item.getSalePrice()) + "钻");
                    tvPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    tvInitialPrice.setVisibility(View.GONE);
                } else {
                    // This is a string comparison: "10" against "10" hides the original price, but
                    // "10" against "10.0" counts as different and shows the discount layout.
                    if (item.getDisplayPrice().equals(item.getSalePrice())) {
                        tvInitialPrice.setVisibility(View.GONE);
                        tvPrice.setText(NumberFormatter.formatDecimal(item.getSalePrice()) + "钻");
                        tvPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    } else {
                        // Discount layout: a display price of 20 and a sale price of 15 show the
                        // struck-through 20 plus 钻 and 特惠价 15 plus 钻 next to the purchase icon.
                        tvInitialPrice.setVisibility(View.VISIBLE);
                        tvInitialPrice.setStrikeThrough(true);
                        tvInitialPrice.setText(NumberFormatter.formatDecimal(item.getDisplayPrice()) + "钻");
                        tvPrice.setText("特惠价" + NumberFormatter.formatDecimal(item.getSalePrice()) + "钻");
                        tvPrice.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_scheme_purchase, 0, 0, 0);
                    }
                }
            }
        } else {
            onSale_ly.setVisibility(View.GONE);
            result_ly.setVisibility(View.VISIBLE);
            // The last flag is true only when the item's kind equals the SFC kind id; the third
            // argument is always 0.
            result_ly.setData(lotteryId, item, 0, item.getKind() == GameTypeNew.TYPE_SFC_KIND.getId());
        }
    }

    private void bindMatchAgainst(BaseViewHolder holder, SchemeData item) {
        LayoutMatchAgainstView mMatchAgainstView = holder.getView(R.id.match_against_view);
        mMatchAgainstView.setDataNew(item.getKind(), item.getForecast());
    }

    /**
     * 处理玩法标签
     */
    private void bindCategory(BaseViewHolder holder, SchemeData item) {
        AppCompatTextView mTvCategory = holder.findView(R.id.tvCategory);
        AppCompatTextView mTvCategoryDes = holder.findView(R.id.tvCategory_des);

        // The category text comes from the item's lottery id and the description from its gameplay
        // id, each taken from the label1 of the matching game type.
        String title = GameTypeNew.findGameTypeById(item.getLottery()).getLabel1();

        mTvCategory.setText(title);
        mTvCategory.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        // Selected unless the title is exactly 指数; an empty title also leaves it selected.
        mTvCategory.setSelected(!TextUtils.isEmpty(title) && "指数".equals(title) ? false : true);
        mTvCategoryDes.setText(GameTypeNew.findGameTypeById(item.getGameplay()).getLabel1());

        // Shows the description only when on-sale display is enabled.
        mTvCategoryDes.setVisibility(MatchAgainstTypeKt.getIsShowOnSale() ? View.VISIBLE : View.GONE);
    }

    @SuppressLint("SetTextI18n")
    private void bindTitleAndPlay(BaseViewHolder holder, SchemeData item) {
        LayoutSchemeTitleView mLayoutSchemeTitleView = holder.getView(R.id.layout_scheme_title);
        // The pair's first value is left empty, so only the item title reaches the title view.
        Pair pair = new Pair("", item.getTitle());
        mLayoutSchemeTitleView.setDataNew(pair, GameTypeNew.isLinChang(lotteryId), 0);
        List<String> mData = new ArrayList<>();
        LayoutSchemeGamePlayView mLayoutSchemeGamePlayView = holder.getView(R.id.layout_scheme_game_play);
        // Hidden first so a recycled row never keeps tags from a previous item; it shows again
        // only when at least one gift forecast is found.
        mLayoutSchemeGamePlayView.setVisibility(View.GONE);
        if (item.getForecast() != null && item.getForecast().size() > 0) {
            for (HomeForecastBean itemForecast : item.getForecast()) {
                // A null isGift counts as not a gift. Each gift forecast adds its converted game
                // name, so repeated names stay as separate tags.
                if (itemForecast.isGift() != null && itemForecast.isGift() == 1) {
                    mData.add(MatchAgainstTypeKt.getLotteryConstChineseStr(itemForecast.getGameName()));
                }
            }
            if (mData.size() > 0) {
                mLayoutSchemeGamePlayView.setVisibility(View.VISIBLE);
                mLayoutSchemeGamePlayView.setData(mData);
            }
        }
    }

    private void bindSfcTitle(BaseViewHolder holder, SchemeData item) {
        LayoutSchemeTitleView mLayoutSchemeTitleView = holder.getView(R.id.layout_scheme_title);
        // Same arguments as the normal title, sent through the SFC variant of the title view.
        mLayoutSchemeTitleView.setSfcDataNew(new Pair<>("", item.getTitle()), GameTypeNew.isLinChang(lotteryId), 0);
    }

    public void bindItem(@NonNull BaseViewHolder holder, SchemeData item) {
        // Lets code holding a view holder bind a scheme with this adapter's mode and shared
        // purchase text without going through convert.
        bindScheme(holder, item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SchemeData item) {
        bindScheme(holder, item);
    }

    public void setPurchaseText(String purchaseText, String label) {
        this.purchaseText = purchaseText;
        this.purchaseLabel = label;
        // Rebinds every row, because purchaseText and purchaseLabel affect all of them.
        notifyDataSetChanged();
    }
}
