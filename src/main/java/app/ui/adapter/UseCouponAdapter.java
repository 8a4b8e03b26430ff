/*
 * Binds coupon rows: name, expiry, value with its unit, optional spending-limit text and a
 * background that shows whether the coupon is in use. Taps report the coupon's current position to
 * a listener set through setListener.
 */
package app.ui.adapter;

import android.text.TextUtils;

import java.math.BigDecimal;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hnzhiqianli.ydl.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.pririrex.ydl.page.payment.data.UseCouponData;

public class UseCouponAdapter extends BaseQuickAdapter<UseCouponData, BaseViewHolder> {
    private CouponClickListener listener;

    public UseCouponAdapter() {
        super(R.layout.item_use_coupon);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, final UseCouponData bean) {
        if (bean.getCouponName() != null) {
            helper.setText(R.id.tvCouponName, bean.getCouponName());
        }

        if (bean.getCouponEndTime() != null) {
            // Keeps the first ten characters of the end time before "到期". A shorter string throws
            // StringIndexOutOfBoundsException.
            helper.setText(R.id.tvDate, bean.getCouponEndTime().substring(0, 10) + "到期");
        } else {
            helper.setText(R.id.tvDate, "");
        }

        if (!TextUtils.isEmpty(bean.getCouponType() + "")) {
            if (bean.getCouponType() == 1) {
                helper.setText(R.id.tvDiamonds, "钻");
                if (bean.getCouponDiscount() != null) {
                    // Type 1 is an amount in "钻", shown truncated to an integer; for example 5.8
                    // becomes "5".
                    helper.setText(R.id.tvCouponNum, bean.getCouponDiscount().intValue() + "");
                }
            } else if (bean.getCouponType() == 2) {
                helper.setText(R.id.tvDiamonds, "折");
                if (bean.getCouponDiscount() != null) {
                    // Type 2 is a rate in "折", scaled by ten through BigDecimal; for example 0.85
                    // becomes 8.5 and shows "8.5", while 0.8 shows "8.0".
                    helper.setText(R.id.tvCouponNum, BigDecimal.valueOf(bean.getCouponDiscount().doubleValue()).multiply(BigDecimal.TEN).doubleValue() + "");
                }
            }
        }
        // A null or empty limit text hides tvDistance.
        if (bean.getCouponMoneyLimitText() != null && bean.getCouponMoneyLimitText().isEmpty() == false) {
            helper.setVisible(R.id.tvDistance, true);
            helper.setText(R.id.tvDistance, bean.getCouponMoneyLimitText());
        } else{
            helper.setVisible(R.id.tvDistance, false);
        }
        // In-use coupons get the orange background and all others the white one. Both are set so
        // recycled rows do not keep a stale background.
        if (bean.isIsUse() == true) {
            helper.getView(R.id.llLayout).setBackgroundResource(R.drawable.bg_ffd4b8_fa914b_16_shape);
        } else {
            helper.getView(R.id.llLayout).setBackgroundResource(R.drawable.bg_ffffff_f1f1f1_16_shape);
        }
        helper.getView(R.id.llLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // getItemPosition looks up the bean's current index in the data, so the position
                // stays correct after the list changes. The listener must be set before any tap.
                listener.onItemClick(getItemPosition(bean));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    public void setListener(CouponClickListener listener) {
        this.listener = listener;
    }

    public interface CouponClickListener {
        void onItemClick(int position);
    }
}
