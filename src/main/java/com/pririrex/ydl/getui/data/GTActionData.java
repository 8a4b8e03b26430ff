/*
 * Holds the tracking params of a push click, a match id and a match state; @Keep stops code
 * shrinking from stripping or renaming these members.
 */
package com.pririrex.ydl.getui.data;

import android.text.TextUtils;

import androidx.annotation.Keep;

/**
 * 个推点击埋点数据action对象
 */
@Keep
public class GTActionData {
    ActionData params;

    public ActionData getParams() {
        return params;
    }

    public void setParams(ActionData params) {
        this.params = params;
    }

    /**
     * As a non-static inner class, an ActionData can only be created with an enclosing
     * GTActionData instance.
     */
    @Keep
    public class ActionData{
        String matchId;//赛事id
        String state;//比赛状态

        public String getMatchId() {
            return matchId;
        }

        /**
         * 为空时返回"0"
         */
        public String getState() {
            if(TextUtils.isEmpty(state)){
                return "0";
            }
            return state;
        }

        public void setMatchId(String matchId) {
            this.matchId = matchId;
        }

        public void setState(String state) {
            this.state = state;
        }
    }

}
