/*
 * Process-wide singleton holding the application, config and OAID helper, and producing the
 * distinct id and the attribution request. initialize must succeed first, since getDistinctId
 * reads the config and fetchAttribution calls the helper it creates. fetchAttribution waits for
 * the helper to deliver an OAID. sendAttributionRequest then assembles the distinct id, merged
 * event properties, user properties, launch options and WebView user agent, and enqueues the
 * request. The distinct id is computed once and cached until fetchAttribution overwrites it.
 */
package analytics;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import oaid.OaidHelper;

public class SdkCore {

    public Application application;

    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    public volatile static SdkCore instance;

    public OaidHelper dispatcher;
    public AnalyticsConfig config;
    public boolean initialized = false;
    /**
     * Cached result of getDistinctId; fetchAttribution overwrites it with the agent key, and null
     * makes the next read rebuild it.
     */
    public String distinctId;

    public static SdkCore getInstance() {
        if (instance == null) {
            synchronized (SdkCore.class) {
                if (instance == null) {
                    instance = new SdkCore();
                }
            }
        }
        return instance;
    }

    /**
     * Builds prefix_suffix, where the suffix is 16 hex characters cut from the MD5 of the device
     * id. Without a device id, the suffix is a yyMMddHHmmss timestamp plus 8 random hex-range
     * characters. With no config or an empty prefix, nothing is built and the cached value,
     * possibly null, is returned.
     */
    public String getDistinctId() {
        if (distinctId != null) {
            return distinctId;
        }
        if (config != null && !TextUtils.isEmpty(config.getPrefix())) {
            String deviceId = DeviceInfo.getDeviceId(application);
            String suffix = !TextUtils.isEmpty(deviceId) ?
                    EventSender.md5(deviceId).substring(8, 24)
                    : null;
            if (TextUtils.isEmpty(suffix)) {
                SimpleDateFormat format = new SimpleDateFormat("yyMMddHHmmss");
                Date date = new Date(System.currentTimeMillis());
                String rand = "";
                for (int i = 0; i < 8; i++) {
                    // 随机取一位数字或 a-f 的字母
                    int kind = (int) (Math.random() * 2);
                    // Each pick is a digit from ASCII 48 or a letter a-f from ASCII 97; for
                    // example, 0.7 * 6 + 97 truncates to 101, giving 'e'.
                    rand += kind == 0 ? (char) (Math.random() * 10 + 48) :
                            kind == 1 ? (char) (Math.random() * 6 + 97) : '\0';
                }
                // The 12-digit timestamp plus 8 random characters gives a 20-character suffix.
                suffix = format.format(date) + rand;
            }
            distinctId = config.getPrefix() + "_" + suffix;
        }
        return distinctId;
    }

    public void initialize(Application application, AnalyticsConfig config) {
        if (application == null) {
            throw new IllegalArgumentException("Context is null");
        }
        if (config == null) {
            throw new IllegalArgumentException("config is null");
        }
        // Later calls still run the null checks above but keep the first application and config.
        if (initialized) return;

        this.application = application;
        this.config = config;

        // MMKV must be initialized with a context before its storage is used, so this ties that
        // step to SDK init.
        MMKV.initialize(application);
        // 初始化oaid工具类
        dispatcher = new OaidHelper();
        initialized = true;
    }

    public void fetchAttribution(String agentKey, AttributionCallback callback) {
        // A non-null key is then sent as distinct_id, and null forces a rebuild from the prefix.
        distinctId = agentKey;
        if (!initialized) {
            // Re-runs initialize with the stored fields; if init was never called they are null,
            // and initialize throws IllegalArgumentException.
            initialize(application, config);
        }
        // The request is built only in the helper's OAID callback; buildLaunchOptions turns a null
        // or blank OAID into an empty string.
        dispatcher.requestOaid(application, oaid -> sendAttributionRequest(callback, oaid));
    }

    private void sendAttributionRequest(AttributionCallback callback, String oaid) {
        try {

            Map<String, Object> map = new HashMap<>();
            map.put("distinct_id", SdkCore.getInstance().getDistinctId());
            Map<String, Object> finalProperties = new HashMap<>();

            Map<String, Object> customProperties = config.getEventProperties();
            if (customProperties != null && !customProperties.isEmpty()) {
                finalProperties.putAll(customProperties);
            }
            // Base device properties are added after the configured ones, so on equal keys the
            // device values win, which is the opposite of trackEvent's order.
            finalProperties.putAll(DeviceInfo.getBaseProperties("@"));
            map.put("event_properties", JsonUtils.toJson(finalProperties));

            Map<String, Object> finalUserProperty = new HashMap<>();

            Map<String, Object> customUserProperties = config.getUserProperties();
            if (customUserProperties != null && !customUserProperties.isEmpty()) {
                finalUserProperty.putAll(customUserProperties);
            }

            map.put("user_properties", JsonUtils.toJson(finalUserProperty));

            map.put("launch_option", buildLaunchOptions(oaid));

            try {
                WebView webView = new WebView(application);
                WebSettings settings = webView.getSettings();
                // The user agent is sent as a one-element set; if creating the WebView throws, the
                // request goes out without ua.
                map.put("ua", Collections.singleton(settings.getUserAgentString()));
                webView.destroy();
            } catch (Throwable ignore) {
            }

            ApiClient.instance.api.reportAttribution(map).enqueue(new AttributionResponseHandler(this, callback));

        } catch (Exception e) {
            // Any exception while assembling or enqueuing is reported as -1 rather than thrown.
            if (callback != null) {
                callback.onError(-1, "参数解析失败");
            }
        }

    }

    /**
     * Returns the launch fields as a JSON string. A failed package lookup leaves install_timestamp
     * at 0, and any other error returns only the fields added before it, possibly {}.
     */
    public final String buildLaunchOptions(String oaid) {
        JSONObject jsonObject = new JSONObject();
        try {
            Context context = application;
            jsonObject.put("oaid", oaid == null || oaid.trim().isEmpty() ? "" : oaid);
            jsonObject.put("package_name", context.getPackageName());
            long firstInstallTime = 0;
            try {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                firstInstallTime = packageInfo.firstInstallTime;
            } catch (PackageManager.NameNotFoundException ignore) {
                ignore.printStackTrace();
            }
            jsonObject.put("install_timestamp", firstInstallTime);
            jsonObject.put("is_fusion_attribute", config.isFusionAttribute());
            jsonObject.put("android_id", DeviceInfo.getDeviceId(context));
        } catch (Throwable ignore) {
        }
        return jsonObject.toString();
    }
}
