/*
 * Declares the Retrofit endpoints for customer-service chat: reading messages, sending text,
 * leaving a comment and uploading images, each as a cold RxJava Observable of BaseResponse.
 */
package com.pririrex.ydl.network

import com.pririrex.ydl.entities.BaseResponse
import com.pririrex.ydl.page.mine.data.DarenNewBase
import com.pririrex.ydl.page.mine.data.LeaveWordData
import com.pririrex.ydl.page.mine.data.OnlineMsgData
import com.pririrex.ydl.page.mine.data.SendMsgData

import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part

import io.reactivex.Observable

import java.util.Objects

import okhttp3.MultipartBody

/**
 * getLastestChartList and getHistoryChartList post the same DarenNewBase body to one path and
 * differ only in the decoded type, a bare item list or a whole OnlineMsgData, so each caller must
 * pick the method that matches the reply's shape. sendPic sends every list entry as its own
 * multipart part.
 */
interface OnlineCustomerApiService {
    /**
     * 获取最新的聊天信息
     */
    @POST("/api/v1/user/chat/list")
    fun getLastestChartList(@Body darenNewBase: DarenNewBase): Observable<BaseResponse<List<OnlineMsgData.ItemsBean>>>

    /**
     * 获取历史聊天信息
     */
    @POST("/api/v1/user/chat/list")
    fun getHistoryChartList(@Body darenNewBase: DarenNewBase): Observable<BaseResponse<OnlineMsgData>>

    /**
     * 发送信息
     */
    @POST("/api/v1/user/chat/send")
    fun sendMsg(@Body darenNewBase: SendMsgData): Observable<BaseResponse<Any>>

    /**
     * 进入留言界面进行的留言
     */
    @POST("/api/v1/user/public/chat/add_comment")
    fun sendLeaveWord(@Body darenNewBase: LeaveWordData): Observable<BaseResponse<Any>>

    /**
     * 拍照发送
     */
    @Multipart
    @PUT("/api/v1/user/customer_service/img")
    fun sendPic(@Part file:List<MultipartBody.Part>): Observable<BaseResponse<String>>
}
