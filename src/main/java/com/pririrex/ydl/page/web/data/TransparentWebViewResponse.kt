/*
 * Gson-mapped response for a transparent web view: token, count and view strings, plus a nested
 * config whose userId may be null.
 */
package com.pririrex.ydl.page.web.data

import com.pririrex.ydl.entities.IData
import com.google.gson.annotations.SerializedName

data class TransparentWebViewResponse(
    @SerializedName("token") val token: String,
    @SerializedName("count") val count: String,
    @SerializedName("view") val view: String,
    @SerializedName("config") val config: ConfigResponse
) : IData {
    /**
     * config信息
     * */
    data class ConfigResponse(
        @SerializedName("userId") val userId: String?
    )
}
