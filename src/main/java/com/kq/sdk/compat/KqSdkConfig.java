/*
 * Initialization settings that can only be created through the nested Builder, since the
 * constructor is private. Each Builder method stores one value and returns the same builder for
 * chaining. build then copies every builder field into a new KqSdkConfig without validating any of
 * them, so unset fields stay null or false. After build, ext is the only field with a setter.
 */
package com.kq.sdk.compat;

import java.util.Map;
import java.util.Set;

import util.StringDecryptor;

/**
 * 激活 SDK 的配置类
 */
public class KqSdkConfig {
    /**
     * appSecret is taken from the builder's secret field. None of these strings has a setter, so
     * they keep the values that build copied in.
     */
    private String appId, appChannel, appSecret, appName, appPackage, medId;
    private Set<String> channelList;
    private boolean debug;
    private Map<String, Object> ext;

    public String getAppChannel() {
        return appChannel;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppPackage() {
        return appPackage;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public Set<String> getChannelList() {
        return channelList;
    }

    public Map<String, Object> getExt() {
        return ext;
    }

    public String getMedId() {
        return medId;
    }

    public boolean isDebug() {
        return debug;
    }

    public void setExt(Map<String, Object> ext) {
        this.ext = ext;
    }

    private KqSdkConfig() {
    }

    public static class Builder {
        /**
         * appChannel alone starts with a default, taken from StringDecryptor when the builder is
         * created, so build yields that value unless appChannel is called. Every other field
         * starts null.
         */
        private String appId, appChannel = StringDecryptor.decrypt(new byte[]{}, new byte[]{}), secret, appName, appPackage, medId;
        private boolean debug;
        private Set<String> channelList;
        private Map<String, Object> ext;

        public Builder appChannel(String channel) {
            this.appChannel = channel;
            return this;
        }

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder appName(String name) {
            this.appName = name;
            return this;
        }

        public Builder appPackage(String appPackage) {
            this.appPackage = appPackage;
            return this;
        }

        /**
         * Each call creates a fresh KqSdkConfig, but channelList and ext receive the same Set and
         * Map references the builder holds. Later changes to those collections therefore show
         * through in every config built from them.
         */
        public KqSdkConfig build() {
            KqSdkConfig kqSdkConfig = new KqSdkConfig();
            kqSdkConfig.appId = appId;
            kqSdkConfig.appChannel = appChannel;
            kqSdkConfig.appSecret = secret;
            kqSdkConfig.debug = debug;
            kqSdkConfig.appName = appName;
            kqSdkConfig.appPackage = appPackage;
            kqSdkConfig.channelList = channelList;
            kqSdkConfig.ext = ext;
            kqSdkConfig.medId = medId;
            return kqSdkConfig;
        }

        /**
         * 若开发者使用多渠道打包
         * 请在此方法设置打包需要的所有渠道名
         */
        public Builder channelList(Set<String> channelList) {
            this.channelList = channelList;
            return this;
        }

        public Builder isDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder secret(String secret) {
            this.secret = secret;
            return this;
        }

        /**
         * 请在此方法传入一些扩展配置,有需要可以使用
         */
        public Builder setExt(Map<String, Object> ext) {
            this.ext = ext;
            return this;
        }

        public Builder setMedId(String m){
            this.medId =m;
            return this;
        }
    }
}
