package com.kq.sdk.compat;

/**
 * SDK 初始化回调接口
 */
public interface KqInitializeCallback {

    /**
     * 初始化成功的回调
     *
     * @param data
     * 初始化后的回传数据
     */
    void onInitSucceed(String data);

    /**
     * 初始化失败的回调
     *
     * @param statusCode
     * 失败状态码
     */
    void onInitFailed(int statusCode, String msg);
}
