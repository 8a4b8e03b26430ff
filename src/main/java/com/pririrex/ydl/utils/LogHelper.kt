/*
 * Wrappers over android.util.Log for debug, error and info output. Each prints only when
 * isLoggingEnabled is true; with the flag fixed at false, every call prints nothing.
 */
package com.pririrex.ydl.utils

import android.util.Log

/**
Description: 打印工具类
 */
object LogHelper {

    // 全局控制日志开关
    private val isLoggingEnabled = false

    /**
     * 打印 Debug 日志
     */
    @JvmStatic
    fun d(tag: String, message: String) {
        if (isLoggingEnabled) {
            Log.d(tag, message)
        }
    }

    /**
     * 打印 Error 日志
     */
    @JvmStatic
    fun e(tag: String, message: String) {
        if (isLoggingEnabled) {
            Log.e(tag, message)
        }
    }

    /**
     * 打印 Info 日志
     */
    @JvmStatic
    fun i(tag: String, message: String) {
        if (isLoggingEnabled) {
            Log.i(tag, message)
        }
    }
}
