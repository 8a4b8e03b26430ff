/*
 * A text view whose reported focus state is set by callers instead of coming from real input
 * focus.
 */
package com.pririrex.ydl.view

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class AppCompatMarqueeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    private var focused = false

    /**
     * Returns only the flag from setFocused, which is false until that is called, whatever the
     * view's actual focus is.
     */
    override fun isFocused(): Boolean {
        return focused
    }

    fun setFocused(isFocused: Boolean) {
        focused = isFocused
    }

}
