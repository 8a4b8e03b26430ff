/*
 * Opens shared pages through the router: the main page with a VersionUpdateData, search with a
 * SearchType and match name, and the web view in normal or transparent form. Extras go under
 * generic keys param, param1, param2 and param3, whose meaning changes per page, so each target
 * must read the same keys.
 */
package app.route;

import com.pririrex.ydl.entities.VersionUpdateData;
import com.pririrex.ydl.page.search.view.SearchType;

import router.CoreInit;

public class CommonRoutes {

    public static void navigateToMain(VersionUpdateData versionUpdateData) {
        CoreInit.getInstance().build("/app/MainActivity")
                .withSerializable("param", versionUpdateData)
                .navigation();
    }

    public static void navigateToSearch(SearchType searchType, String matchName) {
        CoreInit.getInstance()
                .build("/app/SearchActivity")
                .withSerializable("param", searchType)
                .withString("param1", matchName)
                .navigation();
    }

    /**
     * @param from 跳转来源
     */
    public static void navigateToWebView(String url, String from) {
        CoreInit.getInstance().build("/app/WebViewActivity")
                .withString("param1", url)
                .withString("param2",from)
                .navigation();
    }

    /**
     * 透明网页弹窗：param3 让 WebViewActivity 以透明背景、无标题栏打开
     */
    public static void navigateToTransparentWebView(String url, String from) {
        // Sends the same extras as navigateToWebView plus param3, so both methods open the one
        // WebViewActivity route.
        CoreInit.getInstance().build("/app/WebViewActivity")
                .withString("param1", url)
                .withString("param2", from)
                .withBoolean("param3", true)
                .navigation();
    }

}
