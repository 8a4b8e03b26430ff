/*
 * Groups one expert's recommendation, head info, level and lottery record as parsed by Gson.
 */
package com.pririrex.ydl.page.expert.data

import androidx.annotation.Keep
import com.pririrex.ydl.page.home.data.HomeExpertBean
import com.google.gson.annotations.SerializedName

@Keep
data class FollowScheme(
    //推荐
    @SerializedName("recommend")
    val recommend: SchemeRecommendResponse? = null,

    @SerializedName("expertInfo")
    val expertInfo: ExpertDetailsHeadInfo,

    @SerializedName("expertLevel")
    val expertLevel: ExpertDetailsLevel,

    @SerializedName("lotteryRecord")
    val lotteryRecord: HomeExpertBean
)
