/*
 * Models a Gson-parsed expert statistics payload: a list of experts plus a template string, where
 * each expert has profile info, a block of integer parameters and a day-by-day series of return
 * rates. Every constructor parameter has a default, so Kotlin generates a no-argument constructor
 * and fields missing from the JSON keep these defaults, such as an empty list or "".
 */
package com.pririrex.ydl.page.home.data

import androidx.annotation.Keep
import com.pririrex.ydl.entities.IData
import com.google.gson.annotations.SerializedName

@Keep
data class ExpertStatsData(
    @SerializedName("data")
    val data: List<ExpertData> = ArrayList(),
    @SerializedName("template")
    val template: String = ""
):IData {

    /**
     * Delegates to the platform's field-by-field clone, so the copy shares the same data list
     * rather than duplicating it.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    @Keep
    data class ExpertData(
        @SerializedName("expertInfo")
        val expertInfo: ExpertInfo = ExpertInfo(),
        @SerializedName("params")
        val params: ExpertParams = ExpertParams(),
        @SerializedName("stats")
        val stats: List<DailyStat> = ArrayList()
    ):IData{

        @Throws(CloneNotSupportedException::class)
        public override fun clone(): Any {
            return super.clone()
        }

        /**
         * One point in an expert's series; date stays the raw JSON string and is not parsed here.
         */
        @Keep
        data class DailyStat(

            @SerializedName("date")
            val date: String = "",
            @SerializedName("returnRate")
            val returnRate: Int = 0,
            @SerializedName("day")
            val day: Int = 0
        )

        @Keep
        data class ExpertInfo(
            @SerializedName("expertId")
            val expertId: String = "",
            @SerializedName("nickname")
            val nickname: String = "",
            @SerializedName("headshot")
            val headshot: String = ""
        )


        @Keep
        data class ExpertParams(
            @SerializedName("n")
            val n: Int = 0,
            @SerializedName("a")
            val a: Int = 0,
            @SerializedName("x")
            val x: Int = 0,
            @SerializedName("y")
            val y: Int = 0,
            @SerializedName("z")
            val z: Int = 0,
            @SerializedName("b")
            val b: Int = 0,
            @SerializedName("c")
            val c: Int = 0,
            @SerializedName("f")
            val f: Int = 0,
            @SerializedName("g")
            val g: Int = 0,
            @SerializedName("h")
            val h: Int = 0
        ):IData {

            @Throws(CloneNotSupportedException::class)
            public override fun clone(): Any {
                return super.clone()
            }

            /**
             * Unlike the surrounding types, its fields are var and have no defaults, so all three
             * values must be given to build it.
             */
            data class SpanInfo(var start: Int,var end: Int,var value:String)
        }
    }
}
