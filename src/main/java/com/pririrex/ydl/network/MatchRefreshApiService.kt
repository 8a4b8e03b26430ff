package com.pririrex.ydl.network

import com.pririrex.ydl.entities.BaseResponse
import com.pririrex.ydl.page.match.data.RefreshMatchData

import retrofit2.http.GET

import io.reactivex.Observable

/**
 * 赛程相关接口
 */
interface MatchRefreshApiService {

    /**
     * 足球列表刷新接口
     */
    @GET("forward/i/live/football/status")
    fun getRefreshFootballData(): Observable<BaseResponse<List<RefreshMatchData>>>

    /**
     * 篮球列表刷新接口
     */
    @GET("forward/i/live/basketball/status")
    fun getRefreshBasketballData(): Observable<BaseResponse<List<RefreshMatchData>>>
}
