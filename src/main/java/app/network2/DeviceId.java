/*
 * Produces a 32-character lowercase hex device id that stays the same across calls and launches.
 * It checks an in-memory cache, then SharedPreferences, and only if both are empty derives a new
 * id from ANDROID_ID or a random UUID, saving it in both places.
 */
package app.network2;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.util.UUID;

public class DeviceId {
    private static String cachedId;

    public static String getDeviceId(Context context) {
        // 1. 如果已经缓存了，直接返回
        if (cachedId != null) {
            return cachedId;
        }

        // 2. 尝试从 SharedPreferences 获取
        SharedPreferences prefs = context.getSharedPreferences("device_uuid", Context.MODE_PRIVATE);
        String savedId = prefs.getString("uuid", null);
        if (savedId != null) {
            cachedId = savedId;
            return savedId;
        }

        // 3. 尝试获取 Android ID
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String newId;

        if (androidId != null && !androidId.isEmpty() && !androidId.equals("")) {
            // 使用 android_id 生成新的 UUID
            newId = UUID.nameUUIDFromBytes(androidId.getBytes()).toString();
        } else {
            // 兜底：生成一个随机 UUID
            newId = UUID.randomUUID().toString();
        }

        // 4. 去掉 "-"
        newId = newId.replace("-", "").toLowerCase();

        // 5. 保存并返回
        prefs.edit().putString("uuid", newId).apply();
        cachedId = newId;
        return newId;
    }
}
