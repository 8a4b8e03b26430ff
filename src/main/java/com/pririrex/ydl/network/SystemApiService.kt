package com.pririrex.ydl.network

import com.pririrex.ydl.dialog.ad.AdInfoData
import com.pririrex.ydl.entities.BaseResponse
import com.pririrex.ydl.entities.ModuleDisplayData
import com.pririrex.ydl.entities.SplashAdData
import com.pririrex.ydl.entities.VersionUpdateData

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import io.reactivex.Observable

/**
 *  系统配置
 */
interface SystemApiService {

    /**
     * 获取应用更新信息
     */
    @GET("/api/v1/system/app/version/check")
    fun getVersionUpdate(): Observable<BaseResponse<VersionUpdateData>>

    /**
     * 获取广告数据
     */
    @GET("/api/v1/user/public/ad/placement/list")
    fun getAdData(): Observable<BaseResponse<AdInfoData>>

    /**
     * 获取启动广告图
     */
    @GET("/api/v2/public/cache/common/HOME_STARTUP_IMG")
    fun getSplashAd(): Observable<BaseResponse<List<SplashAdData>>>

    /**
     * 获取引导界面图片链接
     */
    @GET("/api/v2/public/cache/common/NEWCOMER_GUIDANCE")
    fun getGuideImg(): Observable<BaseResponse<List<SplashAdData>>>


    /**
     * 获取配置
     */
    @GET("/api/v1/system/app/config/get")
    fun getModuleDisplay(): Observable<BaseResponse<ModuleDisplayData>>

    /**
     * 按类型获取广告数据
     */
    @GET("/api/v1/user/public/ad/placement/list")
    fun getAdDataWithType(@Query("avType") avType: Int, @Query("pPage") pPage: Int): Observable<BaseResponse<AdInfoData>>

    /**
     * 注销用户
     */
    @POST("/api/v1/user/cancel_out")
    fun logoutUser(@Query("auth-token") authToken: String): Observable<BaseResponse<Any>>

    /**
     * 上传安装激活信息
     */
    @GET("/api/v1/public/track/activate")
    fun getTrackActivate(): Observable<BaseResponse<Any>>
}
