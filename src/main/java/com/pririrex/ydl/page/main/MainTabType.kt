/*
 * Defines five integer tab-type constants and a source-retained IntDef annotation, so lint can
 * check that only these values are passed where a tab type is expected.
 */
package com.pririrex.ydl.page.main

import androidx.annotation.IntDef

@IntDef(
    MainTabType.TAB_HOME,
    MainTabType.TAB_EXPERT,
    MainTabType.TAB_AI_MODEL,
    MainTabType.TAB_MATCH,
    MainTabType.TAB_MINE,
)
@Retention(AnnotationRetention.SOURCE)
annotation class MainTabType {
    companion object {
        const val TAB_HOME = 0
        const val TAB_EXPERT = 1
        const val TAB_AI_MODEL = 2
        const val TAB_MATCH = 3
        const val TAB_MINE = 4
    }
}
