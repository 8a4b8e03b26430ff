package com.pririrex.ydl.page.home.data

object LOTTERYCONST {

    /**
     * Each play-type value is the category key, an underscore and a suffix; unnamed GameCategorys
     * fields keep that class's defaults.
     */
    val jczq      = GameCategory(
        "jczq", GameCategorys(
            playTypeSpf = "jczq_spf",
            playTypeRqSpf = "jczq_rqspf",
            playTypeZjq = "jczq_zjq",
            playTypeBqc = "jczq_bqc",
            playTypeBf= "jczq_bf"
        )
    )

    val jclq      = GameCategory(
        "jclq", GameCategorys(
            playTypeSf = "jclq_sf",
            playTypeRfsf = "jclq_rfsf",
            playTypeDxf = "jclq_dxf"
        )
    )
    /**
     * bd fills playTypeRqSpf with its own value, so that field's string depends on the category.
     */
    val bd      = GameCategory(
        "bd", GameCategorys(
            playTypeRqSpf = "bd_rqspf",
            playTypeSfgg="bd_sfgg"
        )
    )

    val sfc      = GameCategory(
        "sfc", GameCategorys(
            playType14c = "sfc_14",
            playType9c = "sfc_9"
        )
    )

    val yp      = GameCategory(
        "yp", GameCategorys(
            playTypeBd = "yp_bd",
            playTypeJz = "yp_jz"
        )
    )
    val qtzq      = GameCategory(
        "qtzq", GameCategorys(
            playTypeYp ="qtzq_yp",
            playTypeDxq = "qtzq_dxq"
        )
    )

    /**
     * qtlq uses its own fields rather than playTypeRfsf and playTypeDxf, which jclq fills.
     */
    val qtlq      = GameCategory(
        "qtlq", GameCategorys(
            playTypeQtlqRfsf = "qtlq_rfsf",
            playTypeQtlqDxf = "qtlq_dxf"

        )
    )
}
