/*
 * Shows a new-user promotion banner with a price remark, a buy label and a scrollable row of
 * discount cards, placed either as a list header or inside a given LinearLayoutCompat. Each
 * loadData overload fetches the promotion on the IO scheduler and applies it on the main thread.
 * When the promotion is shown, it fills the texts, rebuilds the cards, attaches this view and
 * calls onListener with a page number. That number, 1 or 4, picks the label sent to analytics and
 * to the web page opened on any click. binding is set in onFinishInflate, so loadData must run
 * only after inflation.
 */
package com.pririrex.ydl.page.activity.registration.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.LayoutPurchaseOneDollarBinding
import app.binding.PurchaseOneDollarDiscountBinding
import app.network.ApiClient
import app.web.WebUrls
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pririrex.ydl.page.activity.registration.data.PurchaseDiscountsData
import com.pririrex.ydl.sensors.SensorsHelper
import com.pririrex.ydl.utils.DensityUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.math.roundToInt

class PurchaseOneDollarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Set once in onFinishInflate; reading it earlier throws because it is lateinit.
     */
    private lateinit var binding: LayoutPurchaseOneDollarBinding

    companion object {
        /**
         * Sent as the first argument of every click event this view reports.
         */
        const val PURCHASE_ONE_ACTIVITY_PAGE = "新人注册活动"
    }

    /**
     * Gives the scroll offset as a fraction of the scrollable range, e.g. 60 / 120 = 0.5. A range
     * of zero or less, as before layout, returns 0 so the result is never infinity.
     */
    private fun calculateProgress(scrollX: Int): Float {
        val range = binding.liDiscounts.width - binding.horizontalScrollView.width
        return if (range > 0) {
            scrollX / range.toFloat()
        } else {
            0f
        }
    }

    @SuppressLint("SetTextI18n")
    private fun loadDiscountView(purchaseDiscountsData: List<PurchaseDiscountsData>?, page: Int) {
        // Old cards are cleared first so a repeated load doesn't stack duplicates; a null or empty
        // list leaves the row empty.
        binding.liDiscounts.removeAllViews()
        if (!purchaseDiscountsData.isNullOrEmpty()) {
            purchaseDiscountsData.forEachIndexed { i, data ->
                val itemBinding = PurchaseOneDollarDiscountBinding.inflate(LayoutInflater.from(context), null, false)
                itemBinding.tvDiamond.text = data.minusDiamond.toString()
                itemBinding.tvDiamondDesc.text = "满" + data.fullDiamond + "减" + data.minusDiamond
                binding.liDiscounts.addView(
                    itemBinding.root, DensityUtils.dp2px(context, 74f), DensityUtils.dp2px(context, 70f)
                )
                val params = itemBinding.root.layoutParams as LinearLayoutCompat.LayoutParams
                params.leftMargin = DensityUtils.dp2px(context, 8f)
                // Every card has an 8 dp left margin and only the last also has 8 dp on its right,
                // so three cards get 8 dp at both ends and between each pair.
                params.rightMargin = if (i == purchaseDiscountsData.size - 1) DensityUtils.dp2px(context, 8f) else 0
                itemBinding.root.layoutParams = params
                // A card tap leads to the same destination as a tap on the whole banner.
                itemBinding.root.setOnClickListener {
                    toRegistrationDetails(page)
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = LayoutPurchaseOneDollarBinding.bind(this)
    }

    @SuppressLint("CheckResult")
    private fun onListener(page: Int) {
        setOnClickListener {
            toRegistrationDetails(page)
        }

        // The scroll view keeps only its latest listener, so calling onListener again replaces the
        // progress handler instead of adding a second one.
        binding.horizontalScrollView.setOnHorizontalScrollListener(object : PurchaseOneDollarHorizontalScrollView.OnHorizontalScrollListener {
            override fun onScrollChanged(x: Int) {
                val progress = calculateProgress(x)
                // The bar's max times the scrolled fraction, so the progress follows the scroll.
                // It stays 0 while there is no scrollable range.
                binding.progressBar.progress = (binding.progressBar.max * progress).roundToInt()
            }
        })
    }

    private fun toRegistrationDetails(page: Int) {
        // Page 4 maps to one label and every other page, including 1, maps to the other; the same
        // label goes to analytics and to the opened web page.
        val name: String = if (page == 4) {
            "我的页"
        } else {
            "专家页排行榜"
        }
        // The click is reported before the page is opened.
        SensorsHelper.appActAdClick(PURCHASE_ONE_ACTIVITY_PAGE, name)
        WebUrls.openIndulgence(name)
    }

    @SuppressLint("SetTextI18n", "CheckResult")
    fun loadData(adapter: BaseQuickAdapter<*, *>) {
        ApiClient.getInstance().activityApi.getPurchaseOneDollarData()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                if (result.isSuccess()) {
                    // A failed result, null data or a request error changes nothing here, unlike
                    // the container overload, which empties and hides its container.
                    result.data?.let { firstStartInfo ->
                        if (firstStartInfo.isShow) {
                            // Any existing header counts as the banner already being in place, so
                            // the load stops without adding it again.
                            if(adapter.hasHeaderLayout()) {
                                return@let
                            }
                            binding.tvRemark.text = "价值" + firstStartInfo.price + "，先到先得哦~"
                            binding.tvToBuy.text = "${firstStartInfo.diamond}钻购买"
                            loadDiscountView(firstStartInfo.discounts, 1)
                            // Index 0 puts the banner above any other header.
                            adapter.addHeaderView(this, 0)
                            // The header container gets 4 dp margins at start, end and bottom; the
                            // cast expects RecyclerView layout params.
                            adapter.headerLayout?.apply {
                                val params: RecyclerView.LayoutParams = layoutParams as RecyclerView.LayoutParams
                                params.marginStart = DensityUtils.dp2px(this@PurchaseOneDollarView.context, 4F)
                                params.marginEnd = DensityUtils.dp2px(this@PurchaseOneDollarView.context, 4F)
                                params.bottomMargin = DensityUtils.dp2px(this@PurchaseOneDollarView.context, 4F)
                                layoutParams = params
                            }
                            adapter.recyclerView.let { recyclerView ->
                                recyclerView.postOnAnimation(Runnable {
                                    recyclerView.smoothScrollToPosition(0)
                                })
                            }
                            onListener(1)
                        } else {
                            if(adapter.hasHeaderLayout()) {
                                // Removes every header view of the adapter, not only this banner.
                                adapter.removeAllHeaderView()
                            }
                        }
                    }
                }
            }) { it.printStackTrace() }
    }

    @SuppressLint("SetTextI18n", "CheckResult")
    fun loadData(linearLayoutCompat: LinearLayoutCompat) {
        ApiClient.getInstance().activityApi.getPurchaseOneDollarData()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                if (result.isSuccess()) {
                    result.data?.let { firstStartInfo ->
                        if (firstStartInfo.isShow) {
                            // Any child already in the container counts as loaded, so a second
                            // call adds nothing.
                            if (linearLayoutCompat.childCount > 0) {
                                return@let
                            }
                            linearLayoutCompat.visibility = VISIBLE
                            binding.tvRemark.text = "价值" + firstStartInfo.price + "，先到先得哦~"
                            binding.tvToBuy.text = "${firstStartInfo.diamond}钻购买"
                            loadDiscountView(firstStartInfo.discounts, 4)
                            // The banner fills the container's width and wraps its own height.
                            linearLayoutCompat.addView(
                                this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            onListener(4)
                        } else {
                            // When the promotion is not shown, the container is emptied and hidden
                            // so no blank space remains.
                            linearLayoutCompat.let {
                                it.removeAllViews()
                                it.visibility = GONE
                            }
                        }
                    }
                } else {
                    // An unsuccessful result empties and hides the container, as does the error
                    // callback below.
                    linearLayoutCompat.let {
                        it.removeAllViews()
                        it.visibility = GONE
                    }
                }
            }) {
                linearLayoutCompat.let {
                    it.removeAllViews()
                    it.visibility = GONE
                }
            }
    }
}
