/*
 * Holds the Gson-parsed form of a JSON object whose top-level keys "3", "4", "5" and "6" each
 * carry one section of match data. Gson reads and writes the fields by reflection and ignores the
 * accessors. Each section pairs a stat block with a matchsData list, and every list entry couples
 * an aiData object with a matchIfo object. The aiData shape differs per section. The four matchIfo
 * classes repeat the same 34 field names, except that one types startTime as Object. Nothing is
 * computed or validated, so readers walk root section, then matchsData, then entry, null-checking
 * each level.
 */
package com.pririrex.ydl.page.ai.bean;

import androidx.annotation.Keep;

import com.pririrex.ydl.entities.IData;

import java.util.List;

import com.google.gson.annotations.SerializedName;

@Keep
public class AIModelBean implements IData {
    /**
     * The annotation binds the JSON key "3" to this field. Without it, Gson would look for the key
     * "_$3". Given {"3":{...},"5":{...}}, only _$3 and _$5 are filled, and _$4 and _$6 stay null.
     * Renaming the Java field keeps the binding, but editing the string breaks it.
     */
    @SerializedName("3")
    private _$3Bean _$3;
    /**
     * Key "4" fills the section whose aiData carries allPoint and a list of
     * key/occupancy/r1/r2/isChoose items. Its classes end in X and share no type with the "3"
     * section.
     */
    @SerializedName("4")
    private _$4Bean _$4;
    /**
     * Key "5" fills the section whose stat counts Win rather than Red and whose aiData is almost
     * entirely strings. Its classes end in XX.
     */
    @SerializedName("5")
    private _$5Bean _$5;
    /**
     * Key "6" fills the section whose stat is untyped (Object) and whose aiData holds issue and
     * tag data. Its classes end in XXX.
     */
    @SerializedName("6")
    private _$6Bean _$6;

    /**
     * Returns the stored reference as is. It is null when the JSON lacked key "3" or held null
     * there. Changes made through the returned object alter this model.
     */
    public _$3Bean get_$3() {
        return _$3;
    }

    /**
     * Stores the given reference without copying, and null clears the section. Parsing never calls
     * this; it is only for code that builds or patches the model by hand.
     */
    public void set_$3(_$3Bean bean) {
        _$3 = bean;
    }

    public _$4Bean get_$4() {
        return _$4;
    }

    public void set_$4(_$4Bean bean) {
        _$4 = bean;
    }

    public _$5Bean get_$5() {
        return _$5;
    }

    public void set_$5(_$5Bean bean) {
        _$5 = bean;
    }

    /**
     * The section returned here has an Object stat, so callers must check its runtime type before
     * use; see _$6Bean.
     */
    public _$6Bean get_$6() {
        return _$6;
    }

    public void set_$6(_$6Bean bean) {
        _$6 = bean;
    }

    /**
     * Neither field has a SerializedName, so the JSON keys are exactly "stat" and "matchsData".
     * Keys are matched case-sensitively, and any other key in this object is skipped without
     * error.
     */
    @Keep
    public static class _$3Bean {
        /**
         * Null when the "stat" key is absent, so every count read through getStat() needs a null
         * check first.
         */
        private StatBean stat;
        /**
         * Gson builds this as an ArrayList in JSON array order. An empty array gives an empty
         * list, a missing key gives null, and a null array element stays a null entry, so loops
         * must guard both the list and each element.
         */
        private List<MatchsDataBean> matchsData;

        /**
         * Hands out the live list, not a copy, so adding or removing entries through it changes
         * this bean.
         */
        public List<MatchsDataBean> getMatchsData() {
            return matchsData;
        }

        /**
         * Keeps the caller's list object itself, so later changes by the caller show up here too.
         */
        public void setMatchsData(List<MatchsDataBean> matchsData) {
            this.matchsData = matchsData;
        }

        public StatBean getStat() {
            return stat;
        }

        public void setStat(StatBean stat) {
            this.stat = stat;
        }

        /**
         * All five counters are primitive ints. A missing key or a JSON null leaves 0, so 0 cannot
         * be told apart from absent. A quoted number such as "12" is parsed to 12, but 1.5 or
         * "abc" throws JsonSyntaxException and fails the whole parse.
         */
        @Keep
        public static class StatBean {
            private int activeCount;
            /**
             * Counts are stored as received, and nothing here ties allRedCount or recentCount to
             * allCount. A ratio such as allRedCount / allCount is an int division that throws
             * ArithmeticException when a missing key leaves allCount at 0.
             */
            private int allCount;
            private int allRedCount;
            private int recentCount;
            private int recentRedCount;

            public int getActiveCount() {
                return activeCount;
            }

            public void setActiveCount(int activeCount) {
                this.activeCount = activeCount;
            }

            public int getAllCount() {
                return allCount;
            }

            public void setAllCount(int allCount) {
                this.allCount = allCount;
            }

            public int getAllRedCount() {
                return allRedCount;
            }

            public void setAllRedCount(int allRedCount) {
                this.allRedCount = allRedCount;
            }

            public int getRecentCount() {
                return recentCount;
            }

            public void setRecentCount(int recentCount) {
                this.recentCount = recentCount;
            }

            public int getRecentRedCount() {
                return recentRedCount;
            }

            public void setRecentRedCount(int recentRedCount) {
                this.recentRedCount = recentRedCount;
            }
        }

        /**
         * One matchsData entry. aiData and matchIfo come from the keys "aiData" and "matchIfo" and
         * are filled independently, so either may be null while the other is set.
         */
        @Keep
        public static class MatchsDataBean {
            private AiDataBean aiData;
            private MatchIfoBean matchIfo;

            public AiDataBean getAiData() {
                return aiData;
            }

            public void setAiData(AiDataBean aiData) {
                this.aiData = aiData;
            }

            public MatchIfoBean getMatchIfo() {
                return matchIfo;
            }

            public void setMatchIfo(MatchIfoBean matchIfo) {
                this.matchIfo = matchIfo;
            }

            /**
             * Wraps only the "items" array. It is null when that key is missing and an empty list
             * when the array is empty.
             */
            @Keep
            public static class AiDataBean {
                private List<ItemsBean> items;

