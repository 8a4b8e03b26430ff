package viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.pririrex.ydl.entities.BaseResponse;
import com.pririrex.ydl.page.expert.data.SchemeIsHistoryData;

import app.network.ApiClient;

import app.base.BaseViewModel;

/**
 * Native side of the H5 scheme detail page: whether the scheme is history (it decides the page's
 * ads) and following or unfollowing the scheme from the title bar icon.
 */
public class WebViewModel extends BaseViewModel {

    /**
     * Each call returns its own LiveData. On success the data is forwarded as returned; an
     * on-sale scheme has isRed null.
     */
    public MutableLiveData<BaseResponse<SchemeIsHistoryData>> checkSchemeIsHistory(String recommendId) {
        MutableLiveData<BaseResponse<SchemeIsHistoryData>> result = new MutableLiveData<>();
        subscribe(ApiClient.getInstance().getExpertApi().getExpertSchemeIsHistory(recommendId),
                r -> forwardResult(result, r), t -> forwardError(result, t));
        return result;
    }

    /**
     * When isFollowed is true the scheme is unfollowed, otherwise it is followed. Loading is
     * posted first, then the result.
     */
    public MutableLiveData<BaseResponse<Object>> changeFollow(boolean isFollowed, String schemeId) {
        MutableLiveData<BaseResponse<Object>> result = new MutableLiveData<>();
        result.postValue(BaseResponse.loading());
        subscribe(isFollowed ? ApiClient.getInstance().getExpertApi().cancelFollowScheme(schemeId)
                        : ApiClient.getInstance().getExpertApi().followScheme(schemeId),
                r -> forwardResult(result, r), t -> forwardError(result, t));
        return result;
    }

    private static <T> void forwardResult(MutableLiveData<BaseResponse<T>> liveData, BaseResponse<T> response) {
        if (response.isSuccess()) liveData.postValue(BaseResponse.success(response.getData()));
        else liveData.postValue(BaseResponse.error(response.getMessage()));
    }

    private static <T> void forwardError(MutableLiveData<BaseResponse<T>> liveData, Throwable throwable) {
        liveData.postValue(BaseResponse.error(throwable.getMessage()));
    }
}
