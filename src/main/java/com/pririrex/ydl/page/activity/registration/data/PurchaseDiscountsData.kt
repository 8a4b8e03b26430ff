/*
 * One discount tier; SerializedName maps the JSON snake_case keys minus_diamond and full_diamond
 * onto camelCase integer properties.
 */
package com.pririrex.ydl.page.activity.registration.data

import androidx.annotation.Keep

import com.pririrex.ydl.entities.IData

import com.google.gson.annotations.SerializedName

@Keep
data class PurchaseDiscountsData(
    @SerializedName("minus_diamond")
    val minusDiamond:Int,
    @SerializedName("full_diamond")
    val fullDiamond:Int
):IData {
    public override fun clone(): Any = super.clone()
}
