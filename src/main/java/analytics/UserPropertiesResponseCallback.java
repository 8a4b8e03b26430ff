/*
 * Maps the user-profile upload's Retrofit result onto an EventCallback and does nothing when that
 * callback is null.
 */
package analytics;

import androidx.annotation.NonNull;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserPropertiesResponseCallback implements Callback<ResponseBody> {
    public final EventCallback callback;

    public UserPropertiesResponseCallback(EventCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
        if (callback != null) {
            // Failures with no HTTP reply report -1 with the throwable's message, which may be
            // null.
            callback.onError(-1, t.getMessage());
        }
    }

    @Override
    public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
        if (callback != null) {
            if (response.isSuccessful()) {
                callback.onSuccess();
            } else {
                // Non-2xx replies forward the HTTP status code and reason phrase.
                callback.onError(response.code(), response.message());
            }
        }
    }
}
