package com.pririrex.ydl.page.expert.data

import androidx.annotation.Keep
import com.pririrex.ydl.page.home.data.HomeExpertBean
import json.JsonField

/**
 * Only recommend may be omitted; expertInfo, expertLevel and lotteryRecord are non-null and have
 * no defaults.
 */
@Keep
data class FollowScheme(
    //推荐
    @JsonField("recommend")
    val recommend: SchemeRecommendResponse? = null,

    @JsonField("expertInfo")
    val expertInfo: ExpertDetailsHeadInfo,

    @JsonField("expertLevel")
    val expertLevel: ExpertDetailsLevel,

    @JsonField("lotteryRecord")
    val lotteryRecord: HomeExpertBean
)
