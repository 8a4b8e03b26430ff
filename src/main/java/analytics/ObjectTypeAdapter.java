/*
 * Gson adapter that reads arbitrary JSON into plain Java values: arrays become lists and objects
 * become insertion-ordered maps. Numbers without a fraction are narrowed to int or long, so whole
 * numbers do not arrive as doubles. Writing is delegated to the default Object adapter of a fresh
 * Gson.
 */
package analytics;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ObjectTypeAdapter extends TypeAdapter<Object> {
    public final TypeAdapter<Object> objectAdapter = new Gson().getAdapter(Object.class);

    @Override
    public Object read(JsonReader reader) throws IOException {
        JsonToken token = reader.peek();
        switch (token) {
            case BEGIN_ARRAY: {
                List<Object> list = new ArrayList<>();
                reader.beginArray();
                while (reader.hasNext()) {
                    // Recursion handles nested containers, and each element's type is decided by
                    // its own leading token.
                    list.add(read(reader));
                }
                reader.endArray();
                return list;
            }
            case BEGIN_OBJECT: {
                Map<String, Object> map = new LinkedTreeMap<>();
                reader.beginObject();
                while (reader.hasNext()) {
                    map.put(reader.nextName(), read(reader));
                }
                reader.endObject();
                return map;
            }
            case STRING:
                return reader.nextString();
            case NUMBER: {
                // Examples: 3 yields Integer 3, 3000000000 yields Long, and 2.5 stays Double.
                double d = reader.nextDouble();
                // 大于long的最大值时，返回double
                if (d > Long.MAX_VALUE) {
                    return d;
                }
                // 不带小数位的按照long或int方式逐步处理
                long l = (long) d;
                // True only for whole values, because the cast truncates: 2.5 becomes 2 and fails
                // the comparison.
                if (d == l) {
                    if (l > Integer.MAX_VALUE || l < Integer.MIN_VALUE) {
                        return l;
                    }
                    try {
                        return (int) l;
                    } catch (Exception ignored) {
                        return l;
                    }
                }
                return d;
            }
            case BOOLEAN:
                return reader.nextBoolean();
            case NULL:
                reader.nextNull();
                return null;
            default:
                // Reached for tokens that do not begin a value, such as NAME or END_DOCUMENT.
                throw new IllegalStateException();
        }
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        objectAdapter.write(out, value);
    }
}