                public List<ItemsBean> getItems() {
                    return items;
                }

                public void setItems(List<ItemsBean> items) {
                    this.items = items;
                }

                /**
                 * draw is a boxed Integer while id is a primitive int, so they react differently
                 * to a missing value. For {"id":7,"name":"x"}, draw stays null and id is 7. For
                 * {"name":"x"}, id becomes 0.
                 */
                @Keep
                public static class ItemsBean {
                    /**
                     * Because this is an Integer, assigning getDraw() to an int auto-unboxes it
                     * and throws NullPointerException whenever draw was absent or null in the
                     * JSON.
                     */
                    private Integer draw;
                    private int id;
                    private String name;

                    public Integer getDraw() {
                        return draw;
                    }

                    public void setDraw(Integer draw) {
                        this.draw = draw;
                    }

                    public int getId() {
                        return id;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }
                }
            }

            /**
             * Carries 34 fields filled from keys that equal the field names. MatchIfoBeanX,
             * MatchIfoBeanXX and MatchIfoBeanXXX repeat these names, but they are distinct types,
             * so code handling several sections needs a separate path for each type even where the
             * fields match.
             */
            @Keep
            public static class MatchIfoBean {
                /**
                 * The int fields of this class (corners, half and full scores, cards, ids, state)
                 * default to 0 when absent. A 0–0 score therefore looks the same as a missing one.
                 */
                private int awayCorner;
                /**
                 * String fields take the JSON text as is. Gson's String adapter also accepts a
                 * bare JSON number and stores its text, so 123 becomes "123", and a boolean true
                 * becomes "true".
                 */
                private String awayFormation;
                private int awayHalfScore;
                private int awayId;
                private String awayLogo;
                private String awayName;
                private String awayRankCn;
                private int awayRed;
                private int awayScore;
                private int awayYellow;
                /**
                 * The *BsIssue strings are stored without any parsing or format check. Each one is
                 * null when its key is absent and is independent of the others.
                 */
                private String bdBsIssue;
                private String bdsfBsIssue;
                private int homeCorner;
                private String homeFormation;
                private int homeHalfScore;
                private int homeId;
                private String homeLogo;
                private String homeName;
                private String homeRankCn;
                private int homeRed;
                private int homeScore;
                private int homeYellow;
                private String jczqBsIssue;
                /**
                 * leagueId is an int but subLeagueId is a String. A numeric JSON value for
                 * subLeagueId becomes its text, while leagueId must hold an integer literal or an
                 * integer-parsable string, or the parse fails.
                 */
                private int leagueId;
                private String leagueName;
                /**
                 * This class and AiDataBeanXX, AiDataBeanXXX each carry their own matchId. Nothing
                 * here keeps them equal, so a match must be joined through whichever one the
                 * caller reads.
                 */
                private int matchId;
                /**
                 * matchTime and startTime stay raw strings. Their format is whatever the JSON
                 * sends, and any date handling is left to callers.
                 */
                private String matchTime;
                private String startTime;
                /**
                 * An int whose values are not defined in this file. A missing key gives 0, which
                 * the parse does not distinguish from a sent 0.
                 */
                private int state;
                private String subLeagueChs;
                private String subLeagueId;
                private String zc14BsIssue;
                private String zc4BsIssue;
                private String zc6BsIssue;

                /**
                 * Like every accessor in this class, this one only reads or writes its field. Gson
                 * bypasses these methods, so logic added here would not run during parsing.
                 */
                public int getAwayCorner() {
                    return awayCorner;
                }

                public void setAwayCorner(int awayCorner) {
                    this.awayCorner = awayCorner;
                }

                public String getAwayFormation() {
                    return awayFormation;
                }

                public void setAwayFormation(String awayFormation) {
                    this.awayFormation = awayFormation;
                }

                public int getAwayHalfScore() {
                    return awayHalfScore;
                }

                public void setAwayHalfScore(int awayHalfScore) {
                    this.awayHalfScore = awayHalfScore;
                }

                public int getAwayId() {
                    return awayId;
                }

                public void setAwayId(int awayId) {
                    this.awayId = awayId;
                }

                public String getAwayLogo() {
                    return awayLogo;
                }

                public void setAwayLogo(String awayLogo) {
                    this.awayLogo = awayLogo;
                }

                public String getAwayName() {
                    return awayName;
                }

                public void setAwayName(String awayName) {
                    this.awayName = awayName;
                }

                public String getAwayRankCn() {
                    return awayRankCn;
                }

                public void setAwayRankCn(String awayRankCn) {
                    this.awayRankCn = awayRankCn;
                }

                public int getAwayRed() {
                    return awayRed;
                }

                public void setAwayRed(int awayRed) {
                    this.awayRed = awayRed;
                }

                public int getAwayScore() {
                    return awayScore;
                }

                public void setAwayScore(int awayScore) {
                    this.awayScore = awayScore;
                }

                public int getAwayYellow() {
                    return awayYellow;
                }

                public void setAwayYellow(int awayYellow) {
                    this.awayYellow = awayYellow;
                }

                public String getBdBsIssue() {
                    return bdBsIssue;
                }

                public void setBdBsIssue(String bdBsIssue) {
                    this.bdBsIssue = bdBsIssue;
                }

                public String getBdsfBsIssue() {
                    return bdsfBsIssue;
                }

                public void setBdsfBsIssue(String bdsfBsIssue) {
                    this.bdsfBsIssue = bdsfBsIssue;
                }

                public int getHomeCorner() {
                    return homeCorner;
                }

                public void setHomeCorner(int homeCorner) {
                    this.homeCorner = homeCorner;
                }

                public String getHomeFormation() {
                    return homeFormation;
                }

                public void setHomeFormation(String homeFormation) {
                    this.homeFormation = homeFormation;
                }

                public int getHomeHalfScore() {
                    return homeHalfScore;
                }

                public void setHomeHalfScore(int homeHalfScore) {
                    this.homeHalfScore = homeHalfScore;
                }

                public int getHomeId() {
                    return homeId;
                }

