// Stand-in for the KQ activation SDK's initializer (core.SdkInitializer, not served): keeps the application and
// config in SdkManager and reports success with the device's unique id. (The app's own sdk.SdkInitializer, which
// starts the push service, is a different class.)
package core;

import android.app.Application;

import com.kq.sdk.compat.KqInitializeCallback;
import com.kq.sdk.compat.KqSdkConfig;

import manager.SdkManager;

public final class SdkInitializer {

    private SdkInitializer() {
    }

    public static void init(Application application, KqSdkConfig config, KqInitializeCallback callback) {
        SdkManager.getInstance().init(application, config);
        if (callback != null) {
            callback.onInitSucceed(SdkManager.getInstance().getUniqueId());
        }
    }
}
