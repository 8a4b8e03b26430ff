/*
 * Holds one recommended item decoded by Gson, each property bound to its JSON key through
 * SerializedName, with nested HomeForecastBean entries in forecast; implementing IData gives it a
 * public clone.
 */
package com.pririrex.ydl.page.home.data

import androidx.annotation.Keep
import com.pririrex.ydl.entities.IData
import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields by reflection and bypasses this constructor, so a key missing from the JSON
 * can leave a non-null property null.
 */
@Keep
data class HomeRecommendBean(
        @SerializedName("recommendId")
        val recommendId: Int,
        @SerializedName("expertId")
        val expertId: String,
        @SerializedName("title")
        val title: String,
        @SerializedName("slogan")
        val slogan: String,
        @SerializedName("isFree")
        val isFree: Int,
        @SerializedName("salePrice")
        val salePrice: String,
        @SerializedName("displayPrice")
        val displayPrice: String,
        @SerializedName("createdTime")
        val createdTime: String,
        @SerializedName("stopSaleTime")
        val stopSaleTime: String,
        @SerializedName("kind")
        val kind: Int,
        @SerializedName("lottery")
        val lottery: Int,
        @SerializedName("passway")
        val passway: Int,
        @SerializedName("approach")
        val approach: Int,
        @SerializedName("gameplay")
        val gameplay: Int,
        @SerializedName("forecast")
        val forecast: List<HomeForecastBean>,
        @SerializedName("tagText")
        val tagText: String,
) : IData {

    /**
     * Exposes the inherited clone publicly; callers get Any and must cast it back to
     * HomeRecommendBean.
     */
    public override fun clone(): Any = super.clone()
}
