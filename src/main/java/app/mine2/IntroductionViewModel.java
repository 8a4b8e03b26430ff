/*
 * Submits an edited self-introduction to the user API as a map with the single key introduction,
 * then reports loading, success or an error message through introLiveData. editIntroduction2
 * returns the same private LiveData on every call, so repeated edits share one stream and a newly
 * attached observer receives the latest posted value.
 */
package app.mine2;

import androidx.lifecycle.MutableLiveData;

import com.pririrex.ydl.entities.BaseResponse;

import app.network.ApiClient;

import java.util.HashMap;
import java.util.Map;

import app.base.BaseViewModel;

public class IntroductionViewModel extends BaseViewModel {

  private final MutableLiveData<BaseResponse<Object>> introLiveData = new MutableLiveData<>();

  private void handleResponse(BaseResponse<Object> response) throws Exception {
    if (response.isSuccess()) {
      introLiveData.postValue(BaseResponse.success(response.getData()));
    } else {
      introLiveData.postValue(BaseResponse.error(response.getMessage()));
    }
  }

  private void handleError(Throwable throwable) throws Exception {
    introLiveData.postValue(BaseResponse.error(throwable.getMessage()));
  }

  public MutableLiveData<BaseResponse<Object>> editIntroduction2(String introduction) {
    Map<String, Object> map = new HashMap<>();
    map.put("introduction", introduction);
    introLiveData.postValue(BaseResponse.loading());
    request(
        ApiClient.getInstance().getUserApi().editIntroduction(map),
        this::handleResponse,
        this::handleError);
    return introLiveData;
  }
}
