/*
 * Builds the common HTTP headers for API requests and copies them onto an OkHttp request builder.
 * buildHeaders gathers the token, user id, channel and version from stored user data. Only after
 * the user has agreed does it add device, attribution and tracking values. addHeaders drops
 * entries with an empty key or a null value, so a header whose source yields null is left out.
 * encryptDes turns stored ad JSON into the Base64 text sent as s-device-ad.
 */
package app.network2;

import android.os.Build;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.pririrex.ydl.ProjectApplication;
import com.pririrex.ydl.entities.HwStatisticalBean;
import com.pririrex.ydl.network.interceptor.bean.DeviceInfoBean;
import com.pririrex.ydl.page.main.IMainKt;
import com.pririrex.ydl.utils.BuildUtilsKt;
import com.pririrex.ydl.utils.HwStatisticalHelper;
import com.pririrex.ydl.utils.MMUtils;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

import okhttp3.Request;

public final class RequestHeaders {

    public static void addHeaders(Request.Builder requestBuilder) {
        Map<String, String> headers = buildHeaders();
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            // OkHttp's addHeader rejects an empty name and a null value, so such entries are
            // skipped instead of failing the request.
            if (!TextUtils.isEmpty(entry.getKey()) && entry.getValue() != null) {
                requestBuilder.addHeader(entry.getKey(), entry.getValue());
            }
        }
    }

    public static Map<String, String> buildHeaders() {
        Map<String, String> headers = new HashMap<>();
        // Any exception is swallowed and the map built so far is returned. A failure partway, such
        // as malformed stored device-info JSON, therefore just yields fewer headers.
        try {
            String token = MMUtils.appUserInfo().getString("token", "");
            String userId = MMUtils.appUserInfo().getString("user_id");
            if (!TextUtils.isEmpty(token)) {
                headers.put("auth-token", token);
            }
            headers.put("Content-Type", "application/json");
            headers.put("", "0");
            headers.put("channel", BuildUtilsKt.getChannelID());
            headers.put("version", "4.1.0");
            headers.put("x-secret", "YOUR_X_SECRET");
            headers.put("memberId", userId);

            // Without consent, none of the headers below are sent and only the basic set above
            // remains.
            if (IMainKt.isAgree()) {//服务协议
                String oaid = MMUtils.appCommon().getString("sp_oaid", "");
                String commonValue = MMUtils.appCommon().getString("", "");
                String deviceInfoData = MMUtils.appCommon().getString("sp_device_info", "");
                DeviceInfoBean deviceInfo;
                if (TextUtils.isEmpty(deviceInfoData)) {
                    deviceInfo = new DeviceInfoBean();
                } else {
                    deviceInfo = new Gson().fromJson(deviceInfoData, DeviceInfoBean.class);
                }
                headers.put("oaid", oaid);
                headers.put("androidid", deviceInfo.getAndroidId());
                headers.put("", commonValue);
                headers.put("", deviceInfo.getUa());
                headers.put("pkg", deviceInfo.getPkg());
                headers.put("phoneBrand", deviceInfo.getPhoneBrand());
                headers.put("mac", deviceInfo.getMac());

                HwStatisticalBean hwBean = HwStatisticalHelper.queryStatisticalBean(ProjectApplication.getAppContext(), ProjectApplication.getAppContext().getPackageName());

                String ts = hwBean.getTs() != null ? hwBean.getTs() : "";
                String channelId = hwBean.getChannelId() != null ? hwBean.getChannelId() : "";

                headers.put("", ts);
                headers.put("", channelId);

                // Each value is turned into text with toString, and a null becomes an empty value,
                // so these three headers are always present in this branch.
                headers.put("callback", hwBean.getCallback() != null ? hwBean.getCallback().toString() : "");
                headers.put("trackId", hwBean.getTaskId() != null ? hwBean.getTaskId().toString() : "");
                headers.put("subTaskId", hwBean.getSubTaskId() != null ? hwBean.getSubTaskId().toString() : "");


                String deviceAdJson = MMUtils.appCommon().getString("sp_active_user_info", "");
                // s-device-ad is sent only when stored ad info exists and encryptDes succeeds,
                // because addHeaders drops a null result.
                if (!"".equals(deviceAdJson)) {
                    headers.put("s-device-ad", encryptDes(deviceAdJson));
                }
                // device-id uses the OAID and falls back to the DeviceId value when no OAID is
                // stored.
                headers.put("device-id", TextUtils.isEmpty(oaid) ? DeviceId.getDeviceId(ProjectApplication.getAppContext()) : oaid);
            }

        } catch (Exception e) {
        }
        return headers;
    }

    /**
     * Encrypts the UTF-8 bytes with DES/CBC/PKCS5Padding, uses the key bytes as the IV as well,
     * and returns Base64 text. It returns null for empty input, for any exception, and below API
     * 26, where java.util.Base64 is unavailable.
     */
    public static String encryptDes(String needEncryptString) {
        if (TextUtils.isEmpty(needEncryptString) || TextUtils.isEmpty(needEncryptString)) {
            return null;
        }
        try {
            String key = "";
            DESKeySpec desKeySpec = new DESKeySpec(key.getBytes());
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey secretKey = keyFactory.generateSecret(desKeySpec);
            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, new IvParameterSpec(key.getBytes()));
            byte[] encryptedBytes = cipher.doFinal(needEncryptString.getBytes(StandardCharsets.UTF_8));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                return Base64.getEncoder().encodeToString(encryptedBytes);
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }
}
