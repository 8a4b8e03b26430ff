/*
 * A reminder record read by Gson, where JSON keys differ from property names; for example,
 * messageStyle fills popupType and id fills reminderId.
 */
package com.pririrex.ydl.page.reminder.data

import com.pririrex.ydl.entities.IData

import com.google.gson.annotations.SerializedName

/**
 * reminderCount reads unreadCount, or count when only that key is present, through Gson's
 * alternate names.
 */
data class ReminderResponse(
    @SerializedName(value = "messageStyle")
    val popupType: Int,
    @SerializedName(value = "id")
    val reminderId: Int,
    @SerializedName(value = "title")
    val reminderTitle: String,
    @SerializedName(value = "message")
    val reminderMessage: String,
    @SerializedName(value = "messageType")
    val reminderType: Int,
    @SerializedName(value = "messageCategory")
    val messageCategory: Int,
    @SerializedName(value = "isForeverDisabled")
    val isForeverDisabled: Boolean = false,
    @SerializedName(value = "unreadCount", alternate = ["count"])
    val reminderCount: Int
) : IData
