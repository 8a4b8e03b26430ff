/*
 * Gson-mapped status bar settings: a color string and an isStickTop flag, read from the JSON keys
 * of the same names.
 */
package com.pririrex.ydl.page.web.data

import com.pririrex.ydl.entities.IData
import com.google.gson.annotations.SerializedName

data class WebViewStatusBarData(
    @SerializedName("barColor") val barColor: String,
    @SerializedName("isStickTop") val isStickTop: Boolean
) : IData
