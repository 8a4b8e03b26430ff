/*
 * Holds one bought package record as parsed by Gson: buy time, names, the bindingConfig list,
 * coupon counts, status, the coupon list and imgUrlConfig, the only nullable field. The count
 * fields arrive as separate keys beside the coupons list, and nothing here recomputes them or
 * checks them against it.
 */
package com.pririrex.ydl.page.shop.data

import com.pririrex.ydl.entities.IData
import com.google.gson.annotations.SerializedName

data class ShopMineResponse (

    @SerializedName("woId")
    val woId : Int,

    /**
     * 购买时间
     */
    @SerializedName("buyTime")
    val buyTime : String,

    @SerializedName("packageName")
    val packageName: String,

    @SerializedName("packageTypeName")
    val packageTypeName: String,

    @SerializedName("bindingConfig")
    val bindingConfig: List<BindingConfig>,


    /**
     * 优惠券的总数量
     */
    @SerializedName("allCount")
    val allCount: Int,

    /**
     * 未使用优惠券数量
     */
    @SerializedName("allNotUseCount")
    val allNotUseCount: Int,

    /**
     *已使用优惠券数量
     */
    @SerializedName("allUseCount")
    val allUseCount: Int,

    /**
     * 可用优惠券数量
     */
    @SerializedName("availableCount")
    val availableCount : Int,

    @SerializedName("status" )
    val status : Int,

    @SerializedName("imgUrlConfig")
    val imgUrlConfig : ImgUrlConfig?,

    @SerializedName("coupons")
    val coupons : List<CouponInfo>,
) : IData {

    /**
     * Returns the supertype's copy typed as Any, so callers cast it back to ShopMineResponse.
     */
    public override fun clone(): Any = super.clone()
}
