package com.pririrex.ydl.page.shop.data

import u4.JsonField

/**
 * Both URLs are non-null here; a missing config is expressed by the nullable field holding it.
 */
data class ImgUrlConfig(
    @JsonField("detailPageImage")
    val detailPageImage : String,
    @JsonField("mainProductImage")
    val mainProductImage : String
)
