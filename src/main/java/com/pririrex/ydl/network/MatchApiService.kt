/*
 * Declares the Retrofit endpoints for match score lists, issue lists and the user's followed
 * matches, each returning a cold RxJava Observable of BaseResponse. No path has a leading slash,
 * so Retrofit resolves each one relative to the base URL's path rather than the host root.
 */
package com.pririrex.ydl.network

import com.pririrex.ydl.entities.BaseResponse
import com.pririrex.ydl.page.match.data.FourteenGameData
import com.pririrex.ydl.page.match.data.IssueData
import com.pririrex.ydl.page.match.data.MatchData

import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import io.reactivex.Observable

/**
 * attentMatch and cancelAttentMatch share api/v1/user/collection/{matchType}/{id}, with POST
 * following and DELETE unfollowing. For example, matchType football and id 42 give
 * api/v1/user/collection/football/42 for both. getAttentionMatchList puts the same matchType
 * segment before /list and decodes into the same MatchData as getMatchList. isMore is sent as the
 * text true or false.
 */
interface MatchApiService {


    /**
     * 赛事列表
     * isMore:是否需要更多信息
     */
    @GET("api/v1.1/public/homepage/score")
    fun getMatchList(
        @Query("page") page: String,
        @Query("limit") limit: String,
        @Query("gameType") gameType: String,
        @Query("gameCategoryType") gameCategoryType: String,
        @Query("status") status: String,
        @Query("isMore") isMore: Boolean,
    ): Observable<BaseResponse<MatchData>>

    /**
     * 期号列表
     */
    @GET("api/v1/public/issue/list")
    fun getIssueList(
        @Query("limit") limit: String,
        @Query("lotteryType") lotteryType: String,
    ): Observable<BaseResponse<List<IssueData>>>

    /**
     * 赛事列表
     */
    @GET("api/v1/public/homepage/score/sfc")
    fun getFourteenMatchList(
        @Query("page") page: String,
        @Query("limit") limit: String,
        @Query("gameType") gameType: String,
        @Query("gameCategoryType") gameCategoryType: String,
        @Query("issue") issue: String,
    ): Observable<BaseResponse<FourteenGameData>>

    /**
     * 赛事关注
     * @param matchType 赛事类型(football,basketball)
     * @param id 赛事ID
     */
    @POST("api/v1/user/collection/{matchType}/{id}")
    fun attentMatch(
        @Path("matchType") matchType: String,
        @Path("id") id: String,
    ): Observable<BaseResponse<Any>>

    /**
     * 赛事取消关注
     * @param matchType 赛事类型(football,basketball)
     * @param id 赛事ID
     */
    @DELETE("api/v1/user/collection/{matchType}/{id}")
    fun cancelAttentMatch(
        @Path("matchType") matchType: String,
        @Path("id") id: String,
    ): Observable<BaseResponse<Any>>

    /**
     * 我关注的赛事
     */
    @GET("api/v1/user/collection/{matchType}/list")
    fun getAttentionMatchList(
        @Path("matchType") matchType: String,
        @Query("page") page: String,
        @Query("limit") limit: String,
    ): Observable<BaseResponse<MatchData>>
}
