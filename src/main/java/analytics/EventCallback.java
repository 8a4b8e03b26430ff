/*
 * Outcome listener for event and user-profile uploads: success, or a code and message.
 */
package analytics;

public interface EventCallback {
    void onSuccess();

    void onError(int code, String errorMsg);
}
