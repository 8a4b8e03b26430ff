/*
 * Holds one issue: an issue string, a draw flag, a BonusInfoBean and a list of MatchListBean
 * entries. Every member is a plain field with a getter and a setter and no logic, so values are
 * stored and returned exactly as given, null included. Getters hand back the stored references, so
 * a caller that changes the returned list changes this object. Nothing checks that each
 * MatchListBean.issue agrees with the outer issue. @Keep on each class stops the code shrinker
 * from removing or renaming these classes and their members.
 */
package com.pririrex.ydl.page.match.data;

import androidx.annotation.Keep;

import com.pririrex.ydl.entities.IData;

import java.util.List;

@Keep
public class FourteenGameData implements IData{

    /**
     * Null until setBonusInfo is called, so readers must check before dereferencing.
     */
    private BonusInfoBean bonusInfo;
    private String issue;
    /**
     * Read through isIsDraw and written through setIsDraw, so the accessor pair does not follow
     * the plain isDraw/setDraw naming; false until set.
     */
    private boolean isDraw;
    /**
     * Null until setMatchList runs; the getter returns this same reference, so edits made through
     * it are seen by every holder of this object.
     */
    private List<MatchListBean> matchList;

    public BonusInfoBean getBonusInfo() {
        return bonusInfo;
    }

    public String getIssue() {
        return issue;
    }

    public List<MatchListBean> getMatchList() {
        return matchList;
    }

    /**
     * Returns the stored flag as is; it is not derived from the match list or its scores.
     */
    public boolean isIsDraw() {
        return isDraw;
    }

    public void setBonusInfo(BonusInfoBean bonusInfo) {
        this.bonusInfo = bonusInfo;
    }

    public void setIsDraw(boolean isDraw) {
        this.isDraw = isDraw;
    }

    public void setIssue(String issue) {
        this.issue = issue;
    }

    public void setMatchList(List<MatchListBean> matchList) {
        this.matchList = matchList;
    }

    /**
     * Groups amidithion with three bonus values typed as Object, so each may hold a value of any
     * type and callers must check with instanceof before casting.
     */
    @Keep
    public static class BonusInfoBean implements IData{

        /**
         * Stored by reference and null until set.
         */
        private List<String> amidithion;
        /**
         * A cast to the wrong type fails only at the cast site, with a ClassCastException, not
         * when the value is stored.
         */
        private Object bonus14_1;
        private Object bonus14_2;
        private Object bonus9;

        public List<String> getAmidithion() {
            return amidithion;
        }

        public Object getBonus14_1() {
            return bonus14_1;
        }

        public Object getBonus14_2() {
            return bonus14_2;
        }

        public Object getBonus9() {
            return bonus9;
        }

        public void setAmidithion(List<String> amidithion) {
            this.amidithion = amidithion;
        }

        public void setBonus14_1(Object bonus14_1) {
            this.bonus14_1 = bonus14_1;
        }

        public void setBonus14_2(Object bonus14_2) {
            this.bonus14_2 = bonus14_2;
        }

        public void setBonus9(Object bonus9) {
            this.bonus9 = bonus9;
        }
    }

    /**
     * One match row: names, ids, logos, scores, card and corner counts for each side, plus league,
     * timing and the spf_0, spf_1 and spf_3 values. Every numeric field is a primitive int, so a
     * value never set reads as 0 and cannot be told apart from a real zero. No equals or hashCode
     * override exists, so two rows with the same matchId count as different objects in sets and
     * maps.
     */
    @Keep
    public static class MatchListBean implements IData {

        private String guest;
        /**
         * Home and guest fields come in matching pairs, but nothing ties a pair together, so
         * setting one side leaves the other untouched.
         */
        private int guestCorner;
        /**
         * Half score is kept apart from the full score and is not checked against it;
         * homeHalfScore 2 with homeScore 1 is accepted as given.
         */
        private int guestHalfScore;
        private int guestId;
        private String guestLogo;
        private int guestRed;
        private int guestScore;
        private int guestYellow;
        private String home;
        private int homeCorner;
        private int homeHalfScore;
        private int homeId;
        private String homeLogo;
        private int homeRed;
        private int homeScore;
        private int homeYellow;
        private String issue;
        private String league;
        private int leagueId;
        private int matchId;
        /**
         * matchTime and startTime are separate strings with no parsing or format check here.
         */
        private String matchTime;
        private int orderRecommendCount;
        /**
         * Primitive int here, unlike the Double fields of the same names in MatchData.ListBean, so
         * copying from that class needs a null check before unboxing.
         */
        private int spf_0;
        private int spf_1;
        private int spf_3;
        private String startTime;
        /**
         * Stored as a raw int; no set of allowed values is enforced.
         */
        private int status;

