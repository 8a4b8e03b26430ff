/*
 * Holds one home top tab parsed by Gson: a display name, a value and a flag for whether it is the
 * default tab.
 */
package com.pririrex.ydl.page.home.data

import androidx.annotation.Keep
import com.pririrex.ydl.entities.IData
import com.google.gson.annotations.SerializedName

@Keep
data class HomeTopTabData(
    @SerializedName("tabName")
    val tabName: String,
    @SerializedName("tabValue")
    val tabValue: String,
    @SerializedName("isDefault")
    val isDefault: Boolean
) : IData {
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any = super.clone()
}
