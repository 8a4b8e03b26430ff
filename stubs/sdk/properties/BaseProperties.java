// Stand-in for the KQ activation SDK's event properties and tracking (properties.BaseProperties, not served):
// the device and app properties every report carries, and track(), which checks and assembles an event. With no
// attribution server on this host, the assembled event is what the callback receives; nothing is sent.
package properties;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;

import com.kq.sdk.compat.KqTrackCallback;

import java.util.Iterator;

import manager.SdkManager;

import org.json.JSONException;
import org.json.JSONObject;

public final class BaseProperties {

    private BaseProperties() {
    }

    /** A new object with the device's and app's properties, for the caller to add to. */
    public static JSONObject getBaseProperties() {
        JSONObject properties = new JSONObject();
        try {
            properties.put("os", "Android");
            properties.put("os_version", Build.VERSION.RELEASE);
            properties.put("manufacturer", Build.MANUFACTURER);
            properties.put("model", Build.MODEL);
            Context context = SdkManager.getInstance().getContext();
            if (context != null) {
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                properties.put("app_version", info.versionName);
                properties.put("channel", SdkManager.getInstance().getChannel());
            }
        } catch (Exception ignored) {
            // a property that cannot be read is left out
        }
        return properties;
    }

    /** Assembles the event pointId with its params over the base properties; fails before init or unnamed. */
    public static void track(String pointId, JSONObject params, KqTrackCallback callback) {
        if (!SdkManager.getInstance().isInitialized()) {
            if (callback != null) {
                callback.onFailed(-1, "SDK not initialized");
            }
            return;
        }
        if (TextUtils.isEmpty(pointId)) {
            if (callback != null) {
                callback.onFailed(-2, "empty event id");
            }
            return;
        }
        try {
            JSONObject properties = getBaseProperties();
            properties.put("user_id", SdkManager.getInstance().getUserId());
            properties.put("session_id", SdkManager.getInstance().getSessionId());
            if (params != null) {
                for (Iterator<String> it = params.keys(); it.hasNext(); ) {
                    String key = it.next();
                    properties.put(key, params.opt(key));
                }
            }
            JSONObject event = new JSONObject();
            event.put("event", pointId);
            event.put("unique_id", SdkManager.getInstance().getUniqueId());
            event.put("time", System.currentTimeMillis());
            event.put("properties", properties);
            if (callback != null) {
                callback.onSucceed(event.toString());
            }
        } catch (JSONException e) {
            if (callback != null) {
                callback.onFailed(-3, e.getMessage());
            }
        }
    }
}
