/*
 * Models one ad entry parsed from JSON by Gson, each property read from the key named in its
 * SerializedName annotation on the backing field.
 */
package com.pririrex.ydl.dialog.ad

import androidx.annotation.Keep
import com.pririrex.ydl.entities.IData
import com.google.gson.annotations.SerializedName

/**
 * Keep stops shrinking tools from removing this class, which Gson reaches only by reflection.
 */
@Keep
data class AdData(
    @field:SerializedName("id")
    val id: Int,
    @field:SerializedName("title")
    val title: String,
    @field:SerializedName("router")
    val router: String,
    @field:SerializedName("trigger")
    val trigger: String,
    @field:SerializedName("pPage")
    val pPage: Int,
    @field:SerializedName("pPosition")
    val pPosition: Int,
    @field:SerializedName("avType")
    val avType: Int,
    @field:SerializedName("avImg")
    val avImg: String,
    @field:SerializedName("sort")
    val sort: Int,
) : IData {
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any = super.clone()
}
