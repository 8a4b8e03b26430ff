package com.pririrex.ydl.page.home.data

object LOTTERYCONST {

    /**
     * Each play-type value is the category key, an underscore and a suffix; unnamed GameCategorys
     * fields keep that class's defaults.
     */
    val jczq      = GameCategory(
        "jczq", GameCategorys(
            SPF = "jczq_spf",
            RQSPF = "jczq_rqspf",
            ZJQ = "jczq_zjq",
            BQC = "jczq_bqc",
            BF= "jczq_bf"
        )
    )

    val jclq      = GameCategory(
        "jclq", GameCategorys(
            SF = "jclq_sf",
            RFSF = "jclq_rfsf",
            DXF = "jclq_dxf"
        )
    )
    /**
     * bd fills RQSPF with its own value, so that field's string depends on the category.
     */
    val bd      = GameCategory(
        "bd", GameCategorys(
            RQSPF = "bd_rqspf",
            SFGG="bd_sfgg"
        )
    )

    val sfc      = GameCategory(
        "sfc", GameCategorys(
            SFC14 = "sfc_14",
            SFC9 = "sfc_9"
        )
    )

    val yp      = GameCategory(
        "yp", GameCategorys(
            YPBD = "yp_bd",
            YPJZ = "yp_jz"
        )
    )
    val qtzq      = GameCategory(
        "qtzq", GameCategorys(
            QTZQYP ="qtzq_yp",
            QTZQDXQ = "qtzq_dxq"
        )
    )

    /**
     * qtlq uses its own fields rather than RFSF and DXF, which jclq fills.
     */
    val qtlq      = GameCategory(
        "qtlq", GameCategorys(
            QTLQRFSF = "qtlq_rfsf",
            QTLQDXF = "qtlq_dxf"

        )
    )
}
