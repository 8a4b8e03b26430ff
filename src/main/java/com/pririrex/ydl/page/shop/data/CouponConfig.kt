package com.pririrex.ydl.page.shop.data

import json.JsonField

/**
 * startTime, endTime, xDay and yDay all default to null when not given.
 */
data class CouponConfig(
    @JsonField("name")
    val name: String,
    @JsonField("count")
    val count: Int,
    @JsonField("couponId")
    val couponId: Int, // 优惠券ID
    @JsonField("startTime")
    val startTime: String? = null,
    @JsonField("endTime")
    val endTime: String? = null,
    @JsonField("xDay")
    val xDay: Int? = null,
    @JsonField("yDay")
    val yDay: Int? = null
)
