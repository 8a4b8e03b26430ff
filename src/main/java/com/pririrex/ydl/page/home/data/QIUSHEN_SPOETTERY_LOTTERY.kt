/*
 * Two constants, zq and lq; their declaration order fixes ordinals.
 */
package com.pririrex.ydl.page.home.data

// 球神彩种枚举
enum class QIUSHEN_SPOETTERY_LOTTERY {
    zq,
    lq
}
