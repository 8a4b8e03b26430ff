package com.pririrex.ydl.page.home.data

import androidx.annotation.Keep
import com.pririrex.ydl.entities.IData
import com.google.gson.annotations.SerializedName

/**
 * 专家推荐列表item bean
 */
@Keep
data class HomeExpertSchemeBean constructor(
    @SerializedName("title")
    val title: String = "",
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("salePrice")
    val salePrice: String = "",
    @SerializedName("displayPrice")
    val displayPrice: String = "",
    @SerializedName("slogan")
    val slogan: String = "",
    @SerializedName("createdTime")
    val createdTime: String = "",
    @SerializedName("stopSaleTime")
    val stopSaleTime: String = "",
    @SerializedName("sportlotteryForecastInfo")
    val sportlotteryForecastInfo: MutableList<MatchAgainstData>? = mutableListOf(),
    @SerializedName("issue")
    var issue: String = "",
    @SerializedName("text")
    var sfcText: String = "",
    @SerializedName("gameCategoryText")
    var gameCategoryText: String? = "",
    @SerializedName("views")
    var views: Long = 0,
    @SerializedName("userId")
    val userId: String = "",
    @SerializedName("isRed")
    val isRed: Int? = null,
    @SerializedName("award")
    val award: Int,
    @SerializedName("gameCategory")
    val gameCategory: String = "",
    @SerializedName("extensionAttr")
    val extensionAttr: Int ?= null

) : IData {
    /**
     * True when extensionAttr is 1
     */
    fun isShowLinChang() = extensionAttr?.let { extensionAttr == 1 } ?: false

}
