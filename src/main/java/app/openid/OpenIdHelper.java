/*
 * Checks OAID support and reads the OAID through OaidSdk, finding the application context for the
 * support check by reflection on ActivityThread.currentApplication.
 */
package app.openid;

import android.content.Context;
import android.util.Log;

import java.lang.reflect.Method;

import oaidsdk.OaidSdk;

public class OpenIdHelper {

  public static Method currentAppMethod;

  public static final boolean isOaidSupported() {
    Context context = null;
    try {
      // The reflected Method is cached in a static field after the first lookup.
      if (currentAppMethod == null) {
        Class atClazz = Class.forName("android.app.ActivityThread");
        currentAppMethod = atClazz.getMethod("currentApplication");
        currentAppMethod.setAccessible(true);
      }
      context = (Context) currentAppMethod.invoke(null);
    } catch (Exception e) {
      Log.e("OpenIdHelper", "ActivityThread:currentApplication --> " + e.toString());
    }
    // Any reflection failure leaves context null, so support is reported as false instead of
    // throwing.
    if (context == null) {
      return false;
    }
    return OaidSdk.isSupported(context);
  }

  public static String getOpenId(Context context) {
    // Always passes the application context.
    return OaidSdk.getOaid(context.getApplicationContext());
  }
}
