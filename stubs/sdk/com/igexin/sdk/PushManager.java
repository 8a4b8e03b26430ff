// Stand-in for the Getui push SDK (com.igexin.sdk, not served): a local push service. initialize() registers the
// device and gives it a client id, kept in the app's preferences so it stays the same across starts; before that
// there is no client id and feedback is refused. No message ever arrives and nothing is sent off the device.
package com.igexin.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.UUID;

public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    private String clientId;

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public synchronized void initialize(Context context) {
        if (clientId != null) {
            return;
        }
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("getui_push", Context.MODE_PRIVATE);
        String id = prefs.getString("cid", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("cid", id).apply();
        }
        clientId = id;
    }

    /** The client id, or null while the service is not initialised. */
    public synchronized String getClientid(Context context) {
        return clientId;
    }

    /** Accepts feedback on a delivered message once initialised, for a task and message id. */
    public synchronized boolean sendFeedbackMessage(Context context, String taskid, String messageid, int actionid) {
        return clientId != null && !TextUtils.isEmpty(taskid) && !TextUtils.isEmpty(messageid);
    }
}
