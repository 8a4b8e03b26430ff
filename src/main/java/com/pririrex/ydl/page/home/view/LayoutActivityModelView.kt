/*
 * Shows up to two promotional images on the home page, filled from one request to the home API.
 * onFinishInflate binds the layout, hides both images and starts the request. The success callback
 * loads and reveals the first item in ivAiModel and the second in ivShopCard, and wires their
 * clicks. Detaching while the request is still running cancels it and sets reloadOnAttach, which
 * makes the next attach issue it again. previousFromPage is read when an image is clicked, not
 * when it is loaded, so setPreviousFromPage also affects clicks on images already shown.
 */
package com.pririrex.ydl.page.home.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.LayoutActivityModelBinding
import app.network.ApiClient
import app.route.CommonRoutes
import com.pririrex.ydl.page.login.view.widgets.RouteNavigator
import com.pririrex.ydl.sensors.SensorsHelper
import com.pririrex.ydl.utils.GlideImageLoader
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * 首页活动推荐模块
 */
class LayoutActivityModelView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {
    private lateinit var layoutActivityModelBinding: LayoutActivityModelBinding
    private var disposable: Disposable? = null
    /**
     * Set only when a detach cancelled a live request. It is cleared on the next attach before
     * reloading, so each cancellation causes at most one reload.
     */
    private var reloadOnAttach = false
    override fun onFinishInflate() {
        super.onFinishInflate()
        layoutActivityModelBinding = LayoutActivityModelBinding.bind(this)
        // Both images start hidden. They stay hidden if the list is missing or short or the
        // request fails, because only the success path makes them visible.
        layoutActivityModelBinding.ivAiModel.visibility = View.GONE
        layoutActivityModelBinding.ivShopCard.visibility = View.GONE
        loadActivityModel()
    }

    private fun loadActivityModel() {
        // The request runs on every inflation, and again on attach if a detach cut it short.
        // Results come back on the main thread because the callback touches views.
        disposable = ApiClient.getInstance().getHomeApi().getAiImgListData()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                response.data?.let { list ->
                    if (list.size > 0) {
                        val imgUrl = list[0].imgUrl
                        val routerPath = list[0].routerPath
                        GlideImageLoader.loadPlaceholderImage(
                            context, imgUrl,
                            layoutActivityModelBinding.ivAiModel
                        )
                        layoutActivityModelBinding.ivAiModel.visibility = View.VISIBLE
                        layoutActivityModelBinding.ivAiModel.setOnClickListener {
                            // An empty type makes the click do nothing: no navigation and no
                            // tracking event. Otherwise isSkipAppPage chooses an in-app route over
                            // a web page. The ad-click event is sent with a blank name when
                            // bannerName is empty.
                            if (!TextUtils.isEmpty(list[0].type)) {
                                if (list[0].isSkipAppPage) {
                                    RouteNavigator.navigate(routerPath)
                                } else {
                                    CommonRoutes.navigateToWebView(routerPath, previousFromPage)
                                }
                                SensorsHelper.appHomeAdPositionClick(
                                    previousFromPage,
                                    "我的推荐位",
                                    if (TextUtils.isEmpty(list[0].bannerName)) "" else list[0].bannerName,
                                )
                            }
                        }
                    }
                    // Items past index 1 are ignored, and a one-item list leaves ivShopCard
                    // hidden.
                    if (list.size > 1) {
                        val imgUrl1 = list[1].imgUrl
                        val routerPath1 = list[1].routerPath
                        GlideImageLoader.loadPlaceholderImage(
                            context, imgUrl1,
                            layoutActivityModelBinding.ivShopCard
                        )
                        layoutActivityModelBinding.ivShopCard.visibility = View.VISIBLE
                        layoutActivityModelBinding.ivShopCard.setOnClickListener {
                            if (!TextUtils.isEmpty(list[1].type)) {
                                if (list[1].isSkipAppPage) {
                                    RouteNavigator.navigate(routerPath1)
                                } else {
                                    CommonRoutes.navigateToWebView(routerPath1, previousFromPage)
                                }
                                SensorsHelper.appHomeAdPositionClick(
                                    previousFromPage,
                                    "我的推荐位",
                                    if (TextUtils.isEmpty(list[1].bannerName)) "" else list[1].bannerName,
                                )
                            }
                        }
                    }
                }
            }) { e -> e.printStackTrace() }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (reloadOnAttach) {
            reloadOnAttach = false
            loadActivityModel()
        }
    }

    override fun onDetachedFromWindow() {
        // isDisposed is false only while the subscription is still active. So only a request cut
        // off mid-flight is cancelled and marked for reload.
        if (disposable?.isDisposed == false) {
            disposable?.dispose()
            reloadOnAttach = true
        }
        super.onDetachedFromWindow()
    }

    private var previousFromPage = "首页"

    fun setPreviousFromPage(page: String) {
        previousFromPage = page
    }

}
