/*
 * A RecyclerView that lists one expert's recommendations inside a row bound through a
 * BaseViewHolder, showing only the first item until the row is unfolded. setData and setDataNew
 * are the entry points. They run the same steps with SchemeContentAdapter or
 * SchemeContentAdapter2: attach a new adapter, register the item click handler, apply the fold
 * state through showMoreScheme or showMoreSchemeNew, then wire the holder's tv_more and iv_fold
 * buttons. The fold state lives in HomeExpertBeanNew.isUnfold, so the click listeners and any
 * later bind of the same bean share it. Item clicks open the recommendation detail and send
 * analytics events built from the tab and the item's forecasts.
 */
package com.pririrex.ydl.page.home.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import app.home.adapter.SchemeContentAdapter
import app.home.adapter.SchemeContentAdapter2
import app.route.ExpertRoutes
import app.web.WebUrls
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hnzhiqianli.ydl.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.pririrex.ydl.kuaitou.KuaiTouHelper
import com.pririrex.ydl.page.home.data.HomeExpertBeanNew
import com.pririrex.ydl.page.home.data.HomeRecommendBean
import com.pririrex.ydl.page.home.data.HomeTagsBean
import com.pririrex.ydl.page.main.GameType
import com.pririrex.ydl.page.main.GameTypeNew
import com.pririrex.ydl.sensors.SensorsHelper
import com.pririrex.ydl.utils.DateHelper

/**
 *    desc   : 自定义view 布局：推荐内容
 */

