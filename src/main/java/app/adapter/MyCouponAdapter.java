/*
 * Binds each CouponInfo to a row of the coupon list layout. convert parses the coupon's min, max
 * and discount strings, builds a price headline from the coupon type and those bounds, builds a
 * validity line through formatValidity, and fills the row's text views. Numbers pass through
 * formatAmount, which rounds to one decimal and drops trailing zeros. The quantity label is one
 * string given at construction and shown on every row, and its font is loaded once and cached in a
 * field. Tapping the range icon opens a popup with the coupon's rules text when that text is
 * non-empty.
 */
package app.adapter;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hnzhiqianli.ydl.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.pririrex.ydl.page.shop.data.CouponInfo;
import com.pririrex.ydl.page.shop.widgets.CouponRangePopupView;
import com.pririrex.ydl.utils.DateHelper;

import com.lxj.xpopup.XPopup;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MyCouponAdapter extends BaseQuickAdapter<CouponInfo, BaseViewHolder> {

    /**
     * Cached font for the quantity label; null until getCountTypeface first runs.
     */
    private Typeface countTypeface; // tv_quantity（张数）字体
    /**
     * Shared by every row: the same text is written to each row's quantity view.
     */
    String quantityText;

    public MyCouponAdapter(String quantityText) {
        super(R.layout.item_shop_mine_coupon);
        this.quantityText = quantityText;
    }

    private Typeface getCountTypeface() {
        // Loads the font only on first use, then reuses it for every later bind of this adapter.
        if (countTypeface != null) return countTypeface;
        countTypeface = ResourcesCompat.getFont(getContext(), R.font.opposans_h);
        return countTypeface;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder h, CouponInfo item) {
        TextView tvTitle1 = h.getView(R.id.tv_price_title);
        TextView tvDesc1 = h.getView(R.id.tv_price_des);
        TextView tvTitle = h.getView(R.id.tv_title);
        TextView tvDate = h.getView(R.id.tv_date);
        TextView tvRange = h.getView(R.id.tv_range);
        ImageView tvRangeIcon = h.getView(R.id.tv_range_icon);
        AppCompatTextView tvQuantity = h.getView(R.id.tv_quantity);

        // 辅助数值
        Double maxValue = Double.parseDouble(item.getCMaxMoney());
        Double minValue = Double.parseDouble(item.getCMinMoney());

        String maxStr = formatAmount(maxValue);
        String minStr = formatAmount(minValue);
        // The discount is an amount for type 1 and a rate for type 2; e.g. "8.50" formats to
        // "8.5".
        String ratioStr = formatAmount(Double.parseDouble(item.getCDiscount()));

        // 文案
        String topTitle = null;
        String priceDesc = null;
        String centerTitle = null;

        // A max of 9999 or more is treated as no upper limit and a min of 0 or less as no
        // threshold, giving four headline forms; e.g. max 100, min 0, discount 10 yields
        // "100钻内可减10钻", while max 9999, min 50 yields "满50钻可减10钻".
        if (item.getCType() == 1) {// 代金券
            centerTitle = item.getAllCount() + "张代金券";

            if (maxValue < 9999 && minValue <= 0) {
                priceDesc = maxStr + "钻内可减" + ratioStr + "钻";
            } else if (maxValue < 9999 && minValue > 0) {
                priceDesc = minStr + "-" + maxStr + "钻可减" + ratioStr + "钻";
            } else if (maxValue >= 9999 && minValue > 0) {
                priceDesc = "满" + minStr + "钻可减" + ratioStr + "钻";
            } else if (maxValue >= 9999 && minValue <= 0) {
                priceDesc = "减" + ratioStr + "钻(无门槛)";
            }
            topTitle = "代金券";
        } else if (item.getCType() == 2) {// 折扣券
            centerTitle = item.getAllCount() + "张折扣券";

            if (maxValue < 9999 && minValue <= 0) {
                priceDesc = maxStr + "钻内可打" + ratioStr + "折";
            } else if (maxValue < 9999 && minValue > 0) {
                priceDesc = minStr + "-" + maxStr + "钻可打" + ratioStr + "折";
            } else if (maxValue >= 9999 && minValue > 0) {
                priceDesc = "满" + minStr + "钻可打" + ratioStr + "折";
            } else if (maxValue >= 9999 && minValue <= 0) {
                priceDesc = ratioStr + "折(无门槛)";
            }
            topTitle = "折扣券";
        }

        // 有效期
        String desc = formatValidity(item);
        // Captured here so the click listener below shows the rules of the item bound now, not
        // those of whatever item the recycled view showed earlier.
        String rangeDesc = item.getCRulesDescription();

        // 限制范围
        String range = "不限制使用范围";
        // Only the value 1 switches to the limited-scope text; any other value keeps the
        // unrestricted text.
        if (item.getCIsScopeLimit() == 1) {
            range = "针对平台部分方案可用";
        }

        // 赋值
        tvTitle1.setText(topTitle);
        tvDesc1.setText(priceDesc);
        tvTitle.setText(item.getCName());
        // Joins the count text and validity with a middle dot, e.g. "3张代金券·不限有效期".
        tvDate.setText(centerTitle + "·" + desc);
        tvRange.setText(range);
        tvQuantity.setText(quantityText);

        // 应用数字字体
        tvQuantity.setTypeface(getCountTypeface());

        // 点击查看
        tvRangeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (!TextUtils.isEmpty(rangeDesc)) {
                    CouponRangePopupView couponRangePopupView = new CouponRangePopupView(getContext(),
                            rangeDesc);
                    new XPopup.Builder(getContext())
                            .asCustom(couponRangePopupView)
                            .show();
                }
                // The click is reported to the analytics helper whether or not a popup was shown.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * 有效期格式化：
     * - 开始与结束时间均有效：显示“有效期yyyy/MM/dd HH:mm至yyyy/MM/dd HH:mm”
     * - 否则：显示“不限有效期”
     */
    private String formatValidity(CouponInfo item) {
        // A null item, or both times blank, short-circuits to the unlimited text without parsing.
        if (item == null) return "不限有效期";
        String start = item.getCbStartTime();
        String end = item.getCbEndTime();
        if (TextUtils.isEmpty(start) && TextUtils.isEmpty(end)) return "不限有效期";

        long startAt = 0;
        long endAt = 0;
        // Input times are expected as yyyy-MM-dd HH:mm:ss; a blank one stays 0 and is then treated
        // as missing.
        if (!TextUtils.isEmpty(start)) {
            startAt = DateHelper.parseDateToMillis(start, "yyyy-MM-dd HH:mm:ss");
        }
        if (!TextUtils.isEmpty(end)) {
            endAt = DateHelper.parseDateToMillis(end, "yyyy-MM-dd HH:mm:ss");
        }
        // Any non-positive start maps to the sentinel Long.MAX_VALUE and any non-positive end to
        // Long.MIN_VALUE, so the check below catches either end missing.
        if (startAt <= 0 || startAt >= Long.MAX_VALUE) {
            startAt = Long.MAX_VALUE;  // 无开始限制
        }
        if (endAt <= 0 || endAt <= Long.MIN_VALUE) {
            endAt = Long.MIN_VALUE;  // 无结束限制
        }

        // 任一时间缺失或解析失败，显示不限有效期
        if (startAt == Long.MAX_VALUE || endAt == Long.MIN_VALUE) {
            return "不限有效期";
        }

        // Created on each call; it formats with the device's default locale and time zone.
        DateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault());
        return "有效期" + sdf.format(new Date(startAt)) + "至" + sdf.format(new Date(endAt));
    }

    /**
     * 钻石金额格式化
     */
    public String formatAmount(Double value) {
        // Null or NaN formats as "0".
        if (value == null || Double.isNaN(value)) {
            return "0";
        }
        BigDecimal bd = BigDecimal.valueOf(value);
        // Rounds half up to one decimal, then strips trailing zeros; e.g. 12.25 gives "12.3", 0.04
        // gives "0", and 10.0 gives "10" rather than "1E+1" because toPlainString avoids exponent
        // form.
        bd = bd.setScale(1, RoundingMode.HALF_UP);
        bd = bd.stripTrailingZeros();
        return bd.toPlainString();
    }
}
