/*
 * Holds a payment order: amount, pay type and type as Strings, plus a nested bean with an app
 * route and a coupon record id; every member is a plain getter or setter.
 */
package com.pririrex.ydl.page.payment.data;

import androidx.annotation.Keep;

import com.pririrex.ydl.entities.IData;

@Keep
public class PayOrderInfo implements IData {

    private String money;
    private PayOrderInfoBean payOrderInfo;
    private String payType;
    private String type;

    public String getMoney() {
        return money;
    }

    public PayOrderInfoBean getPayOrderInfo() {
        return payOrderInfo;
    }

    public String getPayType() {
        return payType;
    }

    public String getType() {
        return type;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setPayOrderInfo(PayOrderInfoBean payOrderInfo) {
        this.payOrderInfo = payOrderInfo;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Keep
    public static class PayOrderInfoBean implements IData{
        private String appRoute;
        /**
         * Typed as Number so whole or decimal values both fit; callers pick longValue or
         * doubleValue, and it is null when unset.
         */
        private Number couponRecordId;

        public String getAppRoute() {
            return appRoute;
        }

        public Number getCouponRecordId() {
            return couponRecordId;
        }

        public void setAppRoute(String appRoute) {
            this.appRoute = appRoute;
        }

        public void setCouponRecordId(Number couponRecordId) {
            this.couponRecordId = couponRecordId;
        }
    }
}
