/*
 * Renders a scheme title block: every call clears this ConstraintLayout and inflates a fresh
 * layout, so each setter replaces whatever the previous one showed. Three setters use the same
 * title layout and differ only in which of its two tag views they show and how the title text is
 * built. The last setter inflates a separate expert title layout instead. When setDataNew shows
 * its tag, it puts blanks from spaceCharacter in front of the title so the text begins after the
 * tag. Every variant sets the title's top margin in dp and adds the root at full width and wrapped
 * height.
 */
package com.pririrex.ydl.page.home.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.binding.SchemeExpertTitleBinding
import app.binding.SchemeTitleBinding
import com.hnzhiqianli.ydl.R
import com.pririrex.ydl.utils.DensityUtils

class LayoutSchemeTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    ConstraintLayout(context, attrs) {

    // Leading blanks that leave room for the tag drawn over the start of the title
    private fun spaceCharacter(length: Int): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        (0 until length).forEach { _ ->
            builder.append("\u3000")
        }
        // With length 2, which is the length of the tag text "临场", the result is two full-width
        // U+3000 spaces followed by two U+2000 spaces.
        return builder.append("\u2000\u2000")
    }

    @SuppressLint("SetTextI18n")
    fun setData(pair: Pair<String, String>) {
        removeAllViews()
        // The layout is inflated without a parent, so the root's own layout params from XML are
        // dropped; addView below supplies width -1 (MATCH_PARENT) and height -2 (WRAP_CONTENT).
        val root = LayoutInflater.from(context).inflate(R.layout.layout_scheme_title, null, false)
        val schemeTitleBinding = SchemeTitleBinding.bind(root)
        // The title's top margin is set through ConstraintLayout.LayoutParams, so the cast relies
        // on tvSchemeTitle sitting directly inside a ConstraintLayout in the layout file.
        schemeTitleBinding.apply {
            tvLinchang.isVisible = false
            // A null or empty pair.first takes the run branch and clears the tag text; otherwise
            // the key is stored in tvVariegation. In both cases the title is pair.second.
            var key = pair.first
            (if (key.isNullOrEmpty()) null else key).takeIf {
                it != null
            }?.let {
                tvVariegation.isVisible = false
                tvVariegation.text = key
                tvSchemeTitle.text = pair.second
            } ?: run {
                tvVariegation.isVisible = false
                tvVariegation.text = ""

                tvSchemeTitle.text = pair.second
            }
            (tvSchemeTitle.layoutParams as LayoutParams).topMargin =
                DensityUtils.dp2px(context, 12f)
        }
        addView(root, -1, -2)
    }

    @SuppressLint("SetTextI18n")
    fun setDataNew(pair: Pair<String, String>, isShowTag: Boolean, topMargin: Float = 12f) {
        removeAllViews()
        val root = LayoutInflater.from(context).inflate(R.layout.layout_scheme_title, null, false)
        val schemeTitleBinding = SchemeTitleBinding.bind(root)
        schemeTitleBinding.apply {
            tvVariegation.isVisible = false
            tvLinchang.isVisible = isShowTag
            tvLinchang.text =  "临场"
            // The number of blanks follows the tag text's length, so changing "临场" also changes
            // how far the title is pushed past the tag.
            val length:Int = tvLinchang.text.length
            tvSchemeTitle.text = if (isShowTag) {
                spaceCharacter(length).toString() + pair.second
            } else {
                pair.second
            }
            (tvSchemeTitle.layoutParams as LayoutParams).topMargin =
                DensityUtils.dp2px(context, topMargin)
        }
        addView(root, -1, -2)
    }
    @SuppressLint("SetTextI18n")
    fun setSfcDataNew(pair: Pair<String, String>, isShowTag: Boolean, topMargin: Float = 12f) {
        removeAllViews()
        val root = LayoutInflater.from(context).inflate(R.layout.layout_scheme_title, null, false)
        val schemeTitleBinding = SchemeTitleBinding.bind(root)
        schemeTitleBinding.apply {
            tvVariegation.isVisible = false
            tvLinchang.isVisible = false
            val length:Int = tvLinchang.text.length
            tvSchemeTitle.text = pair.second

            (tvSchemeTitle.layoutParams as LayoutParams).topMargin =
                DensityUtils.dp2px(context, topMargin)
        }
        addView(root, -1, -2)
    }

    @SuppressLint("SetTextI18n")
    fun setDataNew(des: String?) {
        removeAllViews()
        val root =
            LayoutInflater.from(context).inflate(R.layout.layout_scheme_expert_title, null, false)
        val schemeExpertTitleBinding = SchemeExpertTitleBinding.bind(root)
        schemeExpertTitleBinding.apply {
            tvSchemeTitle.text = des
            (tvSchemeTitle.layoutParams as LayoutParams).topMargin =
                DensityUtils.dp2px(context, 12f)
        }
        addView(root, -1, -2)
    }

}
