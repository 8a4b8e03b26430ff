/*
 * Turns a route key into one action: opening a screen through the route helpers, opening a web
 * page, posting an event on the event bus, or, for one key, running a two-request network check.
 * Keys are matched exactly, and unknown keys do nothing. navigate() is navigateTo() with no
 * activity. Only two routes use the activity, and they use it to close it. The
 * registration-activity branch runs asynchronously: the first response decides whether a second
 * request is made, and only that second response leads to the claim toast.
 */
package com.pririrex.ydl.page.login.view.widgets;

import static com.pririrex.ydl.event.EventBusHelperKt.postEvent;

import android.annotation.SuppressLint;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.pririrex.ydl.ProjectApplication;
import com.pririrex.ydl.entities.BaseResponse;
import com.pririrex.ydl.event.ExpertTabSelectEvent;
import com.pririrex.ydl.event.MainTabSelectEvent;
import com.pririrex.ydl.event.SkipVideoDetailH5;
import com.pririrex.ydl.event.WebViewReloadEvent;
import com.pririrex.ydl.network.ActivityApiService;
import com.pririrex.ydl.page.activity.registration.data.RegistrationActivityData;
import com.pririrex.ydl.page.main.GameType;

import app.network.ApiClient;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.web.WebUrls;

import app.route.ExpertRoutes;
import app.route.ShopRoutes;
import app.route.UserCenterRoutes;
import app.route.AccountRoutes;

public class RouteNavigator {

    /**
     * Passes a null activity, so routes that close the caller's activity only do their navigation
     * or event part.
     */
    public static void navigate(final String route) {
        navigateTo(route, null);
    }

    public static void navigateTo(final String route, FragmentActivity activity) {
        // A null or empty route returns at once. An unmatched route falls to the default branch,
        // which also does nothing. The caller gets no signal in either case.
        if (route == null || route.isEmpty()) {
            return;
        }
        // A switch on a String compares with equals, so keys are case-sensitive and must match
        // exactly. Some keys are path-like and some are plain words.
        switch (route) {
            case "/app/RechargeActivity":
                AccountRoutes.navigateToRecharge();
                break;
            case "/app/MyRecommendActivity":
                UserCenterRoutes.navigateToMyRecommend();
                break;

            case "/app/MyCardCouponActivity":
                UserCenterRoutes.navigateToMyCardCoupon();
                break;

            case "/app/DrawMoneyActivity":
                AccountRoutes.navigateToDrawMoney();
                break;

            case "/app/AccountDetailActivity":
                AccountRoutes.navigateToAccountDetail("");
                break;
            case "/app/IndividualSetActivity":
                UserCenterRoutes.navigateToIndividualSet();
                break;

            case "/app/ShopActivity":
                ShopRoutes.navigateToShop();
                break;

            case "/app/MyMessageActivity":
                UserCenterRoutes.navigateToMyMessage();
                break;

            case "/app/OnlineCustomerActivity":
                UserCenterRoutes.navigateToOnlineCustomer("");
                break;

            case "/app/WelfareActivity":
                UserCenterRoutes.navigateToWelfare();
                break;

            case "/app/PurchasedSchemeActivity":
                UserCenterRoutes.navigateToPurchasedScheme();
                break;

            case "PurchaseOneDollar":
                WebUrls.openIndulgence("登录页");
                break;

            case "PublishRecommendation":
                WebUrls.openRecommendEdit("我的页");
                break;

            case "/app/RechargeSealActivity":
                WebUrls.openRechargeActivity();
                break;

            case "BecomeExpert":
                WebUrls.openExpertApply("我的页");
                break;

            case "/app/ExpertFollowActivity":
                ExpertRoutes.navigateToExpertFollow();
                break;

            case "video_detail_h5_from_video":
                postEvent(new SkipVideoDetailH5(1));
                break;

            case "video_detail_h5_from_home":
                postEvent(new SkipVideoDetailH5(2));
                break;

            case "/app/WebViewActivity":
                postEvent(new WebViewReloadEvent());
                break;

            case "MyMatchAttention":
                postEvent(new MainTabSelectEvent(3));
                break;

            case "/app/ShopMineActivity":
                ShopRoutes.navigateToShopMine();
                // The shop screen is started first, and then the caller's activity is closed. When
                // there is no activity, as from navigate(), the close is skipped.
                if (activity != null) {
                    activity.finish();
                }
                break;
            case "expertSchemeTab":
                // The activity is closed before the two events are posted. Both events are still
                // posted when there is no activity to close or it is already destroyed.
                if (activity != null && !activity.isDestroyed()) {
                    activity.finish();
                }
                postEvent(new MainTabSelectEvent(1));
                postEvent(new ExpertTabSelectEvent(GameType.TYPE_SCHEME));
                break;
            case "新人注册活动":
                // Returns before any request finishes; the results arrive later on the main
                // thread.
                checkRegistrationActivity();
                break;
            default:
                break;
        }
    }

