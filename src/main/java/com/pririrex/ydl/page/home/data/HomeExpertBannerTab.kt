/*
 * Holds one banner entry for the expert plan header, filled by Gson from JSON keys of the same
 * names. Its type field decides whether tapping the banner opens another app page.
 */
package com.pririrex.ydl.page.home.data

import androidx.annotation.Keep
import com.pririrex.ydl.entities.IData
import com.google.gson.annotations.SerializedName

/**
 * 专家方案 - 头部banner数据
 */
@Keep
data class HomeExpertBannerTab(
    @SerializedName("imgUrl")
    val imgUrl: String,
    @SerializedName("routerPath")
    val routerPath: String,
    @SerializedName("bannerName")
    val bannerName: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("type")
    val type: Long,
    @SerializedName("gameType")
    val gameType: String,
    @SerializedName("all")
    val all: Boolean,
    @SerializedName("channel")
    val channel: List<String>
) : IData {

    public override fun clone(): Any = super.clone()

    /**
     * 跳转其他页
     */
    fun isSkipAppPage(): Boolean {
        // True only when type is exactly 1; values such as 0 or 2 give false.
        return type == 1L
    }
}
