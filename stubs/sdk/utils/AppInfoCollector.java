// Stand-in for the KQ activation SDK's app-info collector (utils.AppInfoCollector, not served): adds the app's
// name, version and install times to a report.
package utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppInfoCollector {

    private AppInfoCollector() {
    }

    @SuppressWarnings("deprecation")
    public static void collect(Context context, JSONObject json) throws JSONException {
        if (context == null || json == null) {
            return;
        }
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo info = pm.getPackageInfo(context.getPackageName(), 0);
            json.put("app_name", String.valueOf(context.getApplicationInfo().loadLabel(pm)));
            json.put("app_version_name", info.versionName);
            json.put("app_version_code", info.versionCode);
            json.put("first_install_time", info.firstInstallTime);
            json.put("last_update_time", info.lastUpdateTime);
        } catch (PackageManager.NameNotFoundException ignored) {
            // own package: always found
        }
    }
}
