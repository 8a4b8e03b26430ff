package com.pririrex.ydl.network

import com.pririrex.ydl.entities.BasePageResponse
import com.pririrex.ydl.entities.BaseResponse
import com.pririrex.ydl.page.home.data.HomeVideoBean

import retrofit2.http.GET
import retrofit2.http.Query

import io.reactivex.Observable

/**
 * 视频接口
 * */
interface VideoApiService {
    /**
     * 视频列表
     */
    @GET("/api/v1/public/opinion/video/list")
    fun getVideoListData(
        @Query("page") page: String,
        @Query("limit") limit: String
    ): Observable<BaseResponse<BasePageResponse<HomeVideoBean>>>
}
