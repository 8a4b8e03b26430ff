/*
 * Maps the integer view-type codes of the home scheme list to named entries, with TYPE_DEFAULT as
 * the fallback.
 */
package com.pririrex.ydl.page.home.data

enum class HomeSchemeItemType(
    val itemType: Int,
    val itemTypeString: String
) {
    TYPE_DEFAULT(-1, "空布局"),
    VIEW_TYPE_ITEM(0, "方案"),
    VIEW_TYPE_ACTIVITY_MODEL(1, "AI模型和套餐卡模型"),
    VIEW_TYPE_LOADING(2, "加载更多"),
    VIEW_TYPE_MORE(3, "查看更多预测");

    companion object {
        @JvmStatic
        fun findItemType(itemType: Int): HomeSchemeItemType {
            values().forEach {
                if (it.itemType == itemType) {
                    return it
                }
            }
            return TYPE_DEFAULT
        }
    }
}
