/*
 * Gson model holding a token, a user profile in UserData and a flag read from the isNew key.
 * RegisterData is a separate nested model for keys such as is_newuser and signup_time; UserInfo
 * holds no field of that type. Both nested classes implement Serializable, so a parsed profile can
 * go through Java serialization, for example in an Intent extra. @Keep marks the classes to be
 * kept by code shrinking, which matters because Gson matches field names against JSON keys.
 */
package com.pririrex.ydl.entities;

import androidx.annotation.Keep;

import com.pririrex.ydl.page.expert.data.ExpertDetailsLevel;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

@Keep
public class UserInfo implements IData {

    @Keep
    public static class RegisterData implements Serializable {
        @SerializedName("is_newuser")
        boolean isNewUser;
        @SerializedName("logintime")
        int loginTime;
        @SerializedName("signup_time")
        String signupTime;
        /**
         * Count and sum values are boxed Doubles, so a missing or null key leaves them null and
         * callers must check before unboxing; the boolean and int fields fall back to false and 0
         * instead.
         */
        @SerializedName("tuCount")
        Double tuCount;
        @SerializedName("tuSum")
        Double tuSum;
        @SerializedName("isplay")
        boolean isplay;
        @SerializedName("cspCount")
        Double cspCount;
        @SerializedName("cspSum")
        Double cspSum;

        public Double getCspCount() {
            return cspCount;
        }

        public Double getCspSum() {
            return cspSum;
        }

        public int getLoginTime() {
            return loginTime;
        }

        public String getSignupTime() {
            return signupTime;
        }

        public Double getTuCount() {
            return tuCount;
        }

        public Double getTuSum() {
            return tuSum;
        }

        public boolean isIsplay() {
            return isplay;
        }

        public boolean isNewUser() {
            return isNewUser;
        }


        public void setCspCount(Double cspCount) {
            this.cspCount = cspCount;
        }

        public void setCspSum(Double cspSum) {
            this.cspSum = cspSum;
        }


        public void setIsplay(boolean isplay) {
            this.isplay = isplay;
        }

        public void setLoginTime(int loginTime) {
            this.loginTime = loginTime;
        }

        /**
         * The setter name drops the is prefix that the getter isNewUser keeps.
         */
        public void setNewUser(boolean newUser) {
            isNewUser = newUser;
        }

        public void setSignupTime(String signupTime) {
            this.signupTime = signupTime;
        }

        public void setTuCount(Double tuCount) {
            this.tuCount = tuCount;
        }

        public void setTuSum(Double tuSum) {
            this.tuSum = tuSum;
        }
    }

    @Keep
    public static class UserData implements Serializable {

        /**
         * Balance, diamond and money amounts are kept as strings rather than numbers, so any
         * arithmetic needs explicit parsing first.
         */
        private String balance;
        private String channel;
        private int couponCount;
        private String diamonds;
        private int fansCount;
        private int followCount;
        private String freezeDiamonds;
        private String freezeMomey;
        private String goodAtInfo;
        /**
         * hasPassword, hasWxOpenId and isExpert are ints, not booleans, so Gson would fail on a
         * JSON true or false here; a missing key leaves 0.
         */
        private int hasPassword;
        private int hasWxOpenId;
        private String headshot;
        private String id;
        private String introduction;
        private int isExpert;
        private String momey;
        private String nickname;
        private int os;
        private String phone;
        private int recommendCount;
        private int status;
        /**
         * Filled from the userLevel key as a list of ExpertDetailsLevel; it is null, not empty,
         * when the key is absent.
         */
        @SerializedName("userLevel")
        private List<ExpertDetailsLevel> userLevels;

        public String getBalance() {
            return balance;
        }

        public String getChannel() {
            return channel;
        }

        public int getCouponCount() {
            return couponCount;
        }

        public String getDiamonds() {
            return diamonds;
        }

        public int getFansCount() {
            return fansCount;
        }

        public int getFollowCount() {
            return followCount;
        }

        public String getFreezeDiamonds() {
            return freezeDiamonds;
        }

        public String getFreezeMomey() {
            return freezeMomey;
        }

        public String getGoodAtInfo() {
            return goodAtInfo;
        }

        public int getHasPassword() {
            return hasPassword;
        }

        public int getHasWxOpenId() {
            return hasWxOpenId;
        }

        public String getHeadshot() {
            return headshot;
        }

        public String getId() {
            return id;
        }

        public String getIntroduction() {
            return introduction;
        }

        public int getIsExpert() {
            return isExpert;
        }

        public String getMomey() {
            return momey;
        }

        public String getNickname() {
            return nickname;
        }

        public int getOs() {
            return os;
        }

        public String getPhone() {
            return phone;
        }

        public int getRecommendCount() {
            return recommendCount;
        }

        public int getStatus() {
            return status;
        }

        public List<ExpertDetailsLevel> getUserLevels() {
            return userLevels;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public void setCouponCount(int couponCount) {
            this.couponCount = couponCount;
        }

        public void setDiamonds(String diamonds) {
            this.diamonds = diamonds;
        }

        public void setFansCount(int fansCount) {
            this.fansCount = fansCount;
        }

        public void setFollowCount(int followCount) {
            this.followCount = followCount;
        }

        public void setFreezeDiamonds(String freezeDiamonds) {
            this.freezeDiamonds = freezeDiamonds;
        }

        public void setFreezeMomey(String freezeMomey) {
            this.freezeMomey = freezeMomey;
        }

        public void setGoodAtInfo(String goodAtInfo) {
            this.goodAtInfo = goodAtInfo;
        }

        public void setHasPassword(int hasPassword) {
            this.hasPassword = hasPassword;
        }

        public void setHasWxOpenId(int hasWxopenId) {
            this.hasWxOpenId = hasWxopenId;
        }

        public void setHeadshot(String headshot) {
            this.headshot = headshot;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public void setIsExpert(int isExpert) {
            this.isExpert = isExpert;
        }

        public void setMomey(String momey) {
            this.momey = momey;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setOs(int os) {
            this.os = os;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setRecommendCount(int recommendCount) {
            this.recommendCount = recommendCount;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUserLevels(List<ExpertDetailsLevel> userLevels) {
            this.userLevels = userLevels;
        }
    }


    /**
     * token and user carry no annotation, so they map to keys named token and user, and either
     * stays null if absent.
     */
    private String token;
    private UserData user;
    /**
     * Read from isNew, while the field of the same name in RegisterData reads is_newuser, so the
     * two flags come from different keys.
     */
    @SerializedName("isNew")
    private boolean isNewUser;


    public String getToken() {
        return token;
    }

    public UserData getUser() {
        return user;
    }

    public boolean isNewUser() {
        return isNewUser;
    }

    public void setNewUser(boolean newUser) {
        isNewUser = newUser;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUser(UserData user) {
        this.user = user;
    }
}
