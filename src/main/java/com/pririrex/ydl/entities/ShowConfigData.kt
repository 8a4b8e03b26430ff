package com.pririrex.ydl.entities

import androidx.annotation.Keep
import u4.JsonField

/**
 * Does not implement IData, so unlike the other entities it is not Serializable.
 */
@Keep
data class ShowConfigData(
    @JsonField("isGift") val isGift: Boolean,
    @JsonField("onSale") val onSale: Boolean,
    @JsonField("isHistory") val isHistory: Boolean,
)
