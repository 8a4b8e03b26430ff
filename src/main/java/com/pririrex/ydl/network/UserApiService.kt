package com.pririrex.ydl.network

import com.pririrex.ydl.entities.BaseResponse
import com.pririrex.ydl.entities.NewPersonActivityInfo
import com.pririrex.ydl.entities.UserInfo
import com.pririrex.ydl.page.home.data.MinePurchasedAiBean
import com.pririrex.ydl.page.mine.data.MatchPushSettingData
import com.pririrex.ydl.page.mine.data.MyMessageData
import com.pririrex.ydl.page.mine.data.MyMessageListData
import com.pririrex.ydl.page.mine.data.NewPersonViewData

import g9.a_2
import g9.f_2
import g9.l_2
import g9.o_2
import g9.p_2
import g9.q_2
import g9.s_2
import g9.t_2

import io.reactivex.Observable

import java.util.Objects

import okhttp3.MultipartBody

/**
 * Every call returns an Observable of BaseResponse. Methods taking a MutableMap leave its keys to
 * the caller, and nothing here checks their names or value types.
 */
interface UserApiService {
    /**
     *绑定手机号
     */
    @o_2("api/v1/user/phone")
    fun boundPhoneNumber(@a_2 params: MutableMap<String, Any>): Observable<BaseResponse<Any>>

    /**
     * 更改用户头像
     */
    @p_2("api/v1/user/headshot")
    @l_2
    fun updateHeadShot(@q_2 file: MutableList<MultipartBody.Part>): Observable<BaseResponse<Any>>

    /**
     * 重置密码之:忘记密码
     */
    @o_2("api/v2/user/public/password")
    fun resetPassword(@a_2 params: MutableMap<String, Any>): Observable<BaseResponse<Any>>

    /**
     * 获取验证码
     */
    @o_2("api/v1/user/public/sms")
    fun getSmsCode(@a_2 params: MutableMap<String, Any>): Observable<BaseResponse<Any>>

    /**
     * 修改密码
     */
    @p_2("api/v2/user/password")
    fun editPassword(@a_2 params: MutableMap<String, Any>): Observable<BaseResponse<Any>>

    /**
     *修改昵称
     */
    @p_2("api/v1/user/nickname")
    fun editNickName(@a_2 params: MutableMap<String, Any>): Observable<BaseResponse<Any>>

    /**
     *修改简介
     */
    @p_2("api/v1/user/introduction")
    fun editIntroduction(@a_2 params: MutableMap<String, Any>): Observable<BaseResponse<Any>>

    /**
     * Unlike boundPhoneNumber's path, this one begins with a slash. Keep each path exactly as
     * written.
     */
    @o_2("/api/v1/user/wx")
    fun boundWX(
        @a_2 params: MutableMap<String, Any>
    ): Observable<BaseResponse<Any>>


    /**
     * checkSms uses v1 while resetPassword uses v2, though both sit under the public password
     * path. Keep each version as written.
     */
    @o_2("api/v1/user/public/password/sms")
    fun checkSms(
        @a_2 params: MutableMap<String, Any>
    ): Observable<BaseResponse<Any>>


    /**
     * login yields the whole UserInfo. getBurialUser yields only its nested RegisterData, and
     * getUserInfoData yields only its UserData.
     */
    @o_2("api/v2/user/public/login")
    fun login(@a_2 params: MutableMap<String, Any>): Observable<BaseResponse<UserInfo>>

    /**
     * Takes no arguments, and its path lies under public like the sms and reset calls.
     */
    @f_2("/api/v1/public/burial/user")
    fun getBurialUser():Observable<BaseResponse<UserInfo.RegisterData>>


    //获取用户信息
    @f_2("api/v1/user/info")
    fun getUserInfoData(): Observable<BaseResponse<UserInfo.UserData>>

    /**
     * 获取个人中心消息数据
     */
    @f_2("/api/v1/notice/page/info")
    fun getMessageData(): Observable<BaseResponse<MyMessageData>>

    /**
     * 获取消息列表
     */
    @f_2("/api/v1/notice/user/list/system")
    fun getMessageList(
        @t_2("page") page: String,
        @t_2("limit") limit: String,
        @t_2("messageCategory") messageCategory: Int
    ): Observable<BaseResponse<MyMessageListData>>

    @o_2("/api/v1/notice/user/receive")
    fun readNotice(): Observable<BaseResponse<Objects>>

    /**
     * 获取用户是否买过ai
     */
    @f_2("/api/v1/public/subscribe/expirys")
    fun getPurchasedAiData(
        @t_2("kind") kind:Int): Observable<BaseResponse<MinePurchasedAiBean>>

    //获取用户积分自动推荐信息
    @f_2("/api/v1/user/app/config")
    fun getScorePushSettingData():Observable<BaseResponse<List<MatchPushSettingData>>>

    //用户更改积分推送状态
    @o_2("/api/v1/user/app/config/{id}")
    fun changeScorePushSettingData(
        @s_2("id")id:String,
        @t_2("value")value:String):Observable<BaseResponse<Boolean>>


    @p_2("/api/v1/public/test10")
    fun testGtPushMsg(@a_2 params: MutableMap<String, Any>):Observable<BaseResponse<Objects>>


    /**
     * The trailing 6 is fixed in the path, so no argument can select another list.
     */
    @f_2("/api/v1/public/subscribe/config/list/6")
    fun getNewPersonViewShow():Observable<BaseResponse<NewPersonViewData>>

    /**
     * appRoute is passed through as a String under that same key.
     */
    @f_2("/api/v1/activity/top_up/online/qualification")
    fun getNewPersonActivityData(@t_2("appRoute") appRoute: String): Observable<BaseResponse<NewPersonActivityInfo>>


}
