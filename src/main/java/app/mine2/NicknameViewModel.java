/*
 * Sends a new nickname to the user API as a map with the single key nickname and reports the
 * result through nicknameLiveData, which editNickname returns on every call. No loading value is
 * posted. Server failures keep both the message and the code so callers can branch on the code,
 * while network failures carry only the throwable message.
 */
package app.mine2;

import androidx.lifecycle.MutableLiveData;

import com.pririrex.ydl.entities.BaseResponse;

import app.network.ApiClient;

import java.util.HashMap;
import java.util.Map;

import app.base.BaseViewModel;

public class NicknameViewModel extends BaseViewModel {

    private final MutableLiveData<BaseResponse<Object>> nicknameLiveData = new MutableLiveData<>();

    private void handleResponse(BaseResponse<Object> response) throws Exception {
        if (response.isSuccess()) {
            nicknameLiveData.postValue(BaseResponse.success(response.getData()));
        } else {
            nicknameLiveData.postValue(BaseResponse.error(response.getMessage(), response.getCode()));
        }
    }

    private void handleError(Throwable throwable) throws Exception {
        nicknameLiveData.postValue(BaseResponse.error(throwable.getMessage()));
    }

    public MutableLiveData<BaseResponse<Object>> editNickname(String nickName) {
        Map<String, Object> map = new HashMap<>();
        map.put("nickname", nickName);
        request(ApiClient.getInstance().getUserApi().editNickName(map),
                this::handleResponse,
                this::handleError);
        return nicknameLiveData;
    }
}
