/*
 * Gson fills these nullable fields from JSON, and any key missing from the payload stays null.
 */
package com.pririrex.ydl.page.expert.data

import androidx.annotation.Keep
import com.pririrex.ydl.entities.IData
import com.google.gson.annotations.SerializedName

/**
 * fansCount and isFollow are var, so callers can update them in place after parsing.
 */
@Keep
data class ExpertBaseData (
    @SerializedName("expertInfo")
    val expertInfo: ExpertInfoData? = null,
    @SerializedName("rankTag")
    val rankTag: List<RankTagData>? = null,
    @SerializedName("fansCount")
    var fansCount: Int? = null,        //	粉丝数
    @SerializedName("isFollow")
    var isFollow: Boolean? = null,            // 是否关注

    @SerializedName("recommendCount")
    val recommendCount: Int? =null,            //  推荐方案数量
): IData
