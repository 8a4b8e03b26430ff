/*
 * Runs WeChat OpenSDK authorization for login and for binding. Either static start method records
 * its action in requestAction, then sends a SendAuth request through the shared wxApi. WeChat then
 * opens this activity, whose onCreate or onNewIntent hands the intent to handleIntent, which calls
 * onResp. onResp reads the static requestAction to post either a WXLoginMessageEvent or a
 * BoundWXMessageEvent carrying the authorization code, so the two paths differ only in that
 * string.
 */
package com.pririrex.ydl.wxapi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.pririrex.ydl.event.BoundWXMessageEvent;
import com.pririrex.ydl.event.EventBusHelperKt;
import com.pririrex.ydl.event.WXLoginMessageEvent;
import com.pririrex.ydl.utils.LogHelper;

public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    private static IWXAPI wxApi;
    /**
     * Only the last start call counts: startWeChatLogin then startBindWeChat before WeChat replies
     * posts the login result as a bind event.
     */
    private static String requestAction;

    public static void startWeChatLogin(Context context) {
        requestAction = "LoginWX";
        // Created lazily without signature checking; onCreate later replaces it with one that
        // checks.
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false);
        }
        // Without WeChat installed only a toast is shown and no request is sent, though
        // requestAction is already set.
        if (!wxApi.isWXAppInstalled()) {
            Toast.makeText(context, "没有安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "com.example.app";
        wxApi.sendReq(req);
    }

    public static void startBindWeChat(Context context) {
        requestAction = "BoundWX";
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false);
        }
        if (!wxApi.isWXAppInstalled()) {
            Toast.makeText(context, "没有安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "com.example.app";
        wxApi.sendReq(req);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each creation builds a new API with signature checking on, replacing the static one the
        // start methods use.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent pointing at the newest intent.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        SendAuth.Resp resp = new SendAuth.Resp();
        if (baseResp != null)
            resp = (SendAuth.Resp) baseResp;
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                LogHelper.e("TAG_WECHAT_CODE", "用户登录成功");
                // Decides which event carries resp.code; any other requestAction posts nothing but
                // still finishes.
                if (requestAction.equals("LoginWX")) {
                    LogHelper.e("TAG_WECHAT_CODE", "用户登录成功111111111111");
                    EventBusHelperKt.postEvent(new WXLoginMessageEvent("wxLogin", resp.code));
                } else if (requestAction.equals("BoundWX")) {
                    LogHelper.e("TAG_WECHAT_CODE", "用户登录成功2222222");
                    EventBusHelperKt.postEvent(new BoundWXMessageEvent("WXBound", resp.code));
                }
                finish();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                LogHelper.e("Error", "用户拒绝微信授权登录");
                finish();
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                LogHelper.e("Error", "用户取消微信授权登录");
                finish();
                break;
            // Other error codes post nothing and, unlike the cases above, leave the activity open.
            default:
                break;
        }
    }
}
