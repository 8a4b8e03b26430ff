/*
 * Holds one coupon as parsed from JSON, with each property bound to its key by Gson's
 * SerializedName, so changing a key string breaks parsing. The class has no no-argument
 * constructor, so Gson builds it without running the constructor. As a result the = null defaults
 * are not applied, and a non-null String can still be null when its key is missing. One derived
 * check covers the redirect value.
 */
package com.pririrex.ydl.page.shop.data

import com.pririrex.ydl.entities.IData
import com.google.gson.annotations.SerializedName

data class CouponInfo(

    /**
     *优惠券名称
     */
    @SerializedName("cName")
    val cName : String,

    @SerializedName("cType")
    val cType : Int,


    /**
     * 优惠券描述
     */
    @SerializedName("cDescription")
    val cDescription : String,

    /**
     * 优惠券使用规则描述
     */
    @SerializedName("cRulesDescription")
    val cRulesDescription : String,

    /**
     * 优惠券开始时间
     */
    @SerializedName("cbStartTime")
    val cbStartTime : String? = null,

    /**
     * 优惠券结束时间
     */
    @SerializedName("cbEndTime")
    val cbEndTime : String? = null,

    /**
     * 优惠券折扣
     */
    @SerializedName("cDiscount")
    val cDiscount : String,


    /**
     * 优惠券最小使用金额
     */
    @SerializedName("cMinMoney")
    val cMinMoney : String,


    /**
     *优惠券最大使用金额
     */
    @SerializedName("cMaxMoney")
    val cMaxMoney : String,

    /**
     *是否开启优惠券使用范围
     */
    @SerializedName("cIsScopeLimit")
    val cIsScopeLimit : Int,


    /**
     * 优惠券消费类型
     */
    @SerializedName("cCapitalType")
    val cCapitalType : String,

    /**
     * 优惠券消费的来源类型
     */
    @SerializedName("cConsumptionSourceType")
    val cConsumptionSourceType : String? = null,


    /**
     * 优惠券使用范围类型
     */
    @SerializedName("cCouponScopeType")
    val cCouponScopeType : List<String>? = null,


    /**
     * 优惠券跳转类型
     */
    @SerializedName("cRedirectType")
    val cRedirectType : Int,

    /**
     * 优惠券跳转的具体值
     */
    @SerializedName("cRedirectSingleValue")
    val cRedirectSingleValue : String? = null,

    @SerializedName("allCount")
    val allCount : Int,
    @SerializedName("notUseCount")
    val notUseCount : Int,
    @SerializedName("useCount")
    val useCount : Int,

    @SerializedName("status")
    val status : Int,
) : IData {
    /**
     * True when cRedirectSingleValue is null or empty, meaning there is no concrete value to go
     * with cRedirectType.
     */
    val isNullRedirectSingleValue: Boolean
        get() = cRedirectSingleValue.isNullOrEmpty()

    /**
     * Returns the supertype's copy typed as Any, so callers must cast it back to CouponInfo.
     */
    public override fun clone(): Any = super.clone()

}
