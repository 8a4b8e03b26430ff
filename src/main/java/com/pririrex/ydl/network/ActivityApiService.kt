/*
 * Declares the Retrofit endpoints for promotional activities, the task center, coupons and the
 * shop, each as an RxJava Observable of BaseResponse. Retrofit builds the implementation from the
 * annotations. Each method returns a cold Observable: the HTTP request is sent only when it is
 * subscribed, and the reply is decoded into the generic type argument. Every path starts with a
 * slash, so Retrofit resolves it from the host root and ignores any path part of the base URL.
 */
package com.pririrex.ydl.network

import com.pririrex.ydl.entities.BaseResponse
import com.pririrex.ydl.page.activity.registration.data.BZTNewPersonPrice
import com.pririrex.ydl.page.activity.registration.data.PurchaseOneDollarData
import com.pririrex.ydl.page.activity.registration.data.RegistrationActivityData
import com.pririrex.ydl.page.activity.star.data.YesterdayStarResponse
import com.pririrex.ydl.page.mine.data.CouponEntity
import com.pririrex.ydl.page.mine.data.WelfareQuestCenterData
import com.pririrex.ydl.page.payment.data.RuleData
import com.pririrex.ydl.page.payment.data.UseCouponData
import com.pririrex.ydl.page.shop.data.ShopMineResponse
import com.pririrex.ydl.page.shop.data.ShopResponse
import com.pririrex.ydl.page.shop.data.ShopTabResponse
import com.pririrex.ydl.page.web.data.TransparentWebViewResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import io.reactivex.Observable

/**
 * getShopTabData and getShopListData call the same GET path and differ only in the query parameter
 * they send (cmd or typeId) and in the element type the list is decoded into. A path change made
 * for one of them therefore does not affect the other. getQuestCenterAwardData puts the id into
 * the URL path, so an id of 7 requests /api/v1/activity/quest/award/7. Paging values for coupons
 * and bought packages travel as strings, so callers format them. Query parameters are appended in
 * parameter order.
 */
interface ActivityApiService {

    /**
     * 注册活动
     */
    @POST("/api/v1.4/activity/temp/new_user/gift")
    fun getRegistrationActivityData(): Observable<BaseResponse<Boolean>>

    /**
     * 判断点抢红包按钮是否显示
     */
    @GET("/api/v1.4/activity/temp/new_user/exist")
    fun judgeRegistrationActivityData(): Observable<BaseResponse<RegistrationActivityData>>

    /**
     * 首页透明网页弹窗
     */
    @POST("/app-api/home/pop")
    fun getTransparentWebViewData(@Body response: TransparentWebViewResponse): Observable<BaseResponse<Boolean>>

    /**
     * 0元购冠昨日之星弹窗
     */
    @GET("/api/v1/activity/lh_zq_expert")
    fun getYesterdayStarData(): Observable<BaseResponse<YesterdayStarResponse>>

    /**
     * 获取任务中心数目
     */
    @GET("/api/v1/activity/wait_complete_count")
    fun getQuestCenterOnlineData(@Query("type") type: Int): Observable<BaseResponse<Int>>

    /**
     * 新人专享价格
     */
    @GET("/api/v2/activity/new_user/online/qualification")
    fun getBZTNewPersonPriceData(@Query("appRoute") appRoute: String): Observable<BaseResponse<BZTNewPersonPrice>>

    /**
     * 获取任务中心数据
     */
    @GET("/api/v1/activity/quest/list")
    fun getQuestCenterData(): Observable<BaseResponse<List<WelfareQuestCenterData>>>

    /**
     * 领取红包
     */
    @POST("/api/v1/activity/quest/award/{id}")
    fun getQuestCenterAwardData(@Path("id") id: Int): Observable<BaseResponse<Boolean>>

    /**
     * 获取1元购数据
     */
    @GET("/api/v1/activity/temp/new_user/activity2")
    fun getPurchaseOneDollarData(): Observable<BaseResponse<PurchaseOneDollarData>>

    /**
     * 获取支付获取入账倍数
     */
    @GET("/api/v1/activity/new_user/top_up")
    fun getRuleData(): Observable<BaseResponse<RuleData>>

    /**
     * 获取优惠券数据
     */
    @GET("/api/v1/user/coupon/valid/list")
    fun getUserCouponList(
        @Query("capitalType") capitalType: String,
        @Query("sourceValue") sourceValue: String,
        @Query("sourceType") sourceType: String,
    ): Observable<BaseResponse<List<UseCouponData>>>

    /**
     * 优惠券列表
     */
    @GET("/api/v1/user/coupon/list")
    fun getCouponList(
        @Query("page") page: String,
        @Query("limit") limit: String,
        @Query("couponStatus") couponStatus: String,
    ): Observable<BaseResponse<CouponEntity>>

    /**
     * 购物商品顶部栏
     */
    @GET("/api/v2/public/commodity_package_classify/list/default")
    fun getShopTabData(@Query("cmd") cmd: String): Observable<BaseResponse<MutableList<ShopTabResponse>>>

    /**
     * 购物商品列表
     */
    @GET("/api/v2/public/commodity_package_classify/list/default")
    fun getShopListData(@Query("typeId") typeId: Int): Observable<BaseResponse<MutableList<ShopResponse>>>

    /**
     * 购物已购列表
     */
    @GET("/api/v2/user/commodity_package/list/buy")
    fun getShopBuyListData(
        @Query("page") page: String,
        @Query("limit") limit: String,
    ): Observable<BaseResponse<MutableList<ShopMineResponse>>>
}
