/*
 * A HorizontalScrollView that passes each new horizontal offset to one optional listener and drops
 * the vertical and old offsets. Setting a listener replaces the previous one, and scrolls before
 * any listener is set reach no one.
 */
package com.pririrex.ydl.page.activity.registration.view

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView

class PurchaseOneDollarHorizontalScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : HorizontalScrollView(context, attrs) {

    private var onHorizontalScrollListener: OnHorizontalScrollListener? = null

    fun setOnHorizontalScrollListener(listener: OnHorizontalScrollListener) {
        onHorizontalScrollListener = listener
    }

    interface OnHorizontalScrollListener {
        fun onScrollChanged(x: Int)
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        onHorizontalScrollListener?.onScrollChanged(l)
    }
}
