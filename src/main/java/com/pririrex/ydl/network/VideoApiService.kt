package com.pririrex.ydl.network

import com.pririrex.ydl.entities.BasePageResponse
import com.pririrex.ydl.entities.BaseResponse
import com.pririrex.ydl.page.home.data.HomeVideoBean

import g9.f_2
import g9.t_2

import io.reactivex.Observable

/**
 * 视频接口
 * */
interface VideoApiService {
    /**
     * 视频列表
     */
    @f_2("/api/v1/public/opinion/video/list")
    fun getVideoListData(
        @t_2("page") page: String,
        @t_2("limit") limit: String
    ): Observable<BaseResponse<BasePageResponse<HomeVideoBean>>>
}
