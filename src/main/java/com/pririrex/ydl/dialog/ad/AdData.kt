package com.pririrex.ydl.dialog.ad

import androidx.annotation.Keep
import com.pririrex.ydl.entities.IData
import json.JsonField

@Keep
data class AdData(
    @field:JsonField("id")
    val id: Int,
    @field:JsonField("title")
    val title: String,
    @field:JsonField("router")
    val router: String,
    @field:JsonField("trigger")
    val trigger: String,
    @field:JsonField("pPage")
    val pPage: Int,
    @field:JsonField("pPosition")
    val pPosition: Int,
    @field:JsonField("avType")
    val avType: Int,
    @field:JsonField("avImg")
    val avImg: String,
    @field:JsonField("sort")
    val sort: Int,
) : IData {
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any = super.clone()
}
