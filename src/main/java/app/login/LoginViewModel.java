/*
 * Runs the account screens' network calls: SMS code request and check, phone binding, four login
 * variants, logout, password reset and a new-user activity lookup. Each public method posts a
 * loading value to its own LiveData, hands an API observable to the inherited request helper, and
 * routes the reply to a matching pair of private handlers that post success or error to that same
 * LiveData. The four login paths send their fields as a DES-encrypted JSON string under one "data"
 * key. On success, each login path passes through handleLoginSuccess, which stores the session and
 * makes a second call before reporting success.
 */
package app.login;

import androidx.lifecycle.MutableLiveData;

import app.ad.AdHelper;

import app.route.CommonRoutes;

import com.google.gson.Gson;

import com.pririrex.ydl.entities.BaseResponse;
import com.pririrex.ydl.entities.NewPersonActivityInfo;
import com.pririrex.ydl.entities.UserInfo;
import com.pririrex.ydl.event.EventBusHelperKt;
import com.pririrex.ydl.event.LoginSucceedBackToH5;
import com.pririrex.ydl.event.MainActivityUpdateCount;
import com.pririrex.ydl.event.MainPageUpdateEvent;
import com.pririrex.ydl.kuaitou.KuaiTouHelper;
import com.pririrex.ydl.page.main.IMainKt;
import com.pririrex.ydl.sensors.SensorsHelper;
import com.pririrex.ydl.utils.MMUtils;

import app.network.ApiClient;

import app.network2.RequestHeaders;

import java.util.HashMap;
import java.util.Map;

import com.blankj.utilcode.util.StringUtils;

import app.base.BaseViewModel;

/**
 *   用户
 */
public class LoginViewModel extends BaseViewModel {
    /**
     * One LiveData per operation: each call posts loading first, then the matching handler posts
     * success or error, so an observer sees a fresh loading value on every new request.
     */
    public final MutableLiveData<BaseResponse<Object>> smsCodeResult = new MutableLiveData<>();
    public final MutableLiveData<BaseResponse<Object>> checkSmsResult = new MutableLiveData<>();
    public final MutableLiveData<BaseResponse<Object>> resetPasswordResult = new MutableLiveData<>();
    public final MutableLiveData<BaseResponse<Object>> logoutResult = new MutableLiveData<>();
    public final MutableLiveData<BaseResponse<Object>> bindPhoneResult = new MutableLiveData<>();
    /**
     * The four login results carry UserInfo and report success only after handleLoginSuccess and
     * its follow-up request finish, not when the login reply itself arrives.
     */
    public final MutableLiveData<BaseResponse<UserInfo>> passwordLoginResult = new MutableLiveData<>();
    public final MutableLiveData<BaseResponse<UserInfo>> smsLoginResult = new MutableLiveData<>();
    public final MutableLiveData<BaseResponse<UserInfo>> phoneTokenLoginResult = new MutableLiveData<>();
    public final MutableLiveData<BaseResponse<UserInfo>> wxLoginResult = new MutableLiveData<>();
    public final MutableLiveData<BaseResponse<NewPersonActivityInfo>> newPersonActivityResult = new MutableLiveData<>();

    /**
     * Wraps the whole response object, not its data, as the success payload; on failure only the
     * server message is kept.
     */
    private void onBindPhone(BaseResponse response) throws Exception {
        if (response.isSuccess()) {
            bindPhoneResult.postValue(BaseResponse.success(response));
        } else {
            bindPhoneResult.postValue(BaseResponse.error(response.getMessage()));
        }
    }

    /**
     * Network or parsing failures collapse to an error carrying just the throwable's message,
     * which can be null for some exceptions.
     */
    private void onBindPhoneError(Throwable error) throws Exception {
        bindPhoneResult.postValue(BaseResponse.error(error.getMessage()));
    }

    private void onCheckSms(BaseResponse response) throws Exception {
        if (response.isSuccess()) {
            checkSmsResult.postValue(BaseResponse.success(response.getData()));
        } else {
            checkSmsResult.postValue(BaseResponse.error(response.getMessage()));
        }
    }

    private void onCheckSmsError(Throwable error) throws Exception {
        checkSmsResult.postValue(BaseResponse.error(error.getMessage()));
    }

