/*
 * Holds one expert's forecast record: their win and hit statistics, their profile fields and their
 * list of forecasts. Gson maps the JSON keys to fields through the SerializedName names. Because
 * every parameter has a default, Kotlin also generates a no-argument constructor.
 */
package com.pririrex.ydl.page.home.data

import androidx.annotation.Keep

import com.pririrex.ydl.entities.IData

import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
data class ExpertRecommendForecastData(
    @SerializedName("userId")  val userId: String="",//用户id
    @SerializedName("tagId")  val tagId:Int=0,//专家标签
    @SerializedName("period")  val period:Int=0,//预测期数
    @SerializedName("winCounts")  val winCounts:Int=0,//连红
    @SerializedName("maxWinCounts")  val maxWinCounts:Int=0,//最大连红
    @SerializedName("published")  val published:Int=0,//已发布条数
    @SerializedName("hits")  val hits:Int=0,//命中条数
    @SerializedName("hitRate")  val hitRate:Int=0,//命中率
    @SerializedName("returnRate")  val returnRate:Int=0,//回报率
    @SerializedName("waters")  val waters:Int=0,//水
    @SerializedName("extension")  val extension: Extension?=null,

    @SerializedName("expertId")  val expertId: String="",//专家的用户id,
    @SerializedName("nickname")  val nickname: String="",//专家的用户nickname,
    @SerializedName("headshot")  val headshot: String="",//专家的用户头像,

    @SerializedName("forecast")  val forecast: List<HomeForecastBean> = ArrayList(),//专家的预测列表,

):IData {
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        // When it succeeds, Object.clone copies fields shallowly, so the copy shares the same
        // forecast list and Extension.
        return super.clone()
    }

    /**
     * Nested payload; the parent's extension field stays null when it is not supplied.
     */
    @Keep
    data class Extension(
        @SerializedName("day")  val day: Int=0,
    )
}
