/*
 * Gson-mapped fan entry whose follow and expert flags arrive as integers. Helpers read the expert
 * flag and write the follow flag as booleans.
 */
package com.pririrex.ydl.page.mine.data

import androidx.annotation.Keep
import com.pririrex.ydl.entities.IData
import com.pririrex.ydl.page.expert.data.ExpertDetailsLevel
import com.google.gson.annotations.SerializedName

@Keep
data class MyFansData(
    @field:SerializedName("userId")
    val userId: String,
    @field:SerializedName("nickname")
    val nickname: String,
    @field:SerializedName("headshot")
    val headshot: String,
    @field:SerializedName("isFollow")
    var follow: Int,
    @field:SerializedName("isExpert")
    var isExpert: Int,
    @field:SerializedName("expertTag")
    val expertTag: List<ExpertDetailsLevel>,
) : IData {
    public override fun clone(): Any = super.clone()

    /**
     * Only 1 counts as an expert; 0, 2 or any other value returns false.
     */
    fun isExpertBoolean(): Boolean {
        return isExpert == 1
    }

    /**
     * follow is mutable so a follow toggle can update this entry in place: true stores 1 and false
     * stores 0.
     */
    fun setFollow(isFollow: Boolean) {
        follow = if (isFollow) 1 else 0
    }
}
