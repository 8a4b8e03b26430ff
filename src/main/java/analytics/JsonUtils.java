package analytics;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

public class JsonUtils {

	public static final Gson gson = new GsonBuilder()
			.registerTypeAdapter(new TypeToken<Map<String, Object>>() {
			}.getType(), new MapTypeAdapter())
			.create();

	/**
	 * Map<String, Object> values go through MapTypeAdapter. Returns null instead of throwing when
	 * serialization fails.
	 */
	public static String toJson(Object obj) {
		try {
			return gson.toJson(obj);
		} catch (Exception e) {
			return null;
		}
	}
}
