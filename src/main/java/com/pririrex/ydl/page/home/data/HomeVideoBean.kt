/*
 * Describes one entry of the home video list, parsed by Gson, and passes itemEntityType to
 * BaseMultiItemEntity so a list can mix video rows with a "more" row. Every field has a default,
 * so the JvmOverloads constructors can build a bare item, which insertMore uses for the "more"
 * entry.
 */
package com.pririrex.ydl.page.home.data

import androidx.annotation.Keep
import com.pririrex.ydl.entities.BaseMultiItemEntity
import com.google.gson.annotations.SerializedName

@Keep
data class HomeVideoBean @JvmOverloads constructor(
    val itemEntityType: Int = 0,
    @SerializedName("userId")
    val userId: String = "",
    @SerializedName("nickname")
    val nickname: String = "",
    @SerializedName("headshot")
    val headshot: String = "",
    @SerializedName("id")
    val id: String = "",
    @SerializedName("title")
    val title: String = "",
    @SerializedName("video")
    val video: String = "",
    @SerializedName("cover")
    val cover: String = "",
    @SerializedName("tag")
    val tag: String = "",
    @SerializedName("count")
    val count: Int = 0,
    @SerializedName("content")
    val content: String = "",
    @SerializedName("cutOffTime")
    val cutOffTime: String = "",
    @SerializedName("isNew")
    val isNew: Boolean = false
) : BaseMultiItemEntity(itemEntityType) {

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any = super.clone()

    companion object {
        // On the first page, inserts a "more" item at the given position (capped at the list size)
        @JvmStatic
        fun insertMore(
            list: MutableList<HomeVideoBean>,
            page: Int,
            position: Int
        ) {
            // Later pages and empty lists are left as they are, so each call adds at most one
            // item.
            if (page != 1 || list.isEmpty()) return
            val bean = HomeVideoBean(itemEntityType = HomeVideoItemType.VIEW_TYPE_MORE.itemType)
            // With three items and position 5, coerceAtMost gives 3, so the item goes at the end.
            list.add(list.size.coerceAtMost(position), bean)
         }
    }
}
