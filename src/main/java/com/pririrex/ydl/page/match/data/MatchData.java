/*
 * Holds one page of ListBean match records together with the paging values total, page, totalPage
 * and limit. The outer class only stores these five values: it neither computes totalPage from
 * total and limit nor checks the list size against limit, so all four numbers are taken as
 * supplied. ListBean is a wide record of one match, made of String, int, Object, Double and
 * Boolean fields. Each field has a getter and a setter that store and return the value unchanged.
 * Defaults come from Java, except dureTime, which starts as an empty string, and isFrist, which
 * starts as false.
 */
package com.pririrex.ydl.page.match.data;

import androidx.annotation.Keep;

import com.pririrex.ydl.entities.IData;

import java.util.List;

@Keep
public class MatchData implements IData {

    /**
     * Independent of list.size(); a total of 57 with a 20-entry list is stored without complaint.
     */
    private int total;
    /**
     * Null until setList runs; getList returns this same reference, so a caller adding to it
     * changes this object's contents.
     */
    private List<ListBean> list;

    /**
     * page, totalPage and limit are plain ints that default to 0 with no range check; page 3 with
     * totalPage 2 is stored as given.
     */
    private int page;
    private int totalPage;
    private int limit;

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
        // Keeps the caller's list instance, so later changes the caller makes to that list show up
        // here too.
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

    /**
     * Field kinds decide the defaults: each int reads 0, and each String, Object and Double reads
     * null until a setter runs. For example, a fresh instance returns 0 from getHomeScore, null
     * from getSpf_3, an empty string from getDureTime and false from getIsFrist. No equals or
     * hashCode override exists, so two beans with the same matchId are distinct objects to
     * collections.
     */
    @Keep
    public static class ListBean implements IData {

        /**
         * animationManual and animation are separate ints with their own getters; neither is
         * derived from the other.
         */
        private int animationManual;
        /**
         * bdIssue, issue, issueShortName and vipcIssue are four independent strings; nothing keeps
         * them consistent with each other.
         */
        private String bdIssue;
        /**
         * status and liveState are distinct ints stored as given, with no allowed range enforced.
         */
        private int status;
        private int leagueId;
        /**
         * leagueNameV, homeNameV and guestNameV sit beside league, home and guest with no link
         * between each pair; a getter never substitutes one value for the other.
         */
        private String leagueNameV;
        private String league;
        private String issue;
        private String issueShortName;
        /**
         * round, groups and season are free strings; this class assumes no format for them.
         */
        private String round;
        /**
         * matchId and scheduleId are separate int identifiers; both read 0 when never set.
         */
        private int matchId;
        private int scheduleId;
        /**
         * isHot and isImportant are ints, not booleans, so callers must compare them against a
         * number rather than test them as conditions.
         */
        private int isHot;
        private int isImportant;
        /**
         * hasContent is a String while hasHighlights and isVideo are Object, so none of them can
         * be used directly as a boolean condition.
         */
        private String hasContent;
        /**
         * Object-typed fields take any value; callers must check the runtime type before casting,
         * or a ClassCastException is thrown at the cast.
         */
        private Object hasHighlights;
        private String startTime;
        private String matchTime;
        /**
         * Team ids default to 0, so a zero id can mean either an unset field or a real id of 0.
         */
        private int homeTeamId;
        private int guestTeamId;
        /**
         * position and color are stored as given and never parsed in this class.
         */
        private String position;
        private String color;
        /**
         * orderRecommendCount accepts any int; no lower bound is enforced.
         */
        private int orderRecommendCount;
        /**
         * neutral is an int read through getNeutral; no conversion to boolean happens here.
         */
        private int neutral;
        private String home;
        private String guest;
        private String homeNameV;
        private String guestNameV;
        /**
         * Ranks are strings, so ordering them needs parsing first; as strings, "10" sorts before
         * "9".
         */
        private String homeRank;
        private String guestRank;
        /**
         * The sporttery fields are kept apart from home, guest and league; their getters return
         * whatever was stored and never fall back to the other field.
         */
        private String sportteryLeague;
        private String sportteryHome;
        private String sportteryGuest;
        private String groups;
        private Object isVideo;
        private Object imageUrl;
        private Object lineUpModel;
        private Object strategy;
        /**
         * weather and temperature are separate strings, and neither is parsed.
         */
        private String weather;
        private String vipcIssue;
        /**
         * winTeam is a stored string, not derived from the scores, so nothing stops it from
         * disagreeing with homeScore and guestScore.
         */
        private String winTeam;
        private int liveState;
        private String guestLogo;
        private String homeLogo;
        /**
         * Half, full, overtime and penalty scores for each side are independent ints; nothing here
         * sums them or checks a full score against a half score.
         */
        private int homeHalfScore;
        private int guestHalfScore;
        private int homeScore;
        private int guestScore;
        /**
         * Red and yellow card counts default to 0 and accept any int.
         */
        private int homeRedCard;
        private int guestRedCard;
        private int homeYellow;
        private int guestYellow;
        /**
         * The percent fields are stored as Object, so any arithmetic needs a cast after an
         * instanceof check.
         */
        private Object homePercent;
        private Object guestPercent;
        /**
         * content, title and stars are Object fields returned exactly as stored.
         */
        private Object content;
        private int animation;
        /**
         * Null until setDescription runs.
         */
        private String description;
        /**
         * Starts as an empty string, so getDureTime returns "" rather than null when setDureTime
         * was never called; setDureTime(null) still replaces it with null.
         */
        private String dureTime = "";
        private Object title;
        private Object stars;
        /**
         * Kept as a string with no parsing or format check here.
         */
        private String lastUpdateTime;
        private int homePenalty;
        private int guestPenalty;
        private int homeOtPenalty;
        private int guestOtPenalty;
        private int homeOtScore;
        private int guestOtScore;
        /**
         * Both injury fields are Object and null until set.
         */
        private Object homeInjury;
        private Object guestInjury;
        /**
         * An int marker; this class never filters records on it.
         */
        private int deleted;
        private String season;
        private String subType;
        /**
         * Exposed through getOvertime and setOvertime rather than an isOvertime-style pair; false
         * until set.
         */
        private boolean isOvertime;
        /**
         * A string, not a number, so any countdown arithmetic needs parsing first.
         */
        private String remainTime;
        /**
         * Boxed Double, unlike the int fields of the same names in FourteenGameData.MatchListBean;
         * null when never set, so unboxing to double without a null check throws
         * NullPointerException.
         */
        private Double spf_0;
        private Double spf_1;
        private Double spf_3;
        /**
         * sf_1 and sf_2 follow the same boxed rules: null by default, and a NullPointerException
         * if unboxed while null.
         */
        private Double sf_1;
        private Double sf_2;

