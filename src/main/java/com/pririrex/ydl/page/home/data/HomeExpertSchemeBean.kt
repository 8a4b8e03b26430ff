package com.pririrex.ydl.page.home.data

import androidx.annotation.Keep
import com.pririrex.ydl.entities.IData
import u4.JsonField

/**
 * 专家推荐列表item bean
 */
@Keep
data class HomeExpertSchemeBean constructor(
    @JsonField("title")
    val title: String = "",
    @JsonField("id")
    val id: Int = 0,
    @JsonField("salePrice")
    val salePrice: String = "",
    @JsonField("displayPrice")
    val displayPrice: String = "",
    @JsonField("slogan")
    val slogan: String = "",
    @JsonField("createdTime")
    val createdTime: String = "",
    @JsonField("stopSaleTime")
    val stopSaleTime: String = "",
    @JsonField("sportlotteryForecastInfo")
    val sportlotteryForecastInfo: MutableList<MatchAgainstData>? = mutableListOf(),
    @JsonField("issue")
    var issue: String = "",
    @JsonField("text")
    var sfcText: String = "",
    @JsonField("gameCategoryText")
    var gameCategoryText: String? = "",
    @JsonField("views")
    var views: Long = 0,
    @JsonField("userId")
    val userId: String = "",
    @JsonField("isRed")
    val isRed: Int? = null,
    @JsonField("award")
    val award: Int,
    @JsonField("gameCategory")
    val gameCategory: String = "",
    @JsonField("extensionAttr")
    val extensionAttr: Int ?= null

) : IData {
    /**
     * True when extensionAttr is 1
     */
    fun isShowLinChang() = extensionAttr?.let { extensionAttr == 1 } ?: false

}
