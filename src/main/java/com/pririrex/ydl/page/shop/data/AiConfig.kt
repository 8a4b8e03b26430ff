package com.pririrex.ydl.page.shop.data

import json.JsonField

/**
 * Only renewalDiscount may be null; productType and receivedDays have no default.
 */
data class AiConfig(
    @JsonField("productType")
    val productType: Int,
    @JsonField("receivedDays")
    val receivedDays: Int,
    @JsonField("renewalDiscount")
    val renewalDiscount: String? = null // 可选字段
)
