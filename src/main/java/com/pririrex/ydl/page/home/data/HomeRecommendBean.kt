package com.pririrex.ydl.page.home.data

import androidx.annotation.Keep
import com.pririrex.ydl.entities.IData
import json.JsonField

@Keep
data class HomeRecommendBean(
        @JsonField("recommendId")
        val recommendId: Int,
        @JsonField("expertId")
        val expertId: String,
        @JsonField("title")
        val title: String,
        @JsonField("slogan")
        val slogan: String,
        @JsonField("isFree")
        val isFree: Int,
        @JsonField("salePrice")
        val salePrice: String,
        @JsonField("displayPrice")
        val displayPrice: String,
        @JsonField("createdTime")
        val createdTime: String,
        @JsonField("stopSaleTime")
        val stopSaleTime: String,
        @JsonField("kind")
        val kind: Int,
        @JsonField("lottery")
        val lottery: Int,
        @JsonField("passway")
        val passway: Int,
        @JsonField("approach")
        val approach: Int,
        @JsonField("gameplay")
        val gameplay: Int,
        @JsonField("forecast")
        val forecast: List<HomeForecastBean>,
        @JsonField("tagText")
        val tagText: String,
) : IData {

    /**
     * Public so code outside the class can clone it. The copy comes entirely from super.clone().
     */
    public override fun clone(): Any = super.clone()
}
