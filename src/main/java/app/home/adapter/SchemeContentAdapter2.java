/*
 * Renders home-page scheme rows, each with a title and gift-gameplay chips, a match-against block,
 * category labels and a price area. The constructor fixes settings that every row shares: divider,
 * promotion tag, purchase text, tag group and key filtering. convert looks up the price views once
 * and hands them to bindPrice. bindPrice first lets bindPriceText set promotion or discount text,
 * then overrides visibility from the stop-sale check and from the display-versus-sale price
 * comparison. Every row shows the on-sale layout and hides the result layout.
 */
package app.home.adapter;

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
import com.pririrex.ydl.page.home.data.HomeForecastBean;
import com.pririrex.ydl.page.home.data.HomeRecommendBean;
import com.pririrex.ydl.page.home.data.HomeTagsBean;
import com.pririrex.ydl.page.home.data.MatchAgainstTypeKt;
import com.pririrex.ydl.page.home.view.LayoutMatchAgainstView;
import com.pririrex.ydl.page.home.view.LayoutRedMatchAgainstView;
import com.pririrex.ydl.page.home.view.LayoutSchemeGamePlayView;
import com.pririrex.ydl.page.home.view.LayoutSchemeTitleView;
import com.pririrex.ydl.page.main.GameTypeNew;
import com.pririrex.ydl.utils.DateHelper;
import com.pririrex.ydl.utils.NumberFormatter;
import com.pririrex.ydl.view.StrikeTextView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

/**
 * 首页方案样式
 */
public class SchemeContentAdapter2 extends BaseQuickAdapter<HomeRecommendBean, BaseViewHolder> {
    private final boolean showDivider;
    private final String label, promotionTag, purchaseDesc;
    private final HomeTagsBean tags;
    /**
     * When true, promotion display is turned off for tag groups whose key contains "jq" or "xm".
     */
    private final boolean filterKeys;


    public SchemeContentAdapter2(List<HomeRecommendBean> data, String label, boolean showDivider, String promotionTag, String purchaseDesc, HomeTagsBean tags, boolean filterKeys) {
        super(R.layout.item_home_scheme_content_new, data);
        this.showDivider = showDivider;
        this.label = label;
        this.promotionTag = promotionTag;
        this.purchaseDesc = purchaseDesc;
        this.tags = tags;
        this.filterKeys = filterKeys;
    }


    /**
     * The category label comes from the lottery id and the description from the gameplay id.
     * getGameplay must hold an integer string, because Integer.valueOf throws
     * NumberFormatException otherwise.
     */
    private void bindCategory(BaseViewHolder helper, HomeRecommendBean item) {
        AppCompatTextView tv = helper.findView(R.id.tvCategory);
        AppCompatTextView tvCategoryDes = helper.findView(R.id.tvCategory_des);
        String label = GameTypeNew.findGameTypeById(item.getLottery()).getLabel1();
        tv.setText(label);
        tv.setVisibility(TextUtils.isEmpty(label) ? View.GONE : View.VISIBLE);
        // The selected state is set for every label except "指数", empty ones included, so that one
        // category can be styled apart through the selected state.
        tv.setSelected(TextUtils.isEmpty(label) || !"指数".equals(label));
        tvCategoryDes.setText(GameTypeNew.findGameTypeById(Integer.valueOf(item.getGameplay())).getLabel1());
        // The description is only ever hidden here, and only when getIsShowOnSale returns false.
        if (!MatchAgainstTypeKt.getIsShowOnSale()) {
            tvCategoryDes.setVisibility(View.GONE);
        }
    }


    private void bindMatchAgainst(BaseViewHolder helper, HomeRecommendBean item) {
        LayoutMatchAgainstView matchAgainstView = helper.getView(R.id.match_against_view);
        matchAgainstView.setDataNew(tags, item.getForecast());
    }

