/*
 * Holds one refresh of match data: a date string plus a list of entries, each pairing a type
 * string with a model of one match's league, label, display state, time text, turn, scores and
 * stream and highlight flags. The outer class, each entry and each model implement IData and carry
 * androidx Keep, which stops a code shrinker from removing or renaming them, so field names stay
 * as written for any code that reads or fills them by name. All three classes are plain getter and
 * setter holders with no logic, and nothing checks or links the values.
 */
package com.pririrex.ydl.page.match.data;

import androidx.annotation.Keep;

import com.pririrex.ydl.entities.IData;

import java.util.List;

@Keep
public class RefreshMatchData implements IData {

    private String date;
    /**
     * Null until setMatches is called, since no empty list is created here, so callers that
     * iterate must check for null.
     */
    private List<MatchesBean> matches;

    public String getDate() {
        return date;
    }

    public List<MatchesBean> getMatches() {
        return matches;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setMatches(List<MatchesBean> matches) {
        this.matches = matches;
    }

    @Keep
    public static class MatchesBean implements IData {

        private ModelBean model;
        private String type;

        public ModelBean getModel() {
            return model;
        }

        public String getType() {
            return type;
        }

        public void setModel(ModelBean model) {
            this.model = model;
        }

        public void setType(String type) {
            this.type = type;
        }

        @Keep
        public static class ModelBean implements IData {

            private String leagueName;//联赛名
            private String league;//联赛
            private String label;//标签文案
            private String displayState;//显示状态
            private String time;//比赛时长  文案
            /**
             * Primitive, so an unset value reads as 0.
             */
            private int turn;//现在进行到第几回合
            /**
             * The four scores are primitive ints, so a model whose scores were never set reads 0
             * to 0, the same as a real goalless score; a 2 to 1 result is homeScore 2 and
             * guestScore 1.
             */
            private int homeScore;
            private int guestScore;
            private int homeHalfScore;
            private int guestHalfScore;
            private String matchId;
            /**
             * Stored as a raw int code; nothing here limits which values are valid.
             */
            private int matchState;//比赛状态
            /**
             * The three flags are primitive booleans, so an unset flag reads false.
             */
            private boolean hasSignal;//是否有直播
            private boolean hasHighlights;//是否有集锦
            private boolean hot;

            public String getDisplayState() {
                return displayState;
            }

            public int getGuestHalfScore() {
                return guestHalfScore;
            }

            public int getGuestScore() {
                return guestScore;
            }

            public int getHomeHalfScore() {
                return homeHalfScore;
            }

            public int getHomeScore() {
                return homeScore;
            }

            public String getLabel() {
                return label;
            }

            public String getLeague() {
                return league;
            }

            public String getLeagueName() {
                return leagueName;
            }

            public String getMatchId() {
                return matchId;
            }

            public int getMatchState() {
                return matchState;
            }

            public String getTime() {
                return time;
            }

            public int getTurn() {
                return turn;
            }

            public boolean isHasHighlights() {
                return hasHighlights;
            }

            public boolean isHasSignal() {
                return hasSignal;
            }

            public boolean isHot() {
                return hot;
            }

            public void setDisplayState(String displayState) {
                this.displayState = displayState;
            }

            public void setGuestHalfScore(int guestHalfScore) {
                this.guestHalfScore = guestHalfScore;
            }

            public void setGuestScore(int guestScore) {
                this.guestScore = guestScore;
            }

            public void setHasHighlights(boolean hasHighlights) {
                this.hasHighlights = hasHighlights;
            }

            public void setHasSignal(boolean hasSignal) {
                this.hasSignal = hasSignal;
            }

            public void setHomeHalfScore(int homeHalfScore) {
                this.homeHalfScore = homeHalfScore;
            }

            public void setHomeScore(int homeScore) {
                this.homeScore = homeScore;
            }

            public void setHot(boolean hot) {
                this.hot = hot;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public void setLeague(String league) {
                this.league = league;
            }

            public void setLeagueName(String leagueName) {
                this.leagueName = leagueName;
            }

            public void setMatchId(String matchId) {
                this.matchId = matchId;
            }

            public void setMatchState(int matchState) {
                this.matchState = matchState;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public void setTurn(int turn) {
                this.turn = turn;
            }
        }
    }
}