                public void setHomeId(int homeId) {
                    this.homeId = homeId;
                }

                public String getHomeLogo() {
                    return homeLogo;
                }

                public void setHomeLogo(String homeLogo) {
                    this.homeLogo = homeLogo;
                }

                public String getHomeName() {
                    return homeName;
                }

                public void setHomeName(String homeName) {
                    this.homeName = homeName;
                }

                public String getHomeRankCn() {
                    return homeRankCn;
                }

                public void setHomeRankCn(String homeRankCn) {
                    this.homeRankCn = homeRankCn;
                }

                public int getHomeRed() {
                    return homeRed;
                }

                public void setHomeRed(int homeRed) {
                    this.homeRed = homeRed;
                }

                public int getHomeScore() {
                    return homeScore;
                }

                public void setHomeScore(int homeScore) {
                    this.homeScore = homeScore;
                }

                public int getHomeYellow() {
                    return homeYellow;
                }

                public void setHomeYellow(int homeYellow) {
                    this.homeYellow = homeYellow;
                }

                public String getJczqBsIssue() {
                    return jczqBsIssue;
                }

                public void setJczqBsIssue(String jczqBsIssue) {
                    this.jczqBsIssue = jczqBsIssue;
                }

                public int getLeagueId() {
                    return leagueId;
                }

                public void setLeagueId(int leagueId) {
                    this.leagueId = leagueId;
                }

                public String getLeagueName() {
                    return leagueName;
                }

                public void setLeagueName(String leagueName) {
                    this.leagueName = leagueName;
                }

                public int getMatchId() {
                    return matchId;
                }

                public void setMatchId(int matchId) {
                    this.matchId = matchId;
                }

                public String getMatchTime() {
                    return matchTime;
                }

                public void setMatchTime(String matchTime) {
                    this.matchTime = matchTime;
                }

                public String getStartTime() {
                    return startTime;
                }

                public void setStartTime(String startTime) {
                    this.startTime = startTime;
                }

                /**
                 * Returns the raw state int unchanged. No mapping to names or ranges is applied
                 * anywhere in this model.
                 */
                public int getState() {
                    return state;
                }

                public void setState(int state) {
                    this.state = state;
                }

                public String getSubLeagueChs() {
                    return subLeagueChs;
                }

                public void setSubLeagueChs(String subLeagueChs) {
                    this.subLeagueChs = subLeagueChs;
                }

                public String getSubLeagueId() {
                    return subLeagueId;
                }

                public void setSubLeagueId(String subLeagueId) {
                    this.subLeagueId = subLeagueId;
                }

                public String getZc14BsIssue() {
                    return zc14BsIssue;
                }

                public void setZc14BsIssue(String zc14BsIssue) {
                    this.zc14BsIssue = zc14BsIssue;
                }

                public String getZc4BsIssue() {
                    return zc4BsIssue;
                }

                public void setZc4BsIssue(String zc4BsIssue) {
                    this.zc4BsIssue = zc4BsIssue;
                }

                public String getZc6BsIssue() {
                    return zc6BsIssue;
                }

                public void setZc6BsIssue(String zc6BsIssue) {
                    this.zc6BsIssue = zc6BsIssue;
                }
            }
        }
    }

    /**
     * Mirrors _$3Bean's layout with X-suffixed types. The difference lies in AiDataBeanX, which
     * adds allPoint and a richer item shape. The JSON keys are still "stat" and "matchsData".
     */
    @Keep
    public static class _$4Bean {
        private StatBeanX stat;
        private List<MatchsDataBeanX> matchsData;

        public StatBeanX getStat() {
            return stat;
        }

        public void setStat(StatBeanX stat) {
            this.stat = stat;
        }

        public List<MatchsDataBeanX> getMatchsData() {
            return matchsData;
        }

        public void setMatchsData(List<MatchsDataBeanX> matchsData) {
            this.matchsData = matchsData;
        }

        /**
         * Has the same five counter names and int defaults as StatBean but is a separate type. A
         * method declared to take StatBean cannot accept this without conversion.
         */
        @Keep
        public static class StatBeanX {
            private int activeCount;
            private int allCount;
            private int allRedCount;
            private int recentCount;
            private int recentRedCount;

            public int getActiveCount() {
                return activeCount;
            }

            public void setActiveCount(int activeCount) {
                this.activeCount = activeCount;
            }

            public int getAllCount() {
                return allCount;
            }

            public void setAllCount(int allCount) {
                this.allCount = allCount;
            }

            public int getAllRedCount() {
                return allRedCount;
            }

            public void setAllRedCount(int allRedCount) {
                this.allRedCount = allRedCount;
            }

            public int getRecentCount() {
                return recentCount;
            }

            public void setRecentCount(int recentCount) {
                this.recentCount = recentCount;
            }

            public int getRecentRedCount() {
                return recentRedCount;
            }

            public void setRecentRedCount(int recentRedCount) {
                this.recentRedCount = recentRedCount;
            }
        }

        /**
         * Pairs AiDataBeanX and MatchIfoBeanX for one entry of the "4" section's list. Either half
         * may be null independently.
         */
        @Keep
        public static class MatchsDataBeanX {
            private AiDataBeanX aiData;
            private MatchIfoBeanX matchIfo;

            public AiDataBeanX getAiData() {
                return aiData;
            }

            public void setAiData(AiDataBeanX aiData) {
                this.aiData = aiData;
            }

            public MatchIfoBeanX getMatchIfo() {
                return matchIfo;
            }

            public void setMatchIfo(MatchIfoBeanX matchIfo) {
                this.matchIfo = matchIfo;
            }

            /**
             * allPoint is an int read from key "allPoint" and is 0 when absent. items follows the
             * same null-versus-empty rule as the other lists.
             */
            @Keep
            public static class AiDataBeanX {
                private int allPoint;
                private List<ItemsBeanX> items;

                public int getAllPoint() {
                    return allPoint;
                }

                public void setAllPoint(int allPoint) {
                    this.allPoint = allPoint;
                }

                public List<ItemsBeanX> getItems() {
                    return items;
                }

