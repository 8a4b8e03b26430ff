/*
 * An image view that serves as an Asian Cup entry: tapping it posts tab-selection events,
 * setImageVisibility hides it after a fixed cutoff, and findAsiaCupTab locates a league in a list.
 * The view never checks the cutoff by itself, so callers must call setImageVisibility.
 */
package com.pririrex.ydl.page.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.pririrex.ydl.event.ExpertSchemeTabSelectEvent
import com.pririrex.ydl.event.ExpertTabSelectEvent
import com.pririrex.ydl.event.MainTabSelectEvent
import com.pririrex.ydl.event.postEvent
import com.pririrex.ydl.page.expert.data.ExpertRankSchemeLeagueData
import com.pririrex.ydl.page.main.GameType
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

class LayoutAsiaCupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    /**
     * 判断是否已过亚洲杯赛事活动截止时间
     */
    private fun isExpirationTime(expirationTime: Long) =
        System.currentTimeMillis() >= expirationTime

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Three events are posted in turn: main tab index 1, then the expert page's scheme group,
        // then the Asian Cup scheme group.
        setOnClickListener {
            postEvent(MainTabSelectEvent(1))
            postEvent(ExpertTabSelectEvent(GameType.TYPE_SCHEME))
            postEvent(ExpertSchemeTabSelectEvent(GameType.TYPE_ASIAN_CUP))
        }
    }

    fun setImageVisibility() {
        // The constant is an epoch time in milliseconds. At or after it the view becomes GONE, so
        // it takes no layout space.
        visibility = if (isExpirationTime(1707580799000L)) View.GONE else View.VISIBLE
    }

    companion object {
        @JvmStatic
        fun findAsiaCupTab(
            leagueData: List<ExpertRankSchemeLeagueData>,
            leagueId: String
        ): Pair<Boolean, Int> {
            // The search stops at the first league whose id equals leagueId parsed as an integer,
            // so duplicate ids resolve to the earliest index.
            leagueData.forEachIndexed { index, it ->
                if (it.leagueId == leagueId.toIntOrNull()) {
                    return Pair(true, index)
                }
            }
            // When no league matches, the index is 0. Only the Boolean tells this apart from a
            // real match at position 0.
            return Pair(false, 0)
        }
    }
}
