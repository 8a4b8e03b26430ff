/*
 * Shows a reminder as a floating banner at the top of the screen, using the WindowManager held by
 * the given context. A caller passes a ReminderResponse to showReminderMessage, which inflates the
 * layout and fills in the text and icon by reminder type. It then adds the view to the window and
 * reports the reminder as read to the server. The banner closes on a cancel tap, on a tap on its
 * body (which also opens a message list), or after five seconds. windowManager,
 * reminderMessageBinding and isShowing must change together, and hideReminderMessage clears all
 * three once the view is removed.
 */
package com.pririrex.ydl.page.reminder.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PixelFormat
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import app.binding.LayoutReminderMessageBinding
import app.network.ApiClient
import app.route.UserCenterRoutes
import com.hnzhiqianli.ydl.R
import com.pririrex.ydl.page.reminder.data.ReminderMessageType
import com.pririrex.ydl.page.reminder.data.ReminderReadMessageResponse
import com.pririrex.ydl.page.reminder.data.ReminderResponse
import com.pririrex.ydl.page.reminder.data.ReminderType
import com.pririrex.ydl.utils.LogHelper
import com.pririrex.ydl.utils.buildMinVersion23
import com.pririrex.ydl.utils.buildMinVersion26
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ReminderMessageView(private val context: Context) {

    /**
     * Set when a banner is shown and cleared on hide, so a new WindowManager is fetched for each
     * show.
     */
    private var windowManager: WindowManager? = null
    /**
     * Guards showReminderMessage so only one banner exists at a time; it is reset only by
     * hideReminderMessage.
     */
    var isShowing = false
    /**
     * The currently attached banner; null means there is nothing to remove.
     */
    private var reminderMessageBinding: LayoutReminderMessageBinding? = null

    /**
     * Colours the whole label when the ban is permanent, and otherwise only the day count and its
     * unit; for reminderCount 3 the span covers indices 2 to 4.
     */
    private fun getReminderDisableSpan(reminderResponse: ReminderResponse): SpannableStringBuilder {
        val reminderDisableSpan = SpannableStringBuilder()
        if (reminderResponse.isForeverDisabled) {
            reminderDisableSpan.append("永久禁用")
            reminderDisableSpan.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_80e62e34)),
                0,
                reminderDisableSpan.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
        } else {
            reminderDisableSpan.append("还有")
            val start = reminderDisableSpan.length
            reminderDisableSpan.append("${reminderResponse.reminderCount}天")
            val end = reminderDisableSpan.length
            reminderDisableSpan.append("解禁")
            reminderDisableSpan.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_80e62e34)),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }
        return reminderDisableSpan
    }

    /**
     * Highlights only the count and its unit, so for reminderCount 12 the span runs from index 2
     * to index 5, after the two leading characters.
     */
    private fun getReminderMessageCountSpan(reminderCount: Int): SpannableStringBuilder {
        val reminderMessageCountSpan = SpannableStringBuilder("还有")
        val start = reminderMessageCountSpan.length
        reminderMessageCountSpan.append("${reminderCount}条")
        val end = reminderMessageCountSpan.length
        reminderMessageCountSpan.append("消息待查看")
        reminderMessageCountSpan.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_80e62e34)),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        return reminderMessageCountSpan
    }

    /**
     * Sends the read receipt on the IO scheduler and ignores the result; a failure only prints a
     * stack trace and does not affect the banner.
     */
    @SuppressLint("CheckResult")
    private fun handleReminderReadMessage(noticeIdList: ArrayList<Int>) {
        val requestParams = ReminderReadMessageResponse(noticeIdList)
        ApiClient.getInstance().getReminderApi().handleReminderReadMessage(requestParams)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
            }, { throwable ->
                throwable.printStackTrace()
            }, {
            })
    }

    /**
     * Can be reached up to three times for one banner (cancel, body tap, timer); later calls find
     * the binding null and do nothing.
     */
    private fun hideReminderMessage() {
        try {
            reminderMessageBinding?.let { messageBinding ->
                if (messageBinding.root.isAttachedToWindow) {
                    // Removes the view synchronously, so it is detached before the fields are
                    // cleared and a new banner can be shown.
                    windowManager?.removeViewImmediate(messageBinding.root)
                    windowManager = null
                    reminderMessageBinding = null
                    isShowing = false
                }
            }
        } catch (e: Exception) {
            LogHelper.e("hideReminderMessage", "error:${e.message}")
        }
    }

    /**
     * Calls made while a banner is up are dropped, not queued.
     */
    @SuppressLint("SetTextI18n")
    fun showReminderMessage(reminderResponse: ReminderResponse) {
        if (!isShowing) {
            windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val windowParams = WindowManager.LayoutParams()
            // Lets touches outside the banner pass to the windows behind it.
            windowParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
            windowParams.format = PixelFormat.TRANSLUCENT
            windowParams.gravity = Gravity.TOP.or(Gravity.CENTER_HORIZONTAL)
            windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            windowParams.windowAnimations = R.style.reminder_animation
            // Without overlay permission the type stays at the LayoutParams default, which is an
            // application window.
            if (buildMinVersion23() && Settings.canDrawOverlays(context)) {
                windowParams.type = if (buildMinVersion26()) {
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                } else {
                    WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
                }
            }
            val messageBinding =
                LayoutReminderMessageBinding.inflate(LayoutInflater.from(context), null, false)
            // Set before addView, so a second call during setup is ignored.
            isShowing = true
            messageBinding.tvReminderTitle.text = reminderResponse.reminderTitle
            messageBinding.tvReminderMessage.text = reminderResponse.reminderMessage
            messageBinding.ivCancel.setOnClickListener {
                hideReminderMessage()
            }
            messageBinding.root.setOnClickListener {
                hideReminderMessage()
                // Message reminders open the list for their category, and an unknown category
                // opens nothing; every other reminder type opens the system list.
                if (reminderResponse.reminderType == ReminderType.REMINDER_MESSAGE.messageType) {
                    when (reminderResponse.messageCategory) {
                        ReminderMessageType.REMINDER_FORECAST_RECOMMEND.messageType -> {
                            UserCenterRoutes.navigateToMyMessageList("predict_recommend")
                        }
                        ReminderMessageType.REMINDER_SYSTEM.messageType -> {
                            UserCenterRoutes.navigateToMyMessageList("system_message")
                        }
                        ReminderMessageType.REMINDER_PERSONAL_LETTER.messageType -> {
                            UserCenterRoutes.navigateToMyMessageList("offical_private_message")
                        }
                    }
                } else {
                    UserCenterRoutes.navigateToMyMessageList("system_message")
                }
            }
            // Warn and disable reminders share an icon; only warn hides the count line.
            when (reminderResponse.reminderType) {
                ReminderType.REMINDER_MESSAGE.messageType -> {
                    messageBinding.tvReminderTitle.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(
                            context,
                            R.mipmap.icon_reminder_message
                        ), null, null, null
                    )
                    messageBinding.tvReminderCount.text =
                        getReminderMessageCountSpan(reminderResponse.reminderCount)
                }
                ReminderType.REMINDER_WARN.messageType -> {
                    messageBinding.tvReminderTitle.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(
                            context,
                            R.mipmap.icon_reminder_warn
                        ), null, null, null
                    )
                    messageBinding.tvReminderCount.visibility = View.GONE
                }
                ReminderType.REMINDER_DISABLE.messageType -> {
                    messageBinding.tvReminderTitle.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(
                            context,
                            R.mipmap.icon_reminder_warn
                        ), null, null, null
                    )
                    messageBinding.tvReminderCount.text = getReminderDisableSpan(reminderResponse)
                }
                ReminderType.REMINDER_COUPON.messageType -> {
                    // Coupon reminders keep the default layout
                }
            }
            windowManager?.addView(messageBinding.root, windowParams)
            // The reminder is marked read as soon as it is displayed, whether or not the user taps
            // it.
            val readMessageIdList = arrayListOf<Int>()
            readMessageIdList.add(reminderResponse.reminderId)
            handleReminderReadMessage(readMessageIdList)
            // Auto-dismisses after 5000 ms; by then a manual close has already nulled the binding,
            // so this becomes a no-op.
            messageBinding.root.postDelayed({ hideReminderMessage() }, 5000)
            reminderMessageBinding = messageBinding
        }
    }

}