    /**
     * The payload is cast to NewPersonActivityInfo, so a reply whose data has another type throws
     * ClassCastException here.
     */
    private void onNewPersonActivity(BaseResponse response) throws Exception {
        if (response.isSuccess()) {
            newPersonActivityResult.postValue(BaseResponse.success((NewPersonActivityInfo) response.getData()));
        } else {
            newPersonActivityResult.postValue(BaseResponse.error(response.getMessage()));
        }
    }

    private void onNewPersonActivityError(Throwable error) throws Exception {
        newPersonActivityResult.postValue(BaseResponse.error(error.getMessage()));
    }

    private void onSmsCode(BaseResponse response) throws Exception {
        if (response.isSuccess()) {
            smsCodeResult.postValue(BaseResponse.success(response.getData()));
        } else {
            smsCodeResult.postValue(BaseResponse.error(response.getMessage()));
        }
    }

    private void onSmsCodeError(Throwable error) throws Exception {
        smsCodeResult.postValue(BaseResponse.error(error.getMessage()));
    }

    /**
     * loginType is not read from the reply; it is captured by the caller's lambda and forwarded so
     * the analytics in handleLoginSuccess record which login path succeeded.
     */
    private void onPhoneTokenLogin(int loginType, BaseResponse response) throws Exception {
        if (response.isSuccess()) {
            handleLoginSuccess((UserInfo) response.getData(), loginType, phoneTokenLoginResult);
        } else {
            phoneTokenLoginResult.postValue(BaseResponse.error(response.getMessage()));
        }
    }

    private void onPhoneTokenLoginError(Throwable error) throws Exception {
        phoneTokenLoginResult.postValue(BaseResponse.error(error.getMessage()));
    }

    private void onPasswordLogin(int loginType, BaseResponse response) throws Exception {
        if (response.isSuccess()) {
            handleLoginSuccess((UserInfo) response.getData(), loginType, passwordLoginResult);
        } else {
            passwordLoginResult.postValue(BaseResponse.error(response.getMessage()));
        }
    }

    private void onPasswordLoginError(Throwable error) throws Exception {
        passwordLoginResult.postValue(BaseResponse.error(error.getMessage()));
    }

    private void onSmsLogin(int loginType, BaseResponse response) throws Exception {
        if (response.isSuccess()) {
            handleLoginSuccess((UserInfo) response.getData(), loginType, smsLoginResult);
        } else {
            smsLoginResult.postValue(BaseResponse.error(response.getMessage()));
        }
    }

    private void onSmsLoginError(Throwable error) throws Exception {
        smsLoginResult.postValue(BaseResponse.error(error.getMessage()));
    }

    /**
     * Unlike the other handlers, a WeChat failure also carries the server's code, so the observer
     * can branch on it rather than only on the message.
     */
    private void onWxLogin(int loginType, BaseResponse response) throws Exception {
        if (response.isSuccess()) {
            handleLoginSuccess((UserInfo) response.getData(), loginType, wxLoginResult);
        } else {
            wxLoginResult.postValue(BaseResponse.error(response.getMessage(), response.getCode()));
        }
    }

    private void onWxLoginError(Throwable error) throws Exception {
        wxLoginResult.postValue(BaseResponse.error(error.getMessage()));
    }

    private void onLogout(BaseResponse response) throws Exception {
        if (response.isSuccess()) {
           logoutResult.postValue(BaseResponse.success(response));
        } else {
            logoutResult.postValue(BaseResponse.error(response.getMessage()));
        }
    }

    private void onLogoutError(Throwable error) throws Exception {
        logoutResult.postValue(BaseResponse.error(error.getMessage()));
    }

    private void onResetPassword(BaseResponse response) throws Exception {
        if (response.isSuccess()) {
           resetPasswordResult.postValue(BaseResponse.success(response.getData()));
        } else {
            resetPasswordResult.postValue(BaseResponse.error(response.getMessage()));
        }
    }

    private void onResetPasswordError(Throwable error) throws Exception {
        resetPasswordResult.postValue(BaseResponse.error(error.getMessage()));
    }

    /**
     * Success path of the follow-up request in handleLoginSuccess: reports the registration data
     * to analytics, then posts the UserInfo saved from the login reply as the login success.
     */
    private static void onUserRegistered(final MutableLiveData liveData, UserInfo userInfo, BaseResponse r) throws Exception {
        SensorsHelper.userRegister((UserInfo.RegisterData) r.getData());
        liveData.postValue(BaseResponse.success(userInfo));
    }

