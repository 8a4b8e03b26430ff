/*
 * Computes one float score from a list of match forecasts; the object holds no state between
 * calls. calHbl turns each match into a list of settled odds scaled by 100 and a per-match score
 * margin, also scaled by 100, and multiplies the pick counts into rsfCount. It then passes these
 * to calDx, calJj or calWw, chosen by the first match's game name and by gameCategory. The index
 * helpers, picked through getSpIndx, map a forecast item's number to a position in the
 * comma-separated original odds.
 */
package com.pririrex.ydl.page.home.data

import kotlin.math.roundToInt

object Hbl {

    /**
     * Maps a three-way pick to its odds position: 3 gives 0, 1 gives 1, 0 gives 2, and any other
     * number gives -1, which calHbl drops as out of range.
     */
    private  fun get310Index(number:Int):Int{
        var res = -1
        when (number) {
            3 -> {
                res = 0
            }
            1 -> {
                res = 1
            }
            0 -> {
                res = 2
            }
        }
        return res
    }
    /**
     * Two-way variant: 3 gives index 0, 0 gives 1, other numbers -1.
     */
    private  fun get30Index(number:Int):Int{
        var res = -1
        when (number) {
            3 -> {
                res = 0
            }
            0 -> {
                res = 1
            }
        }
        return res
    }
    /**
     * Over/under variant: 1 gives index 0, 2 gives 1, other numbers -1.
     */
    private   fun get12Index(number:Int):Int{
        var res = -1
        when (number) {
            1 -> {
                res = 0
            }
            2 -> {
                res = 1
            }

        }
        return res
    }
    /**
     * The second value is the margin mode used by calHbl: 1 takes score difference plus handicap,
     * 2 takes score total minus line, and 0 zeroes the margin. Unknown names use the pick number
     * itself as the index.
     */
    private fun getSpIndx(rsf:MatchAgainstData): Pair<(Int)->Int,Int>{
        return when (rsf.gameName) {
            "jczq_rqspf", "bd_rqspf", "jczq_spf" -> Pair(::get310Index, 1)
            "jclq_sf", "qtlq_rfsf", "jclq_rfsf", "bd_sfgg", "yp_bd", "yp_jz", "qtzq_yp" -> Pair(::get30Index, 1)
            "qtlq_dxf", "qtzq_dxq", "jclq_dxf" -> Pair(::get12Index, 2)
            else -> Pair({ it: Int -> it }, 0)
        }
    }
    /**
     * An isRed of 0 returns -100 times rsfCount, with no final division by 100.
     */
    private  fun calJj(isRed:Int,rsfCount:Int, rsfArr:List<List<Int>>, rfArr:List<Int>):Float {
        if (isRed == 0)
        {
            return -100f * rsfCount
        }
        if (rsfCount == 0) {
            return 0f
        }
        var res = 0.0f
        // Each value is paired with every value of the next match, and integer division truncates
        // each term; in a chain of two or more, the last match adds nothing on its own.
        for (i in rsfArr.indices) {
            for (num in rsfArr[i]) {
                if (i + 1 < rsfArr.size) {
                    for (num2 in rsfArr[i + 1]) {
                        // Example: num 185, num2 200, rsfCount 1 gives (37000 - 10000) / 100 =
                        // 270, returned as 2.7.
                        res += ((num2 * num / rsfCount - 10000) / 100).toFloat()
                    }
                    //匹配到下一个就不累计
                    continue
                }

                // Reached only for a one-match list. Example: num 185, rsfCount 1 gives (18500 -
                // 10000) / 100 = 85, returned as 0.85.
                if (i == 0) {
                    res += ((num * 100 / rsfCount - 10000) / 100).toFloat()
                }
            }
        }
        return res / 100
    }

    /**
     * rfArr[i] is paired with rsfArr[i] by position. A margin of 0 adds nothing.
     */
    private  fun calDx(isRed:Int,rsfCount:Int,rsfArr:List<List<Int>>,rfArr:List<Int>,tag:String):Float {
        // Unlike calJj, an isRed of 0 gives 0 here.
        if (isRed == 0)
        {
            return 0f
        }
        var res = 0.0f
        for (i in rfArr.indices){
            val rrf = rfArr[i]
            if (rrf == 0)
            {
                continue
            }
            if (isRed == 0)
            {
                res+=if(-25<=rrf && rrf<26 &&  rrf != 0){
                    rsfCount*-50
                }
                else{
                    rsfCount*-100
                }

                continue
            }
            for (num in rsfArr[i])
            {
                var rb  = num
                // Margins from -25 to 25, that is within 0.25 of a point, count half. Example with
                // tag lq and num 190: margin 25 gives (190 - 100) / 2 = 45, margin 50 gives 90,
                // summed and divided by 100.
                if(-25<=rrf && rrf<26 &&  rrf != 0){

                    // For tag zq the stake of 100 is not subtracted, so num is used whole or
                    // halved.
                    rb = if (tag != "zq") {
                        (num - 100) / 2
                    } else {
                        num / 2
                    }
                }
                else{
                    if (tag != "zq") {
                        rb = num - 100
                    }

                }
                res += rb
            }
        }
        return res / 100
    }
    private fun calWw(isRed:Int,rsfCount:Int, rsfArr:List<List<Int>>, rfArr:List<Int>,tag: String):Float {
        if (isRed == 0) {
            return 0f
        }
        var res = 0.0f

        for (i in rfArr.indices) {
            val rrf = rfArr[i]
            if (isRed == 0)
            {
                if (rrf == 0)
                {
                    res = 0.0f
                    continue
                }
                res+=if(-25<=rrf && rrf<26 &&  rrf != 0){
                    rsfCount*-50
                } else{
                    rsfCount*-100
                }
                continue
            }
            for (num in rsfArr[i]) {
                if (rrf == 0)
                {
                    continue
                }
                var rb = if(-25<=rrf && rrf<26 &&  rrf != 0){
                    num / 2
                } else{
                    num
                }
                // For tags other than zq, the value above is replaced by num less 100, halved near
                // zero margin, matching calDx.
                if (tag != "zq") {
                    rb = if(-25<=rrf && rrf<26 &&  rrf != 0){
                        (num - 100) / 2
                    } else{
                        num - 100
                    }
                }
                res += rb
            }
        }
        return res / 100
    }

