/*
 * Maps each game or ranking category to an integer type, a short code, a Chinese label and an
 * expert-tab label, and groups entries into fixed tab arrays. findGameType turns a code back into
 * an entry and falls back to TYPE_DEFAULT. The is* helpers compare a GameType, an integer type or
 * a code against one fixed entry.
 */
package com.pririrex.ydl.page.main

enum class GameType(val type: Int, val gameEn: String, val gameCn: String, val gameExpert: String) {
    TYPE_DEFAULT(0, "", "", ""),
    TYPE_ZQ(1, "zq", "足球", "足球专家"),
    TYPE_LQ(2, "lq", "篮球", "篮球专家"),
    TYPE_SFC(3, "sfc", "十四场", "十四场专家"),
    TYPE_HOT(4, "rm", "热销", "周热销"),
    TYPE_LIAN_HONG(5, "lh", "连红", "周连红"),
    TYPE_HIT(6, "mz", "准确", "周准确"),
    TYPE_RANK(7, "", "", "排行榜"),
    TYPE_TOTAL(8, "", "", "全部"),
    TYPE_SCHEME(9, "", "", "解读"),
    TYPE_SFC_14(10, "sfc_14", "十四场", ""),
    TYPE_SFC_9(11, "sfc_9", "任九", ""),
    TYPE_SFC_14_JQ(12, "sfc_14_jq", "十四场", ""),
    TYPE_SFC_9_JQ(13, "sfc_9_jq", "任九", ""),
    TYPE_HUIBAOLV(14, "hbl", "回报", "周回报"),
    TYPE_SFC_14_GZ(15, "sfc_14_gz", "十四场", ""),
    TYPE_SFC_9_GZ(16, "sfc_9_gz", "任九", "");

    companion object {
        @JvmStatic
        fun findGameType(gameEn: String): GameType {
            // Scans in declaration order and returns the first match, so "lq" yields TYPE_LQ and a
            // code no entry declares yields TYPE_DEFAULT.
            for (ele in GameType.values()) {
                if (ele.gameEn == gameEn) {
                    return ele
                }
            }
            return TYPE_DEFAULT
        }

        @JvmStatic
        val gameTabArrays by lazy {
            arrayOf(TYPE_ZQ, TYPE_LQ, TYPE_SFC)
        }

        @JvmStatic
        val expertTabArrays by lazy {
            arrayOf(TYPE_RANK, TYPE_TOTAL, TYPE_SCHEME)
        }

        @JvmStatic
        val expertRankTabArrays by lazy {
            arrayOf(TYPE_HUIBAOLV, TYPE_HOT, TYPE_HIT)
        }

        @JvmStatic
        fun isBasketBall(gameType: GameType): Boolean {
            return gameType == TYPE_LQ
        }

        @JvmStatic
        fun isBasketBall(levelType: Int): Boolean {
            // Checks only the integer type, so 2 counts as basketball here and 1 as football in
            // isFootBall.
            return levelType == TYPE_LQ.type
        }

        @JvmStatic
        fun isBasketBall(gameEn: String): Boolean {
            return gameEn == TYPE_LQ.gameEn
        }

        //回报
        @JvmStatic
        fun isHuiBaoLv(gameEn: String): Boolean {
            // Besides "hbl", also accepts "cg" and "lc", codes that no entry declares.
            return (gameEn == TYPE_HUIBAOLV.gameEn || gameEn == "cg" || gameEn == "lc")
        }

        @JvmStatic
        fun isWinnerLottery(gameType: GameType): Boolean {
            return gameType == TYPE_SFC
        }

        @JvmStatic
        fun isFootBall(levelType: Int): Boolean {
            return levelType == TYPE_ZQ.type
        }

        @JvmStatic
        fun isFootBall(gameEn: String): Boolean {
            return gameEn == TYPE_ZQ.gameEn
        }

        @JvmStatic
        fun isFootBall(gameType: GameType): Boolean {
            return gameType == TYPE_ZQ
        }

        @JvmStatic
        fun isLianHong(gameEn: String): Boolean {
            return gameEn == TYPE_LIAN_HONG.gameEn
        }
    }
}
