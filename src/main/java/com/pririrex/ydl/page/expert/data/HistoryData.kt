package com.pririrex.ydl.page.expert.data

import androidx.annotation.Keep
import com.pririrex.ydl.entities.IData
import json.JsonField

/**
 * Paging fields are all nullable; a missing total means absent, not zero.
 */
@Keep
data class HistoryData(

    @JsonField("page")
    val page: Int? = null,

    @JsonField("limit")
    val limit: Int? = null,

    @JsonField("list")
    val list: List<SchemeData>? = null,

    @JsonField("total")
    val total: Int? = null,

    @JsonField("totalPage")
    val totalPage: Int? = null
) : IData {
    @Throws(CloneNotSupportedException::class)
    override fun clone(): Any {
        // Shallow copy: the list is shared with the clone.
        return super.clone()
    }

}
