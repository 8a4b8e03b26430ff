// Stand-in for the OAID (MSA device identifier) SDK (oaidsdk, not served). The OAID comes from the phone maker's
// identifier service, which this host does not have: the device is not supported, no OAID is available, and a
// fetch answers with an error.
package oaidsdk;

import android.content.Context;

public final class OaidSdk {

    private OaidSdk() {
    }

    public static boolean isSupported(Context context) {
        return false;
    }

    /** The OAID now, or null when none is available. */
    public static String getOaid(Context context) {
        return null;
    }

    public static void fetchOaid(Context context, OaidListener listener) {
        if (listener != null) {
            listener.onError(new UnsupportedOperationException("OAID is not supported on this device"));
        }
    }
}
