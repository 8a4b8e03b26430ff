/*
 * Binds each package record into a list row whose look depends on the record's status code. A code
 * outside the known set falls back to NOT_USED or USED_UP, chosen by the remaining count. The
 * three finished states share the same background image and muted text colors, hide the toggle
 * button and add a suffix to the title. NOT_USED loads the package's main image and shows the
 * toggle. Every bind builds a fresh nested coupon list, hides it, and lets the toggle button show
 * or hide it. The two typefaces are loaded on first use and then cached on the adapter for later
 * rows.
 */
package com.pririrex.ydl.page.shop.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hnzhiqianli.ydl.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.pririrex.ydl.page.shop.data.CouponInfo;
import com.pririrex.ydl.page.shop.data.ShopMineResponse;
import com.pririrex.ydl.utils.GlideImageLoader;

import app.adapter.MyCouponAdapter;

public class ShopMineAdapter extends BaseQuickAdapter<ShopMineResponse, BaseViewHolder> {
    /**
     * Null until the first getDingTalkFont call, then holds the loaded typeface for every later
     * bind.
     */
    private Typeface dingTalkFont;
    private Typeface opposansFont;

    public interface ItemClickCallback {

    }

    /**
     * Maps the numeric status code on a package record to a display state; the codes are 0 and
     * negative values, one per constant.
     */
    public enum CommodityPackageCouponDistributeStatus {
        /**
         * 未使用
         */
        NOT_USED(0),
        /**
         * 已过期
         */
        EXPIRED(-1),
        /**
         * 已用完
         */
        USED_UP(-2),
        /**
         * 已退订
         */
        REVOKE(-3);

        private final int code;

        CommodityPackageCouponDistributeStatus(int code) {
            this.code = code;
        }

        /**
         * Scans the four constants linearly and returns null for any unlisted code, such as 1 or
         * -4, which convert then resolves from the available count.
         */
        public static CommodityPackageCouponDistributeStatus fromCode(int code) {
            for (CommodityPackageCouponDistributeStatus status : values()) {
                if (status.code == code) {
                    return status;
                }
            }
            return null;
        }
    }

    public ShopMineAdapter() {
        super(R.layout.item_shop_mine);
    }

    /**
     * Loads the font from resources on the first call and stores it, so all rows share one
     * Typeface instead of loading it again per bind.
     */
    private Typeface getOpposansFont() {
        return opposansFont != null
                ? opposansFont
                : (opposansFont = ResourcesCompat.getFont(getContext(), R.font.opposans_h));
    }

