/*
 * Loads paged fan lists and follows or unfollows an expert through the expert API, wrapping each
 * reply as a success or an error. Fan results share the single fansLiveData field, so a later page
 * replaces the earlier value. Each followExpert2 call builds and returns its own LiveData, which
 * keeps concurrent follow actions apart.
 */
package app.mine2;

import androidx.lifecycle.MutableLiveData;

import com.pririrex.ydl.entities.BasePageResponse;
import com.pririrex.ydl.entities.BaseResponse;
import com.pririrex.ydl.page.mine.data.MyFansData;

import app.network.ApiClient;

import app.base.BaseViewModel;

public class FansViewModel extends BaseViewModel {

    public final MutableLiveData<BaseResponse<BasePageResponse<MyFansData>>> fansLiveData = new MutableLiveData<>();

    public void loadFans(int pageIndex, int pageSize) {
        request(ApiClient.getInstance().getExpertApi()
                        .getFansList(pageIndex, pageSize),
                this::handleFansResponse, this::handleFansError);
    }

    private void handleFansError(Throwable throwable) throws Exception {
        fansLiveData.postValue(BaseResponse.error(throwable.getMessage()));
    }

    private void handleFansResponse(BaseResponse<BasePageResponse<MyFansData>> response) throws Exception {
        if (response.isSuccess()) {
            fansLiveData.postValue(BaseResponse.success(response.getData()));
        } else {
            fansLiveData.postValue(BaseResponse.error(response.getMessage()));
        }
    }

    public MutableLiveData<BaseResponse<Object>> followExpert2(boolean cancel, String expertId) {
        MutableLiveData<BaseResponse<Object>> result = new MutableLiveData<>();
        // Loading is posted before the request so an observer on the returned LiveData can show
        // progress until the reply replaces it.
        result.postValue(BaseResponse.loading());
        // cancel picks the endpoint: true unfollows and false follows. Both endpoints share the
        // handlers below, bound to this call's result.
        request(cancel ? ApiClient.getInstance().getExpertApi().cancelFollowExpert(expertId) :
                        ApiClient.getInstance().getExpertApi().followExpert(expertId),
                response -> handleFollowResponse(result, response),
                throwable -> handleFollowError(result, throwable));
        return result;
    }

    private static void handleFollowError(MutableLiveData<BaseResponse<Object>> result, Throwable throwable) throws Exception {
        result.postValue(BaseResponse.error(throwable.getMessage()));
    }

    /**
     * Static, and takes the target LiveData as a parameter, so one handler serves every follow
     * call without touching shared state.
     */
    private static void handleFollowResponse(MutableLiveData<BaseResponse<Object>> result, BaseResponse<Object> response) throws Exception {
        if (response.isSuccess()) {
            result.postValue(BaseResponse.success(response.getData()));
        } else {
            result.postValue(BaseResponse.error(response.getMessage()));
        }
    }
}