                public void setItems(List<ItemsBeanX> items) {
                    this.items = items;
                }

                /**
                 * key is text, occupancy and r1 are ints, and r2 is a double. So {"r2":0.35} is
                 * stored exactly, while a value of 1.5 sent for r1 makes the parse throw instead
                 * of truncating.
                 */
                @Keep
                public static class ItemsBeanX {
                    private String key;
                    private int occupancy;
                    private int r1;
                    private double r2;
                    /**
                     * Gson binds this field to the JSON key "isChoose", not to the accessor names.
                     * It is false when absent. A JSON string is read with Boolean.parseBoolean, so
                     * "true" gives true and "yes" gives false.
                     */
                    private boolean isChoose;

                    public String getKey() {
                        return key;
                    }

                    public void setKey(String key) {
                        this.key = key;
                    }

                    public int getOccupancy() {
                        return occupancy;
                    }

                    public void setOccupancy(int occupancy) {
                        this.occupancy = occupancy;
                    }

                    public int getR1() {
                        return r1;
                    }

                    public void setR1(int r1) {
                        this.r1 = r1;
                    }

                    public double getR2() {
                        return r2;
                    }

                    public void setR2(double r2) {
                        this.r2 = r2;
                    }

                    /**
                     * Accessors for the "isChoose" property, with the getter named isIsChoose. The
                     * setter lets callers flip the flag after parsing; a new parse produces a
                     * fresh bean where it is false unless the JSON set it.
                     */
                    public boolean isIsChoose() {
                        return isChoose;
                    }

                    public void setIsChoose(boolean isChoose) {
                        this.isChoose = isChoose;
                    }
                }
            }

            /**
             * Holds the same 34 fields with the same types and defaults as MatchIfoBean, including
             * String startTime. It is only the type that differs.
             */
            @Keep
            public static class MatchIfoBeanX {
                private int awayCorner;
                private String awayFormation;
                private int awayHalfScore;
                private int awayId;
                private String awayLogo;
                private String awayName;
                private String awayRankCn;
                private int awayRed;
                private int awayScore;
                private int awayYellow;
                private String bdBsIssue;
                private String bdsfBsIssue;
                private int homeCorner;
                private String homeFormation;
                private int homeHalfScore;
                private int homeId;
                private String homeLogo;
                private String homeName;
                private String homeRankCn;
                private int homeRed;
                private int homeScore;
                private int homeYellow;
                private String jczqBsIssue;
                private int leagueId;
                private String leagueName;
                private int matchId;
                private String matchTime;
                private String startTime;
                private int state;
                private String subLeagueChs;
                private String subLeagueId;
                private String zc14BsIssue;
                private String zc4BsIssue;
                private String zc6BsIssue;

                public int getAwayCorner() {
                    return awayCorner;
                }

                public void setAwayCorner(int awayCorner) {
                    this.awayCorner = awayCorner;
                }

                public String getAwayFormation() {
                    return awayFormation;
                }

                public void setAwayFormation(String awayFormation) {
                    this.awayFormation = awayFormation;
                }

                public int getAwayHalfScore() {
                    return awayHalfScore;
                }

                public void setAwayHalfScore(int awayHalfScore) {
                    this.awayHalfScore = awayHalfScore;
                }

                public int getAwayId() {
                    return awayId;
                }

                public void setAwayId(int awayId) {
                    this.awayId = awayId;
                }

                public String getAwayLogo() {
                    return awayLogo;
                }

                public void setAwayLogo(String awayLogo) {
                    this.awayLogo = awayLogo;
                }

                public String getAwayName() {
                    return awayName;
                }

                public void setAwayName(String awayName) {
                    this.awayName = awayName;
                }

                public String getAwayRankCn() {
                    return awayRankCn;
                }

                public void setAwayRankCn(String awayRankCn) {
                    this.awayRankCn = awayRankCn;
                }

                public int getAwayRed() {
                    return awayRed;
                }

                public void setAwayRed(int awayRed) {
                    this.awayRed = awayRed;
                }

                public int getAwayScore() {
                    return awayScore;
                }

                public void setAwayScore(int awayScore) {
                    this.awayScore = awayScore;
                }

                public int getAwayYellow() {
                    return awayYellow;
                }

                public void setAwayYellow(int awayYellow) {
                    this.awayYellow = awayYellow;
                }

                public String getBdBsIssue() {
                    return bdBsIssue;
                }

                public void setBdBsIssue(String bdBsIssue) {
                    this.bdBsIssue = bdBsIssue;
                }

                public String getBdsfBsIssue() {
                    return bdsfBsIssue;
                }

                public void setBdsfBsIssue(String bdsfBsIssue) {
                    this.bdsfBsIssue = bdsfBsIssue;
                }

                public int getHomeCorner() {
                    return homeCorner;
                }

                public void setHomeCorner(int homeCorner) {
                    this.homeCorner = homeCorner;
                }

                public String getHomeFormation() {
                    return homeFormation;
                }

                public void setHomeFormation(String homeFormation) {
                    this.homeFormation = homeFormation;
                }

                public int getHomeHalfScore() {
                    return homeHalfScore;
                }

                public void setHomeHalfScore(int homeHalfScore) {
                    this.homeHalfScore = homeHalfScore;
                }

                public int getHomeId() {
                    return homeId;
                }

                public void setHomeId(int homeId) {
                    this.homeId = homeId;
                }

                public String getHomeLogo() {
                    return homeLogo;
                }

                public void setHomeLogo(String homeLogo) {
                    this.homeLogo = homeLogo;
                }

                public String getHomeName() {
                    return homeName;
                }

                public void setHomeName(String homeName) {
                    this.homeName = homeName;
                }

                public String getHomeRankCn() {
                    return homeRankCn;
                }

                public void setHomeRankCn(String homeRankCn) {
                    this.homeRankCn = homeRankCn;
                }

                public int getHomeRed() {
                    return homeRed;
                }

                public void setHomeRed(int homeRed) {
                    this.homeRed = homeRed;
                }

                public int getHomeScore() {
                    return homeScore;
                }

