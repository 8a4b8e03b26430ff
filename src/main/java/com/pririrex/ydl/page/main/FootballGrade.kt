/*
 * Runtime-retained annotation whose companion holds the football grade values 1 through 4, ordered
 * bronze to diamond.
 */
package com.pririrex.ydl.page.main

/**
 * 足球推荐等级
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class FootballGrade {
    companion object {
        const val GRADE_FOOTBALL_BRONZE = 1
        const val GRADE_FOOTBALL_SILVER = 2
        const val GRADE_FOOTBALL_GOLD = 3
        const val GRADE_FOOTBALL_DIAMOND = 4
    }
}
