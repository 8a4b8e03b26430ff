/*
 * Declares the Retrofit endpoints for experts, their rankings, recommended schemes and following,
 * and for the user's own purchase, sales, recommendation and fan records. Each method returns a
 * cold RxJava Observable of BaseResponse: the request goes out when it is subscribed, and the
 * reply is decoded into the type argument. Endpoints that page take page and limit and mostly
 * return BasePageResponse around the item type, while getFollowExpertList and getMyRecommendList
 * return their own page types. All paths start with a slash and are resolved from the host root.
 */
package com.pririrex.ydl.network

import com.pririrex.ydl.entities.BasePageResponse
import com.pririrex.ydl.entities.BaseResponse
import com.pririrex.ydl.page.expert.data.ExpertDetailsNewData
import com.pririrex.ydl.page.expert.data.ExpertFamiliarMatchData
import com.pririrex.ydl.page.expert.data.ExpertPromotionData
import com.pririrex.ydl.page.expert.data.ExpertRankData
import com.pririrex.ydl.page.expert.data.ExpertRankSaleDetailsData
import com.pririrex.ydl.page.expert.data.ExpertRankSchemeLeagueData
import com.pririrex.ydl.page.expert.data.FamiliarMatchData
import com.pririrex.ydl.page.expert.data.FollowScheme
import com.pririrex.ydl.page.expert.data.SchemeIsHistoryData
import com.pririrex.ydl.page.home.data.ExpertFollowData
import com.pririrex.ydl.page.home.data.ExpertFollowForecastData
import com.pririrex.ydl.page.home.data.ExpertFollowPageData
import com.pririrex.ydl.page.home.data.ExpertRecommendForecastData
import com.pririrex.ydl.page.home.data.ExpertStatsData
import com.pririrex.ydl.page.home.data.HomeExpertBean
import com.pririrex.ydl.page.mine.data.MyFansData
import com.pririrex.ydl.page.mine.data.MyRecommendData
import com.pririrex.ydl.page.mine.data.PurchasedSchemeData
import com.pririrex.ydl.page.mine.data.SalesRecordData
import com.pririrex.ydl.page.mine.data.VideoSchemeData

import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import io.reactivex.Observable

/**
 * Following works as pairs on one path. followExpert and cancelFollowExpert both use
 * /api/v1/user/follow/{id}, and followScheme and cancelFollowScheme both use
 * /api/v1/user/follow/recommend/{id}. In each pair POST adds and DELETE removes, so the HTTP verb
 * alone decides the action, and a path change must be made to both methods of a pair. These four
 * decode data as Any, with no fixed type. getFamiliarMatchList and getExpertFamiliarMatchList take
 * the same gameType and expertId but call different versioned paths, and they decode a list versus
 * a single ExpertFamiliarMatchData. Paging arguments are Int everywhere except getVideoSchemeList,
 * which takes strings. getExpertPromotionData is a POST with no body. isFull is sent as the text
 * true or false, and string filters such as period, isSsc and gameType are URL-encoded by
 * Retrofit. Query values follow parameter order, so getExpertRankSchemeData with page 1, limit 10,
 * gameType x and leagueId 3 requests ...?page=1&limit=10&gameType=x&leagueId=3.
 */
interface ExpertApiService {
    /**
     * 中奖记录
     */
    @GET("/api/v1/public/rank/expert/list")
    fun getExpertRankData(): Observable<BaseResponse<ExpertRankData>>


    /**
     * 热销方案的联赛
     */
    @GET("/api/v1/public/option/league/sale")
    fun getExpertRankSchemeLeagueData(
        @Query("gameType") gameType: String,
    ): Observable<BaseResponse<List<ExpertRankSchemeLeagueData>>>

    /**
     * 热销方案列表
     */
    @GET("/api/v2/public/rank/recommend/list")
    fun getExpertRankSchemeData(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("gameType") gameType: String,
        @Query("leagueId") leagueId: Int,
    ): Observable<BaseResponse<BasePageResponse<HomeExpertBean>>>

    /**
     * 专家的联赛
     */
    @GET("/api/v1/public/expert/good_at")
    fun getFamiliarMatchList(
        @Query("gameType") gameType: String,
        @Query("expertId") expertId: String,
    ): Observable<BaseResponse<List<FamiliarMatchData>>>


    /**
     * 专家的联赛
     */
    @GET("/api/v2/public/expert/goot_at")
    fun getExpertFamiliarMatchList(
        @Query("gameType") gameType: String,
        @Query("expertId") expertId: String,
    ): Observable<BaseResponse<ExpertFamiliarMatchData>>