                public void setHomeScore(int homeScore) {
                    this.homeScore = homeScore;
                }

                public int getHomeYellow() {
                    return homeYellow;
                }

                public void setHomeYellow(int homeYellow) {
                    this.homeYellow = homeYellow;
                }

                public String getJczqBsIssue() {
                    return jczqBsIssue;
                }

                public void setJczqBsIssue(String jczqBsIssue) {
                    this.jczqBsIssue = jczqBsIssue;
                }

                public int getLeagueId() {
                    return leagueId;
                }

                public void setLeagueId(int leagueId) {
                    this.leagueId = leagueId;
                }

                public String getLeagueName() {
                    return leagueName;
                }

                public void setLeagueName(String leagueName) {
                    this.leagueName = leagueName;
                }

                public int getMatchId() {
                    return matchId;
                }

                public void setMatchId(int matchId) {
                    this.matchId = matchId;
                }

                public String getMatchTime() {
                    return matchTime;
                }

                public void setMatchTime(String matchTime) {
                    this.matchTime = matchTime;
                }

                public String getStartTime() {
                    return startTime;
                }

                public void setStartTime(String startTime) {
                    this.startTime = startTime;
                }

                public int getState() {
                    return state;
                }

                public void setState(int state) {
                    this.state = state;
                }

                public String getSubLeagueChs() {
                    return subLeagueChs;
                }

                public void setSubLeagueChs(String subLeagueChs) {
                    this.subLeagueChs = subLeagueChs;
                }

                public String getSubLeagueId() {
                    return subLeagueId;
                }

                public void setSubLeagueId(String subLeagueId) {
                    this.subLeagueId = subLeagueId;
                }

                public String getZc14BsIssue() {
                    return zc14BsIssue;
                }

                public void setZc14BsIssue(String zc14BsIssue) {
                    this.zc14BsIssue = zc14BsIssue;
                }

                public String getZc4BsIssue() {
                    return zc4BsIssue;
                }

                public void setZc4BsIssue(String zc4BsIssue) {
                    this.zc4BsIssue = zc4BsIssue;
                }

                public String getZc6BsIssue() {
                    return zc6BsIssue;
                }

                public void setZc6BsIssue(String zc6BsIssue) {
                    this.zc6BsIssue = zc6BsIssue;
                }
            }
        }
    }

    /**
     * The "5" section. Its stat uses Win counters and its aiData is string-based, while matchsData
     * keeps the same list rules as the other sections.
     */
    @Keep
    public static class _$5Bean {
        private StatBeanXX stat;
        private List<MatchsDataBeanXX> matchsData;

        public StatBeanXX getStat() {
            return stat;
        }

        public void setStat(StatBeanXX stat) {
            this.stat = stat;
        }

        public List<MatchsDataBeanXX> getMatchsData() {
            return matchsData;
        }

        public void setMatchsData(List<MatchsDataBeanXX> matchsData) {
            this.matchsData = matchsData;
        }

        /**
         * Uses allWinCount and recentWinCount in place of the Red counters. JSON sending
         * allRedCount to this section would be skipped as an unknown key, leaving allWinCount at
         * 0.
         */
        @Keep
        public static class StatBeanXX {
            private int activeCount;
            private int allCount;
            private int allWinCount;
            private int recentCount;
            private int recentWinCount;

            public int getActiveCount() {
                return activeCount;
            }

            public void setActiveCount(int activeCount) {
                this.activeCount = activeCount;
            }

            public int getAllCount() {
                return allCount;
            }

            public void setAllCount(int allCount) {
                this.allCount = allCount;
            }

            public int getAllWinCount() {
                return allWinCount;
            }

            public void setAllWinCount(int allWinCount) {
                this.allWinCount = allWinCount;
            }

            public int getRecentCount() {
                return recentCount;
            }

            public void setRecentCount(int recentCount) {
                this.recentCount = recentCount;
            }

            public int getRecentWinCount() {
                return recentWinCount;
            }

            public void setRecentWinCount(int recentWinCount) {
                this.recentWinCount = recentWinCount;
            }
        }

        @Keep
        public static class MatchsDataBeanXX {
            /**
             * Filled from "aiData". That object's shape differs from every other section, so
             * AiDataBeanXX is never interchangeable with the other aiData types.
             */
            private AiDataBeanXX aiData;
            private MatchIfoBeanXX matchIfo;

            public AiDataBeanXX getAiData() {
                return aiData;
            }

            public void setAiData(AiDataBeanXX aiData) {
                this.aiData = aiData;
            }

            public MatchIfoBeanXX getMatchIfo() {
                return matchIfo;
            }

            public void setMatchIfo(MatchIfoBeanXX matchIfo) {
                this.matchIfo = matchIfo;
            }

            /**
             * Every field except matchId is a String. homeName and awayName are stored again here,
             * separately from matchIfo, and the two copies can differ.
             */
            @Keep
            public static class AiDataBeanXX {
                private String a;
                /**
                 * The *probability values are text. Numeric use needs parsing:
                 * Double.parseDouble("0.45") gives 0.45, but a missing value (null) throws
                 * NullPointerException and an empty string throws NumberFormatException.
                 */
                private String aprobability;
                private String awayName;
                private String d;
                private String dprobability;
                /**
                 * With no annotation, the key must be exactly "guest_result", underscore included.
                 */
                private String guest_result;
                private String h;
                private String homeName;
                private String hprobability;
                /**
                 * The capital K matters, because key matching is case-sensitive. Only "KilNum"
                 * fills this field, and a "kilNum" key is skipped, leaving null.
                 */
                private String KilNum;
                /**
                 * The only int here. A numeric string such as "88" is parsed to 88, and an absent
                 * key gives 0.
                 */
                private int matchId;

                public String getA() {
                    return a;
                }

                public void setA(String a) {
                    this.a = a;
                }

                public String getAprobability() {
                    return aprobability;
                }

                public void setAprobability(String aprobability) {
                    this.aprobability = aprobability;
                }

                public String getAwayName() {
                    return awayName;
                }

                public void setAwayName(String awayName) {
                    this.awayName = awayName;
                }

