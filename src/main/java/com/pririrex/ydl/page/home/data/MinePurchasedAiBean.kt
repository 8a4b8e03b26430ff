/*
 * Gson model that reads the JSON array "subscribeExpirys" into AiBean entries, each carrying one
 * integer id.
 */
package com.pririrex.ydl.page.home.data

import androidx.annotation.Keep
import com.pririrex.ydl.entities.IData
import com.google.gson.annotations.SerializedName

@Keep
data class MinePurchasedAiBean(
    @SerializedName("subscribeExpirys") val subscribeExpirys: List<AiBean> = arrayListOf()
) : IData {
    /**
     * An absent "id" key leaves 0.
     */
    @Keep
    data class AiBean(
        @SerializedName("id") val id: Int = 0
    )
}
