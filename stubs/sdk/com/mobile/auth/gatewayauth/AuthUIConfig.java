// Stand-in for the Aliyun number-auth SDK (com.mobile.auth.gatewayauth, not served): how the authorisation page
// looks. Each Builder setter records its value under the setter's name; get(name) reads it back.
package com.mobile.auth.gatewayauth;

import android.graphics.drawable.Drawable;

import java.util.HashMap;
import java.util.Map;

public class AuthUIConfig {

    private final Map<String, Object> values;

    private AuthUIConfig(Map<String, Object> values) {
        this.values = values;
    }

    /**
     * MMKV's counterpart here is the real AuthUIConfig, which exposes a typed getter for each
     * setting. This stub has only get, which returns the value the named setter stored, or null
     * when that setter was never called.
     */
    public Object get(String setterName) {
        return values.get(setterName);
    }

    public static class Builder {

        private final Map<String, Object> values = new HashMap<>();

        private Builder put(String setterName, Object value) {
            values.put(setterName, value);
            return this;
        }

        /**
         * Two-argument setters keep both values as one string joined by "|" in this stub. For
         * example, setAppPrivacyOne("A", "B") makes get("setAppPrivacyOne") return "A|B".
         */
        public Builder setAppPrivacyOne(String name, String url) {
            return put("setAppPrivacyOne", name + "|" + url);
        }

        public Builder setAppPrivacyTwo(String name, String url) {
            return put("setAppPrivacyTwo", name + "|" + url);
        }

        /**
         * The pair is kept as a two-element int array, base colour first.
         */
        public Builder setAppPrivacyColor(int baseColor, int color) {
            return put("setAppPrivacyColor", new int[]{baseColor, color});
        }

        public Builder setWebViewStatusBarColor(int color) {
            return put("setWebViewStatusBarColor", color);
        }

        public Builder setWebNavColor(int color) {
            return put("setWebNavColor", color);
        }

        public Builder setNavHidden(boolean hidden) {
            return put("setNavHidden", hidden);
        }

        public Builder setSwitchAccHidden(boolean hidden) {
            return put("setSwitchAccHidden", hidden);
        }

        public Builder setPrivacyState(boolean checked) {
            return put("setPrivacyState", checked);
        }

        public Builder setCheckboxHidden(boolean hidden) {
            return put("setCheckboxHidden", hidden);
        }

        public Builder setNumFieldOffsetY(int offsetY) {
            return put("setNumFieldOffsetY", offsetY);
        }

        public Builder setNumberSizeDp(int size) {
            return put("setNumberSizeDp", size);
        }

        public Builder setSloganText(String text) {
            return put("setSloganText", text);
        }

        public Builder setSloganOffsetY(int offsetY) {
            return put("setSloganOffsetY", offsetY);
        }

        public Builder setSloganTextSizeDp(int size) {
            return put("setSloganTextSizeDp", size);
        }

        public Builder setLogBtnOffsetY(int offsetY) {
            return put("setLogBtnOffsetY", offsetY);
        }

        public Builder setLogBtnHeight(int height) {
            return put("setLogBtnHeight", height);
        }

        public Builder setLogBtnText(String text) {
            return put("setLogBtnText", text);
        }

        public Builder setLogBtnMarginLeftAndRight(int margin) {
            return put("setLogBtnMarginLeftAndRight", margin);
        }

        public Builder setLogBtnTextSizeDp(int size) {
            return put("setLogBtnTextSizeDp", size);
        }

        public Builder setLogBtnBackgroundDrawable(Drawable drawable) {
            return put("setLogBtnBackgroundDrawable", drawable);
        }

        public Builder setPageBackgroundPath(String path) {
            return put("setPageBackgroundPath", path);
        }

        public Builder setAuthPageActIn(String enterAnim, String exitAnim) {
            return put("setAuthPageActIn", enterAnim + "|" + exitAnim);
        }

        public Builder setAuthPageActOut(String enterAnim, String exitAnim) {
            return put("setAuthPageActOut", enterAnim + "|" + exitAnim);
        }

        public Builder setVendorPrivacyPrefix(String prefix) {
            return put("setVendorPrivacyPrefix", prefix);
        }

        public Builder setVendorPrivacySuffix(String suffix) {
            return put("setVendorPrivacySuffix", suffix);
        }

        public Builder setDialogHeight(int height) {
            return put("setDialogHeight", height);
        }

        public Builder setDialogBottom(boolean bottom) {
            return put("setDialogBottom", bottom);
        }

        public Builder setScreenOrientation(int orientation) {
            return put("setScreenOrientation", orientation);
        }

        public Builder setLogBtnToastHidden(boolean hidden) {
            return put("setLogBtnToastHidden", hidden);
        }

        public Builder setPrivacyAlertIsNeedShow(boolean show) {
            return put("setPrivacyAlertIsNeedShow", show);
        }

        public Builder setPrivacyAlertIsNeedAutoLogin(boolean autoLogin) {
            return put("setPrivacyAlertIsNeedAutoLogin", autoLogin);
        }

        public Builder setPrivacyAlertBackgroundColor(int color) {
            return put("setPrivacyAlertBackgroundColor", color);
        }

        public Builder setPrivacyAlertMaskAlpha(float alpha) {
            return put("setPrivacyAlertMaskAlpha", alpha);
        }

        public Builder setPrivacyAlertAlignment(int gravity) {
            return put("setPrivacyAlertAlignment", gravity);
        }

        public Builder setPrivacyAlertWidth(int width) {
            return put("setPrivacyAlertWidth", width);
        }

        public Builder setPrivacyAlertHeight(int height) {
            return put("setPrivacyAlertHeight", height);
        }

        public Builder setPrivacyAlertCornerRadiusArray(int[] radii) {
            return put("setPrivacyAlertCornerRadiusArray", radii);
        }

        public Builder setPrivacyAlertTitleTextSize(int size) {
            return put("setPrivacyAlertTitleTextSize", size);
        }

        public Builder setPrivacyAlertTitleColor(int color) {
            return put("setPrivacyAlertTitleColor", color);
        }

        public Builder setPrivacyAlertBtnBackgroundImgDrawable(Drawable drawable) {
            return put("setPrivacyAlertBtnBackgroundImgDrawable", drawable);
        }

        public Builder setPrivacyAlertBtnContent(String text) {
            return put("setPrivacyAlertBtnContent", text);
        }

        public Builder setPrivacyAlertBtnTextColor(int color) {
            return put("setPrivacyAlertBtnTextColor", color);
        }

        public Builder setPrivacyAlertContentHorizontalMargin(int margin) {
            return put("setPrivacyAlertContentHorizontalMargin", margin);
        }

        public Builder setPrivacyAlertContentVerticalMargin(int margin) {
            return put("setPrivacyAlertContentVerticalMargin", margin);
        }

        /**
         * The copy keeps later Builder calls out of the built config. The SDK applies a real
         * config to its authorisation page, but in this stub the values only ever come back
         * through get.
         */
        public AuthUIConfig create() {
            return new AuthUIConfig(new HashMap<>(values));
        }
    }
}
