/*
 * Holds one sales record that Gson reads from JSON, binding each property to its JSON key through
 * @SerializedName on the backing field, and provides clone through IData.
 */
package com.pririrex.ydl.page.mine.data

import androidx.annotation.Keep
import com.pririrex.ydl.entities.IData
import com.google.gson.annotations.SerializedName

@Keep
data class SalesRecordData(
    @field:SerializedName("userId") val userId : String,
    @field:SerializedName("recommendId") val recommendId : Int,
    @field:SerializedName("createdAt") val createdAt : String,
    @field:SerializedName("headshot") val headshot : String,
    @field:SerializedName("title") val title : String,
    @field:SerializedName("nickname") val nickname : String,
    @field:SerializedName("value") val price : String,
    @field:SerializedName("gameCategoryText") val gameCategoryText : String,
    @field:SerializedName("statusText") val statusText : String,
) : IData {
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any = super.clone()
}
