/*
 * Holds one page of coupons, made of paging counters and a list of ListBean rows. A coupon state
 * set on the entity is copied into each bean, whose getItemType returns it, so an adapter that
 * picks layouts by MultiItemEntity item type gives the whole list one type. The copy runs both in
 * setCouponState and in setList, so the two can be called in either order. A list placed in the
 * field any other way keeps 0 in every bean until setCouponState runs. Both state fields are
 * transient, so serializers that honor that modifier neither read nor write them.
 */
package com.pririrex.ydl.page.mine.data;

import androidx.annotation.Keep;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.pririrex.ydl.entities.IData;

import java.util.List;

/**
 * Keep stops code shrinking from removing or renaming this class, so mapping by member name still
 * works.
 */
@Keep
public class CouponEntity implements IData {


    /**
     * Paging values are stored as given, and nothing here checks them against each other or
     * against the list size.
     */
    private int limit;
    private int page;
    private int total;
    private int totalPage;
    /**
     * May be null, in which case applyCouponState only skips the copy.
     */
    private List<ListBean> list;


    public int getLimit() {
        return limit;
    }

    public List<ListBean> getList() {
        return list;
    }

    public int getPage() {
        return page;
    }

    public int getTotal() {
        return total;
    }

    public int getTotalPage() {
        return totalPage;
    }

    /**
     * Sets the item type of every ListBean in this entity's list, and of a list set later.
     */
    public void setCouponState(int couponState) {
        // The value is stored before the copy so that a later setList can apply the same value.
        this.couponState = couponState;
        // Example: setCouponState(2) on a list of three beans makes getItemType return 2 for all
        // three.
        applyCouponState();
    }

    private void applyCouponState() {
        // With a null list, the value is only kept for the next setList.
        if (list != null) {
            // Writes into the bean objects themselves, so any other holder of the same beans sees
            // the change too.
            for (ListBean bean : list) {
                bean.couponState = couponState;
            }
        }
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
        // Example: setCouponState(1) followed by setList(newList) gives every bean in newList item
        // type 1, while setList(null) leaves the stored state in place for the next list.
        applyCouponState();
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    @Keep
    public static class ListBean implements IData, MultiItemEntity {
        /**
         * Only the enclosing entity writes it, through private access, and the bean has no setter
         * for it.
         */
        private transient int couponState;

        @Override
        public int getItemType() {
            // Each item returns the value that setCouponState of its CouponEntity stored, so one
            // list uses one item type at a time, and 0 if it was never called.
            return couponState;
        }

        private String consumptionSourceType;
        private String couponTypeText;
        private String couponStartTime;
        private String capitalType;
        private String couponRecordId;
        private String couponEndTime;
        private String couponId;
        private String couponBatchId;
        /**
         * Boxed Double and Boolean fields can be null, and their getters then return null;
         * unboxing such a result into a primitive throws NullPointerException.
         */
        private Double couponMinMoney;
        private String couponName;
        private String couponUseTime;
        private String couponCreatedTime;
        private Double couponDiscount;
        /**
         * Primitive int fields read 0 when never set.
         */
        private int couponCount;
        private String couponRulesDescription;
        /**
         * Null until set, and the getter and setter hand over the same list object.
         */
        private List<Integer> couponScopeTypeList;
        private String couponMoneyLimitText;
        private int couponType;
        private Double couponMaxMoney;
        private String couponWalletOrderId;
        private String redirectSingleValue;
        private Boolean canUse;
        private Boolean isUnlimited;
        private int redirectType;

        /**
         * Starts as false, unlike the other Boolean fields, which start null; setShowDesc(null)
         * can still make it null.
         */
        private Boolean showDesc=false;

        public Boolean getShowDesc() {
            return showDesc;
        }

        public void setShowDesc(Boolean showDesc) {
            this.showDesc = showDesc;
        }

        public Boolean getCanUse() {
            return canUse;
        }

        public String getCapitalType() {
            return capitalType;
        }

        public String getConsumptionSourceType() {
            return consumptionSourceType;
        }

        public String getCouponBatchId() {
            return couponBatchId;
        }

        public int getCouponCount() {
            return couponCount;
        }

        public String getCouponCreatedTime() {
            return couponCreatedTime;
        }

        public Double getCouponDiscount() {
            return couponDiscount;
        }

        public String getCouponEndTime() {
            return couponEndTime;
        }

        public String getCouponId() {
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

        public String getCouponRecordId() {
            return couponRecordId;
        }

        public String getCouponRulesDescription() {
            return couponRulesDescription;
        }

        public List<Integer> getCouponScopeTypeList() {
            return couponScopeTypeList;
        }

        public String getCouponStartTime() {
            return couponStartTime;
        }

        public int getCouponType() {
            return couponType;
        }

        public String getCouponTypeText() {
            return couponTypeText;
        }

        public String getCouponUseTime() {
            return couponUseTime;
        }

        public String getCouponWalletOrderId() {
            return couponWalletOrderId;
        }

        public Boolean getIsUnlimited() {
            return isUnlimited;
        }

        public String getRedirectSingleValue() {
            return redirectSingleValue;
        }

        public int getRedirectType() {
            return redirectType;
        }

        public void setCanUse(Boolean canUse) {
            this.canUse = canUse;
        }

        public void setCapitalType(String capitalType) {
            this.capitalType = capitalType;
        }

        public void setConsumptionSourceType(String consumptionSourceType) {
            this.consumptionSourceType = consumptionSourceType;
        }

        public void setCouponBatchId(String couponBatchId) {
            this.couponBatchId = couponBatchId;
        }

        public void setCouponCount(int couponCount) {
            this.couponCount = couponCount;
        }

        public void setCouponCreatedTime(String couponCreatedTime) {
            this.couponCreatedTime = couponCreatedTime;
        }

        public void setCouponDiscount(Double couponDiscount) {
            this.couponDiscount = couponDiscount;
        }

        public void setCouponEndTime(String couponEndTime) {
            this.couponEndTime = couponEndTime;
        }

        public void setCouponId(String couponId) {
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

        public void setCouponRecordId(String couponRecordId) {
            this.couponRecordId = couponRecordId;
        }

        public void setCouponRulesDescription(String couponRulesDescription) {
            this.couponRulesDescription = couponRulesDescription;
        }

        public void setCouponScopeTypeList(List<Integer> couponScopeTypeList) {
            this.couponScopeTypeList = couponScopeTypeList;
        }

        public void setCouponStartTime(String couponStartTime) {
            this.couponStartTime = couponStartTime;
        }

        public void setCouponType(int couponType) {
            this.couponType = couponType;
        }

        public void setCouponTypeText(String couponTypeText) {
            this.couponTypeText = couponTypeText;
        }

        public void setCouponUseTime(String couponUseTime) {
            this.couponUseTime = couponUseTime;
        }

        public void setCouponWalletOrderId(String couponWalletOrderId) {
            this.couponWalletOrderId = couponWalletOrderId;
        }

        public void setIsUnlimited(Boolean isUnlimited) {
            this.isUnlimited = isUnlimited;
        }

        public void setRedirectSingleValue(String redirectSingleValue) {
            this.redirectSingleValue = redirectSingleValue;
        }

        public void setRedirectType(int redirectType) {
            this.redirectType = redirectType;
        }
    }

    // item type given to the items of this list
    private transient int couponState;
}
