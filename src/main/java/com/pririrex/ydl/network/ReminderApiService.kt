package com.pririrex.ydl.network

import com.pririrex.ydl.entities.BaseResponse
import com.pririrex.ydl.page.reminder.data.ReminderReadMessageResponse
import com.pririrex.ydl.page.reminder.data.ReminderResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

import io.reactivex.Observable


/**
 * 提醒
 */
interface ReminderApiService {
    /**
     * 获取提醒消息
     */
    @GET("/api/v1/notice/user/push")
    fun getReminder(): Observable<BaseResponse<List<ReminderResponse>>>

    /**
     * 提醒消息已读（上报给后台）
     */
    @POST("/api/v1/notice/user/receive")
    fun handleReminderReadMessage(@Body readMessageResponse: ReminderReadMessageResponse): Observable<BaseResponse<Any>>
}
