/*
 * Holds top-up rule data: a rule text, an overall ratio, start and end times as Strings, a flag
 * for whether a top-up activity runs, and a list of tiers, each with min, max, ratio and text. No
 * member does more than get or set.
 */
package com.pririrex.ydl.page.payment.data;

import androidx.annotation.Keep;

import com.pririrex.ydl.entities.IData;

import java.util.List;

@Keep
public class RuleData implements IData {

    private String activityRuleText;
    /**
     * The top-level ratio is an int, while each tier's ratio is a double, so the two can't be
     * swapped without conversion.
     */
    private int ratio;
    private String topUpEndTime;
    private String topUpStartTime;
    private List<ActivityRuleBean> activityRule;
    private boolean isTopUpActivity;

    public List<ActivityRuleBean> getActivityRule() {
        return activityRule;
    }

    public String getActivityRuleText() {
        return activityRuleText;
    }

    public int getRatio() {
        return ratio;
    }

    public String getTopUpEndTime() {
        return topUpEndTime;
    }

    public String getTopUpStartTime() {
        return topUpStartTime;
    }

    /**
     * The accessor names repeat the Is of the field, as in isIsTopUpActivity and
     * setIsTopUpActivity.
     */
    public boolean isIsTopUpActivity() {
        return isTopUpActivity;
    }

    public void setActivityRule(List<ActivityRuleBean> activityRule) {
        this.activityRule = activityRule;
    }

    public void setActivityRuleText(String activityRuleText) {
        this.activityRuleText = activityRuleText;
    }

    public void setIsTopUpActivity(boolean isTopUpActivity) {
        this.isTopUpActivity = isTopUpActivity;
    }

    public void setRatio(int ratio) {
        this.ratio = ratio;
    }

    public void setTopUpEndTime(String topUpEndTime) {
        this.topUpEndTime = topUpEndTime;
    }

    public void setTopUpStartTime(String topUpStartTime) {
        this.topUpStartTime = topUpStartTime;
    }

    @Keep
    public static class ActivityRuleBean implements IData {
        /**
         * max is a long and min a double, and nothing here compares an amount with them, so
         * whether a tier's bounds are inclusive is left to the caller.
         */
        private long max;
        private double min;
        private double ratio;
        private String text;

        public long getMax() {
            return max;
        }

        public double getMin() {
            return min;
        }

        public double getRatio() {
            return ratio;
        }

        public String getText() {
            return text;
        }

        public void setMax(long max) {
            this.max = max;
        }

        public void setMin(double min) {
            this.min = min;
        }

        public void setRatio(double ratio) {
            this.ratio = ratio;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
