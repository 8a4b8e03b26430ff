package com.pririrex.ydl.page.shop.data

import com.pririrex.ydl.entities.IData
import json.JsonField

/**
 * ShopResponse's type fields without the package list.
 */
data class ShopTabResponse(
    @JsonField("typeId") val typeId: Int,
    @JsonField("typeName") val typeName: String,
    @JsonField("typeDescription") val typeDescription: String
) : IData
