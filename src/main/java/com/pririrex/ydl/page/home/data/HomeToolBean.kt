package com.pririrex.ydl.page.home.data

import androidx.annotation.Keep
import com.pririrex.ydl.entities.IData
import u4.JsonField

@Keep
data class HomeToolBean(
    @JsonField("label")
    val label: String,
    @JsonField("imgUrl")
    val imgUrl: String,
    @JsonField("routerPath")
    val routerPath: String,
    @JsonField("type")
    val type: Int,
    @JsonField("tag")
    val tag: String
) : IData {
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any = super.clone()

    /**
     * Only type 1 counts as native; any other value, including unknown codes, does not.
     */
    fun isNativePage() = type == 1
}
