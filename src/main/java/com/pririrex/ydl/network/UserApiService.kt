/*
 * Declares the Retrofit endpoints for the user account, notices, push settings, subscription
 * checks and the new-user activity. Each method only describes a request. Retrofit generates the
 * implementation, sends the call and parses the reply into BaseResponse carrying the named payload
 * type, which is delivered through an RxJava Observable. Map bodies go through the converter the
 * Retrofit instance is built with, so their keys must match what the server expects. Paths
 * starting with a slash resolve from the host root and drop any path part of the base URL; paths
 * without one are appended to it.
 */
package com.pririrex.ydl.network

import com.pririrex.ydl.entities.BaseResponse
import com.pririrex.ydl.entities.NewPersonActivityInfo
import com.pririrex.ydl.entities.UserInfo
import com.pririrex.ydl.page.home.data.MinePurchasedAiBean
import com.pririrex.ydl.page.mine.data.MatchPushSettingData
import com.pririrex.ydl.page.mine.data.MyMessageData
import com.pririrex.ydl.page.mine.data.MyMessageListData
import com.pririrex.ydl.page.mine.data.NewPersonViewData

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

import io.reactivex.Observable

import java.util.Objects

import okhttp3.MultipartBody

/**
 * Both path forms appear below, so giving the base URL a path segment changes only the endpoints
 * written without a leading slash.
 */
interface UserApiService {
    /**
     *绑定手机号
     */
    @POST("api/v1/user/phone")
    fun boundPhoneNumber(@Body params: MutableMap<String, Any>): Observable<BaseResponse<Any>>

    /**
     * 更改用户头像
     */
    @PUT("api/v1/user/headshot")
    @Multipart
    fun updateHeadShot(@Part file: MutableList<MultipartBody.Part>): Observable<BaseResponse<Any>>

    /**
     * 重置密码之:忘记密码
     */
    @POST("api/v2/user/public/password")
    fun resetPassword(@Body params: MutableMap<String, Any>): Observable<BaseResponse<Any>>

    /**
     * 获取验证码
     */
    @POST("api/v1/user/public/sms")
    fun getSmsCode(@Body params: MutableMap<String, Any>): Observable<BaseResponse<Any>>

    /**
     * 修改密码
     */
    @PUT("api/v2/user/password")
    fun editPassword(@Body params: MutableMap<String, Any>): Observable<BaseResponse<Any>>

    /**
     *修改昵称
     */
    @PUT("api/v1/user/nickname")
    fun editNickName(@Body params: MutableMap<String, Any>): Observable<BaseResponse<Any>>

    /**
     *修改简介
     */
    @PUT("api/v1/user/introduction")
    fun editIntroduction(@Body params: MutableMap<String, Any>): Observable<BaseResponse<Any>>

    /**
     * This path has a leading slash, unlike the account calls above it, so it ignores any path in
     * the base URL.
     */
    @POST("/api/v1/user/wx")
    fun boundWX(
        @Body params: MutableMap<String, Any>
    ): Observable<BaseResponse<Any>>


    /**
     * Checks an SMS code for the forgotten-password flow. It sits under the same public prefix as
     * getSmsCode and resetPassword.
     */
    @POST("api/v1/user/public/password/sms")
    fun checkSms(
        @Body params: MutableMap<String, Any>
    ): Observable<BaseResponse<Any>>


    /**
     * This is the only call here whose payload is the whole UserInfo; the other user lookups
     * return its nested RegisterData or UserData.
     */
    @POST("api/v2/user/public/login")
    fun login(@Body params: MutableMap<String, Any>): Observable<BaseResponse<UserInfo>>

    /**
     * Sends no parameters or body; the reply payload is parsed as UserInfo.RegisterData.
     */
    @GET("/api/v1/public/burial/user")
    fun getBurialUser():Observable<BaseResponse<UserInfo.RegisterData>>


    //获取用户信息
    @GET("api/v1/user/info")
    fun getUserInfoData(): Observable<BaseResponse<UserInfo.UserData>>

    /**
     * 获取个人中心消息数据
     */
    @GET("/api/v1/notice/page/info")
    fun getMessageData(): Observable<BaseResponse<MyMessageData>>

    /**
     * 获取消息列表
     */
    @GET("/api/v1/notice/user/list/system")
    fun getMessageList(
        @Query("page") page: String,
        @Query("limit") limit: String,
        @Query("messageCategory") messageCategory: Int
    ): Observable<BaseResponse<MyMessageListData>>

    /**
     * A POST with neither a body nor parameters, so nothing in the request picks out particular
     * notices.
     */
    @POST("/api/v1/notice/user/receive")
    fun readNotice(): Observable<BaseResponse<Objects>>

    /**
     * 获取用户是否买过ai
     */
    @GET("/api/v1/public/subscribe/expirys")
    fun getPurchasedAiData(
        @Query("kind") kind:Int): Observable<BaseResponse<MinePurchasedAiBean>>

    //获取用户积分自动推荐信息
    @GET("/api/v1/user/app/config")
    fun getScorePushSettingData():Observable<BaseResponse<List<MatchPushSettingData>>>

    //用户更改积分推送状态
    @POST("/api/v1/user/app/config/{id}")
    fun changeScorePushSettingData(
        @Path("id")id:String,
        @Query("value")value:String):Observable<BaseResponse<Boolean>>


    @PUT("/api/v1/public/test10")
    fun testGtPushMsg(@Body params: MutableMap<String, Any>):Observable<BaseResponse<Objects>>


    /**
     * The last path segment is fixed in the annotation, so every call fetches the same config
     * list.
     */
    @GET("/api/v1/public/subscribe/config/list/6")
    fun getNewPersonViewShow():Observable<BaseResponse<NewPersonViewData>>

    /**
     * appRoute is sent as the appRoute query parameter, and Retrofit URL-encodes its value.
     */
    @GET("/api/v1/activity/top_up/online/qualification")
    fun getNewPersonActivityData(@Query("appRoute") appRoute: String): Observable<BaseResponse<NewPersonActivityInfo>>


}
