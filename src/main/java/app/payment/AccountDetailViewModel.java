package app.payment;

import androidx.lifecycle.MutableLiveData;

import app.network.ApiClient;

import app.base.BaseViewModel;

import com.pririrex.ydl.entities.BaseResponse;
import com.pririrex.ydl.page.payment.data.AccountDetailData;

/**
 * Makes the same request as AccountDetailListViewModel, but paged, with "100" instead of "1000" and
 * no loading post.
 */
public class AccountDetailViewModel extends BaseViewModel {
  public final MutableLiveData<BaseResponse<AccountDetailData>> mAccountDetailLiveData = new MutableLiveData<BaseResponse<AccountDetailData>>();
  
  private void onAccountDetailResult(BaseResponse<AccountDetailData> response) throws Exception {
    if (response.isSuccess()) {
      this.mAccountDetailLiveData.postValue(BaseResponse.success((AccountDetailData)response.getData()));
      return;
    } 
    this.mAccountDetailLiveData.postValue(BaseResponse.error(response.getMessage()));
  }
  
  private void onAccountDetailError(Throwable throwable) throws Exception {
    this.mAccountDetailLiveData.postValue(BaseResponse.<AccountDetailData>error(throwable.getMessage()));
  }
  
  public void loadAccountDetail(String page, String capitalType, String month) {
    // The page size is always "100", and no loading state is posted before the request.
    subscribe(ApiClient.getInstance().getPayApi().getAccountDetail(page, "100", capitalType, month), response -> onAccountDetailResult(response), throwable -> onAccountDetailError(throwable));
  }
}
