/*
 * Holds an account detail response in three parts: one page of account entries with paging
 * counters, a summary of totals, and the wallet balances. Every nested class is a plain holder of
 * private fields with getters and setters and no logic, so values stay exactly as set, and unset
 * objects and lists are null. @Keep on each class tells R8 or ProGuard not to remove or rename it,
 * which keeps the field names seen by any reflection-based mapping intact.
 */
package com.pririrex.ydl.page.payment.data;

import androidx.annotation.Keep;

import com.pririrex.ydl.entities.IData;

import java.util.List;

@Keep
public class AccountDetailData implements IData {
    /**
     * One page of entries with its paging counters; null until setData is called.
     */
    private DataBean data;
    private SummaryBean summary;
    private UserWalletBean userWallet;

    public DataBean getData() {
        return data;
    }

    public SummaryBean getSummary() {
        return summary;
    }

    public UserWalletBean getUserWallet() {
        return userWallet;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setSummary(SummaryBean summary) {
        this.summary = summary;
    }

    public void setUserWallet(UserWalletBean userWallet) {
        this.userWallet = userWallet;
    }

    /**
     * The counters are stored, not derived: total 45 with limit 20 would need totalPage 3, but the
     * class keeps whatever value is set and never checks page against totalPage.
     */
    @Keep
    public static class DataBean implements IData {
        private int limit;
        private int page;
        private int total;
        private int totalPage;
        /**
         * getList returns this same list object, so changes a caller makes to it show up here; it
         * is null when no list was set.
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

        public void setLimit(int limit) {
            this.limit = limit;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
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
        public static class ListBean implements IData {
            /**
             * A single flag per entry; what true means isn't decided in this class.
             */
            private boolean plusOrMinus;
            private String time;
            private String title;
            /**
             * The amount is held only as text, so there is no numeric value here to sum or
             * compare.
             */
            private String valueText;

            public String getTime() {
                return time;
            }

            public String getTitle() {
                return title;
            }

            public String getValueText() {
                return valueText;
            }

            public boolean isPlusOrMinus() {
                return plusOrMinus;
            }

            public void setPlusOrMinus(boolean plusOrMinus) {
                this.plusOrMinus = plusOrMinus;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setValueText(String valueText) {
                this.valueText = valueText;
            }
        }
    }

    /**
     * All five totals are Strings, so any arithmetic needs parsing by the caller, and an unset
     * total is null rather than zero.
     */
    @Keep
    public static class SummaryBean implements IData {
        private String consumptionSum;
        private String drawSum;
        private String incomeSum;
        private String otherSum;
        private String topUpSum;

        public String getConsumptionSum() {
            return consumptionSum;
        }

        public String getDrawSum() {
            return drawSum;
        }

        public String getIncomeSum() {
            return incomeSum;
        }

        public String getOtherSum() {
            return otherSum;
        }

        public String getTopUpSum() {
            return topUpSum;
        }

        public void setConsumptionSum(String consumptionSum) {
            this.consumptionSum = consumptionSum;
        }

        public void setDrawSum(String drawSum) {
            this.drawSum = drawSum;
        }

        public void setIncomeSum(String incomeSum) {
            this.incomeSum = incomeSum;
        }

        public void setOtherSum(String otherSum) {
            this.otherSum = otherSum;
        }

        public void setTopUpSum(String topUpSum) {
            this.topUpSum = topUpSum;
        }
    }

    /**
     * Seven balances kept as Strings; freezeDiamonds, freezeMomey and freezeReward sit beside
     * diamonds, momey and reward under matching names.
     */
    @Keep
    public static class UserWalletBean implements IData {
        private String balance;
        private String diamonds;
        private String freezeDiamonds;
        private String freezeMomey;
        private String freezeReward;
        private String momey;
        private String reward;

        public String getBalance() {
            return balance;
        }

        public String getDiamonds() {
            return diamonds;
        }

        public String getFreezeDiamonds() {
            return freezeDiamonds;
        }

        public String getFreezeMomey() {
            return freezeMomey;
        }

        public String getFreezeReward() {
            return freezeReward;
        }

        public String getMomey() {
            return momey;
        }

        public String getReward() {
            return reward;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public void setDiamonds(String diamonds) {
            this.diamonds = diamonds;
        }

        public void setFreezeDiamonds(String freezeDiamonds) {
            this.freezeDiamonds = freezeDiamonds;
        }

        public void setFreezeMomey(String freezeMomey) {
            this.freezeMomey = freezeMomey;
        }

        public void setFreezeReward(String freezeReward) {
            this.freezeReward = freezeReward;
        }

        public void setMomey(String momey) {
            this.momey = momey;
        }

        public void setReward(String reward) {
            this.reward = reward;
        }
    }
}
