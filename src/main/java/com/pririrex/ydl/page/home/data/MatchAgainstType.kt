/*
 * Maps lottery play-type identifiers to the text shown for a match: outcome labels, outcome codes,
 * odds strings and handicap or total lines. It also provides small number formatters. The label,
 * code and odds functions sort gameName values into the same groups, so their arrays line up by
 * index: top label i, code i and odds value i all describe one outcome. getChooseNumberIndex turns
 * a stored outcome code back into that index. Display flags come from a cached JSON string, and
 * every flag falls back to false when that string is missing or unreadable.
 */
package com.pririrex.ydl.page.home.data

import android.graphics.Color
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.hnzhiqianli.ydl.R
import com.pririrex.ydl.entities.ShowConfigData
import com.pririrex.ydl.utils.MMUtils

/**
 * Several keys share one label (yp_bd, yp_jz and qtzq_yp all map to 让步), so this map cannot be
 * inverted to recover a unique key.
 */
private val lotteryConstChinese = mapOf(
    "jczq_spf" to "胜平负",
    "jczq_rqspf" to "让球胜平负",
    "jczq_zjq" to "总进球",
    "jczq_bqc" to "半全场",
    "jczq_bf" to "比分",
    "jclq_sf" to "胜负",
    "jclq_rfsf" to "让分胜负",
    "jclq_dxf" to "大小分",
    "yp_bd" to "让步",
    "yp_jz" to "让步",
    "qtzq_yp" to "让步",
    "qtzq_dxq" to "进球",
    "qtlq_rfsf" to "让分胜负",
    "qtlq_dxf" to "大小分",
    "bd_rqspf" to "让球胜平负",
)

/**
 * Hands out the map itself under the read-only Map type, so callers cannot add entries through it.
 */
fun getLotteryConstChinese() =  lotteryConstChinese
/**
 * Returns null for any key not in the map rather than an empty string.
 */
fun getLotteryConstChineseStr(key:String): String? =  lotteryConstChinese[key]

/**
 * Each branch returns its outcome names in the same order as getAwardPeiLvToNumber's codes for
 * that type: SF gives "负 | 胜", matching codes (0, 3). Any other name yields an empty string.
 */
fun getGameCategoryType(gameName: String): String {
    return if (gameName == LOTTERYCONST.qtzq.gameCategorys.QTZQYP
        || gameName == LOTTERYCONST.yp.gameCategorys.YPBD
        || gameName == LOTTERYCONST.yp.gameCategorys.YPJZ) {
        "让胜 | 让负"
    } else if(gameName == LOTTERYCONST.qtzq.gameCategorys.QTZQDXQ
        || gameName == LOTTERYCONST.jclq.gameCategorys.DXF
        || gameName == LOTTERYCONST.qtlq.gameCategorys.QTLQDXF) {
        "大 | 小"
    } else if (gameName ==  LOTTERYCONST.jczq.gameCategorys.SPF) {
        "胜 | 平 | 负"
    } else if (gameName == LOTTERYCONST.jczq.gameCategorys.RQSPF
        || gameName == LOTTERYCONST.bd.gameCategorys.RQSPF) {
        "让胜 | 让平 | 让负"
    } else if (gameName == LOTTERYCONST.jclq.gameCategorys.SF) {
        "负 | 胜"
    } else if (gameName == LOTTERYCONST.jclq.gameCategorys.RFSF
        || gameName == LOTTERYCONST.qtlq.gameCategorys.QTLQRFSF) {
        "让负 | 让胜"
    } else {
        ""
    }
}

/**
 * For jczq SPF the codes are (3, 1, 0), so target 1 gives index 1. A code that is not in the
 * array, or an unrecognised game, gives -1, so callers must check before indexing.
 */
fun getChooseNumberIndex(gameName: String?, target: Int): Int {
    return getAwardPeiLvToNumber(gameName).indexOf(target)
}

/**
 * Gives the same label strings as getGameCategoryType, keyed by a short suffix instead of a full
 * game name. "dxf" and "dxq" share one label, and unknown keys return "".
 */
fun getGameCategoryTypeByKey(key: String): String {
    return when(key) {
        "sf" -> "负 | 胜"
        "dxf" -> "大 | 小"
        "dxq" -> "大 | 小"
        "spf" -> "胜 | 平 | 负"
        "rfsf" -> "让负 | 让胜"
        "rqsf" -> "让胜 | 让负"
        "rqspf" -> "让胜 | 让平 | 让负"
        else -> {
            ""
        }
    }
}

/**
 * The default stays in place when the cached string is absent or empty, or when the cached text
 * fails to parse as JSON.
 */
