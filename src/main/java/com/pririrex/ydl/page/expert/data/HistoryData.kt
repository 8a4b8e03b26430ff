/*
 * Holds one page of scheme history with its paging counters; every field is nullable, so missing
 * keys parse as null.
 */
package com.pririrex.ydl.page.expert.data

import androidx.annotation.Keep
import com.pririrex.ydl.entities.IData
import com.google.gson.annotations.SerializedName

@Keep
data class HistoryData(

    @SerializedName("page")
    val page: Int? = null,

    @SerializedName("limit")
    val limit: Int? = null,

    @SerializedName("list")
    val list: List<SchemeData>? = null,

    @SerializedName("total")
    val total: Int? = null,

    @SerializedName("totalPage")
    val totalPage: Int? = null
) : IData {
    @Throws(CloneNotSupportedException::class)
    override fun clone(): Any {
        return super.clone()
    }

}
