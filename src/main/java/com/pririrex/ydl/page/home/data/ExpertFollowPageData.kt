package com.pririrex.ydl.page.home.data

import androidx.annotation.Keep
import com.pririrex.ydl.entities.IData
import json.JsonField

@Keep
data class ExpertFollowPageData(
    @JsonField("data") val data: ExpertFollowPageList? = null
) : IData {

    /**
     * Shallow copy, so the clone shares the same data instance.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any = super.clone()

    /**
     * totalPage has no default, unlike list, so every construction must supply it.
     */
    @Keep
    data class ExpertFollowPageList(
        @JsonField("list")
        val list: MutableList<ExpertFollowForecastData> = mutableListOf(),
        @JsonField("totalPage") val totalPage: Int
    ) : IData {

        @Throws(CloneNotSupportedException::class)
        public override fun clone(): Any = super.clone()
    }
}
