/*
 * Holds one home banner mapped by Gson and derives a flag from its integer type.
 */
package com.pririrex.ydl.page.home.data

import androidx.annotation.Keep
import com.pririrex.ydl.entities.IData
import com.google.gson.annotations.SerializedName

@Keep
data class HomeBannerBean(
    @SerializedName("imgUrl") val imgUrl:String, // 地址
    @SerializedName("routerPath") val routerPath:String,
    @SerializedName("bannerName") val bannerName:String,
    @SerializedName("id") val bannerId:Int,
    @SerializedName("type") val type: Int // 是否一个页面

) : IData{
    /**
     * True only when type equals 1; any other value gives false.
     */
    val isNativePage:Boolean
        get() = type == 1
}
