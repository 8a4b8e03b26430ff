package com.pririrex.ydl.page.mine.data

import androidx.annotation.Keep
import com.pririrex.ydl.entities.IData
import com.pririrex.ydl.page.expert.data.ExpertDetailsLevel
import u4.c_2

@Keep
data class MyFansData(
    @field:c_2("userId")
    val userId: String,
    @field:c_2("nickname")
    val nickname: String,
    @field:c_2("headshot")
    val headshot: String,
    @field:c_2("isFollow")
    var follow: Int,
    @field:c_2("isExpert")
    var isExpert: Int,
    @field:c_2("expertTag")
    val expertTag: List<ExpertDetailsLevel>,
) : IData {
    public override fun clone(): Any = super.clone()

    /**
     * Only 1 counts as expert; 0 or any other value reads as false.
     */
    fun isExpertBoolean(): Boolean {
        return isExpert == 1
    }

    /**
     * Stores the 1/0 integer form that isFollow uses.
     */
    fun setFollow(isFollow: Boolean) {
        follow = if (isFollow) 1 else 0
    }
}
