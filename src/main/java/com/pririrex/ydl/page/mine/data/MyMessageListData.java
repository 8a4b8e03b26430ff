/*
 * Holds one page of messages, made of paging counters and a list of ListBean entries. Each entry
 * has its own title, text, type codes and creation time string, plus an optional DetailBean, which
 * in turn carries a list of forecast rows for matches. Nothing here parses times or prices, which
 * stay strings. The status and isRed fields start at -1, so an unset value differs from 0.
 */
package com.pririrex.ydl.page.mine.data;

import androidx.annotation.Keep;

import com.pririrex.ydl.entities.IData;

import java.util.List;

@Keep
public class MyMessageListData implements IData {

    /**
     * Paging values are stored as given, with no checks between them.
     */
    private int limit;
    private int page;
    private int total;
    private int totalPage;
    /**
     * Null until set, and getList returns the same list object.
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

        private String createdTime;
        /**
         * Null until set, so callers must check it before reading detail fields.
         */
        private DetailBean detail;
        private int id;
        private String message;
        private int messageCategory;
        private int messageType;
        /**
         * Typed Object, so it holds whatever value was assigned, and callers have to check its
         * runtime type before use.
         */
        private Object receiveId;
        private String title;

        public String getCreatedTime() {
            return createdTime;
        }

        public DetailBean getDetail() {
            return detail;
        }

        public int getId() {
            return id;
        }

        public String getMessage() {
            return message;
        }

        public int getMessageCategory() {
            return messageCategory;
        }

        public int getMessageType() {
            return messageType;
        }

        public Object getReceiveId() {
            return receiveId;
        }

        public String getTitle() {
            return title;
        }

        public void setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
        }

        public void setDetail(DetailBean detail) {
            this.detail = detail;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setMessageCategory(int messageCategory) {
            this.messageCategory = messageCategory;
        }

        public void setMessageType(int messageType) {
            this.messageType = messageType;
        }

        public void setReceiveId(Object receiveId) {
            this.receiveId = receiveId;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        @Keep
        public static class DetailBean implements IData {

            private String createdTime;
            private String gameCategory;
            private String gameNames;
            /**
             * Starts at -1, so a value that was never set reads -1 rather than 0.
             */
            private int isRed=-1;
            private String issue;
            /**
             * A string, not a number, so no rounding happens here, and callers parse it if they
             * need arithmetic.
             */
            private String price;
            /**
             * Holds its own id, and each forecast row holds a recommendId too; nothing here checks
             * that the two agree.
             */
            private int recommendId;
            /**
             * Null until set, so an absent list and an empty list are different cases.
             */
            private List<RecommendSportlotteryForecastBean> recommendSportlotteryForecast;
            private String slogan;
            /**
             * Also -1 until set, for the same reason as isRed.
             */
            private int status=-1;
            /**
             * Times here are unparsed strings, in whatever format was assigned.
             */
            private String stopSaleTime;
            private String text;
            private String title;
            private String userId;

            public String getCreatedTime() {
                return createdTime;
            }

            public String getGameCategory() {
                return gameCategory;
            }

            public String getGameNames() {
                return gameNames;
            }

            public int getIsRed() {
                return isRed;
            }

            public String getIssue() {
                return issue;
            }

            public String getPrice() {
                return price;
            }

            public int getRecommendId() {
                return recommendId;
            }

            public List<RecommendSportlotteryForecastBean> getRecommendSportlotteryForecast() {
                return recommendSportlotteryForecast;
            }

            public String getSlogan() {
                return slogan;
            }

            public int getStatus() {
                return status;
            }

            public String getStopSaleTime() {
                return stopSaleTime;
            }

            public String getText() {
                return text;
            }

            public String getTitle() {
                return title;
            }

            public String getUserId() {
                return userId;
            }

            public void setCreatedTime(String createdTime) {
                this.createdTime = createdTime;
            }

            public void setGameCategory(String gameCategory) {
                this.gameCategory = gameCategory;
            }

            public void setGameNames(String gameNames) {
                this.gameNames = gameNames;
            }

            /**
             * Overwrites the -1 start value, and passing -1 brings back the unset reading.
             */
            public void setIsRed(int isRed) {
                this.isRed = isRed;
            }

            public void setIssue(String issue) {
                this.issue = issue;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setRecommendId(int recommendId) {
                this.recommendId = recommendId;
            }

            public void setRecommendSportlotteryForecast(List<RecommendSportlotteryForecastBean> recommendSportlotteryForecast) {
                this.recommendSportlotteryForecast = recommendSportlotteryForecast;
            }

            public void setSlogan(String slogan) {
                this.slogan = slogan;
            }

            /**
             * Same as setIsRed, so setting -1 again looks the same as never set.
             */
            public void setStatus(int status) {
                this.status = status;
            }

            public void setStopSaleTime(String stopSaleTime) {
                this.stopSaleTime = stopSaleTime;
            }

            public void setText(String text) {
                this.text = text;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            @Keep
            public static class RecommendSportlotteryForecastBean implements IData {

                private String guestTeam;
                private String homeTeam;
                private String league;
                /**
                 * Reads 0 when never set.
                 */
                private int matchId;
                private String matchTime;
                private int recommendId;

                public String getGuestTeam() {
                    return guestTeam;
                }

                public String getHomeTeam() {
                    return homeTeam;
                }

                public String getLeague() {
                    return league;
                }

                public int getMatchId() {
                    return matchId;
                }

                public String getMatchTime() {
                    return matchTime;
                }

                public int getRecommendId() {
                    return recommendId;
                }

                public void setGuestTeam(String guestTeam) {
                    this.guestTeam = guestTeam;
                }

                public void setHomeTeam(String homeTeam) {
                    this.homeTeam = homeTeam;
                }

                public void setLeague(String league) {
                    this.league = league;
                }

                public void setMatchId(int matchId) {
                    this.matchId = matchId;
                }

                public void setMatchTime(String matchTime) {
                    this.matchTime = matchTime;
                }

                public void setRecommendId(int recommendId) {
                    this.recommendId = recommendId;
                }
            }
        }
    }
}
