/*
 * Pairs a product's detail-page and main image URLs, read from JSON by Gson.
 */
package com.pririrex.ydl.page.shop.data

import com.google.gson.annotations.SerializedName

data class ImgUrlConfig(
    @SerializedName("detailPageImage")
    val detailPageImage : String,
    @SerializedName("mainProductImage")
    val mainProductImage : String
)
