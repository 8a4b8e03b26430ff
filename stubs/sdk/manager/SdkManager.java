// Stand-in for the KQ activation SDK's state holder (manager.SdkManager, not served): what SdkInitializer.init
// was given (context and config), this start's session id, the device's unique id (made once, kept in the SDK's
// preferences) and the signed-in user id ("" until a user signs in).
package manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.kq.sdk.compat.KqSdkConfig;

import java.util.UUID;

public final class SdkManager {

    private static final SdkManager INSTANCE = new SdkManager();
    public static final String PREFS = "kq_sdk";

    private Context context;
    private KqSdkConfig config;
    private String sessionId;
    private String uniqueId;
    private String userId = "";

    private SdkManager() {
    }

    public static SdkManager getInstance() {
        return INSTANCE;
    }

    /** Called by SdkInitializer: keeps the application and config, opens a session. */
    public synchronized void init(Context context, KqSdkConfig config) {
        this.context = context.getApplicationContext();
        this.config = config;
        sessionId = UUID.randomUUID().toString();
        SharedPreferences prefs = this.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        uniqueId = prefs.getString("unique_id", null);
        if (uniqueId == null) {
            uniqueId = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("unique_id", uniqueId).apply();
        }
    }

    public synchronized boolean isInitialized() {
        return context != null;
    }

    /** The application context, or null before init. */
    public synchronized Context getContext() {
        return context;
    }

    public synchronized String getAppId() {
        return config == null ? null : config.getAppId();
    }

    /** The app's secret key from the config. */
    public synchronized String getAppKey() {
        return config == null ? null : config.getAppSecret();
    }

    /** The media id the SDK was set up with. */
    public synchronized String getSdkKey() {
        return config == null ? null : config.getMedId();
    }

    public synchronized String getChannel() {
        return config == null ? null : config.getAppChannel();
    }

    public synchronized String getSessionId() {
        return sessionId;
    }

    /** The device's unique id, or null before init. */
    public synchronized String getUniqueId() {
        return uniqueId;
    }

    public synchronized String getUserId() {
        return userId;
    }

    public synchronized void setUserId(String userId) {
        this.userId = userId == null ? "" : userId;
    }
}