                public String getD() {
                    return d;
                }

                public void setD(String d) {
                    this.d = d;
                }

                public String getDprobability() {
                    return dprobability;
                }

                public void setDprobability(String dprobability) {
                    this.dprobability = dprobability;
                }

                public String getGuest_result() {
                    return guest_result;
                }

                public void setGuest_result(String guest_result) {
                    this.guest_result = guest_result;
                }

                public String getH() {
                    return h;
                }

                public void setH(String h) {
                    this.h = h;
                }

                public String getHomeName() {
                    return homeName;
                }

                public void setHomeName(String homeName) {
                    this.homeName = homeName;
                }

                public String getHprobability() {
                    return hprobability;
                }

                public void setHprobability(String hprobability) {
                    this.hprobability = hprobability;
                }

                public String getKilNum() {
                    return KilNum;
                }

                public void setKilNum(String KilNum) {
                    this.KilNum = KilNum;
                }

                public int getMatchId() {
                    return matchId;
                }

                public void setMatchId(int matchId) {
                    this.matchId = matchId;
                }
            }

            /**
             * The third copy of the 34-field match layout, with String startTime. Separate from
             * the other three types.
             */
            @Keep
            public static class MatchIfoBeanXX {
                private int awayCorner;
                private String awayFormation;
                private int awayHalfScore;
                private int awayId;
                private String awayLogo;
                private String awayName;
                private String awayRankCn;
                private int awayRed;
                private int awayScore;
                private int awayYellow;
                private String bdBsIssue;
                private String bdsfBsIssue;
                private int homeCorner;
                private String homeFormation;
                private int homeHalfScore;
                private int homeId;
                private String homeLogo;
                private String homeName;
                private String homeRankCn;
                private int homeRed;
                private int homeScore;
                private int homeYellow;
                private String jczqBsIssue;
                private int leagueId;
                private String leagueName;
                private int matchId;
                private String matchTime;
                private String startTime;
                private int state;
                private String subLeagueChs;
                private String subLeagueId;
                private String zc14BsIssue;
                private String zc4BsIssue;
                private String zc6BsIssue;

                public int getAwayCorner() {
                    return awayCorner;
                }

                public void setAwayCorner(int awayCorner) {
                    this.awayCorner = awayCorner;
                }

                public String getAwayFormation() {
                    return awayFormation;
                }

                public void setAwayFormation(String awayFormation) {
                    this.awayFormation = awayFormation;
                }

                public int getAwayHalfScore() {
                    return awayHalfScore;
                }

                public void setAwayHalfScore(int awayHalfScore) {
                    this.awayHalfScore = awayHalfScore;
                }

                public int getAwayId() {
                    return awayId;
                }

                public void setAwayId(int awayId) {
                    this.awayId = awayId;
                }

                public String getAwayLogo() {
                    return awayLogo;
                }

                public void setAwayLogo(String awayLogo) {
                    this.awayLogo = awayLogo;
                }

                public String getAwayName() {
                    return awayName;
                }

                public void setAwayName(String awayName) {
                    this.awayName = awayName;
                }

                public String getAwayRankCn() {
                    return awayRankCn;
                }

                public void setAwayRankCn(String awayRankCn) {
                    this.awayRankCn = awayRankCn;
                }

                public int getAwayRed() {
                    return awayRed;
                }

                public void setAwayRed(int awayRed) {
                    this.awayRed = awayRed;
                }

                public int getAwayScore() {
                    return awayScore;
                }

                public void setAwayScore(int awayScore) {
                    this.awayScore = awayScore;
                }

                public int getAwayYellow() {
                    return awayYellow;
                }

                public void setAwayYellow(int awayYellow) {
                    this.awayYellow = awayYellow;
                }

                public String getBdBsIssue() {
                    return bdBsIssue;
                }

                public void setBdBsIssue(String bdBsIssue) {
                    this.bdBsIssue = bdBsIssue;
                }

                public String getBdsfBsIssue() {
                    return bdsfBsIssue;
                }

                public void setBdsfBsIssue(String bdsfBsIssue) {
                    this.bdsfBsIssue = bdsfBsIssue;
                }

                public int getHomeCorner() {
                    return homeCorner;
                }

                public void setHomeCorner(int homeCorner) {
                    this.homeCorner = homeCorner;
                }

                public String getHomeFormation() {
                    return homeFormation;
                }

                public void setHomeFormation(String homeFormation) {
                    this.homeFormation = homeFormation;
                }

                public int getHomeHalfScore() {
                    return homeHalfScore;
                }

                public void setHomeHalfScore(int homeHalfScore) {
                    this.homeHalfScore = homeHalfScore;
                }

                public int getHomeId() {
                    return homeId;
                }

                public void setHomeId(int homeId) {
                    this.homeId = homeId;
                }

                public String getHomeLogo() {
                    return homeLogo;
                }

                public void setHomeLogo(String homeLogo) {
                    this.homeLogo = homeLogo;
                }

                public String getHomeName() {
                    return homeName;
                }

                public void setHomeName(String homeName) {
                    this.homeName = homeName;
                }

                public String getHomeRankCn() {
                    return homeRankCn;
                }

                public void setHomeRankCn(String homeRankCn) {
                    this.homeRankCn = homeRankCn;
                }

                public int getHomeRed() {
                    return homeRed;
                }

                public void setHomeRed(int homeRed) {
                    this.homeRed = homeRed;
                }

                public int getHomeScore() {
                    return homeScore;
                }

                public void setHomeScore(int homeScore) {
                    this.homeScore = homeScore;
                }

                public int getHomeYellow() {
                    return homeYellow;
                }

                public void setHomeYellow(int homeYellow) {
                    this.homeYellow = homeYellow;
                }

                public String getJczqBsIssue() {
                    return jczqBsIssue;
                }

                public void setJczqBsIssue(String jczqBsIssue) {
                    this.jczqBsIssue = jczqBsIssue;
                }

                public int getLeagueId() {
                    return leagueId;
                }

                public void setLeagueId(int leagueId) {
                    this.leagueId = leagueId;
                }

