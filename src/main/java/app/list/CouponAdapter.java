/*
 * Binds coupon entries to one of three layouts chosen by item type: 0 for usable, 1 for used and
 * -1 for expired. convert fills in the value, name, count, validity text, HTML usage rules and
 * scope text. It also wires the click targets, which report back through OnCouponClickListener
 * with a numeric action code and the item's current position.
 */
package app.list;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hnzhiqianli.ydl.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.pririrex.ydl.page.mine.data.CouponEntity;

import java.math.BigDecimal;

public class CouponAdapter extends BaseMultiItemQuickAdapter<CouponEntity.ListBean, BaseViewHolder> {

    private int couponType = 0;

    public CouponAdapter(int couponType) {
        this.couponType = couponType;

        addItemType(0, R.layout.item_coupon_use1);
        addItemType(1, R.layout.item_coupon_used);
        addItemType(-1, R.layout.item_coupon_expire);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CouponEntity.ListBean item) {
        // Only type 0 rows get the use or not-yet-usable toggle; canUse must be TRUE, and null
        // counts as not usable.
        if (item.getItemType() == 0) {
            if (item.getCanUse() != null && item.getCanUse()) {
                holder.findView(R.id.tvToUse).setVisibility(View.VISIBLE);
                holder.findView(R.id.tvNoUse).setVisibility(View.GONE);
            } else {
                holder.findView(R.id.tvToUse).setVisibility(View.GONE);
                holder.findView(R.id.tvNoUse).setVisibility(View.VISIBLE);
            }
            holder.getView(R.id.tvToUse).setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    // Action code 0 means the use button was tapped. The position is looked up at
                    // click time with getItemPosition, so it follows later changes to the list.
                    clickListener.onCouponClick(0, item, getItemPosition(item));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        if (!TextUtils.isEmpty(item.getCouponType() + "")) {
            // Type 1 shows a fixed diamond amount and type 2 a discount. Other types, or a null or
            // zero discount, leave the value views as the layout or a recycled holder had them.
            switch (item.getCouponType()) {
                case 1:
                    //固定金额
                    if (item.getCouponDiscount() != null && item.getCouponDiscount() != 0) {
                        // intValue drops any fractional part, so 12.9 shows as "12".
                        holder.setText(R.id.tvCouponName, item.getCouponDiscount().intValue() + "");
                        holder.setText(R.id.tvDiamonds, "钻");
                    }
                    break;
                case 2:
                    //折扣
                    if (item.getCouponDiscount() != null && item.getCouponDiscount() != 0) {
                        // The discount is multiplied by ten for display. For example, 0.85 becomes
                        // 8.50 and stripTrailingZeros turns it into "8.5", while 0.9 gives "9".
                        // toPlainString avoids exponent notation.
                        holder.setText(R.id.tvCouponName, BigDecimal.valueOf(item.getCouponDiscount()).multiply(BigDecimal.TEN).stripTrailingZeros().toPlainString());
                        holder.setText(R.id.tvDiamonds, "折");

                    }
                    break;
            }
        }
        if (item.getCouponName() != null) {
            holder.setText(R.id.tvDesc, item.getCouponName());
        }
        if (!TextUtils.isEmpty(item.getCouponCount() + "")) {
            // A count above one shows "N张", so 3 gives "3张". Otherwise the label is hidden, which
            // matters when a recycled holder last showed a count.
            if (item.getCouponCount() > 1) {
                holder.setVisible(R.id.tvCount, true);
                holder.setText(R.id.tvCount, item.getCouponCount() + "张");
            } else {
                if (holder.getView(R.id.tvCount).getVisibility() == View.VISIBLE) {
                    holder.setVisible(R.id.tvCount, false);
                }
            }

        }
        // Each time string that passes its null and length check is cut to its first 16
        // characters, with dashes turned into dots. A usable coupon shows its end time, a
        // not-yet-usable one shows when it starts, and a time that fails its check gives the
        // no-limit text.
        if (item.getItemType() == 0) {
            if (item.getCouponStartTime() != null && item.getCouponStartTime().length() >= 15) {
                if (item.getCouponEndTime() != null && item.getCouponEndTime().length() >= 15) {
                    if (item.getCanUse() != null && item.getCanUse()) {
                        holder.setText(R.id.tvDate, "有效期至 " + item.getCouponEndTime().substring(0, 16).replace("-", "."));
                    } else {
                        holder.setText(R.id.tvDate, item.getCouponStartTime().substring(0, 16).replace("-", ".") + " 即可用");
                    }
                } else {
                    holder.setText(R.id.tvDate, "不限制使用时间");
                }


            } else {
                holder.setText(R.id.tvDate, "不限制使用时间");
            }

        } else if (item.getItemType() == 1) {

            // Used and expired coupons both show the full start-to-end range, or the no-limit text
            // when either time fails its check.
            if (item.getCouponStartTime() != null && item.getCouponStartTime().length() >= 15) {
                if (item.getCouponEndTime() != null && item.getCouponEndTime().length() >= 15) {
                    holder.setText(R.id.tvDate, item.getCouponStartTime().substring(0, 16).replace("-", ".") + " - "
                            + item.getCouponEndTime().substring(0, 16).replace("-", "."));
                } else {
                    holder.setText(R.id.tvDate, "不限制使用时间");
                }

            } else {
                holder.setText(R.id.tvDate, "不限制使用时间");
            }

        } else if (item.getItemType() == -1) {
            if (item.getCouponStartTime() != null && item.getCouponStartTime().length() >= 15) {
                if (item.getCouponEndTime() != null && item.getCouponEndTime().length() >= 15) {
                    holder.setText(R.id.tvDate, item.getCouponStartTime().substring(0, 16).replace("-", ".") + " - "
                            + item.getCouponEndTime().substring(0, 16).replace("-", "."));
                } else {
                    holder.setText(R.id.tvDate, "不限制使用时间");
                }
            } else {
                holder.setText(R.id.tvDate, "不限制使用时间");
            }
        }
        if (item.getCouponRulesDescription() != null && !item.getCouponRulesDescription().isEmpty()) {
            Spanned rules = null;
            // The fromHtml overload that takes flags exists only from Android N, so older versions
            // use the single-argument form.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                rules = Html.fromHtml(item.getCouponRulesDescription());
            } else {
                rules = Html.fromHtml(item.getCouponRulesDescription(), Html.FROM_HTML_MODE_COMPACT);
            }
            holder.setText(R.id.tvUseRules, rules);
        }
        // The rules panel is shown exactly when showDesc is true, so its open or closed state
        // lives on the item and survives view recycling.
        if (item.getShowDesc()) {
            holder.getView(R.id.llDesc).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.llDesc).setVisibility(View.GONE);
        }
        // Scope names are joined with "、" and the last one gets "使用": the list [1, 3] gives
        // "仅限指定专家、终端系统使用". A null or empty list shows the all-scopes text instead.
        if (item.getCouponScopeTypeList() != null && item.getCouponScopeTypeList().size() > 0) {
            holder.setVisible(R.id.tvUseDistance, true);
            StringBuilder sb = new StringBuilder();
            sb.append("仅限指定");
            for (int i = 0; i < item.getCouponScopeTypeList().size(); i++) {
                if (i < item.getCouponScopeTypeList().size() - 1) {
                    sb.append(getScopeName(item.getCouponScopeTypeList().get(i)));
                    sb.append("、");
                } else {
                    sb.append(getScopeName(item.getCouponScopeTypeList().get(i)));
                    sb.append("使用");
                }
            }
            holder.setText(R.id.tvUseDistance, sb);
        } else {
            holder.setText(R.id.tvUseDistance, "全场通用");
        }

