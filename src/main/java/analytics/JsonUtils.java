package analytics;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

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
	 * Reads the object's JSON text back through the same adapter, so whole numbers stay Integer or
	 * Long. Returns null for a null object or when parsing fails.
	 */
	public static Map<String, Object> toMap(JSONObject json) {
		try {
			return gson.fromJson(json.toString(), new TypeToken<Map<String, Object>>() {
			}.getType());
		} catch (Exception e) {
			return null;
		}
	}
}
