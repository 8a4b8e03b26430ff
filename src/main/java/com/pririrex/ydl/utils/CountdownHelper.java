package com.pririrex.ydl.utils;

import android.os.CountDownTimer;

/**
 * 倒计时工具类：基于 CountDownTimer 的简化封装。
 * 支持启动倒计时、取消倒计时和监听回调。
 */
public class CountdownHelper {
    // 倒计时持续时间（毫秒），默认 60 秒，可通过构造方法修改
    private long durationMillis = 60000;
    // CountDownTimer 实例
    private CountDownTimer countDownTimer;

    /**
     * 构造方法：设置倒计时持续时间。
     *
     * @param durationMillis 倒计时持续时间（毫秒）
     */
    public CountdownHelper(long durationMillis) {
        // durationMillis belongs to this instance only; other helpers keep their own duration.
        this.durationMillis = durationMillis;
    }

    /**
     * 取消当前正在运行的倒计时。
     * 在 Activity 销毁或需要重置时调用。
     */
    public void cancelCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            // Clearing the field makes repeated cancel calls harmless no-ops.
            countDownTimer = null;
        }
    }

    /**
     * 开始倒计时：每秒回调一次剩余秒数，结束后触发完成回调。
     *
     * @param listener 倒计时回调监听器
     */
    public void startCountdown(final CountdownListener listener) {
        // 如果已有定时器在运行，先取消
        if (countDownTimer != null) {
            // The old timer is cancelled before it is replaced, so its ticks and its finish
            // callback never fire.
            countDownTimer.cancel();
        }
        // 创建新的倒计时：总时长为 durationMillis，每 1 秒触发一次 onTick
        countDownTimer = new CountDownTimer(durationMillis, 1000) {
            /**
             * 每秒回调，将毫秒转为秒后传给监听器。
             */
            @Override
            public void onTick(long millisUntilFinished) {
                // 将毫秒转换为秒，回调给调用方更新 UI
                if (listener != null) listener.onTick2(millisUntilFinished / 1000);
            }

            /**
             * 倒计时结束时回调。
             */
            @Override
            public void onFinish() {
                // A null listener is allowed. The timer still runs, but nothing is notified.
                if (listener != null) listener.onFinish2();
            }
        };
        // Remaining seconds are truncated, so 59,980 ms reports as 59.
        countDownTimer.start();
    }

    /**
     * 倒计时回调接口
     */
    public interface CountdownListener {
        /** 每秒回调，参数为剩余秒数 */
        void onTick2(long secondsLeft);

        /** 倒计时结束回调 */
        void onFinish2();
    }
}