        public String getGuest() {
            return guest;
        }

        public int getGuestCorner() {
            return guestCorner;
        }

        public int getGuestHalfScore() {
            return guestHalfScore;
        }

        public int getGuestId() {
            return guestId;
        }

        public String getGuestLogo() {
            return guestLogo;
        }

        public int getGuestRed() {
            return guestRed;
        }

        public int getGuestScore() {
            return guestScore;
        }

        public int getGuestYellow() {
            return guestYellow;
        }

        public String getHome() {
            return home;
        }

        public int getHomeCorner() {
            return homeCorner;
        }

        public int getHomeHalfScore() {
            return homeHalfScore;
        }

        public int getHomeId() {
            return homeId;
        }

        public String getHomeLogo() {
            return homeLogo;
        }

        public int getHomeRed() {
            return homeRed;
        }

        public int getHomeScore() {
            return homeScore;
        }

        public int getHomeYellow() {
            return homeYellow;
        }

        public String getIssue() {
            return issue;
        }

        public String getLeague() {
            return league;
        }

        public int getLeagueId() {
            return leagueId;
        }

        public int getMatchId() {
            return matchId;
        }

        public String getMatchTime() {
            return matchTime;
        }

        public int getOrderRecommendCount() {
            return orderRecommendCount;
        }

        public int getSpf_0() {
            return spf_0;
        }

        public int getSpf_1() {
            return spf_1;
        }

        public int getSpf_3() {
            return spf_3;
        }

        public String getStartTime() {
            return startTime;
        }

        public int getStatus() {
            return status;
        }

        public void setGuest(String guest) {
            this.guest = guest;
        }

        public void setGuestCorner(int guestCorner) {
            this.guestCorner = guestCorner;
        }

        public void setGuestHalfScore(int guestHalfScore) {
            this.guestHalfScore = guestHalfScore;
        }

        public void setGuestId(int guestId) {
            this.guestId = guestId;
        }

        public void setGuestLogo(String guestLogo) {
            this.guestLogo = guestLogo;
        }

        public void setGuestRed(int guestRed) {
            this.guestRed = guestRed;
        }

        public void setGuestScore(int guestScore) {
            this.guestScore = guestScore;
        }

        public void setGuestYellow(int guestYellow) {
            this.guestYellow = guestYellow;
        }

        public void setHome(String home) {
            this.home = home;
        }

        public void setHomeCorner(int homeCorner) {
            this.homeCorner = homeCorner;
        }

        public void setHomeHalfScore(int homeHalfScore) {
            this.homeHalfScore = homeHalfScore;
        }

        public void setHomeId(int homeId) {
            this.homeId = homeId;
        }

        public void setHomeLogo(String homeLogo) {
            this.homeLogo = homeLogo;
        }

        public void setHomeRed(int homeRed) {
            this.homeRed = homeRed;
        }

        public void setHomeScore(int homeScore) {
            this.homeScore = homeScore;
        }

        public void setHomeYellow(int homeYellow) {
            this.homeYellow = homeYellow;
        }

        public void setIssue(String issue) {
            this.issue = issue;
        }

        public void setLeague(String league) {
            this.league = league;
        }

        public void setLeagueId(int leagueId) {
            this.leagueId = leagueId;
        }

        public void setMatchId(int matchId) {
            this.matchId = matchId;
        }

        public void setMatchTime(String matchTime) {
            this.matchTime = matchTime;
        }

        public void setOrderRecommendCount(int orderRecommendCount) {
            this.orderRecommendCount = orderRecommendCount;
        }

        public void setSpf_0(int spf_0) {
            this.spf_0 = spf_0;
        }

        public void setSpf_1(int spf_1) {
            this.spf_1 = spf_1;
        }

        public void setSpf_3(int spf_3) {
            this.spf_3 = spf_3;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
