/*
 * Read-only settings produced by the nested Builder, which copies its fields into a new instance
 * on build. Only the prefix and secret have setters, so the id provider, property maps and fusion
 * flag keep their defaults (null or false) in any config built here.
 */
package analytics;

import java.util.Map;

public class AnalyticsConfig {
    /**
     * Prefix of every generated distinct id; when it is empty, SdkCore returns the cached distinct
     * id, which is null unless fetchAttribution set one.
     */
    private String prefix;
    /**
     * Appended to the event name and timestamp when EventSender.sign builds its digest.
     */
    private String secret;
    private IdProvider idProvider;
    private Map<String, Object> eventProperties;
    private Map<String, Object> userProperties;

    private boolean fusionAttribute;

    public static class Builder {
        private String prefix;
        private String secret;
        private IdProvider idProvider;
        private Map<String, Object> eventProperties;
        private Map<String, Object> userProperties;
        private boolean fusionAttribute;

        public Builder setPrefix(String prefix) {
            this.prefix = prefix;
            return this;
        }

        public Builder setSecret(String secret) {
            this.secret = secret;
            return this;
        }

        public AnalyticsConfig build() {
            AnalyticsConfig config = new AnalyticsConfig();
            config.prefix = this.prefix;
            config.secret = this.secret;
            config.fusionAttribute = this.fusionAttribute;
            config.idProvider = this.idProvider;
            config.eventProperties = this.eventProperties;
            config.userProperties = this.userProperties;
            return config;
        }
    }

    public String getPrefix() {
        return prefix;
    }

    public boolean isFusionAttribute() {
        return fusionAttribute;
    }

    public String getSecret() {
        return secret;
    }

    public IdProvider getIdProvider() {
        return idProvider;
    }

    public Map<String, Object> getEventProperties() {
        return eventProperties;
    }

    public Map<String, Object> getUserProperties() {
        return userProperties;
    }

}
