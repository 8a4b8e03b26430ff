/*
 * Loads paged lists of purchased schemes and video schemes from the expert API and publishes each
 * on its own LiveData. Each load method subscribes a request with two callbacks. The result
 * handler re-wraps the page with BaseResponse.success when isSuccess holds and otherwise posts the
 * server message, and the error handler posts the throwable's message. Neither list posts a
 * loading state, and each new page replaces the last value on its LiveData, so any merging of
 * pages has to happen in the observer.
 */
package app.payment;

import androidx.lifecycle.MutableLiveData;

import app.network.ApiClient;

import app.base.BaseViewModel;

import com.pririrex.ydl.entities.BasePageResponse;
import com.pririrex.ydl.entities.BaseResponse;
import com.pririrex.ydl.page.mine.data.PurchasedSchemeData;
import com.pririrex.ydl.page.mine.data.VideoSchemeData;

public class SchemeListViewModel extends BaseViewModel {
  public final MutableLiveData<BaseResponse<BasePageResponse<PurchasedSchemeData>>> mPurchasedSchemesLiveData = new MutableLiveData<BaseResponse<BasePageResponse<PurchasedSchemeData>>>();
  
  public final MutableLiveData<BaseResponse<BasePageResponse<VideoSchemeData>>> mVideoSchemesLiveData = new MutableLiveData<BaseResponse<BasePageResponse<VideoSchemeData>>>();
  
  private void onPurchasedSchemesResult(BaseResponse<BasePageResponse<PurchasedSchemeData>> response) throws Exception {
    if (response.isSuccess()) {
        this.mPurchasedSchemesLiveData.postValue(BaseResponse.success((BasePageResponse<PurchasedSchemeData>)response.getData()));
      return;
    } 
    this.mPurchasedSchemesLiveData.postValue(BaseResponse.error(response.getMessage()));
  }
  
  private void onPurchasedSchemesError(Throwable throwable) throws Exception {
    this.mPurchasedSchemesLiveData.postValue(BaseResponse.<BasePageResponse<PurchasedSchemeData>>error(throwable.getMessage()));
  }
  
  private void onVideoSchemesResult(BaseResponse<BasePageResponse<VideoSchemeData>> response) throws Exception {
    if (response.isSuccess()) {
        this.mVideoSchemesLiveData.postValue(BaseResponse.success((BasePageResponse<VideoSchemeData>)response.getData()));
      return;
    } 
    this.mVideoSchemesLiveData.postValue(BaseResponse.error(response.getMessage()));
  }
  
  private void onVideoSchemesError(Throwable throwable) throws Exception {
    this.mVideoSchemesLiveData.postValue(BaseResponse.<BasePageResponse<VideoSchemeData>>error(throwable.getMessage()));
  }
  
  /**
   * page and pageSize are passed as ints and type unchanged; because the two lists post to
   * separate LiveData fields, loading one never overwrites the other's value.
   */
  public final void loadPurchasedSchemes(int page, int pageSize, String type) {
    subscribe(ApiClient.getInstance().getExpertApi().getPurchasedSchemeList(page, pageSize, type), response -> onPurchasedSchemesResult(response), throwable -> onPurchasedSchemesError(throwable));
  }
  
  /**
   * Here the page arrives as a string and the page size is fixed at "10", while
   * loadPurchasedSchemes lets the caller choose both.
   */
  public final void loadVideoSchemes(String page) {
    subscribe(ApiClient.getInstance().getExpertApi().getVideoSchemeList(page, "10"), response -> onVideoSchemesResult(response), throwable -> onVideoSchemesError(throwable));
  }
}
