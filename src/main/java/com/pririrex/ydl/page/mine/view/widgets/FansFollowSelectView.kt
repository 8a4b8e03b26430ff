/*
 * A text button whose look comes only from its selected state, so callers set isSelected rather
 * than styling it: selected shows the followed text in grey on a light background, unselected
 * shows the follow prompt in white on a red background.
 */
package com.pririrex.ydl.page.mine.view.widgets

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.hnzhiqianli.ydl.R

class FansFollowSelectView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Runs the unselected branch of setSelected, so a new view shows the follow prompt before any
     * caller touches it.
     */
    init {
        isSelected = false
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        if (selected) {
            setBackgroundResource(R.drawable.bg_fafafa_8_shape)
            text = "已关注"
            setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_401F1F1F
                )
            )
        } else {
            setBackgroundResource(R.drawable.bg_fa5757_8_shape)
            text = "+关注"
            setTextColor(ContextCompat.getColor(context, R.color.white))
        }
    }
}
