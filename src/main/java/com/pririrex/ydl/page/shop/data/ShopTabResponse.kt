/*
 * Gson-mapped shop category header that has the same type fields as ShopResponse but no package
 * list.
 */
package com.pririrex.ydl.page.shop.data

import com.pririrex.ydl.entities.IData
import com.google.gson.annotations.SerializedName

data class ShopTabResponse(
    @SerializedName("typeId") val typeId: Int,
    @SerializedName("typeName") val typeName: String,
    @SerializedName("typeDescription") val typeDescription: String
) : IData
