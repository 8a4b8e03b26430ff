/*
 * Drives the welfare quest center: it loads the quest list, claims an award for a quest id and
 * binds through boundWX. Each action posts to its own public LiveData. The award and bind actions
 * first post a loading state and then the success or error from their handlers, while the list
 * load posts no loading state.
 */
package app.mine2;

import androidx.lifecycle.MutableLiveData;

import com.pririrex.ydl.entities.BaseResponse;
import com.pririrex.ydl.page.mine.data.WelfareQuestCenterData;

import app.network.ApiClient;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.base.BaseViewModel;

public class WelfareViewModel extends BaseViewModel {


    /**
     * These fields are not final, so reassigning one would leave existing observers attached to
     * the old instance.
     */
    public MutableLiveData<BaseResponse<List<WelfareQuestCenterData>>> welfareList = new MutableLiveData<>();
    public MutableLiveData<BaseResponse<Object>> awardResult = new MutableLiveData<>();

    public MutableLiveData<BaseResponse<Object>> bindResult = new MutableLiveData<>();

    public void loadAward(int id) {
        // postValue delivers only the latest value when several are posted before the main thread
        // runs, so a fast result can mean observers never see this loading state.
        awardResult.postValue(BaseResponse.loading());
        request(ApiClient.getInstance().getActivityApi().getQuestCenterAwardData(id),
                this::onAwardResponse,
                this::onAwardError);
    }

    public void loadWelfare() {
        request(ApiClient.getInstance().getActivityApi().getQuestCenterData(),
                this::onWelfareResponse,
                this::onWelfareError);
    }

    /**
     * The award payload is a Boolean, and it is forwarded as the success data.
     */
    private void onAwardResponse(BaseResponse<Boolean> response) throws Exception {
        if (response.isSuccess()) {
            awardResult.postValue(BaseResponse.success(response.getData()));
        } else {
            awardResult.postValue(BaseResponse.error(response.getMessage()));
        }
    }

    private void onAwardError(Throwable e) throws Exception {
        awardResult.postValue(BaseResponse.error(e.getMessage()));
    }

    private void onWelfareResponse(BaseResponse<List<WelfareQuestCenterData>> response) throws Exception {
        if (response.isSuccess()) {
            // On success only the list payload is kept; on failure only the server message is
            // kept.
            welfareList.postValue(BaseResponse.success((List<WelfareQuestCenterData>) response.getData()));
        } else {
            welfareList.postValue(BaseResponse.error(response.getMessage()));
        }
    }

    private void onWelfareError(Throwable e) throws Exception {
        welfareList.postValue(BaseResponse.error(e.getMessage()));
    }

    public void bindWx(String code) {
        bindResult.postValue(BaseResponse.loading());
        Map<String, Object> param = new HashMap<>();
        param.put("code", code);
        request(ApiClient.getInstance().getUserApi().boundWX(param)
                , this::onBindResponse
                , this::onBindError
        );
    }

    private void onBindResponse(BaseResponse response) throws Exception {
        if (response.isSuccess()) {
            // Unlike the award and list handlers, success here wraps the whole response rather
            // than its data.
            bindResult.postValue(BaseResponse.success(response));
        } else {
            bindResult.postValue(BaseResponse.error(response.getMessage()));
        }
    }

    private void onBindError(Throwable e) throws Exception {
        bindResult.postValue(BaseResponse.error(e.getMessage()));
    }
}