    @SuppressLint("SetTextI18n")
    private void bindTitleAndPlay(BaseViewHolder helper, HomeRecommendBean item) {
        LayoutSchemeTitleView layoutSchemeTitle = helper.getView(R.id.layout_scheme_title);
        // The flag comes from the shared tag group rather than from the item, so it is the same
        // for every row in this adapter.
        layoutSchemeTitle.setDataNew(
                new Pair<>("", item.getTitle()),
                GameTypeNew.isLinChang(tags.getId()),
                12f);
        List<String> data = new ArrayList<>();
        LayoutSchemeGamePlayView layoutSchemeGamePlay = helper.getView(R.id.layout_scheme_game_play);
        // Collects the display names of forecasts flagged isGift == 1; for example, three
        // forecasts with two gifts give two chips.
        if (item.getForecast() != null && item.getForecast().size() > 0) {
            for (HomeForecastBean bean : item.getForecast()) {
                if (bean.isGift().intValue() == 1) {
                    data.add(MatchAgainstTypeKt.getLotteryConstChineseStr(bean.getGameName()));
                }
            }
            if (data.size() > 0) {
                layoutSchemeGamePlay.setData(data);
            }
        }
        // Visibility is set after the loop so a row without gifts hides the chip view even when it
        // reuses a view that showed chips before.
        layoutSchemeGamePlay.setVisibility(data.size() > 0 ? View.VISIBLE : View.GONE);
    }

