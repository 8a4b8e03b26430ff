/*
 * Gson-mapped shop package with pricing helpers. getSingleAmount divides the string price by the
 * total from getAllCouponCount, which adds up every coupon count under every binding config. Both
 * helpers recompute from the fields on each call.
 */
package com.pririrex.ydl.page.shop.data

import com.pririrex.ydl.entities.IData
import java.math.BigDecimal
import java.math.RoundingMode
import com.google.gson.annotations.SerializedName

data class ShopPackage(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("startTime") val startTime: String,
    @SerializedName("endTime") val endTime: String,
    @SerializedName("placementUrl") val placementUrl: String,
    @SerializedName("price") val price: String,
    @SerializedName("displayPrice") val displayPrice: String,
    @SerializedName("bindingConfig") val bindingConfig: List<BindingConfig>?,
    @SerializedName("description") val description: String,
    @SerializedName("imgUrlConfig") val imgUrlConfig: ImgUrlConfig?,
) : IData {

    /**
     * A null bindingConfig or couponConfigs list adds nothing, so a package without them counts 0.
     */
    fun getAllCouponCount(): Int {
        var count = 0
        bindingConfig?.forEach { config ->
            config.couponConfigs?.forEach { coupon ->
                count += coupon.count
            }
        }
        return count
    }

    // Price per coupon, rounded to two decimals; "0" when the package holds no coupons.
    fun getSingleAmount(): String {
        val singleCoupon = getAllCouponCount()
        if (singleCoupon <= 0) return "0"
        val priceValue = price.toDoubleOrNull() ?: 0.0
        // An unparsable price becomes 0.0, and toString keeps the double's decimal form. For
        // example, "10" over 3 coupons gives 3.33, and "9" over 3 gives 3.00, which
        // stripTrailingZeros turns into "3".
        val singleAmount = BigDecimal(priceValue.toString())
            .divide(BigDecimal(singleCoupon), 2, RoundingMode.HALF_UP)
            .stripTrailingZeros()
            .toPlainString()
        return singleAmount
    }
}
