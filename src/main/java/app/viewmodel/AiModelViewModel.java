/*
 * Loads two things for the AI model page and exposes each as observable state: an ad list and the
 * data for model types 3 to 6. Each fetch method starts a request through the shared API client
 * and hands the answer to a private callback, which turns it into a success or error response.
 * Only fetchAiData sets a loading state first; fetchAds posts just the final state. The callbacks
 * use postValue, so they may run on any thread.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.pririrex.ydl.dialog.ad.AdInfoData;
import com.pririrex.ydl.entities.BaseResponse;
import com.pririrex.ydl.page.ai.bean.AIDataBean;

import app.network.ApiClient;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import app.base.BaseViewModel;

/**
 * @title: AiModelViewModel
 * @description: AI模型页的广告和四个模型的数据
 */
public class AiModelViewModel extends BaseViewModel {

    // AI模型页广告（page 6）
    public final MutableLiveData<BaseResponse<AdInfoData>> adInfoLiveData = new MutableLiveData<>();

    // 四个模型的数据，按模型编号 3、4、5、6 返回
    public final MutableLiveData<BaseResponse<AIDataBean>> aiDataLiveData = new MutableLiveData<>();

    /**
     * 获取AI模型页广告。
     */
    public void fetchAds() {
        subscribe(
                ApiClient.getInstance().getSystemApi().getAdDataWithType(3, 6),
                this::onAdsLoaded,
                this::onAdsError
        );
    }

    /**
     * 获取四个模型的数据。Loading is posted first, so the page shows its loading dialog until the
     * result arrives.
     */
    public void fetchAiData() {
        // setValue runs at once, so observers see loading before the request starts; unlike
        // postValue, it must be called on the main thread.
        aiDataLiveData.setValue(BaseResponse.loading());
        Map<String, Object> params = new HashMap<>();
        // The server gets the model types as one list under "types", not as separate requests.
        params.put("types", Arrays.asList(3, 4, 5, 6));
        subscribe(
                ApiClient.getInstance().getAiModelApi().getAiModelListData(params),
                this::onAiDataLoaded,
                this::onAiDataError
        );
    }

    /**
     * On success the data is wrapped in a new success response; on failure only the message is
     * kept and the server's code is dropped.
     */
    private void onAdsLoaded(BaseResponse<AdInfoData> result) throws Exception {
        if (result.isSuccess()) {
            adInfoLiveData.postValue(BaseResponse.success(result.getData()));
        } else {
            adInfoLiveData.postValue(BaseResponse.error(result.getMessage()));
        }
    }

    private void onAdsError(Throwable throwable) throws Exception {
        // String.valueOf turns a null exception message into the text "null", so the error
        // response never carries a null message.
        adInfoLiveData.postValue(BaseResponse.error(String.valueOf(throwable.getMessage())));
    }

    private void onAiDataLoaded(BaseResponse<AIDataBean> result) throws Exception {
        if (result.isSuccess()) {
            aiDataLiveData.postValue(BaseResponse.success(result.getData()));
        } else {
            aiDataLiveData.postValue(BaseResponse.error(result.getMessage()));
        }
    }

    private void onAiDataError(Throwable throwable) throws Exception {
        aiDataLiveData.postValue(BaseResponse.error(String.valueOf(throwable.getMessage())));
    }
}
