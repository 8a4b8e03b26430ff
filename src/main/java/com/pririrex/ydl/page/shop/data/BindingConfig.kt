/*
 * Gson model for a binding: its type, an integer value proportion, and optional lists of AI and
 * coupon entries.
 */
package com.pririrex.ydl.page.shop.data

import com.google.gson.annotations.SerializedName

/**
 * Both lists are null when the JSON omits them, so callers must null-check them before iterating.
 */
data class BindingConfig(
    @SerializedName("bindingType")
    val bindingType: Int,
    @SerializedName("valueProportion")
    val valueProportion: Int ,
    @SerializedName("aiConfigs")
    val aiConfigs: List<AiConfig>? = null, // 可选字段
    @SerializedName("couponConfigs")
    val couponConfigs: List<CouponConfig>? = null // 可选字段
)
