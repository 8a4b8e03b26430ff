/*
 * Holds an ad's routing target, a type string and a URL, which Gson reads from the type and url
 * keys.
 */
package com.pririrex.ydl.dialog.ad

import androidx.annotation.Keep
import com.pririrex.ydl.entities.IData
import com.google.gson.annotations.SerializedName

@Keep
data class AdRouterData(
    @field:SerializedName("type")
    val type: String,
    @field:SerializedName("url")
    val url: String
) : IData {
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any = super.clone()
}
