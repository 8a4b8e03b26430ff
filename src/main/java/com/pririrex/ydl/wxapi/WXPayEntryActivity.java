/*
 * Starts a WeChat Pay request and hands the result to a caller-supplied PayCallback. pay copies
 * the WxOrderBean fields into a PayReq and sends it through the shared wxApi, keeping the callback
 * in a static field. WeChat then opens this activity, which passes its intent to handleIntent so
 * onResp maps the result code to one callback method and finishes.
 */
package com.pririrex.ydl.wxapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.pririrex.ydl.wxapi.data.WxOrderBean;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private static IWXAPI wxApi;
    /**
     * Static so the activity WeChat opens can reach the callback given to pay; it is replaced only
     * by the next pay call, never cleared.
     */
    private static PayCallback payCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        PushAutoTrackHelper.onNewIntent(this, intent);
        super.onNewIntent(intent);
        setIntent(intent);
        wxApi.handleIntent(getIntent(), this);
    }

    public static void pay(Context context, WxOrderBean orderBean, PayCallback callback) {
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false);
        }
        // Without WeChat installed the callback is not stored and none of its methods is called.
        if (!wxApi.isWXAppInstalled()) {
            Toast.makeText(context, "没有安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        // Stored before sendReq so it is in place when the response arrives.
        payCallback = callback;
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        PayReq payReq = new PayReq();
        payReq.appId = orderBean.getAppid();
        payReq.partnerId = orderBean.getPartnerid();
        payReq.prepayId = orderBean.getPrepayid();
        payReq.nonceStr = orderBean.getNoncestr();
        payReq.timeStamp = orderBean.getTimestamp();
        payReq.packageValue = orderBean.getPackageX();
        payReq.sign = orderBean.getSign();
        wxApi.sendReq(payReq);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Only ERR_OK, ERR_USER_CANCEL and ERR_COMM reach the callback; other codes, such as
        // ERR_AUTH_DENIED, call nothing.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                // 成功
                if (payCallback != null) {
                    payCallback.onSuccess();
                }
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                // 用户取消
                if (payCallback != null) {
                    payCallback.onCancel();
                }
                break;
            case BaseResp.ErrCode.ERR_COMM:
                // 失败
                if (payCallback != null) {
                    payCallback.onError();
                }
                break;
            default:
                break;
        }
        // Runs for every response code, so the activity closes even when no callback fires.
        finish();
    }

    public interface PayCallback {
        void onSuccess();

        void onError();

        void onCancel();
    }
}
