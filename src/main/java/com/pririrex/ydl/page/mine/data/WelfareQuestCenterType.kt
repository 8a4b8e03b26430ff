/*
 * Maps the integer welfare-quest codes 1 to 4 to entries; getType throws NoSuchElementException
 * for any unknown code.
 */
package com.pririrex.ydl.page.mine.data

enum class WelfareQuestCenterType(val type: Int, val typeName: String) {
    BIND_WX(1, "绑定微信"),
    BIND_PHONE(2, "绑定手机号"),
    TOP_UP(3, "充值"),
    CONSUMPTION(4, "消费");

    companion object {
        @JvmStatic
        fun getType(type: Int) =
            values().first { it.type == type }
    }
}
