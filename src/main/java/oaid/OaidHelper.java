/*
 * Resolves a device identifier and reports it once through a callback. It first uses a value
 * cached in MMKV under "kt_oaid". Failing that, it takes the analytics IdProvider's login id
 * unless that id is "DEFAULT_IMPL", and failing that, it asks OaidSdk with a two-second timeout.
 * The answered flag lets only the first of the SDK result, the error fallback or the timeout reach
 * the callback.
 */
package oaid;

import analytics.AnalyticsConfig;
import analytics.IdProvider;
import analytics.SdkCore;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.concurrent.atomic.AtomicBoolean;

import com.tencent.mmkv.MMKV;

import oaidsdk.OaidListener;
import oaidsdk.OaidSdk;

public class OaidHelper {
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Cached or login-derived value; an SDK result is written to MMKV but not to this field.
     */
    private String oaid;

    public void requestOaid(Context context, final OaidCallback callback) {
        oaid = MMKV.defaultMMKV().getString("kt_oaid", null);

        // Both the null and empty cases fall through to the login-id lookup.
        if (TextUtils.isEmpty(oaid)) {
            AnalyticsConfig config = SdkCore.getInstance().config;
            IdProvider idProvider = null;
            if (config != null) {
                idProvider = config.getIdProvider();
            }
            if (idProvider != null) {
                String loginId = idProvider.getLoginId();
                if (!TextUtils.equals(loginId, "DEFAULT_IMPL")) {
                    oaid = loginId;
                    MMKV.defaultMMKV().putString("kt_oaid", oaid);
                    if (callback != null) {
                        callback.onResult(oaid);
                    }
                    return;
                }
            }

        }

        // No context, an already found value or an unsupported device ends here, and the callback
        // may get null.
        if (context == null || !TextUtils.isEmpty(oaid) || !OaidSdk.isSupported(context)) {
            if (callback != null) {
                callback.onResult(oaid);
            }
            return;
        }

        // Answer with the current value if the SDK does not respond within two seconds
        final AtomicBoolean answered = new AtomicBoolean(false);
        handler.postDelayed(() -> {
            if (answered.compareAndSet(false, true)) {
                dispatchCallback(callback);
            }
        }, 2000);

        OaidSdk.fetchOaid(context, new OaidListener() {
            @Override
            public void onSuccess(String value) {
                // Drops the pending timeout, along with anything else posted to this handler.
                handler.removeCallbacksAndMessages(null);
                if (!TextUtils.isEmpty(value)) {
                    MMKV.defaultMMKV().putString("kt_oaid", value);
                }
                // SDK results are handed to the callback on the main thread, while the earlier
                // branches call it on the caller's thread.
                handler.post(() -> {
                    if (answered.compareAndSet(false, true) && callback != null) {
                        // The SDK value is passed on even when it is empty; only a non-empty one
                        // is cached.
                        callback.onResult(value);
                    }
                });
            }

            @Override
            public void onError(Exception exception) {
                handler.removeCallbacksAndMessages(null);
                handler.post(() -> {
                    if (answered.compareAndSet(false, true)) {
                        dispatchCallback(callback);
                    }
                });
            }

            private void dispatchCallback(OaidCallback callback) {
                if (callback != null) {
                    callback.onResult(oaid);
                }
            }
        });
    }

    private void dispatchCallback(OaidCallback callback) {
        if (callback != null) {
            callback.onResult(oaid);
        }
    }

    public interface OaidCallback {
        void onResult(String oaid);
    }
}
