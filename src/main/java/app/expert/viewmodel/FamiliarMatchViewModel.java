/*
 * Loads the familiar-match list for one expert and match date. Each call returns its own LiveData,
 * which first holds loading and then either a success with the list or an error with a message.
 * Because every call owns its LiveData, separate requests never overwrite each other's results,
 * and the caller must observe the returned object rather than a field.
 */
package app.expert.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.pririrex.ydl.entities.BaseResponse;
import com.pririrex.ydl.page.expert.data.FamiliarMatchData;

import app.network.ApiClient;

import java.util.List;

import app.base.BaseViewModel;

public class FamiliarMatchViewModel extends BaseViewModel {

    public MutableLiveData<BaseResponse<List<FamiliarMatchData>>> loadFamiliarMatches(String expertId, String matchDate) {
        MutableLiveData<BaseResponse<List<FamiliarMatchData>>> liveData = new MutableLiveData<>();
        liveData.postValue(BaseResponse.loading());
        subscribe(ApiClient.getInstance().getExpertApi().getFamiliarMatchList(expertId, matchDate),
                response -> forwardListResult(liveData, response),
                error -> forwardListError(liveData, error));
        // The LiveData is returned at once, before the request finishes, and later receives the
        // result.
        return liveData;
    }

    private static void forwardListResult(MutableLiveData<BaseResponse<List<FamiliarMatchData>>> liveData,
                                           BaseResponse<List<FamiliarMatchData>> response) throws Exception {
        // The success branch keeps the list exactly as the server sent it, which may be empty or
        // null.
        if (response.isSuccess()) liveData.postValue(BaseResponse.success(response.getData()));
        else liveData.postValue(BaseResponse.error(response.getMessage()));
    }
    private static void forwardListError(MutableLiveData<BaseResponse<List<FamiliarMatchData>>> liveData,
                                          Throwable throwable) throws Exception {
        // Only the throwable's message is kept, which can be null.
        liveData.postValue(BaseResponse.error(throwable.getMessage()));
    }
}
