/*
 * Holds one home post tab as a name, a value and a tag group, mapped by Gson from the listed JSON
 * keys.
 */
package com.pririrex.ydl.page.home.data

import androidx.annotation.Keep
import com.pririrex.ydl.entities.IData
import com.google.gson.annotations.SerializedName

@Keep
data class HomePostTab(
    @SerializedName("tabName")
    var tabName: String?,
    @SerializedName("tabValue")
    val tabValue: String?,
    @SerializedName("tagGroup")
    val tagGroup: String = ""
) : IData {

    public override fun clone(): Any {
        return super.clone()
    }
}
