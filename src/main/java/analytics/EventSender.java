/*
 * Builds and sends tracking events and provides the MD5 helper used for signing and for the
 * distinct-id suffix. trackEvent starts from the base device properties, overlays caller
 * properties and then the global properties, so on equal keys global values win. It then enqueues
 * the request, with the result routed through EventResponseCallback.
 */
package analytics;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class EventSender {

    /**
     * Returns 32 lowercase hex characters, or an empty string for null or empty input or any
     * digest error.
     */
    public static String md5(String input) {
        if (TextUtils.isEmpty(input)) {
            return "";
        }

        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(input.getBytes());
            byte[] bytes = md.digest();

            StringBuilder hexString = new StringBuilder();
            for (byte aByte : bytes) {
                // Turns the signed byte into 0..255; for example, -1 becomes 255 and prints as ff.
                int unsignedVal = (aByte < 0) ? aByte + 256 : aByte;
                if (unsignedVal < 16) {
                    // 小于16的加上前导0
                    hexString.append("0");
                }
                hexString.append(Integer.toHexString(unsignedVal));
            }
            return hexString.toString();
        } catch (Throwable e) {
            return "";
        }
    }

    public static String sign(String event_name, String ts) {
        // Both the input and the digest are lowercased, so a mixed-case event name signs the same
        // as its lowercase form.
        return md5((event_name + ts + SdkCore.getInstance().config.getSecret()).toLowerCase(Locale.ROOT)).toLowerCase(Locale.ROOT);
    }

    public static void trackEvent(String eventName, Map<String, Object> map, EventCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("distinct_id", SdkCore.getInstance().getDistinctId());
        params.put("event_name", eventName);

        Map<String, Object> allProperties = DeviceInfo.getBaseProperties("@");

        if (map != null && !map.isEmpty()) {
            allProperties.putAll(map);
        }

        if (GlobalProperties.INSTANCE.properties != null && !GlobalProperties.INSTANCE.properties.isEmpty()) {
            allProperties.putAll(GlobalProperties.INSTANCE.properties);
        }
        params.put("event_properties", JsonUtils.toJson(allProperties));

        ApiClient.instance.api.reportEventTrack(params).enqueue(new EventResponseCallback(callback));
    }
}
