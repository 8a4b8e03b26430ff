package com.pririrex.ydl.utils;

import android.os.SystemClock;

/**
 * 点击节流工具类：用于防止用户快速连续点击按钮（防抖动）。
 * 使用方法：
 *   if (ClickThrottle.isIntervalPassed()) {
 *       ClickThrottle.markTriggered(); // 记录触发时间
 *       doSomething(); // 执行业务逻辑
 *   }
 */
public class ClickThrottle {

    // 上次点击触发的时间（使用系统启动后的毫秒数，不受时区影响）
    private static long lastActionTime = 0;

    /**
     * 检查防抖时间间隔是否已过。
     *
     * @return 如果距离上次点击已超过 500 毫秒，返回 true
     */
    public static boolean isIntervalPassed() {
        // SystemClock.elapsedRealtime():从设备启动到现在的毫秒数，包含休眠时间
        return SystemClock.elapsedRealtime() - lastActionTime >= 500L;
    }

    /**
     * 记录当前点击触发时间。
     */
    public static void markTriggered() {
        // Callers must call this themselves after isIntervalPassed returns true, because the check
        // never records a time. The field is static, so one click blocks every caller for 500 ms.
        lastActionTime = SystemClock.elapsedRealtime();
    }

}
