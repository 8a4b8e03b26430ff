/*
 * Gson-mapped holder for a list of forecast items plus two untyped extra fields; clone returns
 * whatever the IData supertype's clone gives.
 */
package com.pririrex.ydl.page.expert.data

import androidx.annotation.Keep
import com.pririrex.ydl.entities.IData
import com.google.gson.annotations.SerializedName

/**
 *    desc   : 用户看过竞彩大神预测结果
 */
@Keep
data class UserForecastData(
    @SerializedName("Items") val items: List<ForecastItemData>? = null,
    @SerializedName("JXDItems") val jxdItems: Any? = null,
    @SerializedName("SSDItems") val ssdItems: Any? = null
) : IData {

    public override fun clone(): Any {
        return super.clone()
    }
}
