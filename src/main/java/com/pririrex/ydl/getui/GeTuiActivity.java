/*
 * Handles taps on GeTui push notifications. Each delivered intent reads the page name in param1
 * and routes either to the coupon page or to a web view, using param2 and param3 as the URL and
 * title. The activity then finishes itself. Only the first creation also reports click feedback to
 * the push SDK from the gttask and gtaction extras; a redelivered intent in onNewIntent only
 * routes again.
 */
package com.pririrex.ydl.getui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.hnzhiqianli.ydl.R;
import com.igexin.sdk.PushManager;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.pririrex.ydl.utils.LogHelper;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.UUID;

import app.route.CommonRoutes;
import app.route.UserCenterRoutes;

/**
 * 个推点击事件页面
 */
public class GeTuiActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ge_tui);
        Intent intent = getIntent();
        openTargetPage(intent);
        // Runs after openTargetPage, whose finish() call only schedules the close, so the feedback
        // is still sent.
        sendPushFeedback(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        PushAutoTrackHelper.onNewIntent(this, intent);
        super.onNewIntent(intent);
        openTargetPage(intent);
    }

    /**
     * 个推发送消息反馈
     */
    private boolean sendPushFeedback(Intent intent){
        boolean isSendFeedBack = false;
        try {
            String taskId = intent.getStringExtra("gttask");
            String msgId = intent.getStringExtra("gtaction");
            // The message id is the hex MD5 of the task id, the client id and a dash-free random
            // UUID, so every call yields a new id; BigInteger.toString(16) drops leading zeros, so
            // the id can be shorter than 32 characters.
            String mc = taskId + PushManager.getInstance().getClientid(getBaseContext()) + UUID.randomUUID().toString().replaceAll("-", "");
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] digest = md.digest(mc.getBytes(StandardCharsets.UTF_8));
            BigInteger bi = new BigInteger(1, digest);
            String messageId = bi.toString(16);
            if (msgId != null) {
                // A non-numeric gtaction throws here and is swallowed below, leaving the result
                // false; a missing gtaction sends nothing.
                int actionId = Integer.parseInt(msgId);
                isSendFeedBack = PushManager.getInstance().sendFeedbackMessage(getBaseContext(),taskId, messageId, actionId);
            }
        }catch (Exception e){}
        return isSendFeedBack;
    }

    /**
     * 根据传参打开对应的页面
     */
    private void openTargetPage(Intent intent){
        // With a null intent nothing is opened and the activity stays open.
        if(intent != null){
            String pageName = intent.getStringExtra("param1");
            String webUrl = intent.getStringExtra("param2");
            String webTitle = intent.getStringExtra("param3");
            LogHelper.d("GeTuiActivity","pageName = "+pageName+",webUrl = "+webUrl+",webTitle = "+webTitle);
            if("MyCardCouponActivity".equals(pageName)){
                UserCenterRoutes.navigateToMyCardCoupon();
                finish();
            }else if("WebViewActivity".equals(pageName)){
                CommonRoutes.navigateToWebView(webUrl, webTitle);
                finish();
            }else {
                finish();
            }
        }
    }
}
