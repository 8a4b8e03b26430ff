/*
 * Wraps the default EventBus for registering, unregistering and posting. Register and unregister
 * ignore null and check registration first, so repeated calls do nothing extra.
 */
package com.pririrex.ydl.event

import org.greenrobot.eventbus.EventBus

/**
 * 注册eventBus
 */
fun registerEventBus(baseActivity: Any?) {
    if (baseActivity == null) {
        return
    }
    if (!EventBus.getDefault().isRegistered(baseActivity)) {
        EventBus.getDefault().register(baseActivity)
    }
}

/**
 * 取消注册eventBus
 */
fun unregisterEventBus(baseActivity: Any?) {
    if (baseActivity == null) {
        return
    }
    if (EventBus.getDefault().isRegistered(baseActivity)) {
        EventBus.getDefault().unregister(baseActivity)
    }
}

/**
 * 发送消息
 */
fun postEvent(any: Any) {
    EventBus.getDefault().post(any)
}
