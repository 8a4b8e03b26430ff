/*
 * Holds one home tool entry that Gson fills from JSON keys of the same names, with a type code
 * that isNativePage checks to tell native pages from the rest.
 */
package com.pririrex.ydl.page.home.data

import androidx.annotation.Keep
import com.pririrex.ydl.entities.IData
import com.google.gson.annotations.SerializedName

@Keep
data class HomeToolBean(
    @SerializedName("label")
    val label: String,
    @SerializedName("imgUrl")
    val imgUrl: String,
    @SerializedName("routerPath")
    val routerPath: String,
    @SerializedName("type")
    val type: Int,
    @SerializedName("tag")
    val tag: String
) : IData {
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any = super.clone()

    /**
     * Only a type of 1 counts as native; 0, 2 or any other value returns false.
     */
    fun isNativePage() = type == 1
}
