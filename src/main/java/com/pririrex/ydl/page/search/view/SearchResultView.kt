/*
 * Shows search results in a vertical list and, on a tap, passes the row's userId and a game type
 * to ExpertRoutes.navigateToExpertDetails. setData sends expert searches to setSearchExpertData.
 * That method installs the layout manager, adapter and spacing decoration on first use and reuses
 * the adapter after that. A null list shows the error view, an empty list shows the empty view,
 * and any other list replaces the adapter data; the list then scrolls back to the top.
 */
package com.pririrex.ydl.page.search.view

import adapter.SearchExpertAdapter
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hnzhiqianli.ydl.R
import com.pririrex.ydl.page.main.GameType
import com.pririrex.ydl.page.search.data.SearchResultResponse
import com.pririrex.ydl.utils.DensityUtils
import app.route.ExpertRoutes

class SearchResultView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {
    private val itemDecoration: ItemDecoration =
        object : ItemDecoration() {
            // Each item gets 4dp on both sides and 8dp below. Only adapter position 0 also gets
            // 12dp on top, so the gap above the list appears once.
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: State) {
                super.getItemOffsets(outRect, view, parent, state)
                val left = DensityUtils.dpToPx(context, 4f)
                val bottom = DensityUtils.dpToPx(context, 8f)
                val pos = parent.getChildAdapterPosition(view)
                val top = if (pos == 0) DensityUtils.dpToPx(context, 12f) else 0
                outRect.set(left, top, left, bottom)
            }
        }

    private fun initEmptyView(): View =
        LayoutInflater.from(context).inflate(R.layout.layout_empty_view, null, false)

    private fun initErrorView(): View =
        LayoutInflater.from(context).inflate(R.layout.layout_error_view, null, false)

    private fun setSearchExpertData(searchResultResponses: List<SearchResultResponse>?) {
        val adapter = when (adapter) {
            null -> {
                val layoutManager = LinearLayoutManager(context)
                val adapter = SearchExpertAdapter()
                this.layoutManager = layoutManager
                this.adapter = adapter
                // Removing before adding keeps the decoration from being applied twice.
                removeItemDecoration(itemDecoration)
                addItemDecoration(itemDecoration)
                adapter
            }

            else -> {
                // Later calls reuse the installed adapter, cast so that its data can be replaced
                // with SearchResultResponse items.
                adapter as BaseQuickAdapter<SearchResultResponse, *>
            }
        }
        if (searchResultResponses != null) {
            if (searchResultResponses.isNotEmpty()) {
                adapter.setNewInstance(searchResultResponses.toMutableList())
            } else {
                adapter.setNewInstance(arrayListOf())
                adapter.setEmptyView(initEmptyView())
            }
        } else {
            adapter.setNewInstance(arrayListOf())
            adapter.setEmptyView(initErrorView())
        }
        // Posted so the scroll runs after the list has taken the new data.
        post {
            smoothScrollToPosition(0)
        }
        // The listener is replaced on each call and looks up the tapped row in the adapter's
        // current data. Football wins when a football record exists, basketball is used only
        // without one, and football is the default when neither exists.
        adapter.setOnItemClickListener { _, _, position ->
            val searchResultResponse = adapter.data[position]
            var gameType = GameType.TYPE_ZQ
            val hasFootballData = searchResultResponse.footballLotteryRecord != null
            val hasBasketballData = searchResultResponse.basketballLotteryRecord != null
            if (hasFootballData) {
                gameType = GameType.TYPE_ZQ
            } else if (hasBasketballData) {
                gameType = GameType.TYPE_LQ
            }
            ExpertRoutes.navigateToExpertDetails(
                searchResultResponse.userId,
                gameType,
                "搜索专家页",
            )
        }
        visibility = View.VISIBLE
    }

    fun setData(searchType: SearchType, searchResultResponses: List<SearchResultResponse>?) {
        when (searchType) {
            SearchType.SEARCH_EXPERT -> {
                setSearchExpertData(searchResultResponses)
            }

            SearchType.SEARCH_TEAM -> {

            }

            SearchType.SEARCH_MATCH -> {

            }
        }
    }
}