        /**
         * Boxed Boolean starting as false, but getIsFrist returns a primitive boolean, so
         * setIsFrist must receive a non-null value or the next getIsFrist call throws
         * NullPointerException on unboxing.
         */
        private Boolean isFrist = false;


        private String temperature;
        /**
         * turn and collectionStatus are plain ints that default to 0 and are stored without
         * validation.
         */
        private int turn;
        private int collectionStatus;


        public int getCollectionStatus() {
            return collectionStatus;
        }

        public void setCollectionStatus(int collectionStatus) {
            this.collectionStatus = collectionStatus;
        }

        public String getRemainTime() {
            return remainTime;
        }

        public void setRemainTime(String remainTime) {
            this.remainTime = remainTime;
        }

        /**
         * Reads isOvertime; the method name drops the is prefix of the field.
         */
        public boolean getOvertime() {
            return isOvertime;
        }

        public void setOvertime(boolean overtime) {
            isOvertime = overtime;
        }

        public int getAnimation() {
            return animation;
        }

        public int getAnimationManual() {
            return animationManual;
        }

        public String getBdIssue() {
            return bdIssue;
        }

        public String getColor() {
            return color;
        }

        public String getDescription() {
            return description;
        }

        public String getDureTime() {
            return dureTime;
        }

        public String getGroups() {
            return groups;
        }

        public String getGuest() {
            return guest;
        }

        public int getGuestHalfScore() {
            return guestHalfScore;
        }

        public Object getGuestInjury() {
            return guestInjury;
        }

        public String getGuestLogo() {
            return guestLogo;
        }

        public String getGuestNameV() {
            return guestNameV;
        }

        public int getGuestOtPenalty() {
            return guestOtPenalty;
        }

        public int getGuestOtScore() {
            return guestOtScore;
        }

        public int getGuestPenalty() {
            return guestPenalty;
        }

        public Object getGuestPercent() {
            return guestPercent;
        }

        public String getGuestRank() {
            return guestRank;
        }

        public int getGuestRedCard() {
            return guestRedCard;
        }

        public int getGuestScore() {
            return guestScore;
        }

        public int getGuestTeamId() {
            return guestTeamId;
        }

        public int getGuestYellow() {
            return guestYellow;
        }

        public String getHasContent() {
            return hasContent;
        }

        public Object getHasHighlights() {
            return hasHighlights;
        }

        public String getHome() {
            return home;
        }

        public int getHomeHalfScore() {
            return homeHalfScore;
        }

        public Object getHomeInjury() {
            return homeInjury;
        }

        public String getHomeLogo() {
            return homeLogo;
        }

        public String getHomeNameV() {
            return homeNameV;
        }

        public int getHomeOtPenalty() {
            return homeOtPenalty;
        }

        public int getHomeOtScore() {
            return homeOtScore;
        }

