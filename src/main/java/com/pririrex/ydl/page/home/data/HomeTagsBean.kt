package com.pririrex.ydl.page.home.data

import androidx.annotation.Keep
import com.pririrex.ydl.entities.IData
import json.JsonField

/**
 * Every property is nullable, so callers must handle any field being null.
 */
@Keep
data class HomeTagsBean(
        @JsonField("id")
        val id: Int?,
        @JsonField("kind")
        val kind: String?,
        @JsonField("displayName")
        val displayName: String?,
        @JsonField("key")
        val key: String?,
) : IData {

    public override fun clone(): Any = super.clone()
}
