package com.pririrex.ydl.page.expert.data

import androidx.annotation.Keep

import com.pririrex.ydl.page.home.data.HomeExpertBean

import java.io.Serializable

import json.JsonField

/**
 * 博彩师主页
 */
@Keep
data class ExpertDetailsData(
    @JsonField("expertInfo")
    val expertInfo: ExpertDetailsHeadInfo? = null,

    @JsonField("goodAtCompetition")
    val matchTag: Array<String> = arrayOf(),

    @JsonField("expertLevel")
    val expertLevel: ExpertDetailsLevel? = null,

    @JsonField("lotteryRecord")
    val lotteryRecord: HomeExpertBean? = null,

    @JsonField("lotteryforecastRecord")
    val forecastRecord: LotteryForecastRecord? = null,

    @JsonField("forecastHitRate")
    val forecastHitRate: List<ForecastHitRate>? = ArrayList(),

    @JsonField("forecastOddRate")
    val forecastOddRate: List<ForecastHitRate>? = ArrayList(),

    @JsonField("saleingRecommendList")
    val saleRecommend: SaleingRecommend? = null,

    @JsonField("historyRecommendList")
    val historyRecommend: HistoryRecommend? = null,

    @JsonField("fansCount")
    var fansCount: Int = 0,

    @JsonField("isFollow")
    var isFollow: Int = 0,

    @JsonField("recommendCount")
    val recommendCount: Int = 0,

    @JsonField("rankData")
    val rankData: List<ExpertDetailsRankInfo>? = ArrayList(),

    var expertId: String = ""

) : Serializable
