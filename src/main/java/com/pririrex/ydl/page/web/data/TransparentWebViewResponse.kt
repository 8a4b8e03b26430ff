package com.pririrex.ydl.page.web.data

import com.pririrex.ydl.entities.IData
import json.JsonField

/**
 * count arrives as a String, not a number. Only config.userId may be null.
 */
data class TransparentWebViewResponse(
    @JsonField("token") val token: String,
    @JsonField("count") val count: String,
    @JsonField("view") val view: String,
    @JsonField("config") val config: ConfigResponse
) : IData {
    /**
     * config信息
     * */
    data class ConfigResponse(
        @JsonField("userId") val userId: String?
    )
}
