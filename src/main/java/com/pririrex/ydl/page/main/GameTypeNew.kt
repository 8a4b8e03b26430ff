/*
 * Defines the game categories as enum constants, each with a numeric id, a kind group ("kind",
 * "lottery", "passway", "approach", "gameplay", "composite"), a display name, a lookup key, and
 * optional label1 and groupKey values. The companion finds a constant by id or key by scanning
 * values() in declaration order, falling back to TYPE_DEFAULT. It also offers id checks and a
 * fixed tab list.
 */
package com.pririrex.ydl.page.main

enum class GameTypeNew(val id:Int,val kind:String, val displayName: String,val key:String,val label1:String?=null,val groupKey:String?=null) {
    TYPE_DEFAULT(0,"","",""),
    /** 足球(新) */
    TYPE_ZQ(1,"kind","足球","zq"),
    /** 篮球(新) */
    TYPE_LQ(2,"kind","篮球","lq"),
    /** 胜负彩(新) **/
    TYPE_SFC_KIND(3,"kind","胜负彩","sfc"),
    /** 单个彩种 **/
    /** 竞足 **/
    TYPE_JZ(4,"lottery","竞足","jz","竞足"),
    /** 竞篮 **/
    TYPE_JL(5, "lottery", "竞篮", "jl", "竞篮"),
    /** 胜负彩 **/
    TYPE_SFC_LOTTERY(6,"lottery","胜负彩","sfc","传足"),
    /** 北单 **/
    TYPE_BD(7, "lottery", "北单", "bd", "单场"),
    /** 其他足球 **/
    TYPE_QTZQ(8,"lottery","其他足球","qtzq","指数"),
    /** 其他篮球 **/
    TYPE_QTLQ(9,"lottery","其他篮球","qtlq","指数"),
    /** 玩法分类 **/
    /** 单场(新) **/
    TYPE_DC(10,"passway","单场","dc"),
    /** 串关(新) **/
    TYPE_CG(11,"passway","串关","cg"),
    /** 任九场(新) **/
    TYPE_SFC9(12,"passway","任九场","sfc9"),
    /** 十四场(新) **/
    TYPE_SFC14(13,"passway","十四场","sfc14"),
    /** 临场 **/
    TYPE_LC(14,"approach","临场","lc"),


    /** 胜平负(新) **/
    TYPE_SPF(15,"gameplay","胜平负","spf","胜平负"),
    /** 让球胜平负(新) **/
    TYPE_RQSPF(16,"gameplay","让球胜平负","rqspf","让球"),
    /** 胜负(新) **/
    TYPE_SF(17,"gameplay","胜负","sf","胜负"),
    /** 让分胜负(新) **/
    TYPE_RFSF(18,"gameplay","让分胜负","rfsf","让分"),
    /** 大小球(新) **/
    TYPE_DXQ(19,"gameplay","大小球","dxq","大小"),
    /** 大小分(新) **/
    TYPE_DXF(20,"gameplay","大小分","dxf","大小"),
    /** 混合单场(新) **/
    TYPE_HHDC(21,"gameplay","混合单场","hhdc","双选"),
    /** 混合过关(新) **/
    TYPE_HHGG(22,"gameplay","混合过关","hhgg","串关"),
    /** 其他(新) **/
    TYPE_QT(23,"gameplay","其他","qt","十四场/任九场"),

    /** 全部(新) **/
    TYPE_ALL(24, "composite", "全部", "zlq", null, "1|2"),

    /** 让球胜负 **/
    TYPE_RQSF(25, "gameplay", "让球胜负", "rqsf", "胜负");

    companion object {

        /**
         * A null id, or an id that no constant holds, returns TYPE_DEFAULT, so callers never
         * receive null; for example, id 24 returns TYPE_ALL.
         */
        @JvmStatic
        fun findGameTypeById(id: Int?): GameTypeNew {
            GameTypeNew.values().forEach { item ->
                if (id != null) {
                    if (item.id == id) {
                        return item
                    }
                }
            }
            return TYPE_DEFAULT
        }

        /**
         * Keys are not unique: "sfc" belongs to both TYPE_SFC_KIND and TYPE_SFC_LOTTERY, and the
         * scan returns the first one declared, TYPE_SFC_KIND. An unknown key returns TYPE_DEFAULT.
         */
        @JvmStatic
        fun findGameTypeByKey(key: String): GameTypeNew {
            GameTypeNew.values().forEach { item ->
                if (item.key == key) {
                    return item
                }
            }
            return TYPE_DEFAULT
        }
        @JvmStatic
        fun isWinnerLottery(id: Int): Boolean {
            // True only for ids 13 (TYPE_SFC14) and 3 (TYPE_SFC_KIND); ids 6 (TYPE_SFC_LOTTERY)
            // and 12 (TYPE_SFC9) give false.
            return  (id == TYPE_SFC14.id || id ==TYPE_SFC_KIND.id)
        }

        @JvmStatic
        fun isLinChang(id: Int): Boolean {
            return id == TYPE_LC.id
        }
        @JvmStatic
        fun isFootBall(id: Int): Boolean {
            return id == TYPE_ZQ.id
        }
        @JvmStatic
        fun isBasketBall(id: Int): Boolean {
            return id == TYPE_LQ.id
        }
        /**
         * Built once on first access and then shared; it yields TYPE_ZQ, TYPE_LQ and TYPE_SFC14 in
         * that order.
         */
        @JvmStatic
        val gameTabArrays: Array<GameTypeNew> by lazy {
            arrayOf(TYPE_ZQ, TYPE_LQ, TYPE_SFC14)
        }
    }
}
