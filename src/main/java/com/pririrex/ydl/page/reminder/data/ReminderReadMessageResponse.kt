/*
 * A payload read by Gson that holds a list of notice IDs from the noticeIdList key.
 */
package com.pririrex.ydl.page.reminder.data

import com.pririrex.ydl.entities.IData

import com.google.gson.annotations.SerializedName

data class ReminderReadMessageResponse(
    @SerializedName(value = "noticeIdList")
    val noticeIdList: ArrayList<Int>
) : IData
