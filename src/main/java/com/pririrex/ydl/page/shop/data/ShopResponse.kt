/*
 * Gson-mapped shop category that holds a type id, name and description, plus a nullable list of
 * the ShopPackage entries under it.
 */
package com.pririrex.ydl.page.shop.data

import com.pririrex.ydl.entities.IData
import com.google.gson.annotations.SerializedName

data class ShopResponse(
    @SerializedName("typeId") val typeId: Int,
    @SerializedName("typeName") val typeName: String,
    @SerializedName("typeDescription") val typeDescription: String,
    @SerializedName("packageList") val packageList: List<ShopPackage>?,
) : IData
