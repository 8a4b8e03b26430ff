/*
 * Stores decoders in named buckets and answers lookups by walking the buckets in bucketOrder and,
 * inside each bucket, in append order. get collects every decoder whose data class accepts the
 * query's data class and whose resource class is assignable to the requested one.
 * getResourceClasses returns the distinct resource classes of those same matches. setBucketOrder
 * reorders the buckets without dropping any known ones.
 */
package registry;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import load.ResourceDecoder;

/**
 * 资源解码器注册表
 *
 * <p>存储 (DataClass, ResourceClass) -> ResourceDecoder 的映射。
 *
 * <p>解码器按照 bucket 分组，查询时按 bucket 顺序遍历。
 */
@SuppressWarnings({"rawtypes", "unused"})
public class ResourceDecoderRegistry {

    private final List<String> bucketOrder = new ArrayList<>();
    // Only buckets named in bucketOrder are searched; getOrCreateBucket adds each new name there.
    private final Map<String, List<Entry2<?, ?>>> decodersByBucket = new HashMap<>();

    // 获取或创建bucket
    @NonNull
    private synchronized List<Entry2<?, ?>> getOrCreateBucket(@NonNull String bucket) {
        // New names go to the end, so buckets first created by append rank after all earlier ones.
        if (!bucketOrder.contains(bucket)) {
            bucketOrder.add(bucket);
        }
        List<Entry2<?, ?>> entries = decodersByBucket.get(bucket);
        if (entries == null) {
            entries = new ArrayList<>();
            decodersByBucket.put(bucket, entries);
        }
        return entries;
    }

    // 注册解码器到指定 bucket
    public synchronized <T, R> void append(
            @NonNull String bucket,
            @NonNull ResourceDecoder<T, R> decoder,
            @NonNull Class<T> dataClass,
            @NonNull Class<R> resourceClass) {
        getOrCreateBucket(bucket).add(new Entry2<>(dataClass, resourceClass, decoder));
    }

    // 按 bucket 顺序获取匹配的解码器列表
    @NonNull
    public synchronized <T, R> List<ResourceDecoder<T, R>> get(
            @NonNull Class<T> dataClass, @NonNull Class<R> resourceClass) {
        List<ResourceDecoder<T, R>> result = new ArrayList<>();
        for (String bucket : bucketOrder) {
            List<Entry2<?, ?>> entries = decodersByBucket.get(bucket);
            // Names given to setBucketOrder may have no list yet if nothing was appended to them.
            if (entries == null) {
                continue;
            }
            for (Entry2<?, ?> entry : entries) {
                if (entry.handles(dataClass, resourceClass)) {
                    result.add((ResourceDecoder<T, R>) entry.decoder);
                }
            }
        }
        return result;
    }

    @NonNull
    public synchronized <T, R> List<Class<R>> getResourceClasses(
            @NonNull Class<T> dataClass, @NonNull Class<R> resourceClass) {
        List<Class<R>> result = new ArrayList<>();
        for (String bucket : bucketOrder) {
            List<Entry2<?, ?>> entries = decodersByBucket.get(bucket);
            if (entries == null) {
                continue;
            }
            for (Entry2<?, ?> entry : entries) {
                // contains keeps duplicates out while preserving first-seen order across buckets.
                if (entry.handles(dataClass, resourceClass) && !result.contains(entry.resourceClass)) {
                    result.add((Class<R>) entry.resourceClass);
                }
            }
        }
        return result;
    }

    // Listed buckets come first in the given order, and previously known buckets that are not
    // listed follow in their old relative order; for example, old [a, b, c] with buckets [c, x]
    // gives [c, x, a, b].
    public synchronized void setBucketOrder(@NonNull List<String> buckets) {
        List<String> previousOrder = new ArrayList<>(bucketOrder);
        bucketOrder.clear();
        for (String bucket : buckets) {
            bucketOrder.add(bucket);
        }
        for (String bucket : previousOrder) {
            if (!buckets.contains(bucket)) {
                bucketOrder.add(bucket);
            }
        }
    }

    private static class Entry2<T, R> {

        private final Class<T> dataClass;
        @NonNull
        final Class<R> resourceClass;

        final ResourceDecoder<T, R> decoder;

        public Entry2(
                @NonNull Class<T> dataClass,
                @NonNull Class<R> resourceClass, ResourceDecoder<T, R> decoder) {
            this.dataClass = dataClass;
            this.resourceClass = resourceClass;
            this.decoder = decoder;
        }

        /**
         * The data class matches upward and the resource class downward; for example, a decoder
         * from Object to String satisfies a query from String to CharSequence.
         */
        public boolean handles(@NonNull Class<?> dataClass, @NonNull Class<?> resourceClass) {
            return this.dataClass.isAssignableFrom(dataClass)
                    && resourceClass.isAssignableFrom(this.resourceClass);
        }
    }
}
