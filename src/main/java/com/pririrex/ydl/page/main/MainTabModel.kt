/*
 * Holds one bottom tab's mask and normal drawables, its name string resource and its tab type.
 */
package com.pririrex.ydl.page.main

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class MainTabModel(
    @DrawableRes val srcMask: Int,
    @DrawableRes val srcNormal: Int,
    @StringRes val tabName: Int,
    val tabType: Int,
)
