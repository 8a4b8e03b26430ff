/*
 * Models a subscription offer as an outer wrapper holding one nested bean, and turns prices into
 * display text. formatDouble prints whole numbers without a decimal part and other values with at
 * most two decimals. DataBean is an inner, non-static class, so each instance is tied to an
 * enclosing NewPersonViewData.
 */
package com.pririrex.ydl.page.mine.data;

import androidx.annotation.Keep;

import com.pririrex.ydl.entities.IData;

import java.text.DecimalFormat;

@Keep
public class NewPersonViewData implements IData {

    private DataBean subscribe;


    /**
     * A value is treated as whole when subtracting its truncated long leaves exactly zero. For
     * example, 12.0 gives "12" and 12.5 gives "12.5", because the "#" patterns drop trailing
     * zeros.
     */
    public static String formatDouble(double d) {
        if ((d-(long)d)==0.0) {
            return new DecimalFormat("#").format(d);
        }

        return new DecimalFormat("#.##").format(d);

    }

    public DataBean getSubscribe() {
        return subscribe;
    }

    public void setSubscribe(DataBean subscribe) {
        this.subscribe = subscribe;
    }
    @Keep
    public class DataBean implements IData {
        private int id;
        private String describe;
        private int scopeType;
        private double showPrice;
        private String startTime;
        private String scopeValue;
        private double price;
        private String name;
        private int subscribeType;
        private String endTime;

        public String getDescribe() {
            return describe;
        }

        public String getEndTime() {
            return endTime;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        /**
         * This getter returns formatted text rather than the stored double, so reading a price
         * back does not mirror setPrice. getShowPrice, by contrast, returns its value unformatted.
         */
        public String getPrice() {
            return formatDouble(price);
        }

        public int getScopeType() {
            return scopeType;
        }

        public String getScopeValue() {
            return scopeValue;
        }

        public double getShowPrice() {
            return showPrice;
        }

        public String getStartTime() {
            return startTime;
        }

        public int getSubscribeType() {
            return subscribeType;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setScopeType(int scopeType) {
            this.scopeType = scopeType;
        }

        public void setScopeValue(String scopeValue) {
            this.scopeValue = scopeValue;
        }

        public void setShowPrice(double showPrice) {
            this.showPrice = showPrice;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setSubscribeType(int subscribeType) {
            this.subscribeType = subscribeType;
        }
    }
}
