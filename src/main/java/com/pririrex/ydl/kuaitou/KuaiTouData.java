/*
 * Holds the attribution record that KuaiTouHelper saves under "sp_active_user_info" and later
 * parses with Gson in trackRecharge, where only the platform value is read back. Gson fills the
 * fields by reflection, so the snake_case field names must match the JSON keys exactly; the
 * getters and setters only copy values.
 */
package com.pririrex.ydl.kuaitou;

import androidx.annotation.Keep;

@Keep
public class KuaiTouData {

    /**
     * StateBean declares no fields, so a nested "state" object parses into an empty instance and
     * its contents are dropped.
     */
    private StateBean state;
    private String project_id;
    private String platform;
    private String advertiser_id;
    private String promotion_id;
    private String material_id;
    private String distinct_id;
    /**
     * Like StateBean, PlatformFeatureBean has no fields, so none of the "platform_feature" content
     * is kept.
     */
    private PlatformFeatureBean platform_feature;
    private String match_mode;
    /**
     * A primitive long, so a record without "match_time" parses with 0 here rather than null.
     */
    private long match_time;
    private String app_id;

    public StateBean getState() {
        return state;
    }

    public String getProject_id() {
        return project_id;
    }

    public String getPlatform() {
        return platform;
    }

    public String getAdvertiser_id() {
        return advertiser_id;
    }

    public String getPromotion_id() {
        return promotion_id;
    }

    public String getMaterial_id() {
        return material_id;
    }

    public String getDistinct_id() {
        return distinct_id;
    }

    public PlatformFeatureBean getPlatform_feature() {
        return platform_feature;
    }

    public String getMatch_mode() {
        return match_mode;
    }

    public long getMatch_time() {
        return match_time;
    }

    public String getApp_id() {
        return app_id;
    }

    public void setState(StateBean state) {
        this.state = state;
    }

    public void setProject_id(String project_id) {
        this.project_id = project_id;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setAdvertiser_id(String advertiser_id) {
        this.advertiser_id = advertiser_id;
    }

    public void setPromotion_id(String promotion_id) {
        this.promotion_id = promotion_id;
    }

    public void setMaterial_id(String material_id) {
        this.material_id = material_id;
    }

    public void setDistinct_id(String distinct_id) {
        this.distinct_id = distinct_id;
    }

    public void setPlatform_feature(PlatformFeatureBean platform_feature) {
        this.platform_feature = platform_feature;
    }

    public void setMatch_mode(String match_mode) {
        this.match_mode = match_mode;
    }

    public void setMatch_time(long match_time) {
        this.match_time = match_time;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    @Keep
    public static class StateBean {
        public StateBean() {
        }

    }

    @Keep
    public static class PlatformFeatureBean {
        public PlatformFeatureBean() {
        }
    }
}
