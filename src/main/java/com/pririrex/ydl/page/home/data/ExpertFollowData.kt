package com.pririrex.ydl.page.home.data

import androidx.annotation.Keep
import json.JsonField

/**
 * Kept from shrinking so the JSON names survive. Any absent field stays an empty string.
 */
@Keep
data class ExpertFollowData(
    @JsonField("userId") val userId: String = "",
    @JsonField("nickname") val nickname: String = "",
    @JsonField("headshot") val headshot: String = "",
    @JsonField("count") val count: String = ""
)
