/*
 * Gson model for one AI entry: a product type, a count of days received and an optional renewal
 * discount kept as text.
 */
package com.pririrex.ydl.page.shop.data

import com.google.gson.annotations.SerializedName

data class AiConfig(
    @SerializedName("productType")
    val productType: Int,
    @SerializedName("receivedDays")
    val receivedDays: Int,
    @SerializedName("renewalDiscount")
    val renewalDiscount: String? = null // 可选字段
)
