/*
 * Holds the home page response as read by Gson, one field per section. toEntityList then splits it
 * into separate HomePageData entries, one per non-empty section. Each entry carries a single
 * section and an item type for the BaseMultiItemEntity parent, so a multi-item list can render
 * each section as its own row.
 */
package com.pririrex.ydl.page.home.data

import androidx.annotation.Keep
import com.pririrex.ydl.dialog.ad.AdData
import com.pririrex.ydl.entities.BaseMultiItemEntity
import com.google.gson.annotations.SerializedName

/**
 * 首页列表数据
 */
@Keep
data class HomePageData(
    val itemEntityType: Int,
    @SerializedName("logo")
    var logo: List<HomeLogoBean>? = emptyList(),
    @SerializedName("tool")
    var tool: List<HomeToolBean>? = emptyList(),
    @SerializedName("postTab")
    var postTab: List<Int>? = emptyList(),
    @SerializedName("recommendMatch")
    val homeRecommendMatchs: List<MatchAgainstData>? = emptyList(),
    @SerializedName("expert")
    val expert: Map<String, List<HomeExpertValueBean>>? = null,
    @SerializedName("tags")
    val tags: List<HomeTagsBean>? = emptyList(),
    var newHomeBanners: List<AdData>? = emptyList()
) : BaseMultiItemEntity(itemEntityType) {

    /**
     * These are item type codes passed to BaseMultiItemEntity. The list built by toEntityList uses
     * them in ascending order from 1 to 5.
     */
    companion object {
        const val ITEM_TYPE_LOGO = 1
        const val ITEM_TYPE_BANNER = 2
        const val ITEM_TYPE_TOOL = 3
        const val ITEM_TYPE_RECOMMEND_MATCH = 4
        const val ITEM_TYPE_POST_TAB = 5
    }

    public override fun clone(): Any {
        return super.clone()
    }

    /**
     * Builds entries in a fixed order: logo, banner, tool, recommended matches, post tab. Any
     * section that is null or empty is skipped, so a response with every section empty gives an
     * empty list. For example, if only tool and postTab are filled, the result is two entries
     * typed 3 and 5.
     */
    fun toEntityList(): List<HomePageData> {
        val list = ArrayList<HomePageData>()

        // The logo list is the first positional parameter after the type, so it needs no name.
        // Every other section below is passed by name and leaves the rest at their defaults.
        logo?.takeIf { it.isNotEmpty() }?.let {
            list.add(
                HomePageData(
                    ITEM_TYPE_LOGO,
                    it
                )
            )
        }
        newHomeBanners?.takeIf { it.isNotEmpty() }?.let {
            list.add(
                HomePageData(
                    ITEM_TYPE_BANNER,
                    newHomeBanners = it
                )
            )
        }
        tool?.takeIf { it.isNotEmpty() }?.let {
            list.add(
                HomePageData(
                    ITEM_TYPE_TOOL,
                    tool = it
                )
            )
        }
        homeRecommendMatchs?.takeIf { it.isNotEmpty() }?.let {
            list.add(
                HomePageData(
                    ITEM_TYPE_RECOMMEND_MATCH,
                    homeRecommendMatchs = it
                )
            )
        }
        // Expert and tags are carried only by the post-tab entry. If postTab is null or empty,
        // they are dropped even when they hold data.
        postTab?.takeIf { it.isNotEmpty() }?.let {
            list.add(
                HomePageData(
                    ITEM_TYPE_POST_TAB,
                    postTab = it,
                    expert = expert,
                    tags = tags
                )
            )
        }
        return list
    }
}
