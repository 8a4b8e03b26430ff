// Stand-in for the Aliyun number-auth SDK (not served): receives the result of accelerateLoginPage.
package com.mobile.auth.gatewayauth;

public interface PreLoginResultListener {

    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String ret);
}
