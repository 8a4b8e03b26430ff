/*
 * Binds the recommendations of one expert inside a scheme card. Each row gets the publish time, a
 * divider, a title built from the game type and a match summary. The price area has several
 * outcomes, and bindPrice sets it first from whether a discount applies. convert then reads the
 * visibility bindPrice left on the original-price view to decide whether to override the display.
 * The discount text and label, tag, divider flag and restricted-sale flag are fixed for the
 * adapter's lifetime and apply to every row.
 */
package app.home.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hnzhiqianli.ydl.R;
import com.pririrex.ydl.page.home.data.HomeRecommendBean;
import com.pririrex.ydl.page.home.data.HomeTagsBean;
import com.pririrex.ydl.page.home.view.LayoutMatchAgainstView;
import com.pririrex.ydl.page.home.view.LayoutSchemeTitleView;
import com.pririrex.ydl.page.main.GameTypeNew;
import com.pririrex.ydl.page.main.IMainKt;
import com.pririrex.ydl.utils.DateHelper;
import com.pririrex.ydl.utils.NumberFormatter;
import com.pririrex.ydl.view.StrikeTextView;

import java.util.List;

import kotlin.Pair;

public class SchemeContentAdapter extends BaseQuickAdapter<HomeRecommendBean, BaseViewHolder> {
    private final boolean showLine;
    private final String expertKey;
    /**
     * Discount amount text. Empty means no discount, and "-1" means a discount label without an
     * amount.
     */
    private final String discount;
    private final String discountLabel;
    private final HomeTagsBean tag;
    /**
     * When true, tags whose key contains "jq" or "xm" never get the discount.
     */
    private final boolean restrictedSale;

