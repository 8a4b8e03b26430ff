package com.pririrex.ydl.page.home.data

import androidx.annotation.Keep
import com.pririrex.ydl.entities.BaseMultiItemEntity
import u4.JsonField

@Keep
data class HomeVideoBean @JvmOverloads constructor(
    val itemEntityType: Int = 0,
    @JsonField("userId")
    val userId: String = "",
    @JsonField("nickname")
    val nickname: String = "",
    @JsonField("headshot")
    val headshot: String = "",
    @JsonField("id")
    val id: String = "",
    @JsonField("title")
    val title: String = "",
    @JsonField("video")
    val video: String = "",
    @JsonField("cover")
    val cover: String = "",
    @JsonField("tag")
    val tag: String = "",
    @JsonField("count")
    val count: Int = 0,
    @JsonField("content")
    val content: String = "",
    @JsonField("cutOffTime")
    val cutOffTime: String = "",
    @JsonField("isNew")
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
            // An empty list gets no item, so a lone "more" row never appears.
            if (page != 1 || list.isEmpty()) return
            val bean = HomeVideoBean(itemEntityType = HomeVideoItemType.VIEW_TYPE_MORE.itemType)
            // With size 3 and position 5, the item goes at index 3, the end.
            list.add(list.size.coerceAtMost(position), bean)
         }
    }
}
