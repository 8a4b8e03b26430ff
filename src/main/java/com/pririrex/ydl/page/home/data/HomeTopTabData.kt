package com.pririrex.ydl.page.home.data

import androidx.annotation.Keep
import com.pririrex.ydl.entities.IData
import u4.JsonField

@Keep
data class HomeTopTabData(
    @JsonField("tabName")
    val tabName: String,
    @JsonField("tabValue")
    val tabValue: String,
    @JsonField("isDefault")
    val isDefault: Boolean
) : IData {
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any = super.clone()
}
