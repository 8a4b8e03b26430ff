/*
 * Turns failures from network calls into user feedback. handleException maps a transport or
 * parsing exception to a short toast chosen by its type. handleBusinessError and
 * handleBusinessErrorSilently act on a failed BaseResponse according to its code, clearing the
 * stored user info for account and login failures. The first method also toasts or opens the login
 * page, while the second stays quiet except in the unregistered case. All toasts use the
 * application context.
 */
package app.network;

import android.widget.Toast;

import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;
import com.pririrex.ydl.ProjectApplication;
import com.pririrex.ydl.entities.BaseCodeStatus;
import com.pririrex.ydl.entities.BaseResponse;
import com.pririrex.ydl.utils.MMUtils;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import javax.net.ssl.SSLException;

import org.json.JSONException;

import app.route.LoginRoutes;

public class ApiErrorHandler {

    /**
     * Exceptions of any other type produce no toast. Toast.makeText needs a thread with a Looper,
     * so this should be called on the main thread.
     */
    public static void handleException(Throwable e) {
        if (e instanceof JsonParseException || e instanceof JSONException
                || e instanceof ParseException || e instanceof MalformedJsonException) {
            //1.解析错误
            Toast.makeText(ProjectApplication.getAppContext(), "解析错误", Toast.LENGTH_SHORT).show();
        } else if (e instanceof ConnectException) {
            // Must stay above the SocketException branch: ConnectException is a subclass of
            // SocketException and would otherwise get the timeout message.
            Toast.makeText(ProjectApplication.getAppContext(), "网络异常，请尝试刷新", Toast.LENGTH_SHORT).show();
        } else if (e instanceof SSLException) {
            //证书出错
            Toast.makeText(ProjectApplication.getAppContext(), "证书出错", Toast.LENGTH_SHORT).show();
        } else if (e instanceof SocketException) {
            //连接错误
            Toast.makeText(ProjectApplication.getAppContext(), "连接超时", Toast.LENGTH_SHORT).show();
        } else if (e instanceof SocketTimeoutException) {
            // SocketTimeoutException is not a SocketException subclass, so it reaches this branch,
            // which shows the same timeout text.
            Toast.makeText(ProjectApplication.getAppContext(), "连接超时", Toast.LENGTH_SHORT).show();
        } else if (e instanceof UnknownHostException) {
            //网络断开
            Toast.makeText(ProjectApplication.getAppContext(), "网络已断开，请检查网络", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 处理业务层错误
     *
     * @param response BaseResponse<T> 业务响应体
     */
    public static <T> void handleBusinessError(T response) {
        // Does nothing for null, for objects that are not a BaseResponse, or for successful
        // responses.
        if (response instanceof BaseResponse) {
            BaseResponse baseResponse = (BaseResponse) response;
            if (!baseResponse.isSuccess()) {
                // 账号冻结、注销或用户不存在：清空用户信息 + 提示；未登录：清空用户信息 + 跳转登录页
                if (baseResponse.getCode() == BaseCodeStatus.ACCOUNT_IS_FROZEN.getCode()
                        || baseResponse.getCode() == BaseCodeStatus.ACCOUNT_CANCELLATION.getCode()
                        || baseResponse.getCode() == BaseCodeStatus.USER_NOT_FOUND.getCode() ) {
                    // Frozen, cancelled and user-not-found share one path: the stored user info is
                    // cleared and the server's own message is shown.
                    MMUtils.clearUserInfoMMkv();
                    Toast.makeText(ProjectApplication.getAppContext(),
                            baseResponse.getMessage(), Toast.LENGTH_SHORT).show();
                } else if (baseResponse.getCode() == BaseCodeStatus.NOT_LOGINED.getCode()) {
                    MMUtils.clearUserInfoMMkv();
                    // Not logged in clears the stored user info and then routes to phone login,
                    // without a toast.
                    LoginRoutes.navigateToLoginPhone();
                }

                // 未注册：清空用户信息 + 提示手机号注册
                if (baseResponse.getCode() == BaseCodeStatus.USER_NOT_REGISTER.getCode()) {
                    MMUtils.clearUserInfoMMkv();
                    Toast.makeText(ProjectApplication.getAppContext(), "已关闭微信注册服务，请手机号注册！", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * 处理业务层错误（仅清理用户信息，未注册时提示）
     *
     * @param response BaseResponse<T> 业务响应体
     */
    public static <T> void handleBusinessErrorSilently(T response) {
        // Checks the same codes as handleBusinessError, but for account and login failures it only
        // clears the user info, with no toast and no navigation.
        if (response instanceof BaseResponse) {
            BaseResponse baseResponse = (BaseResponse) response;
            if (!baseResponse.isSuccess()) {
                // 账号冻结、注销、用户不存在或未登录：清空用户信息（不弹 Toast）
                if (baseResponse.getCode() == BaseCodeStatus.ACCOUNT_IS_FROZEN.getCode()
                        || baseResponse.getCode() == BaseCodeStatus.ACCOUNT_CANCELLATION.getCode()
                        || baseResponse.getCode() == BaseCodeStatus.USER_NOT_FOUND.getCode() ) {
                    MMUtils.clearUserInfoMMkv();
                } else if (baseResponse.getCode() == BaseCodeStatus.NOT_LOGINED.getCode()) {
                    MMUtils.clearUserInfoMMkv();
                }

                // 未注册：清空用户信息 + 弹注册 Toast
                if (baseResponse.getCode() == BaseCodeStatus.USER_NOT_REGISTER.getCode()) {
                    // The unregistered case still shows its long toast, unlike the other codes
                    // here.
                    MMUtils.clearUserInfoMMkv();
                    Toast.makeText(ProjectApplication.getAppContext(), "已关闭微信注册服务，请手机号注册！", Toast.LENGTH_LONG).show();
                }
            }
        }
    }
}