fun getIsShowThisViewConfig(): ShowConfigData {
    val cCache = MMUtils.appCommon().getString("sp_version_scheme_style_info") ?: ""
    var config = ShowConfigData(false, false, false)

    // An empty cache skips Gson entirely, because fromJson on empty input yields null rather than
    // a config object.
    if (cCache.isNotEmpty()) {
        try {
            // Only JsonSyntaxException is caught, and after it the all-false default is returned.
            config = Gson().fromJson(cCache, ShowConfigData::class.java)
        } catch (exception: JsonSyntaxException) {
            exception.printStackTrace()
        }
    }
    return config;

}

/**
 * Each of these getters reads and parses the cached JSON again on every call; the elvis operator
 * maps a missing value to false.
 */
fun getIsShowIsHistory() = getIsShowThisViewConfig()?.isHistory ?: false
fun getIsShowOnSale() = getIsShowThisViewConfig()?.onSale ?: false
fun getIsShowIsGift() = getIsShowThisViewConfig()?.isGift ?: false

/**
 * Builds the upper text of the left column for handicap and total types. bd SFGG returns two lines
 * split by \n, and every other type returns "".
 */
fun getAwardLeftConcedeTopString(gameName: String?): String {
    return if (gameName == LOTTERYCONST.jczq.gameCategorys.RQSPF
        || gameName == LOTTERYCONST.qtzq.gameCategorys.QTZQYP
        || gameName == LOTTERYCONST.bd.gameCategorys.RQSPF
        || gameName == LOTTERYCONST.yp.gameCategorys.YPBD
        || gameName == LOTTERYCONST.yp.gameCategorys.YPJZ ) {
        "让球"
    } else if(gameName == LOTTERYCONST.qtzq.gameCategorys.QTZQDXQ) {
        "进球数"
    } else if (gameName == LOTTERYCONST.jclq.gameCategorys.RFSF
        || gameName == LOTTERYCONST.qtlq.gameCategorys.QTLQRFSF) {
        "让分"
    } else if (gameName == LOTTERYCONST.jclq.gameCategorys.DXF
        || gameName == LOTTERYCONST.qtlq.gameCategorys.QTLQDXF
        ){
        "大小分"
    } else if (gameName == LOTTERYCONST.bd.gameCategorys.SFGG) {
        "胜负\n过关"
    } else {
        ""
    }
}
/**
 * Drops a decimal part made only of zeros: "2.00" becomes "2", while "2.50" and "3" come back
 * unchanged. "5." has an empty decimal part, which counts as all zeros, so it gives "5".
 */
fun formatNumber(input: String?): String {
    if (input.isNullOrEmpty()) return ""
    val decimalPointIndex = input.indexOf('.')
    return if (decimalPointIndex != -1) {
        val integerPart = input.substring(0, decimalPointIndex)
        val decimalPart = input.substring(decimalPointIndex + 1)
        // 检查小数部分是否全部为0
        val allZeros = decimalPart.all { it == '0' }
        if (allZeros) integerPart else input
    } else {
        input
    }
}
/**
 * Works like formatNumber but also trims trailing zeros from a non-zero decimal part: "-1.50"
 * gives "-1.5", "1.0" gives "1", and "0.25" is kept.
 */
fun formatConcede2(concede: String?): String {
    if (concede.isNullOrEmpty()) return ""
    val decimalPointIndex = concede.indexOf('.')
    return if (decimalPointIndex != -1) {
        val integerPart = concede.substring(0, decimalPointIndex)
        val decimalPart = concede.substring(decimalPointIndex + 1)
        // 检查小数部分是否全部为0
        val allZeros = decimalPart.all { it == '0' }
        if (allZeros) {
            integerPart
        } else {
            // 移除小数部分末尾的0
            val newDecimalPart = decimalPart.trimEnd('0')
            "$integerPart.$newDecimalPart"
        }
    } else {
        concede
    }
}
fun formatConcede(concede: String?): String {
    val con2 = formatConcede2(concede)
    if (con2.isEmpty()) return ""
    return if (con2.toDouble() > 0){
        "+" + con2
    } else {
        con2
    }
}
/**
 * Returns the item after the last comma, so "1.85,1.90,210.5" gives "210.5". split always yields
 * at least one element, so input without a comma comes back whole and last() cannot fail.
 */
fun getLastNumber(input: String?): String {
    if (input.isNullOrEmpty()) return ""
    // 使用逗号分割字符串
    val parts = input.split(",")
    // 获取最后一个元素
    return parts.last()
}
/**
 * Handicap types show the signed, trimmed concede value, QTZQDXQ shows its line without a sign,
 * and DXF types ignore concede and take the line from the last item of originalSp.
 */
