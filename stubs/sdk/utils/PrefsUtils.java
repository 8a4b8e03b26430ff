// Stand-in for the KQ activation SDK's preferences helper (utils.PrefsUtils, not served): reads the SDK's own
// preferences file.
package utils;

import android.content.Context;

import manager.SdkManager;

public final class PrefsUtils {

    private PrefsUtils() {
    }

    public static int getInt(Context context, String key, int defValue) {
        if (context == null) {
            return defValue;
        }
        return context.getSharedPreferences(SdkManager.PREFS, Context.MODE_PRIVATE).getInt(key, defValue);
    }
}
