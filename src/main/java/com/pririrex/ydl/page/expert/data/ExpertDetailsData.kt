package com.pririrex.ydl.page.expert.data

import androidx.annotation.Keep

import com.pririrex.ydl.page.home.data.HomeExpertBean

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * 博彩师主页
 */
@Keep
data class ExpertDetailsData(
    @SerializedName("expertInfo")
    val expertInfo: ExpertDetailsHeadInfo? = null,

    @SerializedName("goodAtCompetition")
    val matchTag: Array<String> = arrayOf(),

    @SerializedName("expertLevel")
    val expertLevel: ExpertDetailsLevel? = null,

    @SerializedName("lotteryRecord")
    val lotteryRecord: HomeExpertBean? = null,

    @SerializedName("lotteryforecastRecord")
    val forecastRecord: LotteryForecastRecord? = null,

    @SerializedName("forecastHitRate")
    val forecastHitRate: List<ForecastHitRate>? = ArrayList(),

    @SerializedName("forecastOddRate")
    val forecastOddRate: List<ForecastHitRate>? = ArrayList(),

    @SerializedName("saleingRecommendList")
    val saleRecommend: SaleingRecommend? = null,

    @SerializedName("historyRecommendList")
    val historyRecommend: HistoryRecommend? = null,

    @SerializedName("fansCount")
    var fansCount: Int = 0,

    @SerializedName("isFollow")
    var isFollow: Int = 0,

    @SerializedName("recommendCount")
    val recommendCount: Int = 0,

    @SerializedName("rankData")
    val rankData: List<ExpertDetailsRankInfo>? = ArrayList(),

    var expertId: String = ""

) : Serializable
