package com.pririrex.ydl.event

/**
 * 版本更新弹窗是否显示
 */
class MainPageIsShowUpdateDialogEvent(val updateDialogIsShow: Boolean)
