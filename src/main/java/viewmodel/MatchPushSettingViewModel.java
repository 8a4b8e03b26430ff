package viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;
import app.network.ApiClient;

import com.pririrex.ydl.entities.BaseResponse;
import com.pririrex.ydl.page.mine.data.MatchPushSettingData;

import java.util.List;

/**
 * The user's score push settings (login needed): loading them and changing one switch. Each
 * request posts loading first, then success with the data or error with the message.
 */
public class MatchPushSettingViewModel extends BaseViewModel {
    public final MutableLiveData<BaseResponse<List<MatchPushSettingData>>> settingsResult = new MutableLiveData<>();

    /**
     * Success carries the server's answer: false means the change was refused.
     */
    public final MutableLiveData<BaseResponse<Boolean>> updateResult = new MutableLiveData<>();

    private static <T> void post(MutableLiveData<BaseResponse<T>> liveData, BaseResponse<T> response) {
        if (response.isSuccess()) {
            liveData.postValue(BaseResponse.success(response.getData()));
            return;
        }
        liveData.postValue(BaseResponse.<T>error(response.getMessage(), response.getCode()));
    }

    private static <T> void postError(MutableLiveData<BaseResponse<T>> liveData, Throwable throwable) {
        liveData.postValue(BaseResponse.<T>error(String.valueOf(throwable.getMessage())));
    }

    public void loadSettings() {
        settingsResult.setValue(BaseResponse.<List<MatchPushSettingData>>loading());
        request(ApiClient.getInstance().getUserApi().getScorePushSettingData(),
                response -> post(settingsResult, response), throwable -> postError(settingsResult, throwable));
    }

    /**
     * Sets the setting with this id to value ("on" or "off").
     */
    public void requestUpdate(String id, String value) {
        updateResult.setValue(BaseResponse.<Boolean>loading());
        request(ApiClient.getInstance().getUserApi().changeScorePushSettingData(id, value),
                response -> post(updateResult, response), throwable -> postError(updateResult, throwable));
    }
}
