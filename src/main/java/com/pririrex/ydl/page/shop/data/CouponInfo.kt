package com.pririrex.ydl.page.shop.data

import com.pririrex.ydl.entities.IData
import u4.JsonField

data class CouponInfo(

    /**
     *优惠券名称
     */
    @JsonField("cName")
    val cName : String,

    @JsonField("cType")
    val cType : Int,


    /**
     * 优惠券描述
     */
    @JsonField("cDescription")
    val cDescription : String,

    /**
     * 优惠券使用规则描述
     */
    @JsonField("cRulesDescription")
    val cRulesDescription : String,

    /**
     * 优惠券开始时间
     */
    @JsonField("cbStartTime")
    val cbStartTime : String? = null,

    /**
     * 优惠券结束时间
     */
    @JsonField("cbEndTime")
    val cbEndTime : String? = null,

    /**
     * 优惠券折扣
     */
    @JsonField("cDiscount")
    val cDiscount : String,


    /**
     * 优惠券最小使用金额
     */
    @JsonField("cMinMoney")
    val cMinMoney : String,


    /**
     *优惠券最大使用金额
     */
    @JsonField("cMaxMoney")
    val cMaxMoney : String,

    /**
     *是否开启优惠券使用范围
     */
    @JsonField("cIsScopeLimit")
    val cIsScopeLimit : Int,


    /**
     * 优惠券消费类型
     */
    @JsonField("cCapitalType")
    val cCapitalType : String,

    /**
     * 优惠券消费的来源类型
     */
    @JsonField("cConsumptionSourceType")
    val cConsumptionSourceType : String? = null,


    /**
     * 优惠券使用范围类型
     */
    @JsonField("cCouponScopeType")
    val cCouponScopeType : List<String>? = null,


    /**
     * 优惠券跳转类型
     */
    @JsonField("cRedirectType")
    val cRedirectType : Int,

    /**
     * 优惠券跳转的具体值
     */
    @JsonField("cRedirectSingleValue")
    val cRedirectSingleValue : String? = null,

    @JsonField("allCount")
    val allCount : Int,
    @JsonField("notUseCount")
    val notUseCount : Int,
    @JsonField("useCount")
    val useCount : Int,

    @JsonField("status")
    val status : Int,
) : IData {
    /**
     * True for both null and an empty string, so an empty redirect value is treated the same as a
     * missing one.
     */
    val isNullRedirectSingleValue: Boolean
        get() = cRedirectSingleValue.isNullOrEmpty()

    /**
     * Made public so callers outside the class can copy a coupon.
     */
    public override fun clone(): Any = super.clone()

}
