/*
 * Four reminder kinds, numbered 0 to 3: message, warning, disable and coupon.
 */
package com.pririrex.ydl.page.reminder.data

enum class ReminderType(val messageType: Int, val messageTypeName: String) {
    REMINDER_MESSAGE(0, "消息类型"),
    REMINDER_WARN(1, "警告类型"),
    REMINDER_DISABLE(2, "禁用类型"),
    REMINDER_COUPON(3, "优惠券类型")
}
