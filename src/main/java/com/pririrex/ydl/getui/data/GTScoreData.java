/*
 * Carries one football match push event and turns its kind code into display data.
 * getTypeNameFromKind builds the event text from the kind, the home/away flag and the team or
 * player names. getColorIndexFromKind derives from that text the range to color, while
 * getIconFromKind and isShowScoreFromKind map the same kind codes to an icon resource and a
 * score-visibility flag. The name getters cut names to five characters, and some getters return
 * "0" for empty values, so callers see these adjusted values rather than the raw fields. Every
 * kind-based method calls getKind().equals, so kind must be set before any of them is used.
 */
package com.pririrex.ydl.getui.data;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.hnzhiqianli.ydl.R;

@Keep
public class GTScoreData {
    private String matchId;
    private String oldMatchId;
    private String kind;
    private String time;
    private String state;
    private String text1;
    private String text2;
    private String text3;
    private String away;
    private String home;
    private String awayScore;
    private String homeScore;
    private String id;
    private String player;
    /**
     * "1" means the home side and "0" the away side, read through isHome().
     */
    private String isHome;
    private String action_state;
    private String action_matchId;
    private String overtime;

    /**
     * 开赛=0	进球=1	红牌=2	黄牌=3	点球=7	比赛中=8，11,13	VAR检查=14	比赛结束=-1
     * 黄变红=9	比赛中止=-13
     */
    public static final String TYPE_0 = "0";//开赛=0
    public static final String TYPE_1 = "1";//进球=1
    public static final String TYPE_2 = "2";//红牌=2
    public static final String TYPE_3 = "3";//黄牌=3
    public static final String TYPE_7 = "7";//点球=7
    public static final String TYPE_8 = "8";//比赛中=8，11 13
    public static final String TYPE_11 = "11";//比赛中=11
    public static final String TYPE_13 = "13";//比赛中=13
    public static final String TYPE_14 = "14";//VAR检查=14
    public static final String TYPE_9 = "9";//黄变红=9
    public static final String TYPE__1 = "-1";//比赛结束=-1
    public static final String TYPE__13 = "-13";//比赛中断=-13

    public String getAction_matchId() {
        return action_matchId;
    }

    public String getAction_state() {
        return action_state;
    }

    public String getAway() {
        // Truncates on read and writes the shortened value back into the field, so a
        // seven-character name becomes its first five characters for this and every later read.
        if(!TextUtils.isEmpty(away) && away.length() > 5){
            away = away.substring(0,5);
        }
        return away;
    }

    public String getAwayScore() {
        return awayScore;
    }

    /**
     * 获取推送消息类型的富文本文字颜色下标
     */
    public int[] getColorIndexFromKind(){
        // The result is a start and end index into the text from getTypeNameFromKind; {0,4} stays
        // for any kind not matched below.
        int[] indexArr = new int[]{0,4};
        if(TextUtils.isEmpty(getTypeNameFromKind())){
            return indexArr;
        }

        if(getKind().equals(TYPE__13)){
            indexArr = new int[]{0,getTypeNameFromKind().length()};
        }else if(getKind().equals(TYPE__1)){
            indexArr = new int[]{0,getTypeNameFromKind().length()};
        }else if(getKind().equals(TYPE_0)){
            // Example: the kind 0 text 距开赛还剩10分钟 has nine characters, so the range is {5,7},
            // covering just the 10.
            indexArr = new int[]{5,getTypeNameFromKind().length()-2};
        }else if(getKind().equals(TYPE_1)){
            indexArr = new int[]{0,getTypeNameFromKind().length()};
        }else if(getKind().equals(TYPE_2)){
            // The fixed suffix ·获红牌一张 is six characters, so subtracting 6 leaves the range on the
            // name alone: for player 张三 the text has 8 characters and the range is {0,2}. The
            // yellow card branch below works the same way.
            indexArr = new int[]{0,getTypeNameFromKind().length()-6};
        }else if(getKind().equals(TYPE_3)){
            indexArr = new int[]{0,getTypeNameFromKind().length()-6};
        }else if(getKind().equals(TYPE_7)){
            indexArr = new int[]{0,getTypeNameFromKind().length()};
        }else if(getKind().equals(TYPE_8) || getKind().equals(TYPE_11) || getKind().equals(TYPE_13)){
            // Covers 比赛进行, the first four characters of the 比赛进行中 text.
            indexArr = new int[]{0,4};
        }else if(getKind().equals(TYPE_9)){
            // The suffix ·两黄变红 is five characters, so the range again covers only the player or
            // team name.
            indexArr = new int[]{0,getTypeNameFromKind().length()-5};
        }else if(getKind().equals(TYPE_14)){
            // Covers the five characters VAR检查 at the start of the text.
            indexArr = new int[]{0,5};
        }
        return indexArr;
    }

    public String getHome() {
        if(!TextUtils.isEmpty(home) && home.length() > 5){
            home = home.substring(0,5);
        }
        return home;
    }

    public String getHomeScore() {
        return homeScore;
    }

    /**
     * 获取推送消息类型图标
     */
    public int getIconFromKind(){
        if(getKind().equals(TYPE__13)){
            return R.mipmap.icon_match_type__13;
        }else if(getKind().equals(TYPE__1)){
            return R.mipmap.icon_match_type__1;
        }else if(getKind().equals(TYPE_0)){
            return R.mipmap.icon_match_type_0;
        }else if(getKind().equals(TYPE_1)){
            return R.mipmap.icon_match_type_1;
        }else if(getKind().equals(TYPE_2)){
            return R.mipmap.icon_match_type_2;
        }else if(getKind().equals(TYPE_3)){
            return R.mipmap.icon_match_type_3;
        }else if(getKind().equals(TYPE_7)){
            return R.mipmap.icon_match_type_7;
        }else if(getKind().equals(TYPE_8) || getKind().equals(TYPE_11) || getKind().equals(TYPE_13)){
            return R.mipmap.icon_match_type_default;
        }else if(getKind().equals(TYPE_9)){
            // A second yellow turning red reuses the red card icon.
            return R.mipmap.icon_match_type_2;
        }else if(getKind().equals(TYPE_14)){
            return R.mipmap.icon_match_type_14;
        }
        // Unknown kinds fall back to the same default icon as the in-play kinds.
        return R.mipmap.icon_match_type_default;
    }

