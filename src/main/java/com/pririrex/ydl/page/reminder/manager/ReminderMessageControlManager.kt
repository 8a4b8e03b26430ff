/*
 * Routes reminder messages to the screen. showReminderBanner shows a message view for warn,
 * message and disable types on the current activity. If the activity manager reports the activity
 * is inactive, missing or destroyed, it appends the reminder to reminderBannerMap instead.
 * popUpReminderBannerRecover later drains that list in insertion order. showReminderDialog anchors
 * the coupon popup to a given view and then reports the reminder as read to the backend. Both
 * display paths move work to the UI thread when called from another thread, since views may only
 * be touched there.
 */
package com.pririrex.ydl.page.reminder.manager

import android.annotation.SuppressLint
import android.os.Looper
import android.view.Gravity
import androidx.core.widget.PopupWindowCompat
import androidx.fragment.app.FragmentActivity
import app.network.ApiClient
import com.pririrex.ydl.page.reminder.data.ReminderReadMessageResponse
import com.pririrex.ydl.page.reminder.data.ReminderResponse
import com.pririrex.ydl.page.reminder.data.ReminderType
import com.pririrex.ydl.page.reminder.dialog.ReminderCouponPopView
import com.pririrex.ydl.page.reminder.view.ReminderMessageView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import android.view.View

/**
 * 掉单提醒消息dialog管理基类
 */
open class ReminderMessageControlManager {

    //权益横幅控制弹窗队列
    open var reminderBannerMap = mutableListOf<ReminderResponse>()

    companion object {

        // Volatile together with the second null check inside the lock means only one instance is
        // created, and other threads see it fully built.
        @Volatile
        private var sInstance: ReminderMessageControlManager? = null

        @JvmStatic
        fun getInstance(): ReminderMessageControlManager {
            if (sInstance == null) {
                synchronized(ReminderMessageControlManager::class.java) {
                    if (sInstance == null) {
                        sInstance = ReminderMessageControlManager()
                    }
                }
            }
            return sInstance!!
        }

    }

    /**
     * 推送掉单消息进行处理
     */
    fun showReminderBanner(reminderResponse: ReminderResponse) {
        // When no activity is reachable, the reminder is queued like the inactive case.
        val currentActivity = ReminderMessageActivityManager.instance.getCurrentActivity()
        if (!ReminderMessageActivityManager.instance.getActive() || currentActivity == null || currentActivity.isDestroyed) {
            //未展示储存队列
            reminderBannerMap.add(reminderResponse)
            return
        }
        when (reminderResponse.reminderType) {
            ReminderType.REMINDER_WARN.messageType,
            ReminderType.REMINDER_MESSAGE.messageType,
            ReminderType.REMINDER_DISABLE.messageType -> {
                popUpReminderMessageView(currentActivity, reminderResponse)
            }
            ReminderType.REMINDER_COUPON.messageType -> {

            }
        }
    }

    /**
     * 展示提醒dialog
     */
    fun showReminderDialog(reminderResponse: ReminderResponse, view: View) {
        // Expects setCurrentActivity to have been called with an activity that is still reachable.
        val currentActivity = ReminderMessageActivityManager.instance.getCurrentActivity()!!

        when (reminderResponse.reminderType) {
            ReminderType.REMINDER_MESSAGE.messageType -> {

            }
            ReminderType.REMINDER_COUPON.messageType -> {
                popUpReminderCouponDialog(currentActivity, reminderResponse, view)
            }
            ReminderType.REMINDER_DISABLE.messageType -> {

            }
            ReminderType.REMINDER_WARN.messageType -> {

            }
        }
    }

    /**
     * 消除提醒信息
     */
    fun dismissReminderMessageDialog() {

    }

    /**
     * 恢复返回当前的提醒
     */
    fun popUpReminderBannerRecover() {
        if (!reminderBannerMap.isNullOrEmpty()) {
            // The activity is fetched again for each queued reminder. Removing through the
            // iterator drops each reminder right after it is shown, which also avoids a
            // ConcurrentModificationException on the list.
            val iterator = reminderBannerMap.iterator()
            while (iterator.hasNext()) {
                val reminder = iterator.next()
                val currentActivity = ReminderMessageActivityManager.instance.getCurrentActivity()
                popUpReminderMessageView(currentActivity!!, reminder)
                iterator.remove()
            }
        }
    }

    /**
     * 彈出優惠券提示Dialog框
     */
    private fun popUpReminderCouponDialog(
        currentActivity: FragmentActivity,
        reminderResponse: ReminderResponse,
        view: View
    ) {
        val couponView = ReminderCouponPopView(currentActivity, reminderResponse)
        // Comparing against the main looper's thread decides whether the show must be posted
        // through runOnUiThread.
        if (Thread.currentThread() != Looper.getMainLooper().thread) {
            currentActivity.runOnUiThread {
                // The popup is anchored to the passed view with zero offsets and centre gravity.
                PopupWindowCompat.showAsDropDown(couponView, view, 0, 0, Gravity.CENTER)
            }
        } else {
            PopupWindowCompat.showAsDropDown(couponView, view, 0, 0, Gravity.CENTER)
        }
        //通知后台改变为已读
        val noticeIds = arrayListOf<Int>()
        noticeIds.add(reminderResponse.reminderId)
        // The read report goes out as soon as the show is requested, not when the user taps. When
        // called off the main thread, the show is only posted, so the request can start before the
        // popup appears.
        handleReminderReadMessage(noticeIds)
    }


    /**
     * 彈出提醒消息
     */
    private fun popUpReminderMessageView(
        currentActivity: FragmentActivity,
        reminderResponse: ReminderResponse
    ) {
        // A fresh ReminderMessageView is created for each reminder shown.
        val messageView = ReminderMessageView(currentActivity)
        if (Thread.currentThread() != Looper.getMainLooper().thread) {
            currentActivity.runOnUiThread {
                messageView.showReminderMessage(reminderResponse)
            }
        } else {
            messageView.showReminderMessage(reminderResponse)
        }
    }

    /**
     * 调用已读接口
     */
    @SuppressLint("CheckResult")
    private fun handleReminderReadMessage(arrayList: ArrayList<Int>) {
        val request = ReminderReadMessageResponse(arrayList)
        ApiClient.getInstance() //通知后台改变为已读
            .reminderApi
            .handleReminderReadMessage(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {

                },
                { it.printStackTrace() },
                {

                }
            )
    }

}
