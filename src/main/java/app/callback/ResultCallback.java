package app.callback;

/**
 * Hands a result back from a dialog, popup or request to the screen that opened it. The code
 * tells the outcome (each sender fixes its own values) and data carries the result, if any.
 */
public interface ResultCallback {
    void onResult(int code, Object data);
}
