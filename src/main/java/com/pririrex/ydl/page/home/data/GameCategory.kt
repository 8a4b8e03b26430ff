package com.pririrex.ydl.page.home.data

// 游戏分类
data class GameCategory(
    val key:String,
    val gameCategorys: GameCategorys
)
