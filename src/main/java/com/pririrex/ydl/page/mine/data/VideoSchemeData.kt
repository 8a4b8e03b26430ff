package com.pririrex.ydl.page.mine.data

import androidx.annotation.Keep
import com.pririrex.ydl.entities.IData
import u4.JsonField

/**
 * Every field is nullable, so any key may be absent or null and callers must handle null.
 */
@Keep
data class VideoSchemeData(
    @field:JsonField("userId") val userId : String?,
    @field:JsonField("nickname") val nickname : String?,
    @field:JsonField("headshot") val headshot : String?,
    @field:JsonField("id") val id : String?,
    @field:JsonField("title") val title : String?,
    @field:JsonField("content") val content : String?,
    @field:JsonField("price") val price : String?,
    @field:JsonField("cutOffTime") val cutOffTime : String?,
    @field:JsonField("createdAt") val createdAt : String?,
    @field:JsonField("introduction") val introduction : String?,
) : IData {
    /**
     * Public override of Object.clone. It copies shallowly, so the copy shares each field's
     * reference.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any = super.clone()
}
