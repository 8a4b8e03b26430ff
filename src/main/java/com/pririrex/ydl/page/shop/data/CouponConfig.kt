/*
 * Gson model for one coupon grant: a name, a count and a coupon ID, plus optional time fields.
 */
package com.pririrex.ydl.page.shop.data

import com.google.gson.annotations.SerializedName

/**
 * startTime and endTime are plain strings, not parsed dates, and they, xDay and yDay are all
 * nullable, so any of them can be missing from the JSON.
 */
data class CouponConfig(
    @SerializedName("name")
    val name: String,
    @SerializedName("count")
    val count: Int,
    @SerializedName("couponId")
    val couponId: Int, // 优惠券ID
    @SerializedName("startTime")
    val startTime: String? = null,
    @SerializedName("endTime")
    val endTime: String? = null,
    @SerializedName("xDay")
    val xDay: Int? = null,
    @SerializedName("yDay")
    val yDay: Int? = null
)
