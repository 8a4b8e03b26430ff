package sdk;

import android.content.Context;

import com.igexin.sdk.PushManager;

/**
 * Starts the secondary SDKs, a moment after the app is up and only with the user's agreement:
 * the Getui push service, whose client id and messages GeTuiActivity and UpdateDataReceiver use.
 */
public class SdkInitializer {

    public static void init(Context context) {
        PushManager.getInstance().initialize(context.getApplicationContext());
    }
}
