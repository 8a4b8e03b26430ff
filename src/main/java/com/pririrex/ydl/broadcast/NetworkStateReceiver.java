/*
 * On each network-change broadcast, reports the receipt to the analytics push helper, then, once
 * the user has agreed, stores the device's IP address (true asks for IPv4) under sp_ip if nothing
 * is stored there yet.
 */
package com.pririrex.ydl.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.NetworkUtils;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.pririrex.ydl.page.main.IMainKt;
import com.pririrex.ydl.utils.MMUtils;

public class NetworkStateReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        // The address is written only once; later broadcasts skip the write while sp_ip is
        // non-empty.
        if (IMainKt.isAgree() && MMUtils.appCommon().getString("sp_ip").isEmpty()) {
            MMUtils.appCommon().put("sp_ip", NetworkUtils.getIPAddress(true));
        }
    }
}
