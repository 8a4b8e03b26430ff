/*
 * Holds one expert-recommended scheme as Gson maps it from JSON, with the "id" key also accepted
 * for recommendId. Two helper methods turn loosely typed flags into plain booleans for callers.
 */
package com.pririrex.ydl.page.expert.data

import androidx.annotation.Keep
import com.pririrex.ydl.entities.IData
import com.pririrex.ydl.page.home.data.MatchAgainstData
import com.google.gson.annotations.SerializedName

/**
 * 专家推荐方案
 */
@Keep
data class SchemeRecommendResponse(
    @SerializedName(value = "recommendId", alternate = ["id"]) val recommendId: Int,
    @SerializedName("userId") val userId: String,
    @SerializedName("salePrice") val salePrice: String,
    @SerializedName("displayPrice") val displayPrice: String,
    @SerializedName("title") val title: String,
    @SerializedName("createdTime") val createdTime: String,
    @SerializedName("isRed") val isRed: Int?,
    /**
     * 是否已购买
     */
    @SerializedName("isBuy") val isBuy: Any? = null,
    /**
     * 所属游戏类型
     */
    @SerializedName("gameCategoryText") val gameCategoryText: String?,
    @SerializedName("sportlotteryForecastInfo") val forecast: List<MatchAgainstData>,
    @SerializedName("text") val sfcText: String,
    @SerializedName("issue") val issue: String,
    @SerializedName("award") val award: Int,
    @SerializedName("gameNames") val gameNames: String,
    @SerializedName("stopSaleTime") val stopSaleTime: String,
    @SerializedName("status") val status: Int,
    @SerializedName("gameCategory") val gameCategory: String = "",
    @SerializedName("extensionAttr") val extensionAttr: Int? = null,
    @SerializedName("lottery") val lottery: Int? = null
) : IData {

    /**
     * isBuy is typed Any? so the flag can arrive as a number or a boolean. For example, Int 1
     * gives true, Int 0 gives false and Boolean true gives true. A null, a string such as "1", or
     * any other type falls to false.
     */
    fun isPurchased(): Boolean {
        return when (isBuy) {
            is Int -> isBuy == 1
            is Boolean -> isBuy
            else -> false
        }
    }

    /**
     * 是否显示临场（extensionAttr 为 1 时显示）
     */
    fun isShowLinChang() : Boolean{
        // A null extensionAttr, the default when the key is absent, compares unequal to 1 and so
        // gives false.
        return extensionAttr == 1
    }
}
