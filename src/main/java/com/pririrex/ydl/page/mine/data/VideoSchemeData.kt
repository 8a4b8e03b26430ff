/*
 * Models one video scheme item read by Gson, and implements IData with a clone that defers to
 * super.clone(). Every property is nullable, so any key absent from the JSON leaves that property
 * null.
 */
package com.pririrex.ydl.page.mine.data

import androidx.annotation.Keep
import com.pririrex.ydl.entities.IData
import com.google.gson.annotations.SerializedName

@Keep
data class VideoSchemeData(
    @field:SerializedName("userId") val userId : String?,
    @field:SerializedName("nickname") val nickname : String?,
    @field:SerializedName("headshot") val headshot : String?,
    @field:SerializedName("id") val id : String?,
    @field:SerializedName("title") val title : String?,
    @field:SerializedName("content") val content : String?,
    @field:SerializedName("price") val price : String?,
    @field:SerializedName("cutOffTime") val cutOffTime : String?,
    @field:SerializedName("createdAt") val createdAt : String?,
    @field:SerializedName("introduction") val introduction : String?,
) : IData {
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any = super.clone()
}