                public String getLeagueName() {
                    return leagueName;
                }

                public void setLeagueName(String leagueName) {
                    this.leagueName = leagueName;
                }

                /**
                 * Read independently of AiDataBeanXX.matchId in the same entry; see the rule at
                 * MatchIfoBean.
                 */
                public int getMatchId() {
                    return matchId;
                }

                public void setMatchId(int matchId) {
                    this.matchId = matchId;
                }

                public String getMatchTime() {
                    return matchTime;
                }

                public void setMatchTime(String matchTime) {
                    this.matchTime = matchTime;
                }

                public String getStartTime() {
                    return startTime;
                }

                public void setStartTime(String startTime) {
                    this.startTime = startTime;
                }

                public int getState() {
                    return state;
                }

                public void setState(int state) {
                    this.state = state;
                }

                public String getSubLeagueChs() {
                    return subLeagueChs;
                }

                public void setSubLeagueChs(String subLeagueChs) {
                    this.subLeagueChs = subLeagueChs;
                }

                public String getSubLeagueId() {
                    return subLeagueId;
                }

                public void setSubLeagueId(String subLeagueId) {
                    this.subLeagueId = subLeagueId;
                }

                public String getZc14BsIssue() {
                    return zc14BsIssue;
                }

                public void setZc14BsIssue(String zc14BsIssue) {
                    this.zc14BsIssue = zc14BsIssue;
                }

                public String getZc4BsIssue() {
                    return zc4BsIssue;
                }

                public void setZc4BsIssue(String zc4BsIssue) {
                    this.zc4BsIssue = zc4BsIssue;
                }

                public String getZc6BsIssue() {
                    return zc6BsIssue;
                }

                public void setZc6BsIssue(String zc6BsIssue) {
                    this.zc6BsIssue = zc6BsIssue;
                }
            }
        }
    }

    /**
     * The "6" section, whose stat has no fixed type.
     */
    @Keep
    public static class _$6Bean {
        /**
         * Declared Object, so Gson's generic adapter decides its runtime type. A JSON object
         * becomes a LinkedTreeMap, an array an ArrayList, a number a Double (5 arrives as 5.0), a
         * string a String, and null stays null. Callers must check instanceof before casting.
         */
        private Object stat;
        private List<MatchsDataBeanXXX> matchsData;

        public Object getStat() {
            return stat;
        }

        /**
         * Accepts any Object, so the stored type after a manual set may differ from what parsing
         * would produce.
         */
        public void setStat(Object stat) {
            this.stat = stat;
        }

        public List<MatchsDataBeanXXX> getMatchsData() {
            return matchsData;
        }

        public void setMatchsData(List<MatchsDataBeanXXX> matchsData) {
            this.matchsData = matchsData;
        }

        /**
         * Couples AiDataBeanXXX and MatchIfoBeanXXX for one entry of the "6" section. Both sides
         * may be null independently.
         */
        @Keep
        public static class MatchsDataBeanXXX {
            private AiDataBeanXXX aiData;
            private MatchIfoBeanXXX matchIfo;

            public AiDataBeanXXX getAiData() {
                return aiData;
            }

            public void setAiData(AiDataBeanXXX aiData) {
                this.aiData = aiData;
            }

            public MatchIfoBeanXXX getMatchIfo() {
                return matchIfo;
            }

            public void setMatchIfo(MatchIfoBeanXXX matchIfo) {
                this.matchIfo = matchIfo;
            }

            /**
             * Four strings (ccId, groupTag, issue, lastIssue) plus two ints (matchId, tag).
             * groupTag is text but tag is an int, so a JSON string for tag must be
             * integer-parsable or the parse throws.
             */
            @Keep
            public static class AiDataBeanXXX {
                private String ccId;
                private String groupTag;
                /**
                 * issue and lastIssue stay as raw text, and nothing here orders or compares them.
                 */
                private String issue;
                private String lastIssue;
                private int matchId;
                private int tag;

                public String getCcId() {
                    return ccId;
                }

                public void setCcId(String ccId) {
                    this.ccId = ccId;
                }

                public String getGroupTag() {
                    return groupTag;
                }

                public void setGroupTag(String groupTag) {
                    this.groupTag = groupTag;
                }

                public String getIssue() {
                    return issue;
                }

                public void setIssue(String issue) {
                    this.issue = issue;
                }

                public String getLastIssue() {
                    return lastIssue;
                }

                public void setLastIssue(String lastIssue) {
                    this.lastIssue = lastIssue;
                }

                public int getMatchId() {
                    return matchId;
                }

                public void setMatchId(int matchId) {
                    this.matchId = matchId;
                }

                public int getTag() {
                    return tag;
                }

                public void setTag(int tag) {
                    this.tag = tag;
                }
            }

            /**
             * Matches the other three match-info classes except for startTime, which is Object
             * here. Code written for MatchIfoBean's String getter does not carry over.
             */
            @Keep
            public static class MatchIfoBeanXXX {
                private int awayCorner;
                private String awayFormation;
                private int awayHalfScore;
                private int awayId;
                private String awayLogo;
                private String awayName;
                private String awayRankCn;
                private int awayRed;
                private int awayScore;
                private int awayYellow;
                private String bdBsIssue;
                private String bdsfBsIssue;
                private int homeCorner;
                private String homeFormation;
                private int homeHalfScore;
                private int homeId;
                private String homeLogo;
                private String homeName;
                private String homeRankCn;
                private int homeRed;
                private int homeScore;
                private int homeYellow;
                private String jczqBsIssue;
                private int leagueId;
                private String leagueName;
                private int matchId;
                private String matchTime;
                /**
                 * Gson picks the runtime type: a JSON string stays a String, but a number such as
                 * 42 becomes Double 42.0. Casting that to String throws ClassCastException, so
                 * callers test the type first or use String.valueOf, which would give "42.0".
                 */
                private Object startTime;
                private int state;
                private String subLeagueChs;
                private String subLeagueId;
                private String zc14BsIssue;
                private String zc4BsIssue;
                private String zc6BsIssue;

                public int getAwayCorner() {
                    return awayCorner;
                }

