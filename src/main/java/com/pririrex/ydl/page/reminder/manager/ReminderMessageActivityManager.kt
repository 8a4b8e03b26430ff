/*
 * Keeps one shared record, reached through the companion instance, of the activity that reminder
 * popups attach to and a flag saying whether that activity is active. The control manager reads
 * both before deciding to show a reminder or queue it. A weak reference holds the activity, so
 * getCurrentActivity returns null if none was set or it has been garbage collected.
 */
package com.pririrex.ydl.page.reminder.manager

import androidx.fragment.app.FragmentActivity
import java.lang.ref.WeakReference

/**
 * 掉单提醒消息dialog管理类 -- activity管理类
 */
class ReminderMessageActivityManager {

    private var currentActivityWeakRef: WeakReference<FragmentActivity>? = null
    private var mIsActive = false

    companion object {

        @JvmStatic
        val instance = ReminderMessageActivityManager()

    }

    fun getCurrentActivity(): FragmentActivity? {
        return currentActivityWeakRef?.get()
    }

    fun setCurrentActivity(fragmentActivity: FragmentActivity) {
        currentActivityWeakRef = WeakReference(fragmentActivity)
    }

    fun getActive(): Boolean {
        return mIsActive
    }

    fun setActive(isActive: Boolean) {
        this.mIsActive = isActive
    }

}
