package com.pririrex.ydl.page.home.data

import androidx.annotation.Keep
import com.pririrex.ydl.entities.IData
import json.JsonField

@Keep
data class HomeAiModelBean(
    @JsonField("imgUrl") val imgUrl:String="",// 地址
    @JsonField("routerPath") var routerPath:String="",
    @JsonField("bannerName") val bannerName:String="",
    @JsonField("id") val id:Int=0,
    @JsonField("type") val type: String // 是否一个页面

) : IData{
    /**
     * Only the exact string "1" counts. Blank or other values give false.
     */
    val isSkipAppPage:Boolean
        get() = "1" == type
}
