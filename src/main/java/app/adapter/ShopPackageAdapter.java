/*
 * Binds each ShopPackage to a shop list row. It loads the main image, sets the name in a title
 * font, and shows the price, per-use amount, coupon count and an estimated saving. Price strings
 * go through parsePrice, which yields null for blank or non-numeric text, and then formatDiamond,
 * which rounds to one decimal. Both fonts load lazily on first bind and are cached in fields for
 * the adapter's lifetime.
 */
package app.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hnzhiqianli.ydl.R;
import com.pririrex.ydl.page.shop.data.ShopPackage;
import com.pririrex.ydl.utils.GlideImageLoader;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class ShopPackageAdapter extends BaseQuickAdapter<ShopPackage, BaseViewHolder> {

    /**
     * Shared by the price and count views; loaded once by getPriceTypeface.
     */
    private Typeface priceTypeface; // 用于数字/金额类字段（tv_price, tv_count）
    private Typeface titleTypeface; // 用于标题

    public ShopPackageAdapter() {
        super(R.layout.item_shop);
    }

    private Typeface getPriceTypeface() {
        if (priceTypeface != null) return priceTypeface;
        priceTypeface = ResourcesCompat.getFont(getContext(), R.font.opposans_h);
        return priceTypeface;
    }

    private Typeface getTitleTypeface() {
        if (titleTypeface != null) return titleTypeface;
        titleTypeface = ResourcesCompat.getFont(getContext(), R.font.dingtalkjinbuti_regular);
        return titleTypeface;
    }

    /**
     * Returns null rather than throwing for null, blank or non-numeric text, so callers can test
     * for a missing price.
     */
    private Double parsePrice(String price) {
        if (price == null || price.trim().isEmpty()) {
            return null;
        }
        try {
            return Double.parseDouble(price);
        } catch (NumberFormatException e) {
            // 格式异常直接跳过该字段
            return null;
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ShopPackage item) {
        AppCompatImageView bg = helper.getView(R.id.iv_bg);
        // The image loads only when the package has an image config; otherwise the view is left
        // untouched.
        if (item.getImgUrlConfig() != null) {
            String image = item.getImgUrlConfig().getMainProductImage();
            GlideImageLoader.loadPlaceholderImage(getContext(), image, bg);
        }
        TextView titleV = helper.getView(R.id.tv_title);
        titleV.setText(item.getName());
        // 应用标题字体
        titleV.setTypeface(getTitleTypeface());
        TextView priceV = helper.getView(R.id.tv_price);
        Double priceNum = parsePrice(item.getPrice());
        Double displayPriceNum = parsePrice(item.getDisplayPrice());
        
        // A missing or invalid price shows as "0" because formatDiamond maps null to "0".
        String priceText = formatDiamond(priceNum);
        priceV.setText(priceText);
        priceV.setTypeface(getPriceTypeface());

        helper.setText(R.id.tv_totalPrice, item.getSingleAmount() + "钻/次");

        AppCompatTextView tvOriginalV = helper.getView(R.id.tv_original);
        // The saving line is hidden unless both prices parse; clearing the text as well keeps a
        // recycled row from holding an older value.
        if (displayPriceNum == null || priceNum == null) {
            tvOriginalV.setVisibility(View.GONE);
            tvOriginalV.setText("");
        } else {
            // 两者均合法，执行相减并显示
            double diff = displayPriceNum - priceNum;
            tvOriginalV.setVisibility(View.VISIBLE);
            tvOriginalV.setText("预计省" + formatDiamond(diff) + "钻");
        }
        TextView countV = helper.getView(R.id.tv_count);
        countV.setText(String.valueOf(item.getAllCouponCount()));
        countV.setTypeface(getPriceTypeface());
    }

    /**
     * 钻石金额格式化
     */
    public String formatDiamond(Double value) {
        // Null or NaN gives "0"; other values round half up to one decimal with trailing zeros
        // removed, e.g. 19.95 gives "20" and 5.25 gives "5.3".
        if (value == null || Double.isNaN(value)) {
            return "0";
        }
        BigDecimal bd = BigDecimal.valueOf(value);
        bd = bd.setScale(1, RoundingMode.HALF_UP);
        bd = bd.stripTrailingZeros();
        return bd.toPlainString();
    }
}
