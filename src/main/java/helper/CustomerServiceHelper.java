package helper;

import android.util.Log;

import com.pririrex.ydl.utils.LogHelper;

/**
 * Records errors that the service and dialog plumbing catches instead of passing on, through the
 * app's log switch (LogHelper).
 */
public class CustomerServiceHelper {

    public static void logError(String tag, String message, Throwable t) {
        LogHelper.e(tag, message + Log.getStackTraceString(t));
    }

    /**
     * For a callback that threw: it is logged and goes no further.
     */
    public static void handleError(Throwable t) {
        logError("CustomerServiceHelper", "callback failed: ", t);
    }
}
