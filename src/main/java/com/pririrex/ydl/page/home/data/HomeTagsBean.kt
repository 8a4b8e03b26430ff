/*
 * Holds one tag decoded by Gson; every property is nullable, so absent JSON keys arrive as null.
 */
package com.pririrex.ydl.page.home.data

import androidx.annotation.Keep
import com.pririrex.ydl.entities.IData
import com.google.gson.annotations.SerializedName

@Keep
data class HomeTagsBean(
        @SerializedName("id")
        val id: Int?,
        @SerializedName("kind")
        val kind: String?,
        @SerializedName("displayName")
        val displayName: String?,
        @SerializedName("key")
        val key: String?,
) : IData {

    /**
     * Public clone returning Any, which callers must cast.
     */
    public override fun clone(): Any = super.clone()
}
