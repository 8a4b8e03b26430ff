/*
 * Carries three boolean display flags read by Gson; unlike the other entities here, it does not
 * implement IData.
 */
package com.pririrex.ydl.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ShowConfigData(
    @SerializedName("isGift") val isGift: Boolean,
    @SerializedName("onSale") val onSale: Boolean,
    @SerializedName("isHistory") val isHistory: Boolean,
)
