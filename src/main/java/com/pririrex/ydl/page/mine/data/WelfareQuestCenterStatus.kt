/*
 * Maps the quest status codes -1, 0 and 1 to enum entries, each carrying a label string.
 */
package com.pririrex.ydl.page.mine.data

enum class WelfareQuestCenterStatus(val status: Int, val statusName: String) {
    UNCOMPLETED(-1, "去完成"),
    WAITING_CLAIMED(0, "领取奖励"),
    COMPLETED(1, "已完成");

    companion object {
        @JvmStatic
        fun getStatus(status: Int): WelfareQuestCenterStatus {
            // Any other code, such as 2, makes first throw NoSuchElementException.
            return values().first { it.status == status }
        }
    }
}
