/*
 * Declares Retrofit endpoints that create payment orders and list wallet bill records, each
 * returning a cold RxJava Observable of BaseResponse.
 */
package com.pririrex.ydl.network

import com.pririrex.ydl.entities.BaseResponse
import com.pririrex.ydl.page.payment.data.AccountDetailData
import com.pririrex.ydl.page.payment.data.PayOrderInfo
import com.pririrex.ydl.wxapi.data.WxOrderBean

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import io.reactivex.Observable

/**
 * Both order methods post PayOrderInfo to one path and decode data as a String or a WxOrderBean.
 * getAccountDetail leaves out page when it is null and sends date under the query name data.
 */
interface PayApiService {
    /**
     * 获取支付订单（对支付宝）
     */
    @POST("api/v1/user/wallet/pay/accredit")
    fun getAliPayOrderInfo(@Body payOrderInfo: PayOrderInfo): Observable<BaseResponse<String>>

    /**
     * 获取支付订单（对微信）
     */
    @POST("api/v1/user/wallet/pay/accredit")
    fun getWXOrderInfo(@Body payOrderInfo: PayOrderInfo): Observable<BaseResponse<WxOrderBean>>

    /**
     * 获取账单信息
     */
    @GET("api/v1.1/user/wallet/capital/list")
    fun getAccountDetail(@Query("page") page: String?,
                         @Query("limit") limit: String,
                         @Query("capitalType") gameType: String,
                         @Query("data") date: String): Observable<BaseResponse<AccountDetailData>>
}