fun getAwardLeftConcedeBottomString(gameName: String?, concede: String?, originalSp: String?): String {
    return if (gameName == LOTTERYCONST.jczq.gameCategorys.RQSPF
        || gameName == LOTTERYCONST.qtzq.gameCategorys.QTZQYP
        || gameName == LOTTERYCONST.jclq.gameCategorys.RFSF
        || gameName == LOTTERYCONST.qtlq.gameCategorys.RFSF
        || gameName == LOTTERYCONST.bd.gameCategorys.RQSPF
        || gameName == LOTTERYCONST.yp.gameCategorys.YPBD
        || gameName == LOTTERYCONST.yp.gameCategorys.YPJZ
        || gameName == LOTTERYCONST.qtlq.gameCategorys.QTLQRFSF
    ) {
        formatConcede(concede)
    } else if (gameName == LOTTERYCONST.qtzq.gameCategorys.QTZQDXQ) {
        formatNumber(concede)
    } else if (gameName == LOTTERYCONST.jclq.gameCategorys.DXF
        || gameName == LOTTERYCONST.qtlq.gameCategorys.QTLQDXF) {
        getLastNumber(originalSp)
    } else {
        ""
    }
}
/**
 * Supplies the labels above the odds cells, index-aligned with getAwardPeiLvToNumber. For the SF
 * group, away win comes first.
 */
fun getAwardPeiLvTopString(gameName: String?, originalSp: String?): Array<String> {
    return if (gameName == LOTTERYCONST.qtzq.gameCategorys.QTZQYP
        || gameName == LOTTERYCONST.bd.gameCategorys.SFGG
        || gameName == LOTTERYCONST.yp.gameCategorys.YPJZ
        || gameName == LOTTERYCONST.yp.gameCategorys.YPBD
    ) {
        arrayOf("主胜","客胜")
    } else if(gameName == LOTTERYCONST.qtzq.gameCategorys.QTZQDXQ) {
        arrayOf("大","小")
    } else if (gameName == LOTTERYCONST.jczq.gameCategorys.SPF
        || gameName == LOTTERYCONST.jczq.gameCategorys.RQSPF
        || gameName == LOTTERYCONST.bd.gameCategorys.RQSPF
    ) {
        arrayOf("主胜","平","客胜")
    } else if(gameName == LOTTERYCONST.jclq.gameCategorys.DXF
        || gameName == LOTTERYCONST.qtlq.gameCategorys.QTLQDXF
        ) {
        arrayOf("大分","小分")
    } else if (gameName == LOTTERYCONST.jclq.gameCategorys.SF
        || gameName == LOTTERYCONST.jclq.gameCategorys.RFSF
        || gameName == LOTTERYCONST.qtlq.gameCategorys.QTLQRFSF
    ) {
        arrayOf("客胜","主胜")
    }
    else {
        arrayOf()
    }
}

/**
 * Outcome codes per type, read in the same position as the top labels: for SPF, code 3 is 主胜, 1 is
 * 平 and 0 is 客胜.
 */
fun getAwardPeiLvToNumber(gameName: String?): Array<Int> {
    return if (gameName == LOTTERYCONST.jczq.gameCategorys.SPF ||
        gameName == LOTTERYCONST.jczq.gameCategorys.RQSPF ||
        gameName == LOTTERYCONST.bd.gameCategorys.RQSPF
    ) {
        arrayOf(3, 1, 0)
    } else if (gameName == LOTTERYCONST.jclq.gameCategorys.SF ||
        gameName == LOTTERYCONST.jclq.gameCategorys.RFSF ||
        gameName == LOTTERYCONST.qtlq.gameCategorys.QTLQRFSF) {
        arrayOf(0, 3)
    } else if (gameName == LOTTERYCONST.jclq.gameCategorys.DXF ||
        gameName == LOTTERYCONST.qtlq.gameCategorys.QTLQDXF ||
        gameName == LOTTERYCONST.qtzq.gameCategorys.QTZQDXQ
    ) {
        arrayOf(1, 2)
    } else if (gameName == LOTTERYCONST.bd.gameCategorys.SFGG
        || gameName == LOTTERYCONST.yp.gameCategorys.YPBD
        || gameName == LOTTERYCONST.yp.gameCategorys.YPJZ
        || gameName == LOTTERYCONST.qtzq.gameCategorys.QTZQYP) {
        arrayOf(3, 0)
    } else  {
        arrayOf()
    }
}

/**
 * Splits on commas, reverses the order and trims each item, so "1.50, 2.30" gives ["2.30",
 * "1.50"].
 */
