/*
 * Fetches account detail records for a time window and publishes them on a single LiveData, first
 * as loading and then as success or error. loadAccountDetailList posts loading and then subscribes
 * the request. The result handler re-wraps the payload when isSuccess holds and otherwise posts
 * the server message, and the error handler posts the throwable's message.
 */
package app.payment;

import androidx.lifecycle.MutableLiveData;

import app.network.ApiClient;

import app.base.BaseViewModel;

import com.pririrex.ydl.entities.BaseResponse;
import com.pririrex.ydl.page.payment.data.AccountDetailData;

public class AccountDetailListViewModel extends BaseViewModel {
  public final MutableLiveData<BaseResponse<AccountDetailData>> mAccountDetailListLiveData = new MutableLiveData<BaseResponse<AccountDetailData>>();
  
  private void onAccountDetailListResult(BaseResponse<AccountDetailData> response) throws Exception {
    if (response.isSuccess()) {
      this.mAccountDetailListLiveData.postValue(BaseResponse.success((AccountDetailData)response.getData()));
      return;
    } 
    this.mAccountDetailListLiveData.postValue(BaseResponse.error(response.getMessage()));
  }
  
  private void onAccountDetailListError(Throwable throwable) throws Exception {
    this.mAccountDetailListLiveData.postValue(BaseResponse.<AccountDetailData>error(throwable.getMessage()));
  }
  
  public void loadAccountDetailList(String startTime, String endTime) {
    this.mAccountDetailListLiveData.postValue(BaseResponse.<AccountDetailData>loading());
    // The first two arguments fix the request to page "1" with size "1000", so records past the
    // first 1000 in the window are never requested.
    subscribe(ApiClient.getInstance().getPayApi().getAccountDetail("1", "1000", startTime, endTime), response -> onAccountDetailListResult(response), throwable -> onAccountDetailListError(throwable));
  }
}
