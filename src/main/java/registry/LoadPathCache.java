/*
 * Caches LoadPath lookups per triple of data, resource and transcode class. When no path exists,
 * it stores a shared empty path so that a miss can be remembered. get reuses one MultiClassKey
 * through keyHolder instead of allocating a key per query, while put always stores a fresh key
 * because the map keeps it.
 */
package registry;

import androidx.annotation.Nullable;

import collection.ArrayMap;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import transcode.UnitTranscoder;
import util.MultiClassKey;

public class LoadPathCache {
    /**
     * Stored in place of a null path; isEmptyLoadPath tells it apart from a real path, and get
     * returns null only for triples never put.
     */
    private static final LoadPath<?, ?, ?> EMPTY_LOAD_PATH =
            new LoadPath(
                    Object.class,
                    Object.class,
                    Object.class,
                    Collections.singletonList(
                            new DecodePath(
                                    Object.class,
                                    Object.class,
                                    Object.class,
                                    Collections.emptyList(),
                                    new UnitTranscoder<>(),
                                    null)),
                    null);
    private final ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> cache = new ArrayMap<>();
    private final AtomicReference<MultiClassKey> keyHolder = new AtomicReference<>();

    public LoadPathCache() {
    }

    @Nullable
    public <Data, TResource, Transcode> LoadPath<Data, TResource, Transcode> get(
            Class<Data> dataClass, Class<TResource> resourceClass, Class<Transcode> transcodeClass) {
        MultiClassKey key = this.getKey(dataClass, resourceClass, transcodeClass);

        LoadPath<Data, TResource, Transcode> result;
        synchronized(this.cache) {
            result = (LoadPath)this.cache.get(key);
        }

        // The key is handed back only after the map read finishes, ready for the next get.
        this.keyHolder.set(key);
        return result;
    }

    private MultiClassKey getKey(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass) {
        // Takes the spare key and clears the holder, so a concurrent caller allocates its own key
        // instead of changing one in use.
        MultiClassKey key = this.keyHolder.getAndSet(null);
        if (key == null) {
            key = new MultiClassKey();
        }

        key.set(dataClass, resourceClass, transcodeClass);
        return key;
    }

    public void put(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass, @Nullable LoadPath<?, ?, ?> loadPath) {
        synchronized(this.cache) {
            this.cache.put(new MultiClassKey(dataClass, resourceClass, transcodeClass), loadPath == null ? EMPTY_LOAD_PATH : loadPath);
        }
    }

    public boolean isEmptyLoadPath(@Nullable LoadPath<?, ?, ?> path) {
        return EMPTY_LOAD_PATH.equals(path);
    }
}
