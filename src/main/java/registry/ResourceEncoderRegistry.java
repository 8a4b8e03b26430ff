/*
 * Synchronized list of resource encoders. get scans in registration order and returns the first
 * encoder whose registered class is the requested class or a supertype of it, or null when none
 * matches.
 */
package registry;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import load.ResourceEncoder;

/**
 * 资源编码器注册表
 *
 * <p>按资源类型添加/查询编码器，O(n)遍历。
 */
@SuppressWarnings({"rawtypes", "unused"})
public class ResourceEncoderRegistry {

    private final List<Entry2<?>> entries = new ArrayList<>();

    public synchronized <Z> void register(@NonNull Class<Z> dataClass, @NonNull ResourceEncoder<Z> encoder) {
        entries.add(new Entry2<>(dataClass, encoder));
    }

    @Nullable
    public synchronized <Z> ResourceEncoder<Z> get(@NonNull Class<Z> dataClass) {
        int size = entries.size();
        // Reading size once works because register and get hold the same lock, so the list cannot
        // change during the scan.
        for (int i = 0; i < size; i++) {
            Entry2<?> entry = entries.get(i);
            if (entry.handles(dataClass)) {
                return (ResourceEncoder<Z>) entry.encoder;
            }
        }
        return null;
    }

    private static final class Entry2<T> {
        private final Class<T> dataClass;
        @NonNull final ResourceEncoder<T> encoder;

        Entry2(@NonNull Class<T> dataClass, @NonNull ResourceEncoder<T> encoder) {
            this.dataClass = dataClass;
            this.encoder = encoder;
        }

        boolean handles(@NonNull Class<?> dataClass) {
            // An encoder registered for a supertype such as Object matches every subclass queried.
            return this.dataClass.isAssignableFrom(dataClass);
        }
    }
}
