/*
 * Outcome of KqActivateSdk.track: data on success, or a status code and message on failure.
 */
package com.kq.sdk.compat;

public interface KqTrackCallback {

    void onSucceed(String data);

    void onFailed(int statusCode, String msg);
}