    /**
     * Posts success even though the follow-up call failed, so a login whose token is already
     * stored never reports failure because of this second request.
     */
    private static void onUserRegisterError(final MutableLiveData liveData, UserInfo userInfo, Throwable error) throws Exception {
        liveData.postValue(BaseResponse.success(userInfo));
    }

    /**
     * Runs only for a successful login reply. Persists user_id, token and isExpert for later
     * requests and screens, resets ad counters and broadcasts three refresh events before any
     * navigation or tracking.
     */
    private void handleLoginSuccess(UserInfo response, int loginType, final MutableLiveData<BaseResponse<UserInfo>> liveData) {
        UserInfo.UserData user = response.getUser();
        MMUtils.appUserInfo().put("user_id", user.getId());
        MMUtils.appUserInfo().put("token", response.getToken());
        MMUtils.appUserInfo().put("isExpert", user.getIsExpert());
        AdHelper.resetAdCounters();
        EventBusHelperKt.postEvent(new MainPageUpdateEvent());
        EventBusHelperKt.postEvent(new LoginSucceedBackToH5());//通知H5用户登录成功
        EventBusHelperKt.postEvent(new MainActivityUpdateCount());
        //唤起H5页面
        if (!StringUtils.isEmpty(MMUtils.appCommon().getString("sp_login_succeed_canshow_h5url"))) {
            // A pending H5 path stored before login is opened once: the stored value is appended
            // to getBaseWebUrl() by plain string concatenation, with no separator added.
            String url = IMainKt.getBaseWebUrl() + MMUtils.appCommon().getString("sp_login_succeed_canshow_h5url");
            CommonRoutes.navigateToWebView(url, MMUtils.appCommon().getString("sp_login_succeed_canshow_h5frompage"));
            // Both keys are removed after navigating, so the same page is not reopened on the next
            // successful login.
            MMUtils.appCommon().remove("sp_login_succeed_canshow_h5url");
            MMUtils.appCommon().remove("sp_login_succeed_canshow_h5frompage");
        }

        // Analytics and ad-attribution tracking run before the follow-up request; isNewUser and
        // the login type are passed through from the reply and the caller.
        SensorsHelper.login();
        SensorsHelper.appUserLogin(user.getNickname(), loginType, true, user.getId(), "", response.isNewUser());
        SensorsHelper.profileUpdateLoginStatus(true);
        KuaiTouHelper.trackRegister(loginType);
        KuaiTouHelper.trackLoginProfile(user.getChannel(), String.valueOf(user.getOs()), user.getId());

        // The login LiveData is posted only from these two callbacks, so observers wait for
        // getBurialUser to finish, and both branches post the same UserInfo.
        request(ApiClient.getInstance().getUserApi().getBurialUser(), it -> onUserRegistered(liveData, response, it), it -> onUserRegisterError(liveData, response, it));
    }

    /**
     * Unlike the login and reset calls, the phone number is sent as a plain map field without
     * encryption.
     */
    public void bindPhone(String phone) {
        bindPhoneResult.postValue(BaseResponse.loading());

        Map<String, Object> bindPhoneData = new HashMap<>();
        bindPhoneData.put("phone", phone);
        request(ApiClient.getInstance().getUserApi().boundPhoneNumber(bindPhoneData), this::onBindPhone, this::onBindPhoneError);
    }

    /**
     * smsType is sent unchanged; on success the reply's data, not the whole response, becomes the
     * payload.
     */
    public void checkSms2(String phone, String smsCode, int smsType) {
        Map<String, Object> checkSmsData = new HashMap<>();
        checkSmsData.put("smsCode", smsCode);
        checkSmsData.put("phone", phone);
        checkSmsData.put("smsType", smsType);

        checkSmsResult.postValue(BaseResponse.loading());
        request(ApiClient.getInstance().getUserApi().checkSms(checkSmsData), this::onCheckSms, this::onCheckSmsError);
    }

    /**
     * Passes a fixed path string as the API call's only argument.
     */
    public void loadNewPersonActivity() {
        newPersonActivityResult.postValue(BaseResponse.loading());
        request(ApiClient.getInstance().getUserApi().getNewPersonActivityData("/app/RechargeSealActivity"), this::onNewPersonActivity, this::onNewPersonActivityError);
    }

    /**
     * Posts loading only after the request map is built; the reply's data becomes the success
     * payload.
     */
    public void requestSmsCode(int smsType, String phone) {
        Map<String, Object> smsData = new HashMap<>();
        smsData.put("smsType", smsType);
        smsData.put("phone", phone);

        smsCodeResult.postValue(BaseResponse.loading());
        request(ApiClient.getInstance().getUserApi().getSmsCode(smsData), this::onSmsCode, this::onSmsCodeError);
    }

