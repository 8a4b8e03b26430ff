/*
 * Maps the integer item types of home video entries to enum constants, each with a display label.
 */
package com.pririrex.ydl.page.home.data

enum class HomeVideoItemType(val itemType: Int, val itemTypeString: String) {
    VIEW_TYPE_VIDEO(0, "视频"),
    VIEW_TYPE_MORE(1, "查看全部");

    companion object {
        @JvmStatic
        fun findItemType(itemType: Int): HomeVideoItemType {
            for (type in values()) {
                if (type.itemType == itemType) {
                    return type
                }
            }
            // An unknown code such as 7 falls back to VIEW_TYPE_VIDEO.
            return VIEW_TYPE_VIDEO
        }
    }
}
