package startup;

import android.app.Application;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Starts the libraries the app needs once the user has agreed: registers the app with WeChat,
 * for login, binding and pay (WXEntryActivity, WXPayEntryActivity).
 */
public class LibraryInit {

    public static void init(Application application) {
        IWXAPI wxApi = WXAPIFactory.createWXAPI(application, "YOUR_WECHAT_APP_ID", true);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
    }
}
