package com.pririrex.ydl.utils

import android.content.Context
import android.os.Parcelable

import com.tencent.mmkv.MMKV

object MMUtils {

    /**
     * 初始化 MMKV
     * @param context 上下文对象
     */
    @JvmStatic
    fun initialize(context: Context) {
        // Holds the application context so a passed Activity is not retained. Must run before any
        // with() call opens a store.
        MMKV.initialize(context.applicationContext)
    }


    /**
     * 创建 MM 实例
     * @param name 存储文件名称
     * @param mode 存储模式
     * @return MM 实例
     */
    @JvmStatic
    @JvmOverloads
    fun with(name: String, mode: Int = 2): MM {
        // Builds a new wrapper on each call. Callers who chain several calls should keep the
        // result.
        return MM().with(name, mode)
    }


    /**
     * 应用设置相关存储
     */
    @JvmStatic
    fun appSetting(): MM = with("sp_setting")

    /**
     * 应用公共数据相关存储
     */
    @JvmStatic
    fun appCommon(): MM = MM().with("sp_common")

    /**
     * 用户登录信息相关存储
     */
    @JvmStatic
    fun appUserInfo(): MM = with("sp_user_info")

    /**
     * 清除用户数据相关存储
     */
    @JvmStatic
    fun clearUserInfoMMkv(){
        // Wipes only the sp_user_info file. Settings and common data stay.
        appUserInfo().clearAll()
    }

    class MM {

        /**
         * Set only by with(). Calling any other method first throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var store: MMKV

        /**
         * 获取 MMKV 实例
         */
        fun getMMKV(): MMKV {
            return store
        }

        /**
         * 创建 MM 实例
         * @param name 存储文件名称
         * @param mode 存储模式
         * @return MM 实例
         */
        @JvmOverloads
        fun with(name: String, mode: Int = 2): MM {
            // A null from mmkvWithID fails here with NullPointerException. Calling with() again
            // rebinds this wrapper to another file.
            store = MMKV.mmkvWithID(name, mode)!!
            return this
        }

        /**
         * 移除指定键值对
         * @param key 键
         * @return MM 实例
         */
        fun remove(key: String): MM {
            store.remove(key);
            return this
        }

        /**
         * 存储键值对
         * @param key 键
         * @param value 值
         * @return 当前 MM 实例
         */
        fun put(key: String, value: Any?): MM {
            // A null value is skipped and leaves any stored value for the key as it was. Types not
            // listed, such as Short or a Set, are also dropped without error.
            value?.let {
                when (value) {
                    is String -> store.encode(key, value)
                    is Float -> store.encode(key, value)
                    is Boolean -> store.encode(key, value)
                    is Int -> store.encode(key, value)
                    is Long -> store.encode(key, value)
                    is Double -> store.encode(key, value)
                    is ByteArray -> store.encode(key, value)
                    is Parcelable -> store.encode(key, value)
                }
            }
            return this
        }

        /**
         * 获取字符串值
         * @param key 键
         * @param def 默认值
         * @return 获取到的字符串值
         */
        @JvmOverloads
        fun getString(key: String, def: String? = ""): String? {
            // The default is an empty string, so a missing key returns "" unless the caller passes
            // null.
            return store.decodeString(key, def)
        }

        /**
         * 获取浮点数值
         * @param key 键
         * @param def 默认值
         * @return 获取到的浮点数值
         */
        @JvmOverloads
        fun getFloat(key: String, def: Float = 0f): Float {
            return store.decodeFloat(key, def)
        }

        /**
         * 获取布尔值
         * @param key 键
         * @param def 默认值
         * @return 获取到的布尔值
         */
        @JvmOverloads
        fun getBoolean(key: String, def: Boolean = false): Boolean {
            return store.decodeBool(key, def)
        }

        /**
         * 获取整型数值
         * @param key 键
         * @param def 默认值
         * @return 获取到的整型数值
         */
        @JvmOverloads
        fun getInt(key: String, def: Int = 0): Int {
            return store.decodeInt(key, def)
        }

        /**
         * 获取长整型数值
         * @param key 键
         * @param def 默认值
         * @return 获取到的长整型数值
         */
        @JvmOverloads
        fun getLong(key: String, def: Long = 0): Long {
            return store.decodeLong(key, def)
        }

        /**
         * 获取双精度浮点数值
         * @param key 键
         * @param def 默认值
         * @return 获取到的双精度浮点数值
         */
        @JvmOverloads
        fun getDouble(key: String, def: Double = 0.0): Double {
            return store.decodeDouble(key, def)
        }

        /**
         *  获取字节数组
         */
        @JvmOverloads
        fun getBytes(key: String, def: ByteArray? = null): ByteArray? {
            return store.decodeBytes(key, def)
        }

        /**
         * 获取可打包对象
         * @param key 键
         * @param tClass 类对象
         * @return 获取到的可打包对象
         */
        fun <T : Parcelable> getParcelable(
            key: String,
            tClass: Class<T>
        ): T? {
            // Returns null when the key has no stored value.
            return store.decodeParcelable(key, tClass)
        }

        /**
         * 清空所有数据
         */
        fun clearAll() {
            store.clearAll()
        }

    }

}