fun getPeiLvStringsReverse(originalSp: String?): Array<String> {
    return if (originalSp != null) {
        val options = originalSp.split(",")
        val reversedOptions = options.reversed()
        reversedOptions.map { it.trim() }.toTypedArray()
    } else {
        arrayOf()
    }
}
/**
 * Null gives an empty array, but an empty string gives one empty element, because split returns
 * [""].
 */
fun getPeiLvStrings(originalSp: String?): Array<String> {
    return if (originalSp != null) {
        val options = originalSp.split(",")
        options.map { it.trim() }.toTypedArray()
    } else {
        arrayOf()
    }
}
/**
 * Keeps only the first two items: "1.85,1.90,210.5" gives ["1.85", "1.90"], leaving the trailing
 * line value that getLastNumber reads. Fewer than two items gives an empty array.
 */
fun getPeiLvStrings2(originalSp: String?): Array<String> {
    return if (originalSp != null) {
        val options = getPeiLvStrings(originalSp)
        if(options.size >= 2) {
            arrayOf(options[0], options[1])
        } else{
            arrayOf()
        }
    } else {
        arrayOf()
    }
}
/**
 * Uses the same grouping as the label and code functions, so each value fills the cell of the
 * matching top label. The SF group takes the reversed list to fit its away-first labels.
 */
fun getAwardPeiLvBottomString(gameName: String?, originalSp: String?): Array<String> {
    return if (gameName == LOTTERYCONST.qtzq.gameCategorys.QTZQYP
        || gameName == LOTTERYCONST.bd.gameCategorys.SFGG
        || gameName == LOTTERYCONST.yp.gameCategorys.YPJZ
        || gameName == LOTTERYCONST.yp.gameCategorys.YPBD
    ) {
       getPeiLvStrings(originalSp)
    } else if(gameName == LOTTERYCONST.qtzq.gameCategorys.QTZQDXQ) {
        getPeiLvStrings(originalSp)
    } else if (gameName == LOTTERYCONST.jczq.gameCategorys.SPF
        || gameName == LOTTERYCONST.jczq.gameCategorys.RQSPF
        || gameName == LOTTERYCONST.bd.gameCategorys.RQSPF
    ) {
        getPeiLvStrings(originalSp)
    } else if(gameName == LOTTERYCONST.jclq.gameCategorys.DXF
        || gameName == LOTTERYCONST.qtlq.gameCategorys.QTLQDXF
        ) {
       getPeiLvStrings2(originalSp)
    } else if (gameName == LOTTERYCONST.jclq.gameCategorys.SF
        || gameName == LOTTERYCONST.jclq.gameCategorys.RFSF
        || gameName == LOTTERYCONST.qtlq.gameCategorys.QTLQRFSF
    ) {
        getPeiLvStringsReverse(originalSp)
    }
    else {
        arrayOf<String>()
    }
}
/**
 * The result holds, in order, the background drawable id, the second drawable id and the parsed
 * ARGB text colour. 让分, 进球, 大小分, 指数 and 让步 get the red resources; every other text, including the
 * named 竞足, 篮球 and 足球, gets the yellow ones.
 */
fun getCategoryBgColor(gameCategoryText: String): IntArray {
    val colorsArray = intArrayOf(0, 0, 0)
    when (gameCategoryText) {
        "让分", "进球", "大小分" -> {
            colorsArray[0] = R.mipmap.bg_scheme_category_red
            colorsArray[1] = R.mipmap.bg_scheme_category_red2
            colorsArray[2] = Color.parseColor("#FFD93B3B")
        }
        "竞足", "篮球", "足球" -> {
            colorsArray[0] = R.mipmap.bg_scheme_category_yellow
            colorsArray[1] = R.mipmap.bg_scheme_category_yellow2
            colorsArray[2] = Color.parseColor("#FFE9832A")
        }
        "指数", "让步" -> {
            colorsArray[0] = R.mipmap.bg_scheme_category_red
            colorsArray[1] = R.mipmap.bg_scheme_category_red2
            colorsArray[2] = Color.parseColor("#FFD93B3B")
        }
        else -> {
            colorsArray[0] = R.mipmap.bg_scheme_category_yellow
            colorsArray[1] = R.mipmap.bg_scheme_category_yellow2
            colorsArray[2] = Color.parseColor("#FFE9832A")
        }
    }
    return colorsArray
}
/**
 * Only 0 to 10 map to Chinese numerals; negatives and values above ten fall back to decimal
 * digits, so 12 gives "12".
 */
fun intToChinese(number: Int): String {
    return when (number) {
        0 -> "零"
        1 -> "一"
        2 -> "二"
        3 -> "三"
        4 -> "四"
        5 -> "五"
        6 -> "六"
        7 -> "七"
        8 -> "八"
        9 -> "九"
        10 -> "十"
        else -> number.toString()
    }
}
