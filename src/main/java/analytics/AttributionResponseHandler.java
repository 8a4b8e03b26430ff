/*
 * Retrofit callback that turns the attribution response into one AttributionCallback call: the
 * match_info entry under data is re-serialised to JSON for onSuccess, while transport failures and
 * unreadable bodies report -1.
 */
package analytics;

import androidx.annotation.NonNull;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AttributionResponseHandler implements Callback<Map<String, Object>> {
    public final AttributionCallback callback;

    public AttributionResponseHandler(SdkCore sdkCore, AttributionCallback callback) {
        this.callback = callback;
    }


    @Override
    public void onFailure(@NonNull Call<Map<String, Object>> call, @NonNull Throwable t) {
        if (callback != null) {
            callback.onError(-1, t.getMessage());
        }
    }

    @Override
    public void onResponse(@NonNull Call<Map<String, Object>> call, @NonNull Response<Map<String, Object>> response) {
        if (callback != null) {
            Map<String, Object> body = response.body();
            String matchInfo = null;
            // Set only after toJson returns; a null body, a missing or non-map data entry, or an
            // exception in toJson leave it false and lead to onError with -1.
            boolean parsed = false;
            try {
                if (body != null) {
                    Map<String, Object> data = (Map<String, Object>) body.get("data");
                    matchInfo = JsonUtils.toJson(data.get("match_info"));
                    parsed = true;
                }
            } catch (Throwable ignore) {
            }
            if (parsed) {
                callback.onSuccess(matchInfo);
                return;
            }
            callback.onError(-1, "返回数据异常");
        }
    }
}
