/*
 * Gson model that wraps the "Items" array as a list of ResultItemData.
 */
package com.pririrex.ydl.page.expert.data

import androidx.annotation.Keep
import com.pririrex.ydl.entities.IData
import com.google.gson.annotations.SerializedName

@Keep
data class ResultData(
    @SerializedName("Items")
    val items: List<ResultItemData>? = null
) : IData {

    /**
     * Shallow copy through Object.clone, so the copy shares the same items list.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any = super.clone()
}
