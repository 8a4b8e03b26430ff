/*
 * Holds one list item for the expert page. itemType selects the kind, and the nullable stats,
 * follow and forecast fields carry the data for that kind. clone is widened to public and returns
 * the base class's copy.
 */
package com.pririrex.ydl.page.expert_new.bean

import androidx.annotation.Keep
import com.pririrex.ydl.entities.BaseMultiItemEntity
import com.pririrex.ydl.page.home.data.ExpertFollowData
import com.pririrex.ydl.page.home.data.ExpertFollowForecastData
import com.pririrex.ydl.page.home.data.ExpertStatsData

@Keep
data class ExpertNewEntity @JvmOverloads constructor(
    override val itemType: Int,
    var statsData: ExpertStatsData? = null,

    var expertFollowList: List<ExpertFollowData>? = null,
    var followForecastList: List<ExpertFollowForecastData>? = null

) : BaseMultiItemEntity(itemType) {

    /**
     * Made public so callers can copy items; any CloneNotSupportedException from the superclass is
     * passed through.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    companion object {
        /**
         * Values for itemType that tell item kinds apart. Keep them distinct.
         */
        const val TYPE_CHART = 1
        const val TYPE_FOLLOW = 2
        const val TYPE_FOLLOW_SCHEME = 3
        const val TYPE_RECOMMEND_SCHEME = 4

    }
}
