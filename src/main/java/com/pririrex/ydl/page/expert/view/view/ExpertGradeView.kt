/*
 * Layout base class whose four level-building methods ignore their arguments and only set the view
 * to INVISIBLE. INVISIBLE still keeps the view's space in the layout. The methods are open, so
 * subclasses can replace them with real level views. Null, empty or filled input all give the same
 * result.
 */
package com.pririrex.ydl.page.expert.view.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.LinearLayoutCompat
import com.pririrex.ydl.page.expert.data.ExpertDetailsLevel

open class ExpertGradeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayoutCompat(context, attrs) {

    /**
     * 跟随页面标签展示的动态等级View
     */
    @SuppressLint("SetTextI18n")
    open fun createFollowGradeView(expertTagLevel: ExpertDetailsLevel?) {
        this.visibility = INVISIBLE
    }

    /**
     * 圆形等级View
     */
    @SuppressLint("SetTextI18n")
    open fun createGradeRoundView(expertTagLevel: ExpertDetailsLevel?) {
        this.visibility = INVISIBLE
    }

    /**
     * 创建动态等级标签View
     */
    @SuppressLint("SetTextI18n")
    public open fun createGradeView(expertTagLevels: List<ExpertDetailsLevel>?) {
        this.visibility = INVISIBLE
    }

    /**
     * 创建动态等级标签View
     */
    @SuppressLint("SetTextI18n")
    open fun createGradeView(expertTagLevel: ExpertDetailsLevel?, isShowMargin: Boolean) {
        this.visibility = INVISIBLE
    }
}
