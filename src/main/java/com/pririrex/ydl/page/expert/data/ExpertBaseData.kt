package com.pririrex.ydl.page.expert.data

import androidx.annotation.Keep
import com.pririrex.ydl.entities.IData
import u4.JsonField

/**
 * Every field defaults to null; fansCount and isFollow are var, so they can change after parsing.
 */
@Keep
data class ExpertBaseData (
    @JsonField("expertInfo")
    val expertInfo: ExpertInfoData? = null,
    @JsonField("rankTag")
    val rankTag: List<RankTagData>? = null,
    @JsonField("fansCount")
    var fansCount: Int? = null,        //	粉丝数
    @JsonField("isFollow")
    var isFollow: Boolean? = null,            // 是否关注

    @JsonField("recommendCount")
    val recommendCount: Int? =null,            //  推荐方案数量
): IData
