package com.pririrex.ydl.page.shop.data

import json.JsonField

/**
 * Both config lists default to null, so readers must null-check them.
 */
data class BindingConfig(
    @JsonField("bindingType")
    val bindingType: Int,
    @JsonField("valueProportion")
    val valueProportion: Int ,
    @JsonField("aiConfigs")
    val aiConfigs: List<AiConfig>? = null, // 可选字段
    @JsonField("couponConfigs")
    val couponConfigs: List<CouponConfig>? = null // 可选字段
)