    /**
     * id为空时返回默认值0
     */
    public String getId() {
        if(TextUtils.isEmpty(id)){
            return "0";
        }
        return id;
    }

    /**
     * 1主队  0客队
     */
    public String getIsHome() {
        return isHome;
    }

    public String getKind() {
        return kind;
    }

    public String getMatchId() {
        return matchId;
    }

    public String getOldMatchId() {
        return oldMatchId;
    }

    public String getOvertime() {
        // An empty or null overtime reads as "0".
        if(TextUtils.isEmpty(overtime)){
            return "0";
        }
        return overtime;
    }

    /**
     * 获取球员名字
     */
    public String getPlayer() {
        if(!TextUtils.isEmpty(player) && player.length() > 5){
            player = player.substring(0,5);
        }
        return player;
    }

    public String getState() {
        return state;
    }

    public String getText1() {
        return text1;
    }

    public String getText2() {
        return text2;
    }

    public String getText3() {
        return text3;
    }

    public String getTime() {
        return time;
    }

    /**
     * 获取推送消息类型名称
     */
    public String getTypeNameFromKind(){
        if(getKind().equals(TYPE__13)){
            return "比赛中断";
        }else if(getKind().equals(TYPE__1)){
            return "比赛结束";
        }else if(getKind().equals(TYPE_0)){
            return "距开赛还剩10分钟";
        }else if(getKind().equals(TYPE_1)){
            // Team names here come through the truncating getters, and isHome() picks the home
            // team only for "1", so any other flag names the away team.
            return "进球·"+(isHome()?getHome():getAway());
        }else if(getKind().equals(TYPE_2)){
            // A non-empty player name takes priority; otherwise the name of the side given by
            // isHome() is used.
            return (TextUtils.isEmpty(getPlayer())?(isHome()?getHome():getAway()):getPlayer())+"·获红牌一张";
        }else if(getKind().equals(TYPE_3)){
            return (TextUtils.isEmpty(getPlayer())?(isHome()?getHome():getAway()):getPlayer())+"·获黄牌一张";
        }else if(getKind().equals(TYPE_7)){
            return (isHome()?getHome():getAway())+"点球";
        }else if(getKind().equals(TYPE_8) || getKind().equals(TYPE_11) || getKind().equals(TYPE_13)){
            return "比赛进行中";
        }else if(getKind().equals(TYPE_9)){
            return (TextUtils.isEmpty(getPlayer())?(isHome()?getHome():getAway()):getPlayer())+"·两黄变红";
        }else if(getKind().equals(TYPE_14)){
            return "VAR检查·"+(isHome()?getHome():getAway());
        }
        // Unmatched kinds read as in play, just as the icon method falls back to the default icon.
        return "比赛进行中";
    }

    public boolean isHome() {
        // Any value other than "1", including "0", null or an unexpected string, counts as away.
        if("1".equals(getIsHome())){
            return true;
        }else if("0".equals(getIsHome())){
            return false;
        }else {
            return false;
        }
    }

    /**
     * 根据推送类型来是否显示比分
     */
    public Boolean isShowScoreFromKind(){
        // Only kinds -13, -1, 1 and 7 show the score; every other kind, known or not, hides it.
        if(getKind().equals(TYPE__13)){
            return Boolean.TRUE;
        }else if(getKind().equals(TYPE__1)){
            return Boolean.TRUE;
        }else if(getKind().equals(TYPE_0)){
            return Boolean.FALSE;
        }else if(getKind().equals(TYPE_1)){
            return Boolean.TRUE;
        }else if(getKind().equals(TYPE_2)){
            return Boolean.FALSE;
        }else if(getKind().equals(TYPE_3)){
            return Boolean.FALSE;
        }else if(getKind().equals(TYPE_7)){
            return Boolean.TRUE;
        }else if(getKind().equals(TYPE_8) || getKind().equals(TYPE_11) || getKind().equals(TYPE_13)){
            return Boolean.FALSE;
        }else if(getKind().equals(TYPE_9)){
            return Boolean.FALSE;
        }else if(getKind().equals(TYPE_14)){
            return Boolean.FALSE;
        }
        return Boolean.FALSE;
    }

    public void setAction_matchId(String action_matchId) {
        this.action_matchId = action_matchId;
    }

    public void setAction_state(String action_state) {
        this.action_state = action_state;
    }

    public void setAway(String away) {
        this.away = away;
    }

    public void setAwayScore(String awayScore) {
        this.awayScore = awayScore;
    }

    public void setHome(String home) {
        this.home = home;
    }

    public void setHomeScore(String homeScore) {
        this.homeScore = homeScore;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsHome(String isHome) {
        this.isHome = isHome;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public void setOldMatchId(String oldMatchId) {
        this.oldMatchId = oldMatchId;
    }

    public void setOvertime(String overtime) {
        this.overtime = overtime;
    }

    public void setPlayer(String player) {
        this.player = player;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setText1(String text1) {
        this.text1 = text1;
    }

    public void setText2(String text2) {
        this.text2 = text2;
    }

    public void setText3(String text3) {
        this.text3 = text3;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
