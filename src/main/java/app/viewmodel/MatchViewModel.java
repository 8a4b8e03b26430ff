package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;
import app.network.ApiClient;

import com.pririrex.ydl.dialog.ad.AdInfoData;
import com.pririrex.ydl.entities.BaseResponse;
import com.pririrex.ydl.page.activity.registration.data.RegistrationActivityData;
import com.pririrex.ydl.page.mine.data.NewPersonViewData;

/**
 * Data of the score page itself (the match lists have their own): the registration activity, the
 * new-user offer shown as "N钻解锁任意比赛所有方案" and the score page's ad banner (page 8). Each
 * load posts only its final state, success with data or error with the message.
 */
public class MatchViewModel extends BaseViewModel {
    public final MutableLiveData<BaseResponse<RegistrationActivityData>> registrationResult = new MutableLiveData<>();

    public final MutableLiveData<BaseResponse<NewPersonViewData>> newPersonResult = new MutableLiveData<>();

    public final MutableLiveData<BaseResponse<AdInfoData>> adResult = new MutableLiveData<>();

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

    public void loadData() {
        subscribe(ApiClient.getInstance().getActivityApi().judgeRegistrationActivityData(),
                response -> post(registrationResult, response), throwable -> postError(registrationResult, throwable));
    }

    /**
     * Asks again for the new-user offer that unlocks every match's schemes; the answer changes with
     * the login.
     */
    public void refreshMatches() {
        subscribe(ApiClient.getInstance().getUserApi().getNewPersonViewShow(),
                response -> post(newPersonResult, response), throwable -> postError(newPersonResult, throwable));
    }

    /**
     * Banner ads (type 3) of the score page (page 8).
     */
    public void refreshAds() {
        subscribe(ApiClient.getInstance().getSystemApi().getAdDataWithType(3, 8),
                response -> post(adResult, response), throwable -> postError(adResult, throwable));
    }
}
