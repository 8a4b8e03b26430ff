/*
 * Gson-mapped splash ad entry with a label, type, router path and image URL; the type decides
 * whether tapping opens an in-app page.
 */
package com.pririrex.ydl.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SplashAdData(
    @SerializedName("label")
    val label: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("routerPath")
    val routerPath: String,
    @SerializedName("imgUrl")
    val imgUrl: String
) : IData{

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    /**
     * 是否跳转APP内部页面（type 为 1）
     */
    fun isSkipAppPage() : Boolean{
        // Only the exact string "1" matches, so "01" or " 1" return false.
        return "1" == type
    }
}
