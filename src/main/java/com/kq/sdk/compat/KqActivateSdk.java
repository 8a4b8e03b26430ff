/*
 * Static facade for the host app: init checks its two required arguments and hands off to
 * SdkInitializer, while track, getUserManager and getUniqueId each forward straight to
 * BaseProperties, UserManagerProvider and the SdkManager singleton. The class holds no state, so
 * any need to call init first is up to those components.
 */
package com.kq.sdk.compat;

import android.app.Application;

import core.SdkInitializer;
import core.UserManagerProvider;

import org.json.JSONObject;

import util.StringDecryptor;

import properties.BaseProperties;

import manager.SdkManager;

public final class KqActivateSdk {

    /**
     * 初始化 SDK 接口
     */
    public static void init(Application application, KqSdkConfig config, KqInitializeCallback callback) {
        // Both checks run before SdkInitializer is reached, so a null argument fails fast with
        // IllegalArgumentException; callback is passed on unchecked.
        if (application == null) {
            throw new IllegalArgumentException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        if (config == null) {
            throw new IllegalArgumentException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        SdkInitializer.init(application, config, callback);
    }

    /**
     * 事件埋点
     *
     * @param pointId   事件埋点ID
     * @param params    事件需要携带的数据
     * @param callback  回调
     */
    public static void track(String pointId, JSONObject params, KqTrackCallback callback){
        BaseProperties.track(pointId, params, callback);
    }

    /**
     * 收益用户管理
     * 用于获取收益用户信息
     *
     * @return 收益系统用户管理器
     */
    public static KqUserManager getUserManager() {
        return UserManagerProvider.getUserManager();
    }

    /**
     * 获取当前设备的唯一ID
     *
     * @return 设备唯一ID
     */
    public static String getUniqueId(){
        return SdkManager.getInstance().getUniqueId();
    }
}
