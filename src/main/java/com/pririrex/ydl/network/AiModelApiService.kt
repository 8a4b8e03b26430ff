/*
 * Posts a caller-built map as the request body of one endpoint and decodes the reply into
 * BaseResponse<AIDataBean>.
 */
package com.pririrex.ydl.network

import com.pririrex.ydl.entities.BaseResponse
import com.pririrex.ydl.page.ai.bean.AIDataBean

import retrofit2.http.Body
import retrofit2.http.POST

import io.reactivex.Observable

interface AiModelApiService {

    @POST("/api/v2/public/subscribe/lp/common")
    fun getAiModelListData(@Body params: MutableMap<String, Any>): Observable<BaseResponse<AIDataBean>>

}
