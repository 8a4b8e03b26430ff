// Stand-in for Tencent MMKV (com.tencent:mmkv): the served AAR ships only native libraries, which a JVM cannot
// load. This keeps each store (one per mmapID, under the root directory initialize() chose) in memory, with the
// members the app calls: initialize, defaultMMKV, mmkvWithID, encode/decode*, getString/putString, remove, clearAll.
package com.tencent.mmkv;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public class MMKV {

    public static final int SINGLE_PROCESS_MODE = 1;
    public static final int MULTI_PROCESS_MODE = 2;

    private static final Map<String, MMKV> STORES = new HashMap<>();
    private static String rootDir;

    private final Map<String, Object> values = new HashMap<>();

    private MMKV() {
    }

    /** Sets the root directory ({filesDir}/mmkv) the stores live under; returns it. */
    public static String initialize(Context context) {
        synchronized (STORES) {
            rootDir = context.getFilesDir().getAbsolutePath() + "/mmkv";
            return rootDir;
        }
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID("mmkv.default", SINGLE_PROCESS_MODE);
    }

    /**
     * The mode argument is ignored in this stub: each store lives in this process's memory, keyed
     * by root directory plus mmapID, so MULTI_PROCESS_MODE shares nothing between processes,
     * unlike MMKV, which shares a multi-process store's file across processes.
     */
    public static MMKV mmkvWithID(String mmapID, int mode) {
        synchronized (STORES) {
            if (rootDir == null) {
                throw new IllegalStateException("You should Call MMKV.initialize() first.");
            }
            String path = rootDir + "/" + mmapID;
            MMKV kv = STORES.get(path);
            if (kv == null) {
                kv = new MMKV();
                STORES.put(path, kv);
            }
            return kv;
        }
    }

    private synchronized boolean put(String key, Object value) {
        values.put(key, value);
        return true;
    }

    private synchronized Object get(String key) {
        return values.get(key);
    }

    public boolean encode(String key, boolean value) {
        return put(key, value);
    }

    public boolean encode(String key, int value) {
        return put(key, value);
    }

    public boolean encode(String key, long value) {
        return put(key, value);
    }

    public boolean encode(String key, float value) {
        return put(key, value);
    }

    public boolean encode(String key, double value) {
        return put(key, value);
    }

    public boolean encode(String key, String value) {
        if (value == null) {
            remove(key);
            return true;
        }
        return put(key, value);
    }

    public boolean encode(String key, byte[] value) {
        if (value == null) {
            remove(key);
            return true;
        }
        return put(key, value.clone());
    }

    /** Stores the object's marshalled form, as the real store does; decodeParcelable rebuilds a copy. */
    public boolean encode(String key, Parcelable value) {
        if (value == null) {
            remove(key);
            return true;
        }
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            return put(key, parcel.marshall());
        } finally {
            parcel.recycle();
        }
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        Object v = get(key);
        return v instanceof Boolean ? (Boolean) v : defaultValue;
    }

    /**
     * A value stored under another type gives the default in this stub. For example, after
     * encode("k", true), decodeInt("k", 7) returns 7. MMKV keeps no type with a value and reads
     * the stored bytes as whatever type is asked.
     */
    public int decodeInt(String key, int defaultValue) {
        Object v = get(key);
        return v instanceof Integer || v instanceof Long ? ((Number) v).intValue() : defaultValue;
    }

    public long decodeLong(String key, long defaultValue) {
        Object v = get(key);
        return v instanceof Integer || v instanceof Long ? ((Number) v).longValue() : defaultValue;
    }

    public float decodeFloat(String key, float defaultValue) {
        Object v = get(key);
        return v instanceof Float || v instanceof Double ? ((Number) v).floatValue() : defaultValue;
    }

    public double decodeDouble(String key, double defaultValue) {
        Object v = get(key);
        return v instanceof Float || v instanceof Double ? ((Number) v).doubleValue() : defaultValue;
    }

    public String decodeString(String key, String defaultValue) {
        Object v = get(key);
        return v instanceof String ? (String) v : defaultValue;
    }

    public byte[] decodeBytes(String key, byte[] defaultValue) {
        Object v = get(key);
        return v instanceof byte[] ? ((byte[]) v).clone() : defaultValue;
    }

    /** Rebuilds the stored object through the class's CREATOR; null when the key holds none. */
    @SuppressWarnings("unchecked")
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        Object v = get(key);
        if (!(v instanceof byte[]) || tClass == null) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        try {
            byte[] bytes = (byte[]) v;
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            Parcelable.Creator<T> creator = (Parcelable.Creator<T>) tClass.getField("CREATOR").get(null);
            return creator == null ? null : creator.createFromParcel(parcel);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        } finally {
            parcel.recycle();
        }
    }

    /** SharedPreferences-style read. */
    public String getString(String key, String defValue) {
        return decodeString(key, defValue);
    }

    /** SharedPreferences.Editor-style write; the value is stored at once. */
    public MMKV putString(String key, String value) {
        encode(key, value);
        return this;
    }

    public synchronized MMKV remove(String key) {
        values.remove(key);
        return this;
    }

    public synchronized void clearAll() {
        values.clear();
    }
}
