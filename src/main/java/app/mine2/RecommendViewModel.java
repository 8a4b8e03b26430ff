/*
 * Fetches the user's recommendation list from the expert API and posts the outcome to
 * recommendList. A successful response is rewrapped with only its data. A server failure or a
 * thrown error becomes an error response that carries only the message.
 */
package app.mine2;

import androidx.lifecycle.MutableLiveData;

import com.pririrex.ydl.entities.BaseResponse;
import com.pririrex.ydl.page.mine.data.MyRecommendData;

import app.network.ApiClient;

import app.base.BaseViewModel;

public class RecommendViewModel extends BaseViewModel {
    public final MutableLiveData<BaseResponse<MyRecommendData>> recommendList = new MutableLiveData<>();

    public void loadRecommend(int PAGE_SIZE, int pageNumber, String keyword, String order) {
        // The arguments go to getMyRecommendList in this order: page size, page number, keyword,
        // order.
        request(ApiClient.getInstance().getExpertApi().getMyRecommendList(PAGE_SIZE, pageNumber, keyword, order),
                this::onRecommendResponse,
                this::onRecommendError);
    }

    private void onRecommendResponse(BaseResponse<MyRecommendData> response) throws Exception {
        if (response.isSuccess()) {
            recommendList.postValue(BaseResponse.success(response.getData()));
        } else {
            recommendList.postValue(BaseResponse.error(response.getMessage()));
        }
    }

    private void onRecommendError(Throwable e) throws Exception {
        recommendList.postValue(BaseResponse.error(e.getMessage()));
    }
}
