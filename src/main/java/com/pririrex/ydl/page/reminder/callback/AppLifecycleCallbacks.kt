/*
 * Tracks which FragmentActivity is in the foreground for the reminder manager. Creating or
 * resuming an activity records it and marks the manager active, and pausing marks it inactive. The
 * other callbacks do nothing. Activities that are not FragmentActivity are skipped, so they change
 * neither the current activity nor the active flag.
 */
package com.pririrex.ydl.page.reminder.callback

import android.app.Activity
import android.app.Application
import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import com.pririrex.ydl.page.reminder.manager.ReminderMessageActivityManager

class AppLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityPaused(activity: Activity) {
        if (activity !is FragmentActivity) {
            return
        }
        // Only the flag is cleared here; the last recorded activity stays set in the manager.
        ReminderMessageActivityManager.instance.setActive(
            false)
    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity !is FragmentActivity) {
            return
        }
        ReminderMessageActivityManager.instance.setCurrentActivity(activity)
        ReminderMessageActivityManager.instance.setActive(true)
    }

    override fun onActivityResumed(activity: Activity) {
        if (activity !is FragmentActivity) {
            return
        }
        ReminderMessageActivityManager.instance.setCurrentActivity(activity)
        ReminderMessageActivityManager.instance.setActive(true)
    }
}
