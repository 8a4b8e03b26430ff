/*
 * Image view whose background flips between the follow and unfollow icons each time its selected
 * state is set.
 */
package com.pririrex.ydl.page.expert.view.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.hnzhiqianli.ydl.R

/**
 * <p>
 * Describe：专家关注按钮View
 */
class ExpertFollowSelectView : AppCompatImageView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context, attributeSet, defStyleAttr
    ) {
        // Goes through the override below, so a new view starts with the unfollow background.
        isSelected = false
    }

    /**
     * The background is set again on every call, even when the state does not change.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        if (selected) setBackgroundResource(R.mipmap.icon_expert_follow) else setBackgroundResource(R.mipmap.icon_expert_unfollow)
    }
}
