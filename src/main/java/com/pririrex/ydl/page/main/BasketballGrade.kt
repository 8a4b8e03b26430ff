/*
 * Runtime-retained annotation whose companion holds the basketball grade values 1 through 4,
 * ordered bronze to diamond.
 */
package com.pririrex.ydl.page.main

/**
 * 篮球推荐等级
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class BasketballGrade {
    companion object {
        const val GRADE_BASKETBALL_BRONZE = 1
        const val GRADE_BASKETBALL_SILVER = 2
        const val GRADE_BASKETBALL_GOLD = 3
        const val GRADE_BASKETBALL_DIAMOND = 4
    }
}
