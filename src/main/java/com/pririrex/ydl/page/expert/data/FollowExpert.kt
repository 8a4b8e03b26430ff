/*
 * Bundles what is shown for one followed expert: header info, specialties, level, lottery and
 * forecast records, an on-sale count, and lists of on-sale forecasts, hit rates and scheme
 * recommendations. Several Kotlin names differ from their JSON keys; for example, matchTag reads
 * goodAtCompetition.
 */
package com.pririrex.ydl.page.expert.data

import androidx.annotation.Keep
import com.pririrex.ydl.page.home.data.HomeExpertBean
import com.pririrex.ydl.page.home.data.MatchAgainstData
import com.google.gson.annotations.SerializedName

/**
 * Because matchTag is an Array, the generated equals and hashCode compare it by reference, so two
 * instances with the same tags are not equal.
 */
@Keep
data class FollowExpert(
    /**
     * 专家头部信息
     */
    @SerializedName("expertInfo") val expertInfo: ExpertDetailsHeadInfo,
    /**
     * 专长
     */
    @SerializedName("goodAtCompetition") val matchTag: Array<String>,
    /**
     * 专家等级
     */
    @SerializedName("expertLevel") val expertLevel: ExpertDetailsLevel,
    /**
     * 竞彩数据
     */
    @SerializedName("lotteryRecord") val lotteryRecord: HomeExpertBean,
    @SerializedName("lotteryforecastRecord") val forecastRecord: LotteryForecastRecord,
    /**
     * 在销方案
     */
    @SerializedName("saleingRecommendCount") val saleCount: Int,
    @SerializedName("recommendId") val recommendId: Int,
    @SerializedName("saleingforecast") val saleingforecast:List<MatchAgainstData>,
    @SerializedName("forecastHitRate")val forecastHitRate:List<ForecastHitRate>,
    @SerializedName("saleingRecommendDetail") val schemeRecommendResponses : List<SchemeRecommendResponse>

)
