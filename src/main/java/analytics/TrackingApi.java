/*
 * Declares three POST endpoints, each sending a map as a JSON body; only the attribution reply is
 * parsed back into a map. The leading slashes make each path resolve from the base URL's host
 * root.
 */
package analytics;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface TrackingApi {
	@POST("/api/metadata/collection/usertrack")
	Call<ResponseBody> reportUserTrack(@Body Map<String, Object> params);

	@POST("/api/metadata/collection/eventtrack")
	Call<ResponseBody> reportEventTrack(@Body Map<String, Object> params);

	@POST("/api/metadata/attribution/androidmp")
	Call<Map<String, Object>> reportAttribution(@Body Map<String, Object> params);
}
