/*
 * Loads expert details and the new-person price, and follows or unfollows experts, posting each
 * outcome as a BaseResponse into MutableLiveData. Each request goes through the inherited
 * subscribe with a success callback and an error callback. A success callback unwraps the server
 * response into success or error, and an error callback wraps the throwable's message.
 * expertDetails and newPersonPriceResult are shared fields, while toggleFollow returns a fresh
 * LiveData per call. The new-person price is cached after its first successful load, and a flag
 * that both callbacks reset stops duplicate requests.
 */
package app.expert.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.pririrex.ydl.entities.BaseResponse;
import com.pririrex.ydl.page.activity.registration.data.BZTNewPersonPrice;
import com.pririrex.ydl.page.expert.data.ExpertDetailsNewData;

import app.network.ApiClient;

import app.base.BaseViewModel;

public class ExpertDetailViewModel extends BaseViewModel {
    public final MutableLiveData<BaseResponse<ExpertDetailsNewData>> expertDetails = new MutableLiveData<>();
    public final MutableLiveData<BaseResponse<BZTNewPersonPrice>> newPersonPriceResult = new MutableLiveData<>();
    private BZTNewPersonPrice cachedNewPersonPrice;
    private boolean isFetchingNewPersonPrice = false;

    /**
     * Raw types let this serve any payload; a response whose isSuccess is false becomes an error
     * carrying its message.
     */
    private static void forwardResult(MutableLiveData liveData, BaseResponse response) throws Exception {
        if (response.isSuccess()) liveData.postValue(BaseResponse.success(response.getData()));
        else liveData.postValue(BaseResponse.error(response.getMessage()));
    }
    private static void forwardError(MutableLiveData liveData, Throwable throwable) throws Exception {
        liveData.postValue(BaseResponse.error(throwable.getMessage()));
    }

    public MutableLiveData<BaseResponse<Object>> toggleFollow(boolean isFollowed, String expertId) {
        MutableLiveData<BaseResponse<Object>> result = new MutableLiveData<>();
        // Loading is posted before the request starts, so observers can show progress first.
        result.postValue(BaseResponse.loading());
        // isFollowed true calls cancelFollowExpert and false calls followExpert, so acting on an
        // already followed expert unfollows them.
        subscribe(isFollowed ? ApiClient.getInstance().getExpertApi().cancelFollowExpert(expertId)
                        : ApiClient.getInstance().getExpertApi().followExpert(expertId),
                r -> forwardResult(result, r), t -> forwardError(result, t));
        return result;
    }

    public void loadNewPersonPrice() {
        // A cache hit re-posts the stored price with no network call; after a failed load the
        // cache stays null, so the next call retries.
        if (cachedNewPersonPrice != null) {
            newPersonPriceResult.postValue(BaseResponse.success(cachedNewPersonPrice));
            return;
        }
        // While a request is in flight, further calls post nothing and return; those callers
        // receive the pending result through newPersonPriceResult.
        if (isFetchingNewPersonPrice) return;
        isFetchingNewPersonPrice = true;
        subscribe(ApiClient.getInstance().getActivityApi().getBZTNewPersonPriceData("/"),
                this::onNewPersonPriceLoaded, this::onNewPersonPriceError);
    }

    private void onNewPersonPriceLoaded(BaseResponse response) throws Exception {
        // The flag is cleared before branching, so both success and server error allow a later
        // request.
        isFetchingNewPersonPrice = false;
        if (response.isSuccess()) {
            // Only successful data is cached; if getData is null, the cache stays empty and the
            // next call fetches again.
            cachedNewPersonPrice = (BZTNewPersonPrice) response.getData();
            newPersonPriceResult.postValue(BaseResponse.success((BZTNewPersonPrice) response.getData()));
        } else {
            newPersonPriceResult.postValue(BaseResponse.error(response.getMessage()));
        }
    }

    private void onNewPersonPriceError(Throwable throwable) throws Exception {
        isFetchingNewPersonPrice = false;
        newPersonPriceResult.postValue(BaseResponse.error(throwable.getMessage()));
    }

    public void loadExpertDetails(String expertId) {
        // Requests are not deduplicated, so each call posts loading and starts a new request into
        // the same LiveData.
        expertDetails.postValue(BaseResponse.loading());
        subscribe(ApiClient.getInstance().getExpertApi().getExpertDetailsData(expertId, true),
                this::onExpertDetailsLoaded, this::onExpertDetailsError);
    }

    private void onExpertDetailsLoaded(BaseResponse response) throws Exception {
        if (response.isSuccess()) {
            expertDetails.postValue(BaseResponse.success((ExpertDetailsNewData) response.getData()));
        } else {
            expertDetails.postValue(BaseResponse.error(response.getMessage()));
        }
    }

    private void onExpertDetailsError(Throwable throwable) throws Exception {
        expertDetails.postValue(BaseResponse.error(throwable.getMessage()));
    }
}
