/*
 * Three reminder message kinds, numbered 0 to 2, each with a Chinese display label.
 */
package com.pririrex.ydl.page.reminder.data

enum class ReminderMessageType(val messageType: Int, val messageTypeName: String) {
    REMINDER_FORECAST_RECOMMEND(0, "预测推荐类型"),
    REMINDER_SYSTEM(1, "系统消息类型"),
    REMINDER_PERSONAL_LETTER(2, "官方私信类型")
}