    /**
     * The id parameter is sent as loginType and also reused as the analytics login type; the token
     * goes under the getPhoneToken key.
     */
    public void loginByPhoneToken(int id, String token) {
        Map<String, Object> phoneMap = new HashMap<>();
        phoneMap.put("loginType", id);
        phoneMap.put("getPhoneToken", token);

        // Fields are serialized to JSON, encrypted by RequestHeaders.encryptDes and wrapped as a
        // single "data" entry; key order inside the JSON follows HashMap iteration and is not
        // fixed.
        Gson gson = new Gson();
        String json = gson.toJson(phoneMap);
        json = RequestHeaders.encryptDes(json);

        Map<String, Object> data = new HashMap<>();
        data.put("data", json);

        phoneTokenLoginResult.postValue(BaseResponse.loading());
        request(ApiClient.getInstance().getUserApi().login(data), it -> this.onPhoneTokenLogin(id, it), this::onPhoneTokenLoginError);
    }

    /**
     * Same encrypted "data" wrapping as the phone-token login; loginType is both sent and
     * forwarded to the success handler.
     */
    public void loginWithPassword(String phone, String password, int loginType) {
        Map<String, Object> loginData = new HashMap<>();
        loginData.put("password", password);
        loginData.put("phone", phone);
        loginData.put("loginType", loginType);

        Gson gson = new Gson();
        String json = gson.toJson(loginData);
        json = RequestHeaders.encryptDes(json);

        Map<String, Object> data = new HashMap<>();
        data.put("data", json);

        passwordLoginResult.postValue(BaseResponse.loading());
        request(ApiClient.getInstance().getUserApi().login(data), it -> onPasswordLogin(loginType, it), this::onPasswordLoginError);
    }

    /**
     * Like the password login, but the SMS code goes under smsCode in place of the password.
     */
    public void loginWithSms(String phone, String code, int loginType) {
        Map<String, Object> loginData = new HashMap<>();
        loginData.put("smsCode", code);
        loginData.put("phone", phone);
        loginData.put("loginType", loginType);

        Gson gson = new Gson();
        String json = gson.toJson(loginData);
        json = RequestHeaders.encryptDes(json);

        Map<String, Object> data = new HashMap<>();
        data.put("data", json);

        smsLoginResult.postValue(BaseResponse.loading());
        request(ApiClient.getInstance().getUserApi().login(data), it -> onSmsLogin(loginType, it), this::onSmsLoginError);
    }

    /**
     * The WeChat code travels encrypted with the login type; failures keep the server code as well
     * as the message.
     */
    public void loginWithWechat(int loginType, String wxCode) {
        Map<String, Object> loginData = new HashMap<>();
        loginData.put("loginType", loginType);
        loginData.put("wxCode", wxCode);

        Gson gson = new Gson();
        String json = gson.toJson(loginData);
        json = RequestHeaders.encryptDes(json);

        Map<String, Object> data = new HashMap<>();
        data.put("data", json);

        wxLoginResult.postValue(BaseResponse.loading());
        request(ApiClient.getInstance().getUserApi().login(data), it -> onWxLogin(loginType, it), this::onWxLoginError);
    }

    /**
     * The token is passed straight to the system API without encryption; success wraps the whole
     * response object.
     */
    public void logout(String token) {
        logoutResult.postValue(BaseResponse.loading());
        request(ApiClient.getInstance().getSystemApi().logoutUser(token), this::onLogout, this::onLogoutError);
    }


    /**
     * Posts only the phone and new password, encrypted and wrapped like the login calls; the
     * reply's data becomes the success payload.
     */
    public void resetPassword2(String phone, String password) {
        Map<String, Object> resetPasswordData = new HashMap<>();
        resetPasswordData.put("password", password);
        resetPasswordData.put("phone", phone);

        Gson gson = new Gson();
        String json = gson.toJson(resetPasswordData);
        json = RequestHeaders.encryptDes(json);

        Map<String, Object> data = new HashMap<>();
        data.put("data", json);

        resetPasswordResult.postValue(BaseResponse.loading());
        request(ApiClient.getInstance().getUserApi().resetPassword(data), this::onResetPassword, this::onResetPasswordError);
    }
}
