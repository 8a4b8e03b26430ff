/*
 * Holds one home-page logo entry that Gson decodes from JSON, with properties bound by
 * @SerializedName. clone returns a shallow copy under the IData type.
 */
package com.pririrex.ydl.page.home.data

import androidx.annotation.Keep
import com.pririrex.ydl.entities.IData
import com.google.gson.annotations.SerializedName

@Keep
data class HomeLogoBean(
    @SerializedName("label") val label: String?,
    @SerializedName("imgUrl") val imgUrl: String?,
    @SerializedName("routerPath") val routerPath: String?,
    @SerializedName("tag") val tag: String?,
    @SerializedName("type") val type: Int? = null,
) : IData {

    /**
     * This is the same shallow Object.clone copy that the forecast bean uses.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }
}
