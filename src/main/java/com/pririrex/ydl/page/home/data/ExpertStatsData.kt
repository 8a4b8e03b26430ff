package com.pririrex.ydl.page.home.data

import androidx.annotation.Keep
import com.pririrex.ydl.entities.IData
import json.JsonField

/**
 * Since every parameter has a default, Kotlin also emits a no-argument constructor, and absent
 * values start as an empty list or empty string.
 */
@Keep
data class ExpertStatsData(
    @JsonField("data")
    val data: List<ExpertData> = ArrayList(),
    @JsonField("template")
    val template: String = ""
):IData {

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        // Shallow copy: the clone shares the same data list and ExpertData objects, so changing
        // them through one copy shows in the other.
        return super.clone()
    }

    @Keep
    data class ExpertData(
        @JsonField("expertInfo")
        val expertInfo: ExpertInfo = ExpertInfo(),
        @JsonField("params")
        val params: ExpertParams = ExpertParams(),
        @JsonField("stats")
        val stats: List<DailyStat> = ArrayList()
    ):IData{

        @Throws(CloneNotSupportedException::class)
        public override fun clone(): Any {
            // Also shallow: expertInfo, params and the stats list stay shared with the original.
            return super.clone()
        }

        @Keep
        data class DailyStat(

            @JsonField("date")
            val date: String = "",
            @JsonField("returnRate")
            val returnRate: Int = 0,
            @JsonField("day")
            val day: Int = 0
        )

        @Keep
        data class ExpertInfo(
            @JsonField("expertId")
            val expertId: String = "",
            @JsonField("nickname")
            val nickname: String = "",
            @JsonField ("headshot")
            val headshot: String = ""
        )


        @Keep
        data class ExpertParams(
            @JsonField("n")
            val n: Int = 0,
            @JsonField("a")
            val a: Int = 0,
            @JsonField("x")
            val x: Int = 0,
            @JsonField("y")
            val y: Int = 0,
            @JsonField("z")
            val z: Int = 0,
            @JsonField("b")
            val b: Int = 0,
            @JsonField("c")
            val c: Int = 0,
            @JsonField("f")
            val f: Int = 0,
            @JsonField("g")
            val g: Int = 0,
            @JsonField("h")
            val h: Int = 0
        ):IData {

            @Throws(CloneNotSupportedException::class)
            public override fun clone(): Any {
                return super.clone()
            }

            data class SpanInfo(var start: Int,var end: Int,var value:String)
        }
    }
}
