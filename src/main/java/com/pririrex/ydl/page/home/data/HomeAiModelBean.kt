/*
 * Holds one home entry mapped by Gson and derives a flag from its string type.
 */
package com.pririrex.ydl.page.home.data

import androidx.annotation.Keep
import com.pririrex.ydl.entities.IData
import com.google.gson.annotations.SerializedName

@Keep
data class HomeAiModelBean(
    @SerializedName("imgUrl") val imgUrl:String="",// 地址
    @SerializedName("routerPath") var routerPath:String="",
    @SerializedName("bannerName") val bannerName:String="",
    @SerializedName("id") val id:Int=0,
    @SerializedName("type") val type: String // 是否一个页面

) : IData{
    /**
     * True only when type is exactly "1"; any other value gives false.
     */
    val isSkipAppPage:Boolean
        get() = "1" == type
}
