/*
 * Submits a password change: both passwords are put in a map, serialized to JSON with Gson,
 * encrypted with RequestHeaders.encryptDes and sent as the single data field of the editPassword
 * body. A success, a server failure and a transport error all become a BaseResponse set on one
 * shared LiveData, and changePassword returns that LiveData.
 */
package app.mine2;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.pririrex.ydl.entities.BaseResponse;

import app.network.ApiClient;

import app.network2.RequestHeaders;

import java.util.HashMap;
import java.util.Map;

import app.base.BaseViewModel;

public class ChangePasswordViewModel extends BaseViewModel {
    /**
     * Every call shares this instance, so observers of an earlier call also see the outcome of
     * later password changes.
     */
    private final MutableLiveData<com.pririrex.ydl.entities.BaseResponse<Object>> passwordResult = new MutableLiveData<>();

    public MutableLiveData<com.pririrex.ydl.entities.BaseResponse<Object>> changePassword(String oldPassword, String newPassword) {
        // 构造参数 Map，转成 JSON 后加密放入 data 字段
        Map<String, String> params = new HashMap<>();
        params.put("oldPassword", oldPassword);
        params.put("newPassword", newPassword);
        String json = new Gson().toJson(params);
        // Only the encrypted string goes into the request body; the plain passwords are never put
        // there.
        String data = RequestHeaders.encryptDes(json);

        Map<String, Object> body = new HashMap<>();
        body.put("data", data);

        request(ApiClient.getInstance().getUserApi().editPassword(body), this::handlePasswordResponse, this::handlePasswordError);
        return passwordResult;
    }

    private void handlePasswordResponse(com.pririrex.ydl.entities.BaseResponse response) throws Exception {
        if (response.isSuccess()) {
            // setValue updates observers at once and is only allowed on the main thread.
            passwordResult.setValue(com.pririrex.ydl.entities.BaseResponse.success(response.getData()));
        } else {
            passwordResult.setValue(com.pririrex.ydl.entities.BaseResponse.error(response.getMessage()));
        }
    }

    private void handlePasswordError(Throwable t) throws Exception {
        passwordResult.setValue(com.pririrex.ydl.entities.BaseResponse.error(t.getMessage()));
    }
}
