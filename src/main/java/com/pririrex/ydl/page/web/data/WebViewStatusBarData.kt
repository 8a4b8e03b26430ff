package com.pririrex.ydl.page.web.data

import com.pririrex.ydl.entities.IData
import json.JsonField

/**
 * barColor is kept as the raw string, and neither field is nullable.
 */
data class WebViewStatusBarData(
    @JsonField("barColor") val barColor: String,
    @JsonField("isStickTop") val isStickTop: Boolean
) : IData