        public int getHomePenalty() {
            return homePenalty;
        }

        public Object getHomePercent() {
            return homePercent;
        }

        public String getHomeRank() {
            return homeRank;
        }

        public int getHomeRedCard() {
            return homeRedCard;
        }

        public int getHomeScore() {
            return homeScore;
        }

        public int getHomeTeamId() {
            return homeTeamId;
        }

        public int getHomeYellow() {
            return homeYellow;
        }

        public Object getImageUrl() {
            return imageUrl;
        }

        public int getIsHot() {
            return isHot;
        }

        public int getIsImportant() {
            return isImportant;
        }

        public Object getIsVideo() {
            return isVideo;
        }

        public String getIssue() {
            return issue;
        }

        public String getIssueShortName() {
            return issueShortName;
        }

        public String getLastUpdateTime() {
            return lastUpdateTime;
        }

        public String getLeague() {
            return league;
        }

        public int getLeagueId() {
            return leagueId;
        }

        public String getLeagueNameV() {
            return leagueNameV;
        }

        public Object getLineUpModel() {
            return lineUpModel;
        }

        public int getLiveState() {
            return liveState;
        }

        public int getMatchId() {
            return matchId;
        }

        public String getMatchTime() {
            return matchTime;
        }

        public int getNeutral() {
            return neutral;
        }

        public int getOrderRecommendCount() {
            return orderRecommendCount;
        }

        public String getPosition() {
            return position;
        }

        public String getRound() {
            return round;
        }

        public int getScheduleId() {
            return scheduleId;
        }

        public Double getSf_1() {
            return sf_1;
        }

        public String getSportteryGuest() {
            return sportteryGuest;
        }

        public String getSportteryHome() {
            return sportteryHome;
        }

        public String getSportteryLeague() {
            return sportteryLeague;
        }

        public Object getStars() {
            return stars;
        }

        public String getStartTime() {
            return startTime;
        }

        public int getStatus() {
            return status;
        }

        public Object getStrategy() {
            return strategy;
        }

        public Object getTitle() {
            return title;
        }

        public String getVipcIssue() {
            return vipcIssue;
        }

        public String getWeather() {
            return weather;
        }

        public String getWinTeam() {
            return winTeam;
        }

        public void setAnimation(int animation) {
            this.animation = animation;
        }

        public void setAnimationManual(int animationManual) {
            this.animationManual = animationManual;
        }