    private void bindPrice(HomeRecommendBean item, StrikeTextView tvPrice, StrikeTextView tvInitialPrice,
                           AppCompatTextView tvPurchaseDes, AppCompatTextView tvPurchase, TextView ivPurchase) {
        // A non-empty promotion tag enables promotion display. With filterKeys set, a tag key
        // containing "jq" or "xm" disables it again.
        boolean isPromotion = !TextUtils.isEmpty(promotionTag);
        if (filterKeys) {
            String keys = tags.getKey();
            isPromotion = (!keys.contains("jq") && !keys.contains("xm") && isPromotion);
        }
        bindPriceText(isPromotion, tvPrice, tvPurchase, tvPurchaseDes, tvInitialPrice, ivPurchase, item);
        // When this comparison of the current time with the stop-sale time is true, all five price
        // views become INVISIBLE and keep their space.
        boolean isEarlier = DateHelper.isEarlierThan(DateHelper.getCurrentDateTime(), item.getStopSaleTime());
        // This is true only if bindPriceText showed the struck original price (non-promotion,
        // non-zero display price differing from the sale price) and the display price is
        // numerically below the sale price. Display 8 with sale 10 gives true; display 12 with
        // sale 10 gives false, so the discount layout stays.
        boolean isSale = tvInitialPrice.getVisibility() == View.VISIBLE && ((Double.parseDouble(item.getDisplayPrice()) < Double.parseDouble(item.getSalePrice())));
        if (isEarlier) {
            tvPurchaseDes.setVisibility(View.INVISIBLE);
            tvPurchase.setVisibility(View.INVISIBLE);
            ivPurchase.setVisibility(View.INVISIBLE);
            tvInitialPrice.setVisibility(View.INVISIBLE);
            tvPrice.setVisibility(View.INVISIBLE);
        } else {
            tvPrice.setVisibility(View.VISIBLE);
            if (isSale) {
                tvPurchaseDes.setVisibility(View.INVISIBLE);
                tvPurchase.setVisibility(View.INVISIBLE);
                ivPurchase.setVisibility(View.INVISIBLE);
                tvInitialPrice.setVisibility(View.INVISIBLE);
                tvPrice.setVisibility(View.VISIBLE);
                // Replaces the special-price text and purchase icon that bindPriceText set with
                // the plain sale price.
                tvPrice.setText(NumberFormatter.formatDecimal(item.getSalePrice()) + "钻");
                tvPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
        }
    }

    private void bindPriceText(boolean isPromotion, StrikeTextView tvPrice, AppCompatTextView tvPurchase, AppCompatTextView tvPurchaseDes,
                               StrikeTextView tvInitialPrice, TextView ivPurchase, HomeRecommendBean item) {
        // In promotion mode, a tag of "-1" leaves the price unstruck and blanks the promotion
        // amount and unit while keeping their space. Any other tag strikes the price and shows the
        // tag as the amount. purchaseDesc is shown in both cases.
        if (isPromotion) {
            tvInitialPrice.setVisibility(View.GONE);
            tvPrice.setStrikeThrough(!promotionTag.equals("-1"));
            tvPrice.setText(NumberFormatter.formatDecimal(item.getSalePrice()) + "钻");
            tvPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            tvPurchase.setVisibility(promotionTag.equals("-1") ? View.INVISIBLE : View.VISIBLE);
            tvPurchase.setText(promotionTag.equals("-1") ? "" : promotionTag);
            tvPurchaseDes.setVisibility(promotionTag.equals("-1") ? View.INVISIBLE : View.VISIBLE);
            tvPurchaseDes.setText(promotionTag.equals("-1") ? "" : "钻");
            ivPurchase.setVisibility(View.VISIBLE);
            ivPurchase.setText(purchaseDesc);
        } else {
            tvPrice.setStrikeThrough(false);
            tvPurchase.setVisibility(View.GONE);
            tvPurchaseDes.setVisibility(View.GONE);
            ivPurchase.setVisibility(View.GONE);
            // A zero display price means there is no original price to compare, so only the sale
            // price is shown.
            if (Double.parseDouble(item.getDisplayPrice()) == 0) {
                tvPrice.setText(NumberFormatter.formatDecimal(item.getSalePrice()) + "钻");
                tvPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                tvInitialPrice.setVisibility(View.GONE);
            } else {
                // This is a string comparison, so "10" and "10.0" count as different and fall into
                // the discount branch.
                if (item.getDisplayPrice().equals(item.getSalePrice())) {
                    tvInitialPrice.setVisibility(View.GONE);
                    tvPrice.setText(NumberFormatter.formatDecimal(item.getSalePrice()) + "钻");
                    tvPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                } else {
                    tvInitialPrice.setVisibility(View.VISIBLE);
                    tvInitialPrice.setStrikeThrough(true);
                    tvInitialPrice.setText(NumberFormatter.formatDecimal(item.getDisplayPrice()) + "钻");
                    tvPrice.setText("特惠价" + NumberFormatter.formatDecimal(item.getSalePrice()) + "钻");
                    // This is the only branch that sets a left drawable; every other branch clears
                    // it, so recycled views do not keep the icon.
                    tvPrice.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_scheme_purchase, 0, 0, 0);
                }
            }
        }
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, HomeRecommendBean item) {
        ConstraintLayout layoutOnSale = helper.findView(R.id.onSale_ly);
        LayoutRedMatchAgainstView layoutResult = helper.getView(R.id.result_ly);
        StrikeTextView price = helper.findView(R.id.tvPrice);
        StrikeTextView initialPrice = helper.findView(R.id.tvInitialPrice);
        AppCompatTextView purchaseDes = helper.findView(R.id.tvPurchaseDes);
        AppCompatTextView purchase = helper.findView(R.id.tvPurchase);
        TextView ivPurchase = helper.findView(R.id.ivPurchase);

        layoutOnSale.setVisibility(View.VISIBLE);
        layoutResult.setVisibility(View.GONE);
        // setGone(true) hides the divider when showDivider is false.
        helper.setGone(R.id.line, !showDivider);
        bindTitleAndPlay(helper, item);
        bindMatchAgainst(helper, item);
        bindCategory(helper, item);
        // bindPrice runs last; its sale check reads the visibility that its own call to
        // bindPriceText has just set.
        bindPrice(item, price, initialPrice, purchaseDes, purchase, ivPurchase);
    }
}
