package com.pririrex.ydl.page.home.data

import androidx.annotation.Keep
import com.pririrex.ydl.entities.IData
import json.JsonField

@Keep
data class HomeBannerBean(
    @JsonField("imgUrl") val imgUrl:String, // 地址
    @JsonField("routerPath") val routerPath:String,
    @JsonField("bannerName") val bannerName:String,
    @JsonField("id") val bannerId:Int,
    @JsonField("type") val type: Int // 是否一个页面

) : IData{
    /**
     * Here type is numeric, and only 1 marks a native page.
     */
    val isNativePage:Boolean
        get() = type == 1
}
