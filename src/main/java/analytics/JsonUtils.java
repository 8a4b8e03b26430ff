package analytics;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class JsonUtils {

	public static final Gson gson = new GsonBuilder()
			.registerTypeAdapter(new TypeToken<Map<String, Object>>() {
			}.getType(), new ObjectTypeAdapter())
			.create();

	/**
	 * Map<String, Object> values go through ObjectTypeAdapter. Returns null instead of throwing when
	 * serialization fails.
	 */
	public static String toJson(Object obj) {
		try {
			return gson.toJson(obj);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * A JSON object as a map, whole numbers kept as Integer or Long. A null object gives an empty map.
	 */
	public static Map<String, Object> toMap(JSONObject json) {
		if (json == null) {
			return new HashMap<>();
		}
		return gson.fromJson(json.toString(), new TypeToken<Map<String, Object>>() {
		}.getType());
	}
}
