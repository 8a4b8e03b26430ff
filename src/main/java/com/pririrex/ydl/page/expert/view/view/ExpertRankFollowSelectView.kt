/*
 * A follow button in which selected means already followed. Each setSelected call swaps the
 * background, label and text colour between the followed and not-followed looks, and init sets
 * false so the button starts in the not-followed look.
 */
package com.pririrex.ydl.page.expert.view.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.hnzhiqianli.ydl.R

// 关注按钮，选中表示已关注
class ExpertRankFollowSelectView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {

    init {
        isSelected = false
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        if (selected) {
            setBackgroundResource(R.drawable.bg_19c7c7c7_4_shape)
            text = "已关注"
            setTextColor(Color.parseColor("#FFB8B8B8"))
        } else {
            setBackgroundResource(R.drawable.bg_f29699_4_shape)
            text = "+关注"
            setTextColor(ContextCompat.getColor(context, R.color.color_E62E34))
        }
    }
}
