package com.pririrex.ydl.page.reminder.data

import com.pririrex.ydl.entities.IData

import u4.c_2

/**
 * Holds notice ids as integers under the noticeIdList key.
 */
data class ReminderReadMessageResponse(
    @c_2(value = "noticeIdList")
    val noticeIdList: ArrayList<Int>
) : IData
