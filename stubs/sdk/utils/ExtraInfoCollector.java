// Stand-in for the KQ activation SDK's extra-info collector (utils.ExtraInfoCollector, not served): adds the
// screen, locale, time zone and system build to a report.
package utils;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public final class ExtraInfoCollector {

    private ExtraInfoCollector() {
    }

    public static void collect(Context context, JSONObject json) throws JSONException {
        if (context == null || json == null) {
            return;
        }
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        json.put("screen_width", dm.widthPixels);
        json.put("screen_height", dm.heightPixels);
        json.put("screen_density", dm.densityDpi);
        json.put("locale", Locale.getDefault().toString());
        json.put("time_zone", TimeZone.getDefault().getID());
        json.put("os_build", Build.DISPLAY);
    }
}
