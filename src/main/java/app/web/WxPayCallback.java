/*
 * Reports a WeChat Pay outcome to the web page. On success it evaluates onPayResultCallBack with
 * the JSON-quoted callbackId, which is the product id from WebJsBridge. Error and cancel both show
 * the same failure toast and make no page callback.
 */
package app.web;

import android.widget.Toast;

import com.pririrex.ydl.ProjectApplication;
import com.pririrex.ydl.page.web.WebViewActivity;
import com.pririrex.ydl.wxapi.WXPayEntryActivity;

import org.json.JSONObject;

class WxPayCallback implements WXPayEntryActivity.PayCallback {
    final WebViewActivity activity;
    final WebJsBridge bridge;
    final String callbackId;

    WxPayCallback(WebJsBridge bridge, WebViewActivity activity, String callbackId) {
        this.bridge = bridge;
        this.activity = activity;
        this.callbackId = callbackId;
    }

    @Override
    public void onSuccess() {
        activity.webView.evaluateJavascript("javascript:onPayResultCallBack(" + JSONObject.quote(callbackId) + ");",
                null);
    }

    @Override
    public void onError() {
        Toast.makeText(ProjectApplication.getAppContext(), "购买失败", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onCancel() {
        // A cancelled payment is shown to the user as a failure, and the page receives no notice
        // of it.
        Toast.makeText(ProjectApplication.getAppContext(), "购买失败", Toast.LENGTH_SHORT).show();

    }
}