    /**
     * The Disposable returned by subscribe is discarded, and this annotation stops lint from
     * flagging that. The chain runs until it completes or fails.
     */
    @SuppressLint("CheckResult")
    private static void checkRegistrationActivity() {
        ActivityApiService apiService = ApiClient.getInstance().getActivityApi();
        // The first request runs on an io thread. Because of observeOn, flatMap runs on the main
        // thread, so resolveRegistrationActivity can show toasts directly. When flatMap returns an
        // empty source, showClaimResult is never called.
        apiService.judgeRegistrationActivityData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(baseResponse -> resolveRegistrationActivity(apiService, baseResponse))
                .subscribe(
                        RouteNavigator::showClaimResult,
                        RouteNavigator::logError
                );
    }

    /**
     * Handles only the second response. A null or unsuccessful response shows nothing. A Boolean
     * true payload opens the same page as the PurchaseOneDollar route and shows the success toast.
     * Any other payload, including null, shows the failure toast.
     */
    private static void showClaimResult(BaseResponse response) throws Exception {
        if (response == null || !response.isSuccess()) {
            return;
        }

        final boolean isSuccess = Boolean.TRUE.equals(response.getData());
        if (isSuccess) {
            WebUrls.openIndulgence("登录页");
        }
        Toast.makeText(ProjectApplication.getAppContext(), isSuccess ? "领取成功" : "领取失败", Toast.LENGTH_SHORT).show();
    }

    /**
     * The checks run in order, so allowPopup takes precedence. For example, data with both
     * allowPopup and oldUser true makes the second request and shows no toast. Every branch that
     * returns empty ends the chain without a claim toast.
     */
    private static ObservableSource<? extends BaseResponse> resolveRegistrationActivity(ActivityApiService apiService,
                                                                              BaseResponse baseResponse) throws Exception {
        if (baseResponse == null || !baseResponse.isSuccess()) {
            return Observable.empty();
        }

        // This cast is unchecked. A payload of another type throws ClassCastException, which
        // flatMap turns into an error that goes to logError.
        final RegistrationActivityData data = (RegistrationActivityData) baseResponse.getData();
        if (data == null) {
            return Observable.empty();
        }

        if (data.isAllowPopup()) {
            return apiService.getRegistrationActivityData()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }

        if (data.isOldUser()) {
            Toast.makeText(ProjectApplication.getAppContext(), "你已是老用户啦，无法参加此活动~", Toast.LENGTH_SHORT).show();
            return Observable.empty();
        }

        if (data.isGetSuccess()) {
            WebUrls.openIndulgence("登录页");
            Toast.makeText(ProjectApplication.getAppContext(), "你已参与过此活动，不可重复参与哦~", Toast.LENGTH_SHORT).show();
            return Observable.empty();
        }

        // Reached when none of the three flags is set; the chain ends with nothing shown.
        return Observable.empty();
    }

    /**
     * Only prints the stack trace. The error has already ended the stream, so no later item is
     * handled.
     */
    private static void logError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }

}