                public void setAwayCorner(int awayCorner) {
                    this.awayCorner = awayCorner;
                }

                public String getAwayFormation() {
                    return awayFormation;
                }

                public void setAwayFormation(String awayFormation) {
                    this.awayFormation = awayFormation;
                }

                public int getAwayHalfScore() {
                    return awayHalfScore;
                }

                public void setAwayHalfScore(int awayHalfScore) {
                    this.awayHalfScore = awayHalfScore;
                }

                public int getAwayId() {
                    return awayId;
                }

                public void setAwayId(int awayId) {
                    this.awayId = awayId;
                }

                public String getAwayLogo() {
                    return awayLogo;
                }

                public void setAwayLogo(String awayLogo) {
                    this.awayLogo = awayLogo;
                }

                public String getAwayName() {
                    return awayName;
                }

                public void setAwayName(String awayName) {
                    this.awayName = awayName;
                }

                public String getAwayRankCn() {
                    return awayRankCn;
                }

                public void setAwayRankCn(String awayRankCn) {
                    this.awayRankCn = awayRankCn;
                }

                public int getAwayRed() {
                    return awayRed;
                }

                public void setAwayRed(int awayRed) {
                    this.awayRed = awayRed;
                }

                public int getAwayScore() {
                    return awayScore;
                }

                public void setAwayScore(int awayScore) {
                    this.awayScore = awayScore;
                }

                public int getAwayYellow() {
                    return awayYellow;
                }

                public void setAwayYellow(int awayYellow) {
                    this.awayYellow = awayYellow;
                }

                public String getBdBsIssue() {
                    return bdBsIssue;
                }

                public void setBdBsIssue(String bdBsIssue) {
                    this.bdBsIssue = bdBsIssue;
                }

                public String getBdsfBsIssue() {
                    return bdsfBsIssue;
                }

                public void setBdsfBsIssue(String bdsfBsIssue) {
                    this.bdsfBsIssue = bdsfBsIssue;
                }

                public int getHomeCorner() {
                    return homeCorner;
                }

                public void setHomeCorner(int homeCorner) {
                    this.homeCorner = homeCorner;
                }

                public String getHomeFormation() {
                    return homeFormation;
                }

                public void setHomeFormation(String homeFormation) {
                    this.homeFormation = homeFormation;
                }

                public int getHomeHalfScore() {
                    return homeHalfScore;
                }

                public void setHomeHalfScore(int homeHalfScore) {
                    this.homeHalfScore = homeHalfScore;
                }

                public int getHomeId() {
                    return homeId;
                }

                public void setHomeId(int homeId) {
                    this.homeId = homeId;
                }

                public String getHomeLogo() {
                    return homeLogo;
                }

                public void setHomeLogo(String homeLogo) {
                    this.homeLogo = homeLogo;
                }

                public String getHomeName() {
                    return homeName;
                }

                public void setHomeName(String homeName) {
                    this.homeName = homeName;
                }

                public String getHomeRankCn() {
                    return homeRankCn;
                }

                public void setHomeRankCn(String homeRankCn) {
                    this.homeRankCn = homeRankCn;
                }

                public int getHomeRed() {
                    return homeRed;
                }

                public void setHomeRed(int homeRed) {
                    this.homeRed = homeRed;
                }

                public int getHomeScore() {
                    return homeScore;
                }

                public void setHomeScore(int homeScore) {
                    this.homeScore = homeScore;
                }

                public int getHomeYellow() {
                    return homeYellow;
                }

                public void setHomeYellow(int homeYellow) {
                    this.homeYellow = homeYellow;
                }

                public String getJczqBsIssue() {
                    return jczqBsIssue;
                }

                public void setJczqBsIssue(String jczqBsIssue) {
                    this.jczqBsIssue = jczqBsIssue;
                }

                public int getLeagueId() {
                    return leagueId;
                }

                public void setLeagueId(int leagueId) {
                    this.leagueId = leagueId;
                }

                public String getLeagueName() {
                    return leagueName;
                }

                public void setLeagueName(String leagueName) {
                    this.leagueName = leagueName;
                }

                public int getMatchId() {
                    return matchId;
                }

                public void setMatchId(int matchId) {
                    this.matchId = matchId;
                }

                public String getMatchTime() {
                    return matchTime;
                }

                public void setMatchTime(String matchTime) {
                    this.matchTime = matchTime;
                }

                /**
                 * Returns whatever parsing or setStartTime stored, possibly null.
                 */
                public Object getStartTime() {
                    return startTime;
                }

                /**
                 * Unlike the other sections' setters, this takes any Object, so nothing here
                 * limits the value to a String or a number.
                 */
                public void setStartTime(Object startTime) {
                    this.startTime = startTime;
                }

                /**
                 * Same int state as in the other match-info classes: 0 when missing, with no
                 * meaning assigned in this file.
                 */
                public int getState() {
                    return state;
                }

                public void setState(int state) {
                    this.state = state;
                }

                public String getSubLeagueChs() {
                    return subLeagueChs;
                }

                public void setSubLeagueChs(String subLeagueChs) {
                    this.subLeagueChs = subLeagueChs;
                }

                public String getSubLeagueId() {
                    return subLeagueId;
                }

                public void setSubLeagueId(String subLeagueId) {
                    this.subLeagueId = subLeagueId;
                }

                /**
                 * These issue getters return the stored strings unchanged. The values are
                 * independent and each may be null.
                 */
                public String getZc14BsIssue() {
                    return zc14BsIssue;
                }

                public void setZc14BsIssue(String zc14BsIssue) {
                    this.zc14BsIssue = zc14BsIssue;
                }

                public String getZc4BsIssue() {
                    return zc4BsIssue;
                }

                public void setZc4BsIssue(String zc4BsIssue) {
                    this.zc4BsIssue = zc4BsIssue;
                }

                public String getZc6BsIssue() {
                    return zc6BsIssue;
                }

                public void setZc6BsIssue(String zc6BsIssue) {
                    this.zc6BsIssue = zc6BsIssue;
                }
            }
        }
    }
}
