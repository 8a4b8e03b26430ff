package com.pririrex.ydl.page.home.data

import androidx.annotation.Keep
import com.pririrex.ydl.entities.IData
import json.JsonField

/**
 * Defaults to an empty list when constructed without subscribeExpirys.
 */
@Keep
data class MinePurchasedAiBean(
    @JsonField("subscribeExpirys") val subscribeExpirys: List<AiBean> = arrayListOf()
) : IData {
    @Keep
    data class AiBean(
        @JsonField("id") val id: Int = 0
    )
}
