package com.pririrex.ydl.page.mine.data

import androidx.annotation.Keep
import com.pririrex.ydl.entities.IData
import u4.JsonField

/**
 * The JSON key "value" fills price. Every field is non-null, unlike VideoSchemeData.
 */
@Keep
data class SalesRecordData(
    @field:JsonField("userId") val userId : String,
    @field:JsonField("recommendId") val recommendId : Int,
    @field:JsonField("createdAt") val createdAt : String,
    @field:JsonField("headshot") val headshot : String,
    @field:JsonField("title") val title : String,
    @field:JsonField("nickname") val nickname : String,
    @field:JsonField("value") val price : String,
    @field:JsonField("gameCategoryText") val gameCategoryText : String,
    @field:JsonField("statusText") val statusText : String,
) : IData {
    /**
     * Public override of Object.clone. The copy is shallow.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any = super.clone()
}