    /**
     * 专家列表
     */
    @GET("/api/v1/public/expert/list")
    fun getExpertTotalData(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("gameType") gameType: String,
        @Query("isSale") isSale: Int,
    ): Observable<BaseResponse<BasePageResponse<ExpertRankSaleDetailsData>>>

    /**
     * 关注列表-方案
     */
    @GET("/api/v2/user/follow/recommend/list")
    fun getFollowSchemeList(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("gameType") gameType: String,
    ): Observable<BaseResponse<BasePageResponse<FollowScheme>>>

    /**
     * 关注
     */
    @POST("/api/v1/user/follow/{id}")
    fun followExpert(@Path("id") id: String): Observable<BaseResponse<Any>>


    /**
     * 取消关注
     */
    @DELETE("/api/v1/user/follow/{id}")
    fun cancelFollowExpert(@Path("id") id: String): Observable<BaseResponse<Any>>

    /**
     * 追方案
     */
    @POST("/api/v1/user/follow/recommend/{id}")
    fun followScheme(@Path("id") schemeId: String): Observable<BaseResponse<Any>>

    /**
     * 取消追方案
     */
    @DELETE("/api/v1/user/follow/recommend/{id}")
    fun cancelFollowScheme(@Path("id") schemeId: String): Observable<BaseResponse<Any>>


    /**
     * 关注-推荐专家
     */
    @GET("/api/v1/public/expert/model/follow")
    fun getExpertFollowList(): Observable<BaseResponse<List<ExpertFollowData>>>

    /**
     * 关注-AI预测
     */
    @GET("/api/v1/public/expert/model/recommend")
    fun getExpertRecommendScheme(
        @Query("period") period: String,
    ): Observable<BaseResponse<List<ExpertRecommendForecastData>>>

    /**
     * 关注-查询方案是否是历史数据
     */
    @GET("/api/v1/public/recommend/detail")
    fun getExpertSchemeIsHistory(@Query("recommendId") recommendId: String): Observable<BaseResponse<SchemeIsHistoryData>>

    /**
     * 关注-热销专家预测
     */
    @GET("/api/v1/public/expert/model/follow/sale")
    fun getExpertFollowScheme(
        @Query("isSsc") isSsc: String,
    ): Observable<BaseResponse<List<ExpertFollowForecastData>>>


    /**
     * 关注-我关注的专家
     */
    @GET("/api/v2/user/follow/expert/list")
    fun getFollowExpertList(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("tagId") tagId: Int,
    ): Observable<BaseResponse<ExpertFollowPageData>>

    /**
     * 关注-顶部
     */
    @GET("/api/v1/public/expert/model/top")
    fun getExpertTopCard(): Observable<BaseResponse<ExpertStatsData>>


    /**
     * 专家信息
     */
    @GET("/api/v4/public/expert/detail?")
    fun getExpertDetailsData(
        @Query("expertId") expertId: String,
        @Query("isFull") isFull: Boolean,
    ): Observable<BaseResponse<ExpertDetailsNewData>>


    /**
     * 专家升降级数据
     */
    @POST("/api/v1/user/expert/level/up_down")
    fun getExpertPromotionData(): Observable<BaseResponse<ExpertPromotionData>>


    /**
     * 购买记录
     */
    @GET("/api/v2/user/recommend/buyed/list")
    fun getPurchasedSchemeList(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("gameType") gameType: String,
    ): Observable<BaseResponse<BasePageResponse<PurchasedSchemeData>>>

    /**
     * 销售记录
     */
    @GET("/api/v1/user/recommend/sold/list")
    fun getSalesRecordList(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
    ): Observable<BaseResponse<BasePageResponse<SalesRecordData>>>

    /**
     * 我的推荐
     */
    @GET("/api/v1/user/recommend/list")
    fun getMyRecommendList(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("gameType") gameType: String,
        @Query("status") status: String,
    ): Observable<BaseResponse<MyRecommendData>>

    /**
     * 我的粉丝
     */
    @GET("/api/v1/user/follow/fans/list")
    fun getFansList(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
    ): Observable<BaseResponse<BasePageResponse<MyFansData>>>

    /**
     * 获取视频方案到已购买数据
     */
    @GET("/api/v1/public/opinion/article/buy/list")
    fun getVideoSchemeList(
        @Query("page") page: String,
        @Query("limit") limit: String,
    ): Observable<BaseResponse<BasePageResponse<VideoSchemeData>>>
}
