/*
 * Two reminder popup styles: banner is 1 and dialog is 2.
 */
package com.pririrex.ydl.page.reminder.data

enum class ReminderPopupType(val popupType: Int, val popupTypeName: String) {
    REMINDER_POPUP_BANNER(1, "横幅弹出类型"),
    REMINDER_POPUP_DIALOG(2, "弹窗弹出类型");
}
