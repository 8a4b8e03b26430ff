// Stand-in for the Aliyun number-auth SDK (com.mobile.auth.gatewayauth, not served): a result the SDK reports
// to its listeners as JSON (code, message, vendor, request id, carrier failure data, token).
package com.mobile.auth.gatewayauth.model;

import org.json.JSONException;
import org.json.JSONObject;

public class TokenRet {

    private String code;
    private String msg;
    private String vendorName;
    private String requestId;
    private String carrierFailedResultData;
    private String token;

    public TokenRet() {
    }

    public TokenRet(String code, String msg, String vendorName, String requestId) {
        this.code = code;
        this.msg = msg;
        this.vendorName = vendorName;
        this.requestId = requestId;
    }

    /** Parses a result; throws on text that is not a JSON object. */
    public static TokenRet fromJson(String json) throws JSONException {
        JSONObject obj = new JSONObject(json);
        TokenRet ret = new TokenRet();
        ret.code = obj.optString("code", null);
        ret.msg = obj.optString("msg", null);
        ret.vendorName = obj.optString("vendorName", null);
        ret.requestId = obj.optString("requestId", null);
        ret.carrierFailedResultData = obj.optString("carrierFailedResultData", null);
        ret.token = obj.optString("token", null);
        return ret;
    }

    public String toJsonString() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("code", code);
            obj.put("msg", msg);
            obj.put("vendorName", vendorName);
            obj.put("requestId", requestId);
            obj.put("carrierFailedResultData", carrierFailedResultData);
            obj.put("token", token);
        } catch (JSONException ignored) {
            // keys are plain strings: cannot fail
        }
        return obj.toString();
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getVendorName() {
        return vendorName;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getCarrierFailedResultData() {
        return carrierFailedResultData;
    }

    public String getToken() {
        return token;
    }
}
