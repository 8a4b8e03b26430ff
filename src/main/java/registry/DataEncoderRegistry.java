/*
 * Synchronized list of encoders keyed by data class. get returns the first registered encoder
 * whose class is the requested class or a supertype of it, so registration order decides which one
 * wins, and it returns null when none matches.
 */
package registry;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import load.Encoder;

/**
 * 数据编码器注册表
 *
 * <p>按数据类型添加/查询编码器，O(n)遍历。
 */
@SuppressWarnings({"rawtypes", "unused"})
public class DataEncoderRegistry {

    private final List<Entry2<?>> entries = new ArrayList<>();

    public synchronized <T> void register(@NonNull Class<T> dataClass, @NonNull Encoder<T> encoder) {
        entries.add(new Entry2<>(dataClass, encoder));
    }

    @Nullable
    public synchronized <T> Encoder<T> get(@NonNull Class<T> dataClass) {
        for (Entry2<?> entry : entries) {
            if (entry.handles(dataClass)) {
                // For example, with Object registered before String, a lookup for String returns
                // the Object encoder.
                return (Encoder<T>) entry.encoder;
            }
        }
        return null;
    }

    private static final class Entry2<T> {
        private final Class<T> dataClass;
        @NonNull final Encoder<T> encoder;

        Entry2(@NonNull Class<T> dataClass, @NonNull Encoder<T> encoder) {
            this.dataClass = dataClass;
            this.encoder = encoder;
        }

        boolean handles(@NonNull Class<?> dataClass) {
            return this.dataClass.isAssignableFrom(dataClass);
        }
    }
}
