/*
 * Loads one page of sales records from the expert API and publishes it on mSalesRecordsLiveData as
 * a paged BaseResponse. loadSalesRecords subscribes the request with two callbacks. The result
 * handler re-wraps the page when isSuccess holds or posts the server message, and the error
 * handler posts the throwable's message. No loading state is posted, and each page replaces the
 * previous value instead of adding to it.
 */
package app.payment;

import androidx.lifecycle.MutableLiveData;

import app.network.ApiClient;

import app.base.BaseViewModel;

import com.pririrex.ydl.entities.BasePageResponse;
import com.pririrex.ydl.entities.BaseResponse;
import com.pririrex.ydl.page.mine.data.SalesRecordData;

public class SalesRecordViewModel extends BaseViewModel {
    public final MutableLiveData<BaseResponse<BasePageResponse<SalesRecordData>>> mSalesRecordsLiveData = new MutableLiveData<>();
  
  private void onSalesRecordResult(BaseResponse<BasePageResponse<SalesRecordData>> response) throws Exception {
    if (response.isSuccess()) {
        this.mSalesRecordsLiveData.postValue(BaseResponse.success((BasePageResponse<SalesRecordData>)response.getData()));
      return;
    } 
    this.mSalesRecordsLiveData.postValue(BaseResponse.error(response.getMessage()));
  }
  
  private void onSalesRecordError(Throwable throwable) throws Exception {
    this.mSalesRecordsLiveData.postValue(BaseResponse.<BasePageResponse<SalesRecordData>>error(throwable.getMessage()));
  }
  
  public void loadSalesRecords(int page, int pageSize) {
    subscribe(ApiClient.getInstance().getExpertApi().getSalesRecordList(page, pageSize), response -> onSalesRecordResult(response), throwable -> onSalesRecordError(throwable));
  }
}
