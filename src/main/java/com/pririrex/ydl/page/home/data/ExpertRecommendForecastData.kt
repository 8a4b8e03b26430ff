package com.pririrex.ydl.page.home.data

import androidx.annotation.Keep

import com.pririrex.ydl.entities.IData

import json.JsonField

/**
 * Every field has a default, so a missing JSON key leaves that default and a no-argument
 * constructor exists.
 */
@Keep
data class ExpertRecommendForecastData(
    @JsonField("userId")  val userId: String="",//用户id
    @JsonField("tagId")  val tagId:Int=0,//专家标签
    @JsonField("period")  val period:Int=0,//预测期数
    @JsonField("winCounts")  val winCounts:Int=0,//连红
    @JsonField("maxWinCounts")  val maxWinCounts:Int=0,//最大连红
    @JsonField("published")  val published:Int=0,//已发布条数
    @JsonField("hits")  val hits:Int=0,//命中条数
    @JsonField("hitRate")  val hitRate:Int=0,//命中率
    @JsonField("returnRate")  val returnRate:Int=0,//回报率
    @JsonField("waters")  val waters:Int=0,//水
    @JsonField("extension")  val extension: Extension?=null,

    @JsonField("expertId")  val expertId: String="",//专家的用户id,
    @JsonField("nickname")  val nickname: String="",//专家的用户nickname,
    @JsonField("headshot")  val headshot: String="",//专家的用户头像,

    @JsonField("forecast")  val forecast: List<HomeForecastBean> = ArrayList(),//专家的预测列表,

):IData {
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        // The copy is shallow, so the forecast list and extension are shared with the original.
        return super.clone()
    }

    /**
     * The nested class needs its own Keep.
     */
    @Keep
    data class Extension(
        @JsonField("day")  val day: Int=0,
    )
}