    private Typeface getDingTalkFont() {
        return dingTalkFont != null
                ? dingTalkFont
                : (dingTalkFont = ResourcesCompat.getFont(getContext(), R.font.dingtalkjinbuti_regular));
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ShopMineResponse shopMineResponse) {
        RecyclerView rvCoupon = holder.getView(R.id.rv_coupon);
        ImageView ivBtn = holder.getView(R.id.tv_btn);
        AppCompatTextView tvScheme = holder.getView(R.id.tv_scheme);
        AppCompatTextView tvQuantity = holder.getView(R.id.tv_quantity);
        AppCompatTextView tvUseCount = holder.getView(R.id.tv_use_count);
        AppCompatTextView tvTitle = holder.getView(R.id.tv_title);
        ImageView imageView = holder.getView(R.id.iv_bg);
        CommodityPackageCouponDistributeStatus statusEnum = CommodityPackageCouponDistributeStatus.fromCode(shopMineResponse.getStatus());
        // Unknown codes are resolved from the remaining count: status 5 with availableCount 3
        // becomes NOT_USED, while status 5 with availableCount 0 becomes USED_UP.
        if (statusEnum == null) {
            if (shopMineResponse.getAvailableCount() > 0) {
                statusEnum = CommodityPackageCouponDistributeStatus.NOT_USED;
            } else {
                // 已用完
                statusEnum = CommodityPackageCouponDistributeStatus.USED_UP;
            }
        }
        String title = null;
        // statusEnum is never null here, because the fallback above always assigns one. Each case
        // sets the background, all four text colors and the button visibility, because row holders
        // are reused and would otherwise keep the previous row's styling.
        switch (statusEnum) {
            // The three finished states differ only in the suffix added to the package name.
            case USED_UP:
                imageView.setImageResource(R.mipmap.bg_shop_mine_gray);
                tvTitle.setTextColor(Color.parseColor("#FFA5A5A5"));
                tvUseCount.setTextColor(Color.parseColor("#FFA5A5A5"));
                tvQuantity.setTextColor(Color.parseColor("#FFA5A5A5"));
                tvScheme.setTextColor(Color.parseColor("#FFA5A5A5"));
                ivBtn.setVisibility(View.INVISIBLE);
                title = String.format("%s【已用完】", shopMineResponse.getPackageName());
                break;
            case EXPIRED:
                imageView.setImageResource(R.mipmap.bg_shop_mine_gray);
                tvTitle.setTextColor(Color.parseColor("#FFA5A5A5"));
                tvUseCount.setTextColor(Color.parseColor("#FFA5A5A5"));
                tvQuantity.setTextColor(Color.parseColor("#FFA5A5A5"));
                tvScheme.setTextColor(Color.parseColor("#FFA5A5A5"));
                ivBtn.setVisibility(View.INVISIBLE);
                title = String.format("%s【已过期】", shopMineResponse.getPackageName());
                break;
            case REVOKE:
                imageView.setImageResource(R.mipmap.bg_shop_mine_gray);
                tvTitle.setTextColor(Color.parseColor("#FFA5A5A5"));
                tvUseCount.setTextColor(Color.parseColor("#FFA5A5A5"));
                tvQuantity.setTextColor(Color.parseColor("#FFA5A5A5"));
                tvScheme.setTextColor(Color.parseColor("#FFA5A5A5"));
                ivBtn.setVisibility(View.INVISIBLE);
                title = String.format("%s【已退订】", shopMineResponse.getPackageName());
                break;
            case NOT_USED:
                // Clearing the drawable when there is no image config keeps a reused row from
                // showing another package's background.
                if (shopMineResponse.getImgUrlConfig() != null) {
                    String bgUrl = shopMineResponse.getImgUrlConfig().getMainProductImage();
                    GlideImageLoader.loadPlaceholderImage(getContext(), bgUrl, imageView);
                } else {
                    imageView.setImageDrawable(null);
                }
                tvTitle.setTextColor(Color.parseColor("#CC3D3D3D"));
                tvUseCount.setTextColor(Color.parseColor("#CC3D3D3D"));
                tvQuantity.setTextColor(Color.parseColor("#FF3D3D3D"));
                tvScheme.setTextColor(Color.parseColor("#FF3D3D3D"));
                ivBtn.setVisibility(View.VISIBLE);
                title = shopMineResponse.getPackageName();
                break;
        }
        tvTitle.setText(title);
        tvTitle.setTypeface(getDingTalkFont());
        // The usage line shows the total count, while the large number shows the remaining count.
        // For example, allCount 10 and availableCount 4 give "可使用: 10次" and "4".
        tvUseCount.setText("可使用: " + shopMineResponse.getAllCount() + "次");
        tvQuantity.setText(String.valueOf(shopMineResponse.getAvailableCount()));
        tvQuantity.setTypeface(getOpposansFont());
        // A new coupon adapter and layout manager are created on every bind, and the remaining
        // count is passed to the adapter as a string.
        MyCouponAdapter couponAdapter = new MyCouponAdapter(String.valueOf(shopMineResponse.getAvailableCount()));
        couponAdapter.setNewInstance(shopMineResponse.getCoupons());

        rvCoupon.setLayoutManager(new LinearLayoutManager(getContext()));
        rvCoupon.setAdapter(couponAdapter);
        couponAdapter.setOnItemClickListener((adapter, view, position) -> {
            CouponInfo info = couponAdapter.getItem(position);
        });
        // Resetting the selection and hiding the list on each bind keeps a reused row from opening
        // already expanded.
        ivBtn.setSelected(false);
        rvCoupon.setVisibility(View.GONE);
        ivBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The selection flips first, and the list visibility then follows the new state.
                // The tap is reported to the click tracker after the change.
                ivBtn.setSelected(!ivBtn.isSelected());
                if (ivBtn.isSelected()) {
                    rvCoupon.setVisibility(View.VISIBLE);
                } else {
                    rvCoupon.setVisibility(View.GONE);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
