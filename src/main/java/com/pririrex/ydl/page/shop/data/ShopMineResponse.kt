package com.pririrex.ydl.page.shop.data

import com.pririrex.ydl.entities.IData
import u4.JsonField

/**
 * The counts here describe the whole package; each CouponInfo carries its own per-coupon counts.
 * Only imgUrlConfig may be null.
 */
data class ShopMineResponse (

    @JsonField("woId")
    val woId : Int,

    /**
     * 购买时间
     */
    @JsonField("buyTime")
    val buyTime : String,

    @JsonField("packageName")
    val packageName: String,

    @JsonField("packageTypeName")
    val packageTypeName: String,

    @JsonField("bindingConfig")
    val bindingConfig: List<BindingConfig>,


    /**
     * 优惠券的总数量
     */
    @JsonField("allCount")
    val allCount: Int,

    /**
     * 未使用优惠券数量
     */
    @JsonField("allNotUseCount")
    val allNotUseCount: Int,

    /**
     *已使用优惠券数量
     */
    @JsonField("allUseCount")
    val allUseCount: Int,

    /**
     * 可用优惠券数量
     */
    @JsonField("availableCount")
    val availableCount : Int,

    @JsonField("status" )
    val status : Int,

    @JsonField("imgUrlConfig")
    val imgUrlConfig : ImgUrlConfig?,

    @JsonField("coupons")
    val coupons : List<CouponInfo>,
) : IData {

    /**
     * Made public so callers outside the class can copy the response.
     */
    public override fun clone(): Any = super.clone()
}
