/*
 * Gson-mapped response that pairs one page of scheme recommendations with a summary block, read
 * from the data and summary keys.
 */
package com.pririrex.ydl.page.mine.data

import androidx.annotation.Keep
import com.pririrex.ydl.entities.BasePageResponse
import com.pririrex.ydl.page.expert.data.SchemeRecommendResponse
import com.google.gson.annotations.SerializedName

@Keep
data class MyRecommendData(
    @field:SerializedName("data")
    val data: BasePageResponse<SchemeRecommendResponse>,
    @field:SerializedName("summary")
    val summary: SummaryData,
)
