/*
 * Holds one coupon offered at payment: ids, name, type and redirect fields, money limits, discount
 * values, an end time as a String, and whether the user has ticked it. Apart from isUse starting
 * at false, every field starts at null or 0 and changes only through its setter.
 */
package com.pririrex.ydl.page.payment.data;

import androidx.annotation.Keep;

import com.pririrex.ydl.entities.IData;

@Keep
public class UseCouponData implements IData {
    private String couponBatchId;
    /**
     * The discount and money limits are boxed Doubles, so an unset value is null and unboxing it
     * to double throws NullPointerException.
     */
    private Double couponDiscount;
    private Double couponDiscountValue;
    private String couponEndTime;
    /**
     * Both ids are typed as Number and accept whole or decimal values; callers convert as needed.
     */
    private Number couponId;
    private Double couponMaxMoney;
    private Double couponMinMoney;
    private String couponMoneyLimitText;
    private String couponName;
    private Number couponRecordId;
    private String couponRulesDescription;
    /**
     * The type is an int code with its display text kept separately in couponTypeText; nothing
     * here keeps the two in step.
     */
    private int couponType;
    private String couponTypeText;
    private String redirectSingleValue;
    /**
     * redirectType is an int code paired with redirectSingleValue; this class interprets neither.
     */
    private int redirectType;
    /**
     * 是否勾选
     */
    private Boolean isUse = false;

    public String getCouponBatchId() {
        return couponBatchId;
    }

    public Double getCouponDiscount() {
        return couponDiscount;
    }

    public Double getCouponDiscountValue() {
        return couponDiscountValue;
    }

    public String getCouponEndTime() {
        return couponEndTime;
    }

    public Number getCouponId() {
        return couponId;
    }

    public Double getCouponMaxMoney() {
        return couponMaxMoney;
    }

    public Double getCouponMinMoney() {
        return couponMinMoney;
    }

    public String getCouponMoneyLimitText() {
        return couponMoneyLimitText;
    }

    public String getCouponName() {
        return couponName;
    }

    public Number getCouponRecordId() {
        return couponRecordId;
    }

    public String getCouponRulesDescription() {
        return couponRulesDescription;
    }

    public int getCouponType() {
        return couponType;
    }

    public String getCouponTypeText() {
        return couponTypeText;
    }

    public String getRedirectSingleValue() {
        return redirectSingleValue;
    }

    public int getRedirectType() {
        return redirectType;
    }

    /**
     * Returns the boxed value; after setIsUse(null) it is null, and unboxing it in a condition
     * throws.
     */
    public Boolean isIsUse() {
        return isUse;
    }

    public void setCouponBatchId(String couponBatchId) {
        this.couponBatchId = couponBatchId;
    }

    public void setCouponDiscount(Double couponDiscount) {
        this.couponDiscount = couponDiscount;
    }

    public void setCouponDiscountValue(Double couponDiscountValue) {
        this.couponDiscountValue = couponDiscountValue;
    }

    public void setCouponEndTime(String couponEndTime) {
        this.couponEndTime = couponEndTime;
    }

    public void setCouponId(Number couponId) {
        this.couponId = couponId;
    }

    public void setCouponMaxMoney(Double couponMaxMoney) {
        this.couponMaxMoney = couponMaxMoney;
    }

    public void setCouponMinMoney(Double couponMinMoney) {
        this.couponMinMoney = couponMinMoney;
    }

    public void setCouponMoneyLimitText(String couponMoneyLimitText) {
        this.couponMoneyLimitText = couponMoneyLimitText;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public void setCouponRecordId(Number couponRecordId) {
        this.couponRecordId = couponRecordId;
    }

    public void setCouponRulesDescription(String couponRulesDescription) {
        this.couponRulesDescription = couponRulesDescription;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    public void setCouponTypeText(String couponTypeText) {
        this.couponTypeText = couponTypeText;
    }

    public void setIsUse(Boolean isUse) {
        this.isUse = isUse;
    }

    public void setRedirectSingleValue(String redirectSingleValue) {
        this.redirectSingleValue = redirectSingleValue;
    }

    public void setRedirectType(int redirectType) {
        this.redirectType = redirectType;
    }
}
