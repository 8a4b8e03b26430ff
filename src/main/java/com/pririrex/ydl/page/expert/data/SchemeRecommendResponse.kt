package com.pririrex.ydl.page.expert.data

import androidx.annotation.Keep
import com.pririrex.ydl.entities.IData
import com.pririrex.ydl.page.home.data.MatchAgainstData
import u4.JsonField

/**
 * 专家推荐方案
 */
@Keep
data class SchemeRecommendResponse(
    @JsonField(value = "recommendId", alternate = ["id"]) val recommendId: Int,
    @JsonField("userId") val userId: String,
    @JsonField("salePrice") val salePrice: String,
    @JsonField("displayPrice") val displayPrice: String,
    @JsonField("title") val title: String,
    @JsonField("createdTime") val createdTime: String,
    @JsonField("isRed") val isRed: Int?,
    /**
     * 是否已购买
     */
    @JsonField("isBuy") val isBuy: Any? = null,
    /**
     * 所属游戏类型
     */
    @JsonField("gameCategoryText") val gameCategoryText: String?,
    @JsonField("sportlotteryForecastInfo") val forecast: List<MatchAgainstData>,
    @JsonField("text") val sfcText: String,
    @JsonField("issue") val issue: String,
    @JsonField("award") val award: Int,
    @JsonField("gameNames") val gameNames: String,
    @JsonField("stopSaleTime") val stopSaleTime: String,
    @JsonField("status") val status: Int,
    @JsonField("gameCategory") val gameCategory: String = "",
    @JsonField("extensionAttr") val extensionAttr: Int? = null,
    @JsonField("lottery") val lottery: Int? = null
) : IData {

    /**
     * isBuy is typed Any? so that either an Int or a Boolean is accepted. Only 1 or true counts as
     * purchased. Null, 0, other numbers and strings such as "1" all give false.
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
        // A null extensionAttr and every value other than 1, such as 0 or 2, give false.
        return extensionAttr == 1
    }
}
