/*
 * Models one row of the expert plan list, passing an item type to the multi-item base class. The
 * companion inserts a placeholder activity row into first-page results.
 */
package com.pririrex.ydl.page.home.data

import androidx.annotation.Keep
import com.pririrex.ydl.entities.BaseMultiItemEntity
import com.google.gson.annotations.SerializedName

/**
 * 专家专家方案实体
 */

@Keep
data class HomeExpertBeanNew@JvmOverloads constructor(
    val itemEntityType: Int = 0,
    var isUnfold: Boolean = false, // 是否展开
    @SerializedName("expertId")
    val expertId: String? = "",
    @SerializedName("nickname")
    val nickname: String? = "",
    @SerializedName("headshot")
    val headshot: String? = "",
    @SerializedName("stats")
    val stats: HomeStatsBean? = null,
    @SerializedName("recommends")
    val recommends: List<HomeRecommendBean>? = listOf(),
    @SerializedName("saleCount")
    val saleCount: Int? = 0
) : BaseMultiItemEntity(itemEntityType) {

    companion object {

        /**
         * 插入活动模块
         */
        @JvmStatic
        fun insertActivity(homeExpertBeans: MutableList<HomeExpertBeanNew>, page: Int, position: Int) {
            // Later pages and empty lists get no activity row.
            if (page == 1 && homeExpertBeans.isNotEmpty()) {
                val activityBean = HomeExpertBeanNew(HomeSchemeItemType.VIEW_TYPE_ACTIVITY_MODEL.itemType, false)
                // The index is capped at the list size, so with 3 items and position 5 the row
                // goes at index 3.
                homeExpertBeans.add(homeExpertBeans.size.coerceAtMost(position), activityBean)
            }
        }
    }

    public override fun clone(): Any = super.clone()

    /**
     * A null stats counts as 0 for both values, and a sum past the Int range throws
     * ArithmeticException.
     */
    fun get14NumberWins(): Int = Math.addExact(stats?.v1 ?: 0, stats?.v2 ?: 0)

    fun isShowHuiBaoLv(): Boolean {
        return false
    }

    fun getRorType(): String {
        return ""
    }
}
