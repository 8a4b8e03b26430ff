/*
 * Handles three user-API calls. Profile loading goes into userInfo, a head-shot upload goes into a
 * LiveData made for that call, and the boundWX binding goes into updateResult. Each call goes
 * through the base class's request helper with a success handler and an error handler, and every
 * outcome reaches observers as a BaseResponse rather than being thrown.
 */
package app.mine2;

import androidx.lifecycle.MutableLiveData;

import com.pririrex.ydl.entities.BaseResponse;
import com.pririrex.ydl.entities.UserInfo;

import app.network.ApiClient;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import app.base.BaseViewModel;

public class UserInfoViewModel extends BaseViewModel {

    public final MutableLiveData<BaseResponse<UserInfo.UserData>> userInfo = new MutableLiveData<>();
    public final MutableLiveData<BaseResponse<Object>> updateResult = new MutableLiveData<>();

    public void loadUserInfo() {
        request(ApiClient.getInstance().getUserApi().getUserInfoData(),
                this::onUserInfoResponse,
                this::onUserInfoError);
    }

    public MutableLiveData<BaseResponse<Object>> uploadHeadShot(List<MultipartBody.Part> parts) {
        // A new LiveData is made for each call so that separate uploads don't overwrite each
        // other's results; the caller must observe the returned instance, since nothing else holds
        // it.
        MutableLiveData<BaseResponse<Object>> uploadResult = new MutableLiveData<>();
        request(ApiClient.getInstance().getUserApi().updateHeadShot(parts),
                response -> onUploadResponse(uploadResult, response),
                throwable -> onUploadError(uploadResult, throwable));
        return uploadResult;
    }

    private void onUserInfoResponse(BaseResponse<UserInfo.UserData> response) throws Exception {
        if (response.isSuccess()) {
            // Unlike the postValue used elsewhere in this class, setValue updates observers at
            // once and is only allowed on the main thread.
            userInfo.setValue(BaseResponse.success(response.getData()));
        } else {
            userInfo.setValue(BaseResponse.error(response.getMessage()));
        }
    }

    private void onUserInfoError(Throwable e) throws Exception {
        userInfo.setValue(BaseResponse.error(e.getMessage()));
    }

    public void bindWx(String code) {
        // Observers get a loading state before the request starts, followed by a success or error
        // from onBindResponse or onBindError.
        updateResult.postValue(BaseResponse.loading());
        Map<String, Object> param = new HashMap<>();
        param.put("code", code);
        request(ApiClient.getInstance().getUserApi().boundWX(param)
                , this::onBindResponse
                , this::onBindError
        );
    }

    private void onBindResponse(BaseResponse response) throws Exception {
        if (response.isSuccess()) {
            // Success wraps the whole response object, not only its data field.
            updateResult.postValue(BaseResponse.success(response));
        } else {
            updateResult.postValue(BaseResponse.error(response.getMessage()));
        }
    }

    private void onBindError(Throwable e) throws Exception {
        updateResult.postValue(BaseResponse.error(e.getMessage()));
    }

    /**
     * The method is static, so the target LiveData is passed in explicitly; a server failure keeps
     * the response code, while onUploadError has only the exception message.
     */
    private static void onUploadResponse(MutableLiveData<BaseResponse<Object>> uploadResult, BaseResponse<Object> response) throws Exception {
        if (response.isSuccess()) {
            uploadResult.postValue(BaseResponse.success(response.getData()));
        } else {
            uploadResult.postValue(BaseResponse.error(response.getMessage(), response.getCode()));
        }
    }

    private static void onUploadError(MutableLiveData<BaseResponse<Object>> uploadResult, Throwable e) throws Exception {
        uploadResult.postValue(BaseResponse.error(e.getMessage()));
    }
}
