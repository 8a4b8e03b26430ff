/*
 * Snaps a RecyclerView so that an item's leading edge lines up with the list's start padding,
 * instead of centering the item. When scrolling settles, the SnapHelper base asks findSnapView for
 * the item whose start is nearest the start edge. It then scrolls by the distance
 * calculateDistanceToFinalSnap returns. OrientationHelpers are cached per axis and rebuilt when
 * the layout manager changes, while fling targets still come from LinearSnapHelper.
 */
package com.pririrex.ydl.view

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper

class StartSnapHelper : LinearSnapHelper() {
    private var mVerticalHelper: OrientationHelper? = null
    private var mHorizontalHelper: OrientationHelper? = null

    // 缓存的 helper 不属于当前 layoutManager 时重新创建
    private fun getHorizontalHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper {
        if (mHorizontalHelper == null) {
            mHorizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager)
        } else if (mHorizontalHelper!!.getLayoutManager() != layoutManager) {
            mHorizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager)
        }
        return mHorizontalHelper!!
    }

    private fun getVerticalHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper {
        if (mVerticalHelper == null) {
            mVerticalHelper = OrientationHelper.createVerticalHelper(layoutManager)
        } else if (mVerticalHelper!!.getLayoutManager() != layoutManager) {
            mVerticalHelper = OrientationHelper.createVerticalHelper(layoutManager)
        }
        return mVerticalHelper!!
    }

    override fun calculateDistanceToFinalSnap(
        layoutManager: RecyclerView.LayoutManager,
        view: View
    ): IntArray {
        // Each slot is the scroll distance on one axis, and an axis the layout manager cannot
        // scroll gets 0. Example: start padding 16 and a child starting at 40 give 24, scrolling
        // forward 24 px; a child at -10 gives -26, scrolling back.
        val out = IntArray(2)
        if (layoutManager.canScrollHorizontally()) {
            val helper = getHorizontalHelper(layoutManager)
            out[0] = distanceToStart(view, helper)
        } else {
            out[0] = 0
        }
        // 垂直逻辑
        if (layoutManager.canScrollVertically()) {
            val helper = getVerticalHelper(layoutManager)
            out[1] = distanceToStart(view, helper)
        } else {
            out[1] = 0
        }
        return out
    }


    private fun distanceToStart(view: View, helper: OrientationHelper): Int {
        return helper.getDecoratedStart(view) - helper.getStartAfterPadding()
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        // Other layout managers fall back to LinearSnapHelper's center-based choice, while the
        // distance is still measured to the start edge.
        if (layoutManager is LinearLayoutManager) {
            if (layoutManager.canScrollHorizontally()) {
                return findStartView(layoutManager, getHorizontalHelper(layoutManager))
            } else {
                // A LinearLayoutManager that cannot scroll horizontally is treated as vertical.
                return findStartView(layoutManager, getVerticalHelper(layoutManager))
            }
        }
        return super.findSnapView(layoutManager)
    }

    private fun findStartView(layoutManager: RecyclerView.LayoutManager, helper: OrientationHelper): View? {
        if (layoutManager !is LinearLayoutManager) {
            return null
        }
        val firstChildPosition = layoutManager.findFirstVisibleItemPosition() // 第一个可见
        val lastChildPosition = layoutManager.findLastVisibleItemPosition()  // 最后一个可见
        // No visible item means there are no attached children to choose from.
        if (firstChildPosition == RecyclerView.NO_POSITION) {
            return null
        }
        val childCount = layoutManager.getChildCount()
        var closestChild: View? = null
        var closestDistance = Integer.MAX_VALUE

        // Scans every attached child and compares absolute distance, so a child just past the
        // start edge can win. Example: children starting at -30 and 70 relative to the padding
        // pick the -30 child, which snaps back 30 px.
        for (i in 0 until childCount) {
            val child = layoutManager.getChildAt(i)
            if (child != null) {
                val distance = Math.abs(helper.getDecoratedStart(child) - helper.getStartAfterPadding())
                if (distance < closestDistance) {
                    closestDistance = distance
                    closestChild = child
                }
            }
        }
        // Ties keep the earlier child, because only a strictly smaller distance replaces it; the
        // result is null only when no child is attached.
        return closestChild
    }
}
