/*
 * Builds a game-play list into this ConstraintLayout, but only when getIsShowIsGift() returns
 * true; otherwise setData leaves the current content as it is. Each call that passes the check
 * clears the children, inflates layout_scheme_game_play, fills a GamePlayAdapter with the given
 * strings and adds the inflated root.
 */
package com.pririrex.ydl.page.home.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.LayoutSchemeGamePlayBinding
import app.home.adapter.GamePlayAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hnzhiqianli.ydl.R
import com.pririrex.ydl.page.home.data.getIsShowIsGift
import com.pririrex.ydl.utils.DensityUtils

class LayoutSchemeGamePlayView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    @SuppressLint("SetTextI18n")
    fun setData(
        listData: List<String>
    ) {
        if (getIsShowIsGift()) {
            // Clearing first keeps repeated calls from stacking copies of the layout.
            this.removeAllViews()
            val inflate = LayoutInflater.from(context)
                .inflate(R.layout.layout_scheme_game_play, null, false)
            val playBinding = LayoutSchemeGamePlayBinding.bind(inflate)
            val adapter: BaseQuickAdapter<String, BaseViewHolder> = GamePlayAdapter()
            // A mutable copy is passed because setNewInstance takes a MutableList.
            adapter.setNewInstance(listData.toMutableList())
            playBinding.rvGamePlay.adapter = adapter
            (playBinding.tvTitle.layoutParams as LayoutParams).topMargin =
                DensityUtils.dpToPx(context, 8f)
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
            this.addView(playBinding.root, LayoutParams(-1, -2))
        }
    }


}
