/*
 * A text view whose look follows its selected state: selecting it applies one background drawable
 * and text color, and deselecting applies another. It also sets enabled to match selected, so the
 * view is disabled whenever it is unselected.
 */
package com.pririrex.ydl.page.shop.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.hnzhiqianli.ydl.R

class ShopMineSelectView : AppCompatTextView{

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * super runs first, so isSelected() already reports the new state by the time the style is
     * swapped below.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)

        val enable: Boolean

        // 应用统一的选中状态样式
        if (selected) {
            setBackgroundResource(R.drawable.bg_fff1a8_15_shape)
            setTextColor(ContextCompat.getColor(context, R.color.color_FFF7322F))
            enable = true
        } else {
            setBackgroundResource(R.drawable.bg_616161_15_shape)
            setTextColor(ContextCompat.getColor(context, R.color.color_FF9E9E9E))
            enable = false
        }
        // Enabled always follows selected. A caller that needs an unselected view to stay enabled
        // must call setEnabled after setSelected, because this override resets it.
        setEnabled(enable)
    }
}
