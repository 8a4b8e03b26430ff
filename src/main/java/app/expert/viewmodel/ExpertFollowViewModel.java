/*
 * Fetches one page of followed experts and posts the outcome into followExpertList, either as a
 * success with the page data or as an error carrying the server or throwable message. Every
 * loadFollowExpertList call starts a new request, and all results land in the same LiveData.
 */
package app.expert.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.pririrex.ydl.entities.BaseResponse;
import com.pririrex.ydl.page.home.data.ExpertFollowPageData;

import app.network.ApiClient;

import app.base.BaseViewModel;

public class ExpertFollowViewModel extends BaseViewModel {
    //关注专家列表数据
    public MutableLiveData<BaseResponse<ExpertFollowPageData>> followExpertList=new MutableLiveData<>();

    //获取关注专家列表数据
    public void loadFollowExpertList(int dataScene, int pageIndex, int pageSize) {
        // The arguments pass straight to the API, and no loading state is posted before the
        // request starts.
        subscribe(ApiClient.getInstance().getExpertApi().getFollowExpertList(dataScene, pageIndex, pageSize),this::onFollowListLoaded,this::onFollowListError);
    }
    private void onFollowListLoaded(BaseResponse response) throws Exception {
        if (response.isSuccess()) {
            // The data is cast to ExpertFollowPageData without a check, so a payload of another
            // type throws ClassCastException inside the callback.
            followExpertList.postValue(BaseResponse.success((ExpertFollowPageData)response.getData()));
        } else {
            followExpertList.postValue(BaseResponse.error(response.getMessage()));
        }
    }
    private void onFollowListError(Throwable throwable) throws Exception {
        followExpertList.postValue(BaseResponse.error(throwable.getMessage()));
    }



}
