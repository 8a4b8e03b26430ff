/*
 * Receives the Alipay result map on the main thread. A result status of "9000" calls the page's
 * JavaScript onPayResultCallBack with the quoted callbackId. Any other status, and any error from
 * the payment stream, shows the same failure toast. WebJsBridge passes the product id in as
 * callbackId.
 */
package app.web;

import android.text.TextUtils;
import android.widget.Toast;

import com.pririrex.ydl.ProjectApplication;
import com.pririrex.ydl.entities.PayResult;
import com.pririrex.ydl.page.web.WebViewActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Map;

import org.json.JSONObject;

class AlipayPayObserver implements Observer<Map<String, String>> {
    final WebViewActivity activity;
    final WebJsBridge bridge;
    final String callbackId;

    AlipayPayObserver(WebJsBridge bridge, WebViewActivity activity, String callbackId) {
        this.bridge = bridge;
        this.activity = activity;
        this.callbackId = callbackId;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    /**
     * Exceptions thrown by the blocking payV2 call inside the Rx map step arrive here instead of
     * reaching onNext.
     */
    @Override
    public void onError(Throwable e) {
        Toast.makeText(ProjectApplication.getAppContext(), "购买失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onNext(Map<String, String> payResult) {
        // "9000" is the Alipay status for a successful payment
        if (TextUtils.equals(new PayResult(payResult).getResultStatus(), "9000")) {
            // JSONObject.quote turns callbackId into an escaped JavaScript string literal, so
            // quotes or backslashes in the id cannot break the evaluated script. Passing null as
            // the callback means the script's result is not read.
            activity.webView.evaluateJavascript("javascript:onPayResultCallBack(" + JSONObject.quote(callbackId) + ");",
                    null);
        } else {
            Toast.makeText(ProjectApplication.getAppContext(), "购买失败", Toast.LENGTH_SHORT).show();
        }
    }
}
