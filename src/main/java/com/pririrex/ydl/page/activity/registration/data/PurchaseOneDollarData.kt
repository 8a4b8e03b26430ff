/*
 * Parsed offer holding a show flag, integer price and diamond amounts, and a list of discount
 * tiers.
 */
package com.pririrex.ydl.page.activity.registration.data

import androidx.annotation.Keep

import com.pririrex.ydl.entities.IData

import com.google.gson.annotations.SerializedName

@Keep
data class PurchaseOneDollarData(
    @SerializedName("isShow")
    val isShow:Boolean,
    @SerializedName("price")
    val price:Int,
    @SerializedName("diamond")
    val diamond:Int,
    @SerializedName("discounts")
    val discounts: List<PurchaseDiscountsData>
):IData {
    /**
     * Widened to public; it returns whatever the supertype's clone gives, typed as Any, so callers
     * must cast.
     */
    public override fun clone(): Any = super.clone()
}
