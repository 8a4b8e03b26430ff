// Stand-in for the Kuaitou attribution SDK's R class (com.kuaitou.sdk, not served): its carrier-name tables
// kt_carrier, kt_carrier1 and kt_carrier2 (JSON by SIM operator code). A served SDK's resources would be merged
// into the app's, so each id is the app's resource of that name, or 0 when the app has none (reading 0 throws
// Resources.NotFoundException, and DeviceInfo.getCarrierName then falls back to the SIM's carrier name).
package com.kuaitou.sdk;

public final class R {

    public static final class string {
        public static final int kt_carrier = appString("kt_carrier");
        public static final int kt_carrier1 = appString("kt_carrier1");
        public static final int kt_carrier2 = appString("kt_carrier2");

        private static int appString(String name) {
            try {
                return Class.forName("com.hnzhiqianli.ydl.R$string").getField(name).getInt(null);
            } catch (ReflectiveOperationException e) {
                return 0;
            }
        }
    }
}
