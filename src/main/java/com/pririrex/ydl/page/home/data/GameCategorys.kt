/*
 * Holds one optional string per category key; as a data class it gets equality, copy and toString
 * from these properties.
 */
package com.pririrex.ydl.page.home.data

/**
 * All seventeen fields default to null, so any subset may be given.
 */
data class GameCategorys(
    val SPF: String? = null,
    val RQSPF: String? = null,
    val ZJQ: String? = null,
    val BQC: String? = null,
    val BF: String? = null,
    val SF: String? = null,
    val RFSF: String? = null,
    val DXF: String? = null,
    val SFGG: String? = null,
    val YPBD: String? = null,
    val YPJZ: String? = null,
    val QTZQYP: String? = null,
    val QTZQDXQ: String? = null,
    val QTLQRFSF: String? = null,
    val QTLQDXF: String? = null,
    val SFC14: String? = null,
    val SFC9: String? = null
)