    public SchemeContentAdapter(List<HomeRecommendBean> recommendBeans,
                                String expertKey,
                                boolean showLine,
                                String discount,
                                String discountLabel,
                                HomeTagsBean tag,
                                boolean restrictedSale) {
        super(R.layout.item_home_scheme_content, recommendBeans);
        this.showLine = showLine;
        this.expertKey = expertKey;
        this.discount = discount;
        this.discountLabel = discountLabel;
        this.tag = tag;
        this.restrictedSale = restrictedSale;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HomeRecommendBean item) {
        String createdTime = DateHelper.getRelativeTime(item.getCreatedTime());
        helper.setText(R.id.tvCommitTime, createdTime + "发布");
        StrikeTextView tvPrice = (StrikeTextView) helper.findView(R.id.tvPrice); //现在价格
        StrikeTextView tvInitialPrice = (StrikeTextView) helper.findView(R.id.tvInitialPrice); //原价
        // setGone hides the divider when showLine is false and shows it otherwise, so reused rows
        // are reset.
        helper.setGone(R.id.line, !showLine);
        IMainKt.isYesterdayExpert(expertKey);

        bindTitle(helper, item);
        bindMatchAgainst(helper, item);

        // 绑定价格及折扣
        AppCompatTextView tvPurchaseDes = (AppCompatTextView) helper.findView(R.id.tvPurchaseDes);
        AppCompatTextView tvPurchase = (AppCompatTextView) helper.findView(R.id.tvPurchase);
        TextView ivPurchase = (TextView) helper.findView(R.id.ivPurchase);
        // Any non-empty discount string counts, including "-1".
        boolean isDiscountEffective = !TextUtils.isEmpty(discount);
        // 是否开始限制销售
        if (restrictedSale) {
            // key 含 jq、xm 的玩法不参与折扣
            boolean isApplyDiscount = !tag.getKey().contains("jq") && !tag.getKey().contains("xm") && isDiscountEffective;
            bindPrice(isApplyDiscount, tvPrice, tvPurchase, tvPurchaseDes, tvInitialPrice, ivPurchase, item);
        } else {
            bindPrice(isDiscountEffective, tvPrice, tvPurchase, tvPurchaseDes, tvInitialPrice, ivPurchase, item);
        }

        // When DateHelper.isEarlierThan returns true for the current time and the stop-sale time,
        // the price views are set INVISIBLE below. They keep their space but show nothing.
        boolean isBeforeStopSale = DateHelper.isEarlierThan(DateHelper.getCurrentDateTime(), item.getStopSaleTime());
        // This must run after bindPrice, because only bindPrice's differing-price branch makes the
        // original price visible. The && also means prices are parsed only in that case. For
        // example, display "20" and sale "30" give a struck 20 and a special-price 30 with an
        // icon. This test then replaces that with a plain 30.
        boolean isSpecialPrice =
                tvInitialPrice.getVisibility() == View.VISIBLE
                        && Double.parseDouble(item.getDisplayPrice()) <
                        Double.parseDouble(item.getSalePrice());
        // 满足停售时间条件时不显示价格
        if (isBeforeStopSale) {
            tvPurchase.setVisibility(View.INVISIBLE);
            tvPurchaseDes.setVisibility(View.INVISIBLE);
            ivPurchase.setVisibility(View.INVISIBLE);
            tvInitialPrice.setVisibility(View.INVISIBLE);
            tvPrice.setVisibility(View.INVISIBLE);
        } else if (isSpecialPrice) { // 仅显示现价
            // Unlike the special-price text, the sale price is shown without the prefix and the
            // icon is cleared.
            tvPurchase.setVisibility(View.INVISIBLE);
            tvPurchaseDes.setVisibility(View.INVISIBLE);
            ivPurchase.setVisibility(View.INVISIBLE);
            tvInitialPrice.setVisibility(View.INVISIBLE);
            tvPrice.setVisibility(View.VISIBLE);
            tvPrice.setText(NumberFormatter.formatDecimal(item.getSalePrice()) + "钻");
            tvPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    private void bindMatchAgainst(BaseViewHolder helper, HomeRecommendBean item) {
        LayoutMatchAgainstView matchAgainstView = helper.getView(R.id.match_against_view);
        matchAgainstView.setData(tag, item.getForecast());
    }

    @SuppressLint("SetTextI18n")
    private void bindTitle(BaseViewHolder helper, HomeRecommendBean item) {
        LayoutSchemeTitleView titleView = helper.getView(R.id.layout_scheme_title);
        // The game type is looked up from the item's kind, not from the adapter's tag.
        String gameName = GameTypeNew.findGameTypeById(item.getKind()).getDisplayName();
        Pair<String, String> pair = new Pair<>(gameName, item.getTitle());
        titleView.setData(pair);
    }

    /**
     * 绑定价格及折扣展示
     */
    private void bindPrice(boolean isDiscountEffective,
                           StrikeTextView tvPrice,
                           AppCompatTextView tvPurchase,
                           AppCompatTextView tvPurchaseDes,
                           StrikeTextView tvInitialPrice,
                           TextView ivPurchase,
                           HomeRecommendBean item) {

        // Each branch resets strike-through, text and icon, so a reused row keeps nothing from an
        // earlier item's price state.
        if (isDiscountEffective) { // 受折扣影响
            tvInitialPrice.setVisibility(View.GONE);
            //存在折扣金额，原价的钻石删除线
            tvPrice.setStrikeThrough(!discount.equals("-1"));
            tvPrice.setText((NumberFormatter.formatDecimal(item.getSalePrice())) + "钻");
            tvPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            // For "-1" the amount and its unit stay INVISIBLE, keeping their space, while the
            // discount label is still shown.
            tvPurchase.setVisibility(discount.equals("-1") ? View.INVISIBLE : View.VISIBLE);
            tvPurchase.setText(discount.equals("-1") ? "" : discount);
            tvPurchaseDes.setVisibility(!discount.equals("-1") ? View.VISIBLE : View.INVISIBLE);
            tvPurchaseDes.setText(discount.equals("-1") ? "" : "钻");
            ivPurchase.setVisibility(View.VISIBLE);
            ivPurchase.setText(discountLabel);
        } else { // 不受折扣影响
            tvPrice.setStrikeThrough(false);
            tvPurchase.setVisibility(View.GONE);
            tvPurchaseDes.setVisibility(View.GONE);
            ivPurchase.setVisibility(View.GONE);
            // 原价为0
            boolean doubleZero = Double.parseDouble(item.getDisplayPrice()) == 0;
            // A numeric zero display price shows only the sale price. Both strings must parse as
            // numbers, or parseDouble throws.
            if (doubleZero) {
                tvPrice.setText(NumberFormatter.formatDecimal((item.getSalePrice())) + "钻");
                tvPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                tvInitialPrice.setVisibility(View.GONE);
                return;
            }

            // This is a text comparison, so "10" and "10.00" count as different and take the
            // special-price branch.
            boolean samePrice = item.getDisplayPrice().equals(item.getSalePrice());
            if (samePrice) {
                tvInitialPrice.setVisibility(View.GONE);
                tvPrice.setText((NumberFormatter.formatDecimal(item.getSalePrice())) + "钻");
                tvPrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            } else { //现价与原价不同
                // The display price is shown struck through as the original, next to the sale
                // price with a prefix and a left icon.
                tvInitialPrice.setVisibility(View.VISIBLE);
                tvInitialPrice.setStrikeThrough(true);
                tvInitialPrice.setText((NumberFormatter.formatDecimal(item.getDisplayPrice())) + "钻");
                tvPrice.setText("特惠价" + (NumberFormatter.formatDecimal(item.getSalePrice())) + "钻");
                tvPrice.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_scheme_purchase, 0, 0, 0);
            }
        }
    }

}
