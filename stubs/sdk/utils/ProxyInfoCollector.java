// Stand-in for the KQ activation SDK's proxy-info collector (utils.ProxyInfoCollector, not served): adds the
// system HTTP proxy, if one is set, to a report.
package utils;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class ProxyInfoCollector {

    private ProxyInfoCollector() {
    }

    public static void collect(Context context, JSONObject json) throws JSONException {
        if (json == null) {
            return;
        }
        String host = System.getProperty("http.proxyHost");
        String port = System.getProperty("http.proxyPort");
        boolean proxy = !TextUtils.isEmpty(host);
        json.put("proxy", proxy);
        if (proxy) {
            json.put("proxy_host", host);
            json.put("proxy_port", port == null ? "" : port);
        }
    }
}
