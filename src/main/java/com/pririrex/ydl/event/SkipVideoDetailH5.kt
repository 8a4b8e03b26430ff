package com.pririrex.ydl.event

/**
 * 跳转视频详情H5
 */
class SkipVideoDetailH5(val type: Int)
