package com.pririrex.ydl.page.home.data

import androidx.annotation.Keep
import com.pririrex.ydl.entities.IData
import json.JsonField

/**
 * 专家方案 - 头部banner数据
 */
@Keep
data class HomeExpertBannerTab(
    @JsonField("imgUrl")
    val imgUrl: String,
    @JsonField("routerPath")
    val routerPath: String,
    @JsonField("bannerName")
    val bannerName: String,
    @JsonField("id")
    val id: String,
    @JsonField("type")
    val type: Long,
    @JsonField("gameType")
    val gameType: String,
    @JsonField("all")
    val all: Boolean,
    @JsonField("channel")
    val channel: List<String>
) : IData {

    /**
     * Made public so callers outside the class can call it; the work is left to super.clone.
     */
    public override fun clone(): Any = super.clone()

    /**
     * 跳转其他页
     */
    fun isSkipAppPage(): Boolean {
        // Only type 1 counts; every other value returns false.
        return type == 1L
    }
}