        public void setBdIssue(String bdIssue) {
            this.bdIssue = bdIssue;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDureTime(String dureTime) {
            this.dureTime = dureTime;
        }

        public void setGroups(String groups) {
            this.groups = groups;
        }

        public void setGuest(String guest) {
            this.guest = guest;
        }

        public void setGuestHalfScore(int guestHalfScore) {
            this.guestHalfScore = guestHalfScore;
        }

        public void setGuestInjury(Object guestInjury) {
            this.guestInjury = guestInjury;
        }

        public void setGuestLogo(String guestLogo) {
            this.guestLogo = guestLogo;
        }

        public void setGuestNameV(String guestNameV) {
            this.guestNameV = guestNameV;
        }

        public void setGuestOtPenalty(int guestOtPenalty) {
            this.guestOtPenalty = guestOtPenalty;
        }

        public void setGuestOtScore(int guestOtScore) {
            this.guestOtScore = guestOtScore;
        }

        public void setGuestPenalty(int guestPenalty) {
            this.guestPenalty = guestPenalty;
        }

        public void setGuestPercent(Object guestPercent) {
            this.guestPercent = guestPercent;
        }

        public void setGuestRank(String guestRank) {
            this.guestRank = guestRank;
        }

        public void setGuestRedCard(int guestRedCard) {
            this.guestRedCard = guestRedCard;
        }

        public void setGuestScore(int guestScore) {
            this.guestScore = guestScore;
        }

        public void setGuestTeamId(int guestTeamId) {
            this.guestTeamId = guestTeamId;
        }

        public void setGuestYellow(int guestYellow) {
            this.guestYellow = guestYellow;
        }

        public void setHasContent(String hasContent) {
            this.hasContent = hasContent;
        }

        public void setHasHighlights(Object hasHighlights) {
            this.hasHighlights = hasHighlights;
        }

        public void setHome(String home) {
            this.home = home;
        }

        public void setHomeHalfScore(int homeHalfScore) {
            this.homeHalfScore = homeHalfScore;
        }

        public void setHomeInjury(Object homeInjury) {
            this.homeInjury = homeInjury;
        }

        public void setHomeLogo(String homeLogo) {
            this.homeLogo = homeLogo;
        }

        public void setHomeNameV(String homeNameV) {
            this.homeNameV = homeNameV;
        }

        public void setHomeOtPenalty(int homeOtPenalty) {
            this.homeOtPenalty = homeOtPenalty;
        }

        public void setHomeOtScore(int homeOtScore) {
            this.homeOtScore = homeOtScore;
        }

        public void setHomePenalty(int homePenalty) {
            this.homePenalty = homePenalty;
        }

        public void setHomePercent(Object homePercent) {
            this.homePercent = homePercent;
        }

        public void setHomeRank(String homeRank) {
            this.homeRank = homeRank;
        }

        public void setHomeRedCard(int homeRedCard) {
            this.homeRedCard = homeRedCard;
        }

        public void setHomeScore(int homeScore) {
            this.homeScore = homeScore;
        }

        public void setHomeTeamId(int homeTeamId) {
            this.homeTeamId = homeTeamId;
        }

        public void setHomeYellow(int homeYellow) {
            this.homeYellow = homeYellow;
        }

        public void setImageUrl(Object imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setIsHot(int isHot) {
            this.isHot = isHot;
        }

        public void setIsImportant(int isImportant) {
            this.isImportant = isImportant;
        }

        public void setIsVideo(Object isVideo) {
            this.isVideo = isVideo;
        }

        public void setIssue(String issue) {
            this.issue = issue;
        }

        public void setIssueShortName(String issueShortName) {
            this.issueShortName = issueShortName;
        }

        public void setLastUpdateTime(String lastUpdateTime) {
            this.lastUpdateTime = lastUpdateTime;
        }

        public void setLeague(String league) {
            this.league = league;
        }

        public void setLeagueId(int leagueId) {
            this.leagueId = leagueId;
        }

        public void setLeagueNameV(String leagueNameV) {
            this.leagueNameV = leagueNameV;
        }

        public void setLineUpModel(Object lineUpModel) {
            this.lineUpModel = lineUpModel;
        }

        public void setLiveState(int liveState) {
            this.liveState = liveState;
        }

        public void setMatchId(int matchId) {
            this.matchId = matchId;
        }

        public void setMatchTime(String matchTime) {
            this.matchTime = matchTime;
        }

        public void setNeutral(int neutral) {
            this.neutral = neutral;
        }

        public void setOrderRecommendCount(int orderRecommendCount) {
            this.orderRecommendCount = orderRecommendCount;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public void setRound(String round) {
            this.round = round;
        }

        public void setScheduleId(int scheduleId) {
            this.scheduleId = scheduleId;
        }

        public void setSf_1(Double sf_1) {
            this.sf_1 = sf_1;
        }

        public void setSportteryGuest(String sportteryGuest) {
            this.sportteryGuest = sportteryGuest;
        }

        public void setSportteryHome(String sportteryHome) {
            this.sportteryHome = sportteryHome;
        }

        public void setSportteryLeague(String sportteryLeague) {
            this.sportteryLeague = sportteryLeague;
        }

        public void setStars(Object stars) {
            this.stars = stars;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStrategy(Object strategy) {
            this.strategy = strategy;
        }

        public void setTitle(Object title) {
            this.title = title;
        }

        public void setVipcIssue(String vipcIssue) {
            this.vipcIssue = vipcIssue;
        }

        public void setWeather(String weather) {
            this.weather = weather;
        }

        public void setWinTeam(String winTeam) {
            this.winTeam = winTeam;
        }

        public Object getContent() {
            return content;
        }

        public void setContent(Object content) {
            this.content = content;
        }

        public int getDeleted() {
            return deleted;
        }

        public void setDeleted(int deleted) {
            this.deleted = deleted;
        }

        public String getSeason() {
            return season;
        }

        public void setSeason(String season) {
            this.season = season;
        }

        public String getSubType() {
            return subType;
        }

        public void setSubType(String subType) {
            this.subType = subType;
        }

        public Double getSpf_0() {
            return spf_0;
        }

        /**
         * Accepts null, which puts the value back in its unset state.
         */
        public void setSpf_0(Double spf_0) {
            this.spf_0 = spf_0;
        }

        public Double getSpf_1() {
            return spf_1;
        }

        public void setSpf_1(Double spf_1) {
            this.spf_1 = spf_1;
        }

        public Double getSpf_3() {
            return spf_3;
        }

        public void setSpf_3(Double spf_3) {
            this.spf_3 = spf_3;
        }

        public Double getSf_2() {
            return sf_2;
        }

        public void setSf_2(Double sf_2) {
            this.sf_2 = sf_2;
        }

        public String getTemperature() {
            return temperature;
        }

        public void setTemperature(String temperature) {
            this.temperature = temperature;
        }

        public int getTurn() {
            return turn;
        }

        public void setTurn(int turn) {
            this.turn = turn;
        }

        public boolean getIsFrist() {
            return isFrist;
        }

        /**
         * Stores the argument with no null check; see the field for why null must not be passed.
         */
        public void setIsFrist(Boolean frist) {
            isFrist = frist;
        }
    }
}
