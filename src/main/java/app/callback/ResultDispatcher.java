/*
 * Routes an asynchronous result to the callback registered under its request id, calling each
 * callback at most once.
 */
package app.callback;

import android.os.Bundle;

import helper.CustomerServiceHelper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ResultDispatcher {

  public static final Map<String, ResultCallback> callbacks = new ConcurrentHashMap<>();
  public static long lastRequestId = -1;

  public static void dispatchResult(String requestId, int status, String message, Bundle result) {
    // Removing the entry makes duplicate or unknown ids a no-op; exceptions from the callback go
    // to handleError instead of the caller.
    ResultCallback callback = callbacks.remove(requestId);
    if (callback == null) return;
    try {
      callback.onResult(status, message, result);
    } catch (Throwable ex) {
      CustomerServiceHelper.handleError(ex);
    }
  }

  public interface ResultCallback {
    void onResult(int status, String message, Bundle result);
  }
}
