/*
 * Static entry points that forward to the shared SdkCore and the request helpers: attribution and
 * distinct-id calls go through SdkCore, events go through EventSender, and user profiles are
 * posted here with the distinct id and JSON-encoded properties. init should run first, since the
 * distinct id and the attribution request read the stored config.
 */
package analytics;

import android.app.Application;

import java.util.HashMap;
import java.util.Map;

public class Analytics {
    /**
     * 初始化sdk
     *
     * @param application 上下文
     * @param config      用户配置
     */
    public static void init(Application application, AnalyticsConfig config) {
        // A null application or config throws IllegalArgumentException, and any call after the
        // first successful one is ignored.
        SdkCore.getInstance().initialize(application, config);
    }

    /**
     * 获取归因信息
     */
    public static void fetchAttribution(AttributionCallback callback) {
        // A null key clears the cached distinct id, so it is rebuilt from the config prefix.
        fetchAttributionByKey(null, callback);
    }

    public static void fetchAttributionByKey(String agentKey, AttributionCallback callback) {
        SdkCore.getInstance().fetchAttribution(agentKey, callback);
    }

    /**
     * 获取 distinct id
     */
    public static String getDistinctId() {
        return SdkCore.getInstance().getDistinctId();
    }

    public static void track(String event, Map<String, Object> allProperties, EventCallback callback) {
        EventSender.trackEvent(event, allProperties, callback);
    }

    public static void reportUserProfile(Map<String, Object> allProperties, EventCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("distinct_id", SdkCore.getInstance().getDistinctId());
        map.put("user_properties", JsonUtils.toJson(allProperties));
        // The callback may be null; the response wrapper then skips it.
        ApiClient.instance.api.reportUserTrack(map).enqueue(new UserPropertiesResponseCallback(callback));
    }
}