        holder.getView(R.id.tvUseDistance).setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // Codes 1 and 2 tell the listener whether the rules panel was open or closed when
                // the scope text was tapped.
                if (item.getShowDesc()) {
                    clickListener.onCouponClick(1, item, getItemPosition(item));
                } else {
                    clickListener.onCouponClick(2, item, getItemPosition(item));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private String getScopeName(Integer couponScope) {
        String str = "无限制";
        // Codes 1 to 8 each have a name, and any other code falls back to the no-restriction name.
        switch (couponScope) {
            case 1:
                str = "专家";
                break;
            case 2:
                str = "渠道码";
                break;
            case 3:
                str = "终端系统";
                break;
            case 4:
                str = "指定玩法";
                break;
            case 5:
                str = "玩法";
                break;
            case 6:
                str = "指定足球联赛";
                break;
            case 7:
                str = "指定篮球联赛";
                break;
            case 8:
                str = "方案";
                break;
            default:
                str = "无限制";
        }
        return str;
    }

    private OnCouponClickListener clickListener;

    /**
     * This must be set before any click, because both click handlers call it without a null check.
     */
    public void setOnCouponClickListener(OnCouponClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnCouponClickListener {
        void onCouponClick(int type, CouponEntity.ListBean item, int position);
    }
}
