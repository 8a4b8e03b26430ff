/*
 * Attribution result listener: match-info JSON on success, or a code and message.
 */
package analytics;

public interface AttributionCallback {
    void onSuccess(String data);

    void onError(int code, String msg);
}
