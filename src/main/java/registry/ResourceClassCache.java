/*
 * Synchronized cache from a data, resource and transcode class triple to a list of classes. get
 * borrows a single spare MultiClassKey and returns it afterwards, and put stores a new key since
 * the map retains it. get returns null for a triple that was never put.
 */
package registry;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import collection.ArrayMap;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import util.MultiClassKey;

/**
 * 资源类缓存
 *
 * <p>缓存由三个类组成的 key 到类列表的映射。
 *
 * <p>查询时复用 key 对象。
 */
public class ResourceClassCache {

    private final AtomicReference<MultiClassKey> keyHolder = new AtomicReference<>();
    private final ArrayMap<MultiClassKey, List<Class<?>>> cache = new ArrayMap<>();

    @Nullable
    public List<Class<?>> get(
            @NonNull Class<?> dataClass,
            @NonNull Class<?> resourceClass,
            @NonNull Class<?> transcodeClass) {
        // getAndSet(null) means two threads never share the spare key while it is being set.
        MultiClassKey key = keyHolder.getAndSet(null);
        if (key == null) {
            key = new MultiClassKey(dataClass, resourceClass, transcodeClass);
        } else {
            key.set(dataClass, resourceClass, transcodeClass);
        }
        List<Class<?>> result;
        synchronized (cache) {
            result = cache.get(key);
        }
        keyHolder.set(key);
        return result;
    }

    public void put(
            @NonNull Class<?> dataClass,
            @NonNull Class<?> resourceClass,
            @NonNull Class<?> transcodeClass,
            @NonNull List<Class<?>> transcodeClasses) {
        synchronized (cache) {
            cache.put(new MultiClassKey(dataClass, resourceClass, transcodeClass), transcodeClasses);
        }
    }
}
