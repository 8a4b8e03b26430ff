package com.pririrex.ydl.page.shop.data

import com.pririrex.ydl.entities.IData
import json.JsonField

/**
 * One shop type with its packages; packageList may be null.
 */
data class ShopResponse(
    @JsonField("typeId") val typeId: Int,
    @JsonField("typeName") val typeName: String,
    @JsonField("typeDescription") val typeDescription: String,
    @JsonField("packageList") val packageList: List<ShopPackage>?,
) : IData