    /**
     * The first entry's game name fixes the index lookup and the margin mode for every match.
     */
    fun calHbl(sportlotteryForecastInfo:List<MatchAgainstData>, tag:String, gameCategory:String, isRed:Int): Float {
        if (sportlotteryForecastInfo.isEmpty()) {
            return 0f;
        }
        val rsf = ArrayList<List<Int>>()
        val rf = ArrayList<Int>()
        val rrname = sportlotteryForecastInfo[0].gameName
        if(rrname==null || rrname.isEmpty()){
            return 0f
        }
        // Product of matched picks per kept match; one match with no matched pick makes it 0, so
        // calJj returns 0 unless isRed is 0.
        var rsfCount = 1
        val (getSpINdx,paramete)=getSpIndx(sportlotteryForecastInfo[0])
        for (sp in sportlotteryForecastInfo) {
            val rspinfo = sp.userForecast?.items ?: listOf()
            // Matches without original odds are skipped before anything is added, leaving rsf, rf
            // and rsfCount untouched.
            if(sp.originalSp == null )   { continue }
            val spinfo = sp.originalSp!!.split(",")
            val rspList = ArrayList<Int>()
            for( num in rspinfo){
                val ind=getSpINdx(num.number)
                if (ind >= 0 && ind < spinfo.size) {
                    // Stored in hundredths and truncated toward zero.
                    rspList.add((spinfo[ind].toFloat() * 100).toInt())
                }
            }
            rsfCount *= rspList.size
            val finasps= sp.result?.items ?: listOf()
            val sssp = finasps.map { it.finalSp*100 }.toMutableList()
            rsf.add(sssp.map { it.toDouble().toInt() }.toMutableList())
            rf.add(0)
            // From here on, a missing or malformed score or an unknown tag leaves this match's
            // margin at 0.
            if (finasps.isEmpty()) {
                continue
            }
            val rss=finasps[0].fullScore.split(":")
            if (rss.size != 2) {
                continue
            }
            var rrd1 : Int
            var rrd2 : Int
            // For zq, rrd1 is the first score; for lq, the two sides are swapped.
            when (tag) {
                "zq" -> {
                    rrd1 = rss[0].toInt() * 100
                    rrd2 = rss[1].toInt() * 100
                }
                "lq" -> {
                    rrd1 = rss[1].toInt() * 100
                    rrd2 = rss[0].toInt() * 100
                }
                else -> {
                    continue
                }
            }
            val con :Int
            if(listOf<String>("jclq_dxf","qtlq_dxf").contains(sp.gameName)){
                // These basketball totals games take the line from the third odds field instead of
                // concede.
                con = (spinfo[2].toFloat() * 100).roundToInt()
            }
            else{
                con = ((sp.concede?.toFloat() ?: 0f ) * 100).roundToInt()
            }
            when (paramete) {
                1 -> {
                    rrd1 -= rrd2
                    rrd1 += con
                }
                2 -> {
                    rrd1 += rrd2
                    rrd1 -= con
                }
                else -> {
                    rrd1 = 0
                }
            }
            // A zero margin is kept, so rf stays in step with rsf.
            rf[rf.lastIndex] = rrd1

        }
        // Totals games go to calDx whatever the category; otherwise the category picks calJj or
        // calWw, and any other category gives 0.
        return  if ( listOf<String>("qtzq_dxq","jclq_dxf","qtlq_dxf").contains(rrname) ) {
            calDx(isRed,rsfCount,rsf, rf, tag)
        } else {
            if (listOf<String>("jczq", "jclq", "bd").contains(gameCategory)) {
                calJj(isRed,rsfCount,rsf, rf)
            } else {
                if (listOf<String>("yp", "qtzq", "qtlq").contains(gameCategory)) {
                    calWw(isRed,rsfCount, rsf, rf, tag)
                } else {
                    0f
                }
            }
        }

    }
}
