package com.pririrex.ydl.page.reminder.data

import com.pririrex.ydl.entities.IData

import u4.c_2

/**
 * Wire keys differ from property names: messageStyle fills popupType, id fills reminderId, and
 * unreadCount or count fills reminderCount.
 */
data class ReminderResponse(
    @c_2(value = "messageStyle")
    val popupType: Int,
    @c_2(value = "id")
    val reminderId: Int,
    @c_2(value = "title")
    val reminderTitle: String,
    @c_2(value = "message")
    val reminderMessage: String,
    @c_2(value = "messageType")
    val reminderType: Int,
    @c_2(value = "messageCategory")
    val messageCategory: Int,
    @c_2(value = "isForeverDisabled")
    val isForeverDisabled: Boolean = false,
    @c_2(value = "unreadCount", alternate = ["count"])
    val reminderCount: Int
) : IData
