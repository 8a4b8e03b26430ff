/*
 * Decides whether to show a transparent H5 overlay page for the main, shop and shop-mine screens.
 * Each show method builds a TransparentWebViewResponse from the stored token, the current pageType
 * as a string, a fixed route path and an empty config. It sends this through ConfigRepository and
 * observes the returned LiveData for the given LifecycleOwner. On SUCCESS, the matching handler
 * copies the Boolean result into the static configShown. If that is true, the handler either posts
 * a FirstShowTransparentWebView event or opens the page directly. ERROR responses are only logged.
 * State lives in a lazily created shared instance plus static flags that all handlers write.
 */
package app.web;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.pririrex.ydl.entities.BaseResponse;
import com.pririrex.ydl.event.EventBusHelperKt;
import com.pririrex.ydl.event.FirstShowTransparentWebView;
import com.pririrex.ydl.page.MainActivity;
import com.pririrex.ydl.page.main.IMainKt;
import com.pririrex.ydl.page.web.data.TransparentWebViewResponse;
import com.pririrex.ydl.utils.LogHelper;
import com.pririrex.ydl.utils.MMUtils;

import app.repository.ConfigRepository;
import app.route.CommonRoutes;

public class TransparentWebHelper {
    public static TransparentWebHelper instance;
    public static boolean firstShowDone = false;
    //成功后的控制本次开启显示不显示 H5 页
    public static boolean configShown = false;
    public static int defaultType = 2;

    /**
     * Creates the shared instance on first use and returns that same object on every later call.
     */
    public static TransparentWebHelper getInstance() {
        if (instance == null) {
            instance = new TransparentWebHelper();
        }
        return instance;
    }

    private int subType = 0;

    /**
     * pageType is used twice: as the page type string in the config request, and as the count
     * query parameter of the URL that openPage builds.
     */
    public int pageType = 0;

    private boolean enabled = true;

    public int getSubType() {
        return subType;
    }

    public int getPageType() {
        return pageType;
    }

    /**
     * Each show method calls this again and observes the result. With an owner-bound LiveData, the
     * observer is dropped when that owner is destroyed.
     */
    public LiveData<BaseResponse<Boolean>> requestConfig(TransparentWebViewResponse response) {
        return ConfigRepository.getInstance().requestTransparentWebConfig(response);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void openPage(int pageType, String router, String title) {
        // Opens only after consent and while no update dialog is showing.
        if (!MainActivity.isUpdateDialogShowing && IMainKt.isAgree()) {
            // Example: pageType 2 and router "/app/MainActivity" give base +
            // "app/home/pop?count=2&view=/app/MainActivity". The router is appended as is, with no
            // encoding.
            CommonRoutes.navigateToTransparentWebView(IMainKt.getBaseWebUrl() + "app/home/pop?count=" + pageType + "&view=" + router, title);
        }
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    public void showConfigPage(LifecycleOwner owner, boolean showPrivacy) {
        TransparentWebViewResponse.ConfigResponse configResponse = new TransparentWebViewResponse.ConfigResponse(null);
        // An absent token is sent as an empty string, not null.
        TransparentWebViewResponse response = new TransparentWebViewResponse(
                MMUtils.appUserInfo().getString("token", ""),
                String.valueOf(getPageType()),
                "/app/MainActivity",
                configResponse);
        LiveData<BaseResponse<Boolean>> liveData = requestConfig(response);
        // The route passed here is also the view parameter that openPage uses, so the request and
        // the opened page name the same screen.
        liveData.observe(owner, result -> handleConfigResponse(showPrivacy, "/app/MainActivity", result));
    }

    public void showShopPage(LifecycleOwner owner) {
        TransparentWebViewResponse.ConfigResponse configResponse = new TransparentWebViewResponse.ConfigResponse(null);
        TransparentWebViewResponse response = new TransparentWebViewResponse(
                MMUtils.appUserInfo().getString("token", ""),
                String.valueOf(getPageType()),
                "/app/ShopActivity",
                configResponse);
        LiveData<BaseResponse<Boolean>> liveData = requestConfig(response);
        liveData.observe(owner, TransparentWebHelper::handleShopResponse);
    }

    public void showShopMinePage(LifecycleOwner owner) {
        TransparentWebViewResponse.ConfigResponse configResponse = new TransparentWebViewResponse.ConfigResponse(null);
        TransparentWebViewResponse response = new TransparentWebViewResponse(
                MMUtils.appUserInfo().getString("token", ""),
                String.valueOf(getPageType()),
                "/app/ShopMineActivity",
                configResponse);
        LiveData<BaseResponse<Boolean>> liveData = requestConfig(response);
        liveData.observe(owner, TransparentWebHelper::handleShopMineResponse);
    }

    private void handleConfigResponse(boolean showPrivacy, String router, BaseResponse<Boolean> response) {
        switch (response.getStatus()) {
            case SUCCESS:
                // getData() is unboxed into a primitive boolean, so a SUCCESS response must carry
                // a non-null value.
                configShown = response.getData();
                if (TransparentWebHelper.configShown) {
                    // With showPrivacy true, the page is not opened here. Posting the event leaves
                    // the decision to its subscriber. Otherwise the page opens at once with the
                    // current pageType.
                    if (showPrivacy) {
                        EventBusHelperKt.postEvent(new FirstShowTransparentWebView(false, 1, "MainActivity"));
                    } else {
                        openPage(getPageType(), router, "首页");
                    }
                }
                break;
            // An ERROR leaves configShown at whatever value an earlier SUCCESS stored.
            case ERROR:
                LogHelper.e(" TransparentWebHelper ", response.getMessage());
                break;
            // Any other status changes nothing, so configShown keeps its previous value.
            default:
                break;
        }
    }

    /**
     * Static, unlike the main-screen handler. It never opens a page itself; a true result only
     * posts the event tagged "ShopActivity".
     */
    private static void handleShopResponse(BaseResponse<Boolean> response) {
        switch (response.getStatus()) {
            case SUCCESS:
                configShown = response.getData();
                if (TransparentWebHelper.configShown) {
                    EventBusHelperKt.postEvent(new FirstShowTransparentWebView(false, 1, "ShopActivity"));
                }
                break;
            case ERROR:
                LogHelper.e(" TransparentWebHelper ", response.getMessage());
                break;
            default:
                break;
        }
    }

    /**
     * Same flow as the shop handler, but the event is tagged "ShopMineActivity". All three
     * handlers write the one static configShown, so the last SUCCESS received wins.
     */
    private static void handleShopMineResponse(BaseResponse<Boolean> response) {
        switch (response.getStatus()) {
            case SUCCESS:
                configShown = response.getData();
                if (TransparentWebHelper.configShown) {
                    EventBusHelperKt.postEvent(new FirstShowTransparentWebView(false, 1, "ShopMineActivity"));
                }
                break;
            case ERROR:
                LogHelper.e(" TransparentWebHelper ", response.getMessage());
                break;
            default:
                break;
        }
    }
}