class LayoutSchemeContentView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    /**
     * 点击事件
     */
    private fun onButtonClick(
        holder: BaseViewHolder, bean: HomeExpertBeanNew, fromPageName: String,
        schemeAdapter: SchemeContentAdapter, gameType: HomeTagsBean
    ) {
        // Both views belong to the holder's row, not to this RecyclerView, and setting a listener
        // replaces whatever an earlier bind attached.
        val tvMore = holder.getView<AppCompatTextView>(R.id.tv_more)
        val ivFold = holder.getView<AppCompatImageView>(R.id.iv_fold)
        tvMore.setOnClickListener {
            // The same button has two roles chosen by isUnfold: when unfolded it links to the
            // expert page, and when folded it expands the list in place.
            if (bean.isUnfold) {
                // 跳转专家页面
                ExpertRoutes.navigateToExpertDetails(
                    bean.expertId,
                    GameType.findGameType(gameType.key.toString()),
                    fromPageName
                )
            } else {
                // The flag must be set before the refresh, because showMoreScheme reads it to
                // choose the full list.
                bean.isUnfold = true
                showMoreScheme(holder, bean, schemeAdapter)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        ivFold.setOnClickListener {
            // Collapsing clears the flag, so the refresh cuts the adapter back to the first item
            // and hides this fold icon again.
            bean.isUnfold = false
            showMoreScheme(holder, bean, schemeAdapter)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * 点击事件
     */
    private fun onButtonClickNew(
        holder: BaseViewHolder, bean: HomeExpertBeanNew, fromPageName: String,
        schemeAdapter: SchemeContentAdapter2, gameType: HomeTagsBean
    ) {
        // Same wiring as onButtonClick, but it refreshes through showMoreSchemeNew and a
        // SchemeContentAdapter2.
        val tvMore = holder.getView<AppCompatTextView>(R.id.tv_more)
        val ivFold = holder.getView<AppCompatImageView>(R.id.iv_fold)
        tvMore.setOnClickListener {
            if (bean.isUnfold) {
                // 跳转专家页面
                ExpertRoutes.navigateToExpertDetails(
                    bean.expertId,
                    GameType.findGameType(gameType.key.toString()),
                    fromPageName
                )
            } else {
                bean.isUnfold = true
                showMoreSchemeNew(holder, bean, schemeAdapter)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        ivFold.setOnClickListener {
            bean.isUnfold = false
            showMoreSchemeNew(holder, bean, schemeAdapter)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * item 点击事件
     */
    private fun onItemClick(
        schemeAdapter: SchemeContentAdapter,
        fromPageName: String,
        gameType: HomeTagsBean,
        ydlHoldBean: HomeExpertBeanNew
    ) {
        // The listener is set on the adapter, so position indexes the adapter's current data,
        // which showMoreScheme may have swapped between the first item and the full list.
        schemeAdapter.setOnItemClickListener { adapter, _, position ->

            val item = adapter.data[position] as HomeRecommendBean
            // 打开推荐方案明细
            WebUrls.openDetail(item.recommendId.toString(), fromPageName)
            // 快投添加事件
            KuaiTouHelper.trackClickScheme(
                DateHelper.isEarlierThan(
                    item.stopSaleTime, DateHelper.getCurrentDateTime()
                ), gameType.displayName, fromPageName
            )

            // Builds the forecast summary for both Sensors events. On a winner-lottery tab each
            // forecast adds "第<issue>期"; otherwise each adds its league and a comma, so leagues A
            // and B give "A,B," with a trailing comma. An item with no forecasts gives an empty
            // string.
            val sb = StringBuilder()
            // A tab whose id is null throws here, after the detail page has opened and the KuaiTou
            // event has been sent but before either Sensors event.
            if (GameTypeNew.isWinnerLottery(gameType.id!!)) {
                // 为中奖彩时显示期号
                for (forecasts in item.forecast) {
                    sb.append("第").append(forecasts.issue).append("期")
                }
            } else {
                for (forecasts in item.forecast) {
                    sb.append(forecasts.league).append(",")
                }

            }

            // Sends the tab display name twice, plus the display name of the gameplay looked up
            // from item.gameplay.
            SensorsHelper.appHomeSchemeClick(
                fromPageName,
                gameType.displayName.toString(),
                true,
                sb.toString(),
                gameType.displayName.toString(),
                GameTypeNew.findGameTypeById(item.gameplay).displayName
            )

            // The play-type tag is the tab name for a winner lottery, otherwise the display name
            // of the item's own gameplay.
            val playTypeTag = if (GameTypeNew.isWinnerLottery(gameType.id)) {
                gameType.displayName
            } else {
                GameTypeNew.findGameTypeById(
                    item.gameplay
                ).displayName
            }
            SensorsHelper.appSchemePostClick(
                ydlHoldBean.nickname.toString(),
                gameType.displayName.toString(),
                sb.toString(),
                fromPageName, playTypeTag, false
            )
        }
    }

    /**
     * item 点击事件
     */
    private fun onItemClickNew(
        schemeAdapter: SchemeContentAdapter2,
        fromPageName: String,
        gameType: HomeTagsBean,
        ydlHoldBean: HomeExpertBeanNew
    ) {
        // Same handler as onItemClick, registered on a SchemeContentAdapter2.
        schemeAdapter.setOnItemClickListener { adapter, _, position ->

            val item = adapter.data[position] as HomeRecommendBean
            // 打开推荐方案明细
            WebUrls.openDetail(item.recommendId.toString(), fromPageName)
            // 快投添加事件
            KuaiTouHelper.trackClickScheme(
                DateHelper.isEarlierThan(
                    item.stopSaleTime, DateHelper.getCurrentDateTime()
                ), gameType.displayName, fromPageName
            )

            val sb = StringBuilder()
            if (GameTypeNew.isWinnerLottery(gameType.id!!)) {
                // 为中奖彩时显示期号
                for (forecasts in item.forecast) {
                    sb.append("第").append(forecasts.issue).append("期")
                }
            } else {
                for (forecasts in item.forecast) {
                    sb.append(forecasts.league).append(",")
                }

            }

            SensorsHelper.appHomeSchemeClick(
                fromPageName,
                gameType.displayName.toString(),
                true,
                sb.toString(),
                gameType.displayName.toString(),
                GameTypeNew.findGameTypeById(item.gameplay).displayName
            )

            val playTypeTag = if (GameTypeNew.isWinnerLottery(gameType.id)) {
                gameType.displayName
            } else {
                GameTypeNew.findGameTypeById(
                    item.gameplay
                ).displayName
            }
            SensorsHelper.appSchemePostClick(
                ydlHoldBean.nickname.toString(),
                gameType.displayName.toString(),
                sb.toString(),
                fromPageName, playTypeTag, false
            )
        }
    }

    /**
     * 点击加载更多进行刷新
     *
     * @param holder        控制器
     * @param ydlHoldBean   专家信息
     * @param schemeAdapter 适配器
     */
    @SuppressLint("SetTextI18n")
    private fun showMoreScheme(
        holder: BaseViewHolder,
        ydlHoldBean: HomeExpertBeanNew,
        schemeAdapter: SchemeContentAdapter
    ) {
        val recommends = ydlHoldBean.recommends
        // The adapter gets a copy, so replacing or editing its data does not touch the bean's
        // recommends; subList below is a view of this copy.
        val recommendsCopy = recommends?.toMutableList()
        // With a null or empty list, both buttons are hidden and the adapter data is left as it
        // was.
        if (recommendsCopy.isNullOrEmpty()) {
            holder.setGone(R.id.tv_more, true)
            holder.setGone(R.id.iv_fold, true)
            return
        }

        val tvMore = holder.getView<AppCompatTextView>(R.id.tv_more)
        val ivFold = holder.getView<AppCompatImageView>(R.id.iv_fold)
        // Both icons are wrapped and tinted with color_FFCFCFCF. If a drawable cannot be loaded it
        // stays null, and the button gets no end icon.
        var drawableNext = ContextCompat.getDrawable(context, R.mipmap.icon_more_next)
        if (drawableNext != null) {
            drawableNext = DrawableCompat.wrap(drawableNext)
            DrawableCompat.setTint(
                drawableNext, ContextCompat.getColor(
                    context, R.color.color_FFCFCFCF
                )
            )
        }

        var arrowsNext = ContextCompat.getDrawable(context, R.mipmap.icon_arrows_down_grey)
        if (arrowsNext != null) {
            arrowsNext = DrawableCompat.wrap(arrowsNext)
            DrawableCompat.setTint(
                arrowsNext, ContextCompat.getColor(
                    context, R.color.color_FFCFCFCF
                )
            )
        }

        // Unfolded shows every recommendation and both buttons. tv_more then reads as a link to
        // the expert page, with the next icon.
        if (ydlHoldBean.isUnfold) {
            tvMore.text = "查看该专家更多方案"
            tvMore.visibility = VISIBLE
            ivFold.visibility = VISIBLE
            tvMore.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableNext, null)
            schemeAdapter.setNewInstance(recommendsCopy)
        } else {
            // Folded shows only the first item and counts the rest: 4 recommendations give "(3)"
            // and one row. With a single recommendation the button is GONE, since there is nothing
            // more to show.
            tvMore.text = "展示该专家更多在售解读(" + (recommendsCopy.size - 1) + ")"
            tvMore.visibility = if (recommendsCopy.size > 1) VISIBLE else GONE
            ivFold.visibility = GONE
            tvMore.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowsNext, null)
            schemeAdapter.setNewInstance(recommendsCopy.subList(0, 1))
        }
    }

    /**
     * 点击加载更多进行刷新
     *
     * @param holder        控制器
     * @param ydlHoldBean   专家信息
     * @param schemeAdapter 适配器
     */
    @SuppressLint("SetTextI18n")
    private fun showMoreSchemeNew(
        holder: BaseViewHolder,
        ydlHoldBean: HomeExpertBeanNew,
        schemeAdapter: SchemeContentAdapter2
    ) {
        // Same steps as showMoreScheme, except for the unfolded case below.
        val recommends = ydlHoldBean.recommends
        val recommendsCopy = recommends?.toMutableList()
        if (recommendsCopy.isNullOrEmpty()) {
            holder.setGone(R.id.tv_more, true)
            holder.setGone(R.id.iv_fold, true)
            return
        }

        val tvMore = holder.getView<AppCompatTextView>(R.id.tv_more)
        val ivFold = holder.getView<AppCompatImageView>(R.id.iv_fold)
        val drawableNext = ContextCompat.getDrawable(context, R.mipmap.icon_more_next)
        if (drawableNext != null) {
            DrawableCompat.setTint(
                DrawableCompat.wrap(drawableNext), ContextCompat.getColor(
                    context, R.color.color_FFCFCFCF
                )
            )
        }

        var arrowsNext = ContextCompat.getDrawable(context, R.mipmap.icon_arrows_down_grey)
        if (arrowsNext != null) {
            arrowsNext = DrawableCompat.wrap(arrowsNext)
            DrawableCompat.setTint(
                arrowsNext, ContextCompat.getColor(
                    context, R.color.color_FFCFCFCF
                )
            )
        }

        if (ydlHoldBean.isUnfold) {
            tvMore.text = ""
            // When unfolded, tv_more is emptied and made INVISIBLE, which keeps its layout space,
            // so only the fold icon is left to collapse the list. Its end icon is not changed in
            // this branch.
            tvMore.visibility = INVISIBLE
            ivFold.visibility = VISIBLE
            schemeAdapter.setNewInstance(recommendsCopy)
        } else {
            // Same count rule as the folded branch of showMoreScheme: 4 recommendations give "(3)"
            // and one row.
            tvMore.text = "展示该专家更多在售解读(" + (recommendsCopy.size - 1) + ")"
            tvMore.visibility = if (recommendsCopy.size > 1) VISIBLE else GONE
            ivFold.visibility = GONE
            tvMore.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowsNext, null)
            schemeAdapter.setNewInstance(recommendsCopy.subList(0, 1))
        }
    }

    /**
     * 数据填入
     *
     * @param baseViewHolder 控制器
     * @param homeExpertBean 专家
     * @param fromPage       来源页
     * @param schemeTab      彩种
     */
    @SuppressLint("SetTextI18n")
    fun setData(
        baseViewHolder: BaseViewHolder,
        homeExpertBean: HomeExpertBeanNew,
        fromPage: String,
        schemeTab: HomeTagsBean,
        purchase: String?,
        purchaseName: String?
    ) {
        var compatAdapter: SchemeContentAdapter? = null
        // True only when fromPage is exactly "首页"; the value is passed on to the adapter.
        val isHomeDate = fromPage == "首页"

        val recommends = homeExpertBean.recommends
        // With no recommendations, this view and both buttons are hidden. No adapter is created,
        // so an adapter from an earlier call stays attached but is not shown.
        if (recommends.isNullOrEmpty()) {
            // 隐藏RecyclerView
            visibility = GONE
            // 不展示加载更多按钮
            baseViewHolder.setGone(R.id.tv_more, true)
            baseViewHolder.setGone(R.id.iv_fold, true)
            return
        }

        // Must be set back to VISIBLE, because an earlier call with an empty list sets it to GONE.
        visibility = VISIBLE
        // Only the first item is passed at first; subList returns a view backed by recommends.
        val showList = if (recommends.size > 1) recommends.subList(0, 1) else recommends
        // The adapter starts with at most one item, but showMoreScheme, called just after,
        // replaces its data with the full list if isUnfold is already true from an earlier expand.
        compatAdapter = SchemeContentAdapter(
            showList,
            homeExpertBean.expertId,
            recommends.size > 1,
            purchase,
            purchaseName,schemeTab,isHomeDate
        )
        // 设置适配器
        adapter = compatAdapter
        // item 点击事件
        onItemClick(compatAdapter, fromPage, schemeTab, homeExpertBean)
        // 点击加载更多绑定事件
        showMoreScheme(baseViewHolder, homeExpertBean, compatAdapter)
        // 按钮点击事件
        onButtonClick(baseViewHolder, homeExpertBean, fromPage, compatAdapter, schemeTab)
    }

    /**
     * 数据填入
     *
     * @param baseViewHolder 控制器
     * @param homeExpertBean 专家
     * @param fromPage       来源页
     * @param schemeTab      彩种
     */
    @SuppressLint("SetTextI18n")
    fun setDataNew(
        baseViewHolder: BaseViewHolder,
        homeExpertBean: HomeExpertBeanNew,
        fromPage: String,
        schemeTab: HomeTagsBean,
        purchase: String?,
        purchaseName: String?
    ) {
        // Same flow as setData, using SchemeContentAdapter2 and the New handlers.
        var compatAdapter: SchemeContentAdapter2? = null
        val isHomeDate = fromPage == "首页"

        val recommends = homeExpertBean.recommends
        if (recommends.isNullOrEmpty()) {
            // 隐藏RecyclerView
            visibility = GONE
            // 不展示加载更多按钮
            baseViewHolder.setGone(R.id.tv_more, true)
            baseViewHolder.setGone(R.id.iv_fold, true)
            return
        }

        visibility = VISIBLE
        // As in setData, only the first recommendation is passed at first, and showMoreSchemeNew
        // then applies the stored fold state.
        val showList = if (recommends.size > 1) recommends.subList(0, 1) else recommends
        compatAdapter = SchemeContentAdapter2(
            showList,
            homeExpertBean.expertId,
            recommends.size > 1,
            purchase,
            purchaseName,schemeTab,isHomeDate
        )
        // 设置适配器
        adapter = compatAdapter
        // item 点击事件
        onItemClickNew(compatAdapter, fromPage, schemeTab, homeExpertBean)
        // 点击加载更多绑定事件
        showMoreSchemeNew(baseViewHolder, homeExpertBean, compatAdapter)
        // 按钮点击事件
        onButtonClickNew(baseViewHolder, homeExpertBean, fromPage, compatAdapter, schemeTab)
    }

    /**
     * Overload keyed by GameType instead of HomeTagsBean. It opens the detail page and sends the
     * KuaiTou event with gameType.gameCn, and sends no Sensors events.
     */
    private fun onItemClickNew(
        schemeAdapter: SchemeContentAdapter2,
        fromPageName: String,
        gameType: GameType,
        gameCn: String?,
        ydlHoldBean: HomeExpertBeanNew
    ) {
        schemeAdapter.setOnItemClickListener { adapter, _, position ->

            val item = adapter.data[position] as HomeRecommendBean
            // 打开推荐方案明细
            WebUrls.openDetail(item.recommendId.toString(), fromPageName)
            // 快投添加事件
            KuaiTouHelper.trackClickScheme(
                DateHelper.isEarlierThan(
                    item.stopSaleTime, DateHelper.getCurrentDateTime()
                ), gameType.gameCn, fromPageName
            )

            if (!GameType.isWinnerLottery(gameType)) {
                for (forecasts in item.forecast) {
                    forecasts.league
                }
            }
        }
    }
}
