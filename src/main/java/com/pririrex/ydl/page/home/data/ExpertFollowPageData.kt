/*
 * Gson wrapper for a paged response. The outer data object holds a list of
 * ExpertFollowForecastData and the totalPage count, and data is null when the key is absent.
 */
package com.pririrex.ydl.page.home.data

import androidx.annotation.Keep
import com.pririrex.ydl.entities.IData
import com.google.gson.annotations.SerializedName

@Keep
data class ExpertFollowPageData(
    @SerializedName("data") val data: ExpertFollowPageList? = null
) : IData {

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any = super.clone()

    /**
     * totalPage has no default, so unlike the other models this class gets no no-argument
     * constructor from Kotlin.
     */
    @Keep
    data class ExpertFollowPageList(
        @SerializedName("list")
        val list: MutableList<ExpertFollowForecastData> = mutableListOf(),
        @SerializedName("totalPage") val totalPage: Int
    ) : IData {

        @Throws(CloneNotSupportedException::class)
        public override fun clone(): Any = super.clone()
    }
}
