/*
 * Gson-mapped record of one expert scheme, holding its price, times, lottery classification,
 * result flags and a list of forecast entries. Every property is nullable and defaults to null, so
 * any key missing from the JSON stays null, and callers must null-check each field before using
 * it.
 */
package com.pririrex.ydl.page.expert.data

import androidx.annotation.Keep

import com.pririrex.ydl.entities.IData
import com.pririrex.ydl.page.home.data.HomeForecastBean

import com.google.gson.annotations.SerializedName

@Keep
data class SchemeData(
    @SerializedName("recommendId") val recommendId: Long? = null,
    @SerializedName("expertId") val expertId: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("slogan") val slogan: String? = null,
    @SerializedName("isFree") val isFree: Int? = null,
    @SerializedName("salePrice") val salePrice: String? = null,
    @SerializedName("displayPrice") val displayPrice: String? = null,
    @SerializedName("createdTime") val createdTime: String? = null,
    @SerializedName("stopSaleTime") val stopSaleTime: String? = null,
    @SerializedName("lotteryTime") val lotteryTime: String? = null,
    @SerializedName("kind") val kind: Int? = null,
    @SerializedName("lottery") val lottery: Int? = null,
    @SerializedName("passway") val passway: Int? = null,
    @SerializedName("approach") val approach: Int? = null,
    @SerializedName("gameplay") val gameplay: Int? = null,
    @SerializedName("issue") val issue: String? = null,
    @SerializedName("returnRate") val returnRate: Int? = null,
    @SerializedName("isRed") val isRed: Int? = null,
    @SerializedName("award") val award: Int? = null,
    @SerializedName("forecast") val forecast: List<HomeForecastBean>? = null,
    @SerializedName("tagText") val tagText: String? = null
) : IData {

    /**
     * Makes the inherited clone public. It throws CloneNotSupportedException when the class is not
     * Cloneable.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }
}
