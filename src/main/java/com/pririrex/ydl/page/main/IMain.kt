/*
 * Holds app-wide settings and helpers: base addresses read from system properties with built-in
 * defaults, a cache key, and login, consent and expert checks that read stored values through
 * MMUtils. It also builds arrays of tab models and grade badge drawables. The getters call MMUtils
 * on every access, so each read sees the latest saved value; the arrays are created once on first
 * use and then shared.
 */
package com.pririrex.ydl.page.main

import com.hnzhiqianli.ydl.R
import com.pririrex.ydl.utils.MMUtils

/** 主接口地址 (setting ydl.base_url; the start command and tests point it at the backend stand-in) **/
val baseUrl: String
    get() = System.getProperty("ydl.base_url", "https://app-h5-api.scoreapp.example/")
/** 主网页端接口地址 (setting ydl.base_web_url) **/
val baseWebUrl: String
    get() = System.getProperty("ydl.base_web_url", "https://m.scoreapp.example/")

/************************************ 缓存tag配置 *****************************************************/

/** 缓存简洁首页 */
const val IS_SIMPLE = "is_simple"

/************************************ 工具方法配置 *****************************************************/

val userId: String
    get() = MMUtils.appUserInfo().getString("user_id") ?: ""

/**
 * 缓存是否同意隐私协议
 */
val isAgree: Boolean
    get() = MMUtils.appCommon().getBoolean("is_agree", false)

/**
 * Matches only when a non-empty id is stored under sp_yesterday_star_expert_id and it equals
 * expertId exactly. With nothing stored, the result is false for any input.
 */
fun isYesterdayExpert(expertId: String): Boolean {
    val yesterdayExpert = MMUtils.appCommon().getString("sp_yesterday_star_expert_id")
    return !yesterdayExpert.isNullOrEmpty() && expertId == yesterdayExpert
}

/** 获取当前是否为简单模式 */
val isSimpleMain: Boolean
    get() = MMUtils.appCommon().getBoolean(IS_SIMPLE, false)

/** 是否已登录 */
fun isLogined(): Boolean {
    // Login status rests only on the stored token being non-null and non-empty; the token itself
    // is not validated here.
    return MMUtils.appUserInfo().getString("token", "").isNullOrEmpty().not()
}

/** 是否是专家 */
fun isExpert(): Boolean {
    // Only a stored isExpert value of exactly 1 counts as expert; any other number gives false.
    return MMUtils.appUserInfo().getInt("isExpert") == 1
}

/************************************ 赋值 ***********************************************************/

val mainTabArrays: Array<MainTabModel> by lazy {
    // Five tabs, whose last argument runs from 0 to 4 in display order.
    arrayOf(
        MainTabModel(R.mipmap.icon_home_red, R.mipmap.icon_home_grey, R.string.home, 0),
        MainTabModel(R.mipmap.icon_expert_red, R.mipmap.icon_expert_grey, R.string.expert, 1),
        MainTabModel(R.mipmap.icon_ai_model_red, R.mipmap.icon_ai_model_grey, R.string.ai_model, 2),
        MainTabModel(R.mipmap.icon_match_red, R.mipmap.icon_match_grey, R.string.match, 3),
        MainTabModel(R.mipmap.icon_mine_red, R.mipmap.icon_mine_grey, R.string.mine, 4)
    )
}

val mainEasyTabArrays: Array<MainTabModel> by lazy {
    // The simple layout keeps only the match and mine tabs. They use the same last arguments, 3
    // and 4, as in mainTabArrays, with R.string.matchs1 in place of R.string.match.
    arrayOf(
        MainTabModel(R.mipmap.icon_match_red, R.mipmap.icon_match_grey, R.string.matchs1, 3),
        MainTabModel(R.mipmap.icon_mine_red, R.mipmap.icon_mine_grey, R.string.mine, 4)
    )
}


/**
 * 足球段位
 */
val footballGradeArrays: ArrayList<Int> by lazy {
    // Ordered bronze, silver, gold, diamond, so index 0 is bronze and 3 is diamond; every grade
    // list below follows the same order.
    arrayListOf(
        R.mipmap.icon_grade_football_bronze, // 青铜
        R.mipmap.icon_grade_football_silver, // 白银
        R.mipmap.icon_grade_football_gold, // 黄金
        R.mipmap.icon_grade_football_diamond // 钻石
    )
}


/**
 * 足球段位(圆)
 */
val footballRoundGradeArrays: ArrayList<Int> by lazy {
    arrayListOf(
        R.mipmap.icon_grade_football_bronze_round,
        R.mipmap.icon_grade_football_silver_round,
        R.mipmap.icon_grade_football_gold_round,
        R.mipmap.icon_grade_football_diamond_round
    )
}


/**
 * 足球段位(升级)
 */
val footballUpGradesArrays: ArrayList<Int> by lazy {
    arrayListOf(
        R.mipmap.icon_grade_football_bronze_upgrades,
        R.mipmap.icon_grade_football_silver_upgrades,
        R.mipmap.icon_grade_football_gold_upgrades,
        R.mipmap.icon_grade_football_diamond_upgrades
    )
}


/**
 * 篮球段位
 */
val basketballGradeArrays: ArrayList<Int> by lazy {
    // Basketball counterpart of footballGradeArrays, with the same four-level order.
    arrayListOf(
        R.mipmap.icon_grade_basketball_bronze,
        R.mipmap.icon_grade_basketball_silver,
        R.mipmap.icon_grade_basketball_gold,
        R.mipmap.icon_grade_basketball_diamond
    )
}


/**
 * 篮球段位(圆)
 */
val basketballRoundGradeArrays: ArrayList<Int> by lazy {
    arrayListOf(
        R.mipmap.icon_grade_basketball_bronze_round,
        R.mipmap.icon_grade_basketball_silver_round,
        R.mipmap.icon_grade_basketball_gold_round,
        R.mipmap.icon_grade_basketball_diamond_round
    )
}


/**
 * 篮球段位(升级)
 */
val basketballUpGradesArrays: ArrayList<Int> by lazy {
    // These are mutable ArrayLists built once, so any add or remove by a caller changes the list
    // that every later reader sees.
    arrayListOf(
        R.mipmap.icon_grade_basketball_bronze_upgrades,
        R.mipmap.icon_grade_basketball_silver_upgrades,
        R.mipmap.icon_grade_basketball_gold_upgrades,
        R.mipmap.icon_grade_basketball_diamond_upgrades
    )
}
