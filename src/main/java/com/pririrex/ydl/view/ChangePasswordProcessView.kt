/*
 * Shows a three-step progress header for changing a password, binding its child views once
 * inflation finishes. Each step method makes the whole view visible and restyles just one step
 * label with its step icon, bold text and a dark color.
 */
package com.pririrex.ydl.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import app.binding.ChangePasswordStepsBinding

import com.hnzhiqianli.ydl.R

class ChangePasswordProcessView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private var binding: ChangePasswordStepsBinding? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The binding needs the inflated children, so it is created here; every step method uses
        // binding!! and throws if called before this runs.
        binding = ChangePasswordStepsBinding.bind(this)
    }

    fun setOneStepProcedure() {
        visibility = VISIBLE
        // The second argument is the top slot, so the icon sits above the label while the left,
        // right and bottom slots are cleared.
        binding!!.tvOneStep.setCompoundDrawablesWithIntrinsicBounds(
            null,
            ContextCompat.getDrawable(context, R.mipmap.icon_one_step_purple),
            null,
            null
        )
        // Bold on the default typeface marks this step as reached.
        binding!!.tvOneStep.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
        binding!!.tvOneStep.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.color_1F1F1F
            )
        )
    }

    fun setSecondStepProcedure() {
        visibility = VISIBLE
        binding!!.tvSecondStep.setCompoundDrawablesWithIntrinsicBounds(
            null,
            ContextCompat.getDrawable(context, R.mipmap.icon_second_step_purple),
            null,
            null
        )
        binding!!.tvSecondStep.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
        binding!!.tvSecondStep.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.color_1F1F1F
            )
        )
    }

    /**
     * Only tvThirdStep changes; the other labels keep whatever styling earlier calls gave them.
     */
    fun setThreeStepProcedure() {
        visibility = VISIBLE
        binding!!.tvThirdStep.setCompoundDrawablesWithIntrinsicBounds(
            null,
            ContextCompat.getDrawable(context, R.mipmap.icon_third_step_purple),
            null,
            null
        )
        binding!!.tvThirdStep.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
        binding!!.tvThirdStep.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.color_1F1F1F
            )
        )
    }
}
