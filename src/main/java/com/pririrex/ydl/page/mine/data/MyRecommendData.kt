package com.pririrex.ydl.page.mine.data

import androidx.annotation.Keep
import com.pririrex.ydl.entities.BasePageResponse
import com.pririrex.ydl.page.expert.data.SchemeRecommendResponse
import u4.c_2

/**
 * Pairs one page of recommendations with its summary.
 */
@Keep
data class MyRecommendData(
    @field:c_2("data")
    val data: BasePageResponse<SchemeRecommendResponse>,
    @field:c_2("summary")
    val summary: SummaryData,
)
