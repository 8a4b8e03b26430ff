// Stand-in for the Aliyun number-auth SDK (com.mobile.auth.gatewayauth, not served): receives the results of the
// environment check and token requests, each a TokenRet in JSON.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {

    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
