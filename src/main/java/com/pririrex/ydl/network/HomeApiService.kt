/*
 * Declares the Retrofit endpoints that feed the home page: top tabs, page info, the expert
 * recommendation feed, cached banner and tool images, and videos. Each returns a cold RxJava
 * Observable of BaseResponse that is sent on subscription.
 */
package com.pririrex.ydl.network

import com.pririrex.ydl.entities.BasePageResponse
import com.pririrex.ydl.entities.BaseResponse
import com.pririrex.ydl.page.home.data.HomeAiModelBean
import com.pririrex.ydl.page.home.data.HomeExpertBeanNew
import com.pririrex.ydl.page.home.data.HomePageData
import com.pririrex.ydl.page.home.data.HomeToolBean
import com.pririrex.ydl.page.home.data.HomeTopTabData
import com.pririrex.ydl.page.home.data.HomeVideoBean

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

import io.reactivex.Observable

/**
 * The first three paths have no leading slash, so Retrofit resolves them relative to the base
 * URL's path, while the others start at the host root. getAiImgListData reads one fixed cache key,
 * and getToolImgListData puts any given key into the same cache/common path.
 */
interface HomeApiService {

    /**
     * 首页顶部信息
     */
    @GET("api/v1.4/public/homepage/top_tab")
    fun getHomeTopData(): Observable<BaseResponse<List<HomeTopTabData>>>


    /**
     * 首页信息
     */
    @GET("api/v3/public/homepage/info")
    fun getHomePageData(): Observable<BaseResponse<HomePageData>>


    /**
     * 首页方案专家露出
     */
    @GET("api/v3/public/homepage/saleing_recommend_list")
    fun getHomeExpertBean(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("tagId") tagId: String,
    ): Observable<BaseResponse<BasePageResponse<HomeExpertBeanNew>>>

    /**
     * AI图生命链接
     */
    @GET("/api/v2/public/cache/common/USER_PAGE_BANNER")
    fun getAiImgListData(): Observable<BaseResponse<List<HomeAiModelBean>>>

    /**
     * 首页工具图片
     */
    @GET("/api/v2/public/cache/common/{id}")
    fun getToolImgListData(@Path("id") id: String): Observable<BaseResponse<List<HomeToolBean>>>

    /**
     * 首页视频
     */
    @GET("/api/v1/public/opinion/video/home_page")
    fun getVideoListData(
        @Query("page") page: String,
        @Query("limit") limit: String,
    ): Observable<BaseResponse<BasePageResponse<HomeVideoBean>>>
}
