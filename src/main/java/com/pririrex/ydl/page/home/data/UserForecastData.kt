package com.pririrex.ydl.page.home.data

import androidx.annotation.Keep
import com.pririrex.ydl.entities.IData
import json.JsonField

/**
 * Items is nullable despite its empty default, so callers must handle null as well as an empty
 * list.
 */
@Keep
data class UserForecastData(
    @JsonField("Items")
    val Items: List<ItemData>? = emptyList(),
    @JsonField("JXDItems")
    val jxdItems: Any? = null,
    @JsonField("SSDItems")
    val ssdItems: Any? = null
) : IData {
    /**
     * Extra, BfHomeScore, BfGuestScore, FinalSp, FullScore and WinningNumber have no defaults and
     * must be supplied when constructing.
     */
    @Keep
    data class ItemData(
        @JsonField("Sp")
        val Sp: Double = 0.0,
        @JsonField("Extra")
        val Extra: ExtraData,
        @JsonField(value = "Number")
        val Number: Int = 0,
        @JsonField(value = "BqcNumber")
        val BqcNumber: Int? = null,
        @JsonField("BfHomeScore")
        val BfHomeScore: Int,
        @JsonField("BfGuestScore")
        val BfGuestScore: Int,
        @JsonField("FinalSp")
        val FinalSp: Double,
        @JsonField("FullScore")
        val FullScore: String,
        @JsonField("WinningNumber")
        val WinningNumber: Int
    ) : IData {
        @Keep
        data class ExtraData(
            @JsonField("AttachSps")
            val AttachSps: List<Double> = emptyList()
        ) : IData
    }
}
