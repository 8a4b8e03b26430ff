/*
 * Holds one rule's post count as an Int and hit value as a Float, parsed by Gson from the keys
 * post and hit.
 */
package com.pririrex.ydl.page.expert.data

import androidx.annotation.Keep
import com.pririrex.ydl.entities.IData
import com.google.gson.annotations.SerializedName

@Keep
data class ExpertLevelRule(
    @SerializedName("post")
    val post: Int,
    @SerializedName("hit")
    val hit: Float,
) : IData {

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any = super.clone()
}
