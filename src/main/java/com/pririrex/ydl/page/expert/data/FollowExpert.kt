package com.pririrex.ydl.page.expert.data

import androidx.annotation.Keep
import com.pririrex.ydl.page.home.data.HomeExpertBean
import com.pririrex.ydl.page.home.data.MatchAgainstData
import u4.JsonField

/**
 * Several property names differ from their JSON keys, e.g. matchTag reads goodAtCompetition; key
 * strings such as lotteryforecastRecord must match the payload exactly. Data-class equality
 * compares matchTag by array identity.
 */
@Keep
data class FollowExpert(
    /**
     * 专家头部信息
     */
    @JsonField("expertInfo") val expertInfo: ExpertDetailsHeadInfo,
    /**
     * 专长
     */
    @JsonField("goodAtCompetition") val matchTag: Array<String>,
    /**
     * 专家等级
     */
    @JsonField("expertLevel") val expertLevel: ExpertDetailsLevel,
    /**
     * 竞彩数据
     */
    @JsonField("lotteryRecord") val lotteryRecord: HomeExpertBean,
    @JsonField("lotteryforecastRecord") val forecastRecord: LotteryForecastRecord,
    /**
     * 在销方案
     */
    @JsonField("saleingRecommendCount") val saleCount: Int,
    @JsonField("recommendId") val recommendId: Int,
    @JsonField("saleingforecast") val saleingforecast:List<MatchAgainstData>,
    @JsonField("forecastHitRate")val forecastHitRate:List<ForecastHitRate>,
    @JsonField("saleingRecommendDetail") val schemeRecommendResponses : List<SchemeRecommendResponse>

)
