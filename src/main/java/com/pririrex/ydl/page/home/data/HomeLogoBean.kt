package com.pririrex.ydl.page.home.data

import androidx.annotation.Keep
import com.pririrex.ydl.entities.IData
import u4.JsonField

/**
 * The first four parameters have no default, so, unlike HomeForecastBean, there is no no-argument
 * constructor.
 */
@Keep
data class HomeLogoBean(
    @JsonField("label") val label: String?,
    @JsonField("imgUrl") val imgUrl: String?,
    @JsonField("routerPath") val routerPath: String?,
    @JsonField("tag") val tag: String?,
    @JsonField("type") val type: Int? = null,
) : IData {

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }
}
