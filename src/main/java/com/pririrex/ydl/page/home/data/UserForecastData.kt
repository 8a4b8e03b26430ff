/*
 * Gson model of a user forecast reply: "Items" becomes ItemData rows of Sp values, scores and
 * numbers, while "JXDItems" and "SSDItems" stay untyped, so Gson fills them with generic maps,
 * lists or primitives.
 */
package com.pririrex.ydl.page.home.data

import androidx.annotation.Keep
import com.pririrex.ydl.entities.IData
import com.google.gson.annotations.SerializedName

@Keep
data class UserForecastData(
    @SerializedName("Items")
    val items: List<ItemData>? = emptyList(),
    @SerializedName("JXDItems")
    val jxdItems: Any? = null,
    @SerializedName("SSDItems")
    val ssdItems: Any? = null
) : IData {
    /**
     * Several parameters lack defaults, so no no-argument constructor exists; Gson then creates
     * instances without running the constructor, and these defaults are not applied.
     */
    @Keep
    data class ItemData(
        @SerializedName("Sp")
        val Sp: Double = 0.0,
        @SerializedName("Extra")
        val Extra: ExtraData,
        @SerializedName(value = "Number")
        val number: Int = 0,
        @SerializedName(value = "BqcNumber")
        val BqcNumber: Int? = null,
        @SerializedName("BfHomeScore")
        val BfHomeScore: Int,
        @SerializedName("BfGuestScore")
        val BfGuestScore: Int,
        @SerializedName("FinalSp")
        val finalSp: Double,
        @SerializedName("FullScore")
        val fullScore: String,
        @SerializedName("WinningNumber")
        val winningNumber: Int
    ) : IData {
        /**
         * Every field has a default here, so an absent "AttachSps" key leaves an empty list.
         */
        @Keep
        data class ExtraData(
            @SerializedName("AttachSps")
            val AttachSps: List<Double> = emptyList()
        ) : IData
    }
}
