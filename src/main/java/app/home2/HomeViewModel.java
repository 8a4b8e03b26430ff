/*
 * Loads data for the home screen through ApiClient and publishes each outcome as a BaseResponse on
 * LiveData that the UI observes. Each load method passes a request and two callbacks to the
 * inherited subscribe. The result handler re-wraps the payload with BaseResponse.success when
 * isSuccess holds, and otherwise posts BaseResponse.error with the server message. The error
 * handler posts the throwable's message. The page and expert feeds use fields shared across calls,
 * so a later load replaces an earlier value, while loadAdInfo creates a new LiveData for every
 * call.
 */
package app.home2;

import androidx.lifecycle.MutableLiveData;

import app.network.ApiClient;

import app.base.BaseViewModel;

import com.pririrex.ydl.dialog.ad.AdInfoData;
import com.pririrex.ydl.entities.BasePageResponse;
import com.pririrex.ydl.entities.BaseResponse;
import com.pririrex.ydl.page.activity.registration.data.BZTNewPersonPrice;
import com.pririrex.ydl.page.home.data.HomeExpertBeanNew;
import com.pririrex.ydl.page.home.data.HomePageData;
import com.pririrex.ydl.page.home.data.HomeTopTabData;

import java.util.List;

public class HomeViewModel extends BaseViewModel {
  public final MutableLiveData<BaseResponse<List<HomeTopTabData>>> mHomeTopTabsLiveData = new MutableLiveData<BaseResponse<List<HomeTopTabData>>>();
  
  public final MutableLiveData<BaseResponse<HomePageData>> mHomePageLiveData = new MutableLiveData<BaseResponse<HomePageData>>();
  
  public final MutableLiveData<BaseResponse<BasePageResponse<HomeExpertBeanNew>>> mHomeExpertLiveData = new MutableLiveData<BaseResponse<BasePageResponse<HomeExpertBeanNew>>>();
  
  public final MutableLiveData<BaseResponse<BZTNewPersonPrice>> mNewPersonPriceLiveData = new MutableLiveData<BaseResponse<BZTNewPersonPrice>>();
  
  /**
   * A response whose isSuccess is false becomes an error that carries only its message, not its
   * data.
   */
  private void handleHomePageResult(BaseResponse<HomePageData> response) throws Exception {
    if (response.isSuccess()) {
      this.mHomePageLiveData.postValue(BaseResponse.success((HomePageData)response.getData()));
      return;
    } 
    this.mHomePageLiveData.postValue(BaseResponse.error(response.getMessage()));
  }
  
  /**
   * This handles failures reported to the error callback rather than in the response body;
   * getMessage may be null, and that null is posted unchanged.
   */
  private void handleHomePageError(Throwable throwable) throws Exception {
    this.mHomePageLiveData.postValue(BaseResponse.<HomePageData>error(throwable.getMessage()));
  }
  
  private void handleNewPersonPriceResult(BaseResponse<BZTNewPersonPrice> response) throws Exception {
    if (response.isSuccess()) {
      this.mNewPersonPriceLiveData.postValue(BaseResponse.success((BZTNewPersonPrice)response.getData()));
      return;
    } 
    this.mNewPersonPriceLiveData.postValue(BaseResponse.error(response.getMessage()));
  }
  
  private void handleNewPersonPriceError(Throwable throwable) throws Exception {
    this.mNewPersonPriceLiveData.postValue(BaseResponse.<BZTNewPersonPrice>error(throwable.getMessage()));
  }
  
  private void handleHomeExpertResult(BaseResponse<BasePageResponse<HomeExpertBeanNew>> response) throws Exception {
    if (response.isSuccess()) {
      this.mHomeExpertLiveData.postValue(BaseResponse.success((BasePageResponse<HomeExpertBeanNew>)response.getData()));
      return;
    } 
    this.mHomeExpertLiveData.postValue(BaseResponse.error(response.getMessage()));
  }
  
  private void handleHomeExpertError(Throwable throwable) throws Exception {
    this.mHomeExpertLiveData.postValue(BaseResponse.<BasePageResponse<HomeExpertBeanNew>>error(throwable.getMessage()));
  }
  
  /**
   * None of the loads here posts a loading state first, so observers see only the final success or
   * error.
   */
  public void loadHomePage() {
    subscribe(ApiClient.getInstance().getHomeApi().getHomePageData(), response -> handleHomePageResult(response), throwable -> handleHomePageError(throwable));
  }
  
  /**
   * category is sent as its decimal string, so category 5 becomes "5"; page and pageSize go
   * through as ints.
   */
  public void loadHomeExpert(int page, int pageSize, int category) {
    subscribe(ApiClient.getInstance().getHomeApi().getHomeExpertBean(page, pageSize, String.valueOf(category)), response -> handleHomeExpertResult(response), throwable -> handleHomeExpertError(throwable));
  }
  
  public void loadNewPersonPrice() {
    subscribe(ApiClient.getInstance().getActivityApi().getBZTNewPersonPriceData("/"), response -> handleNewPersonPriceResult(response), throwable -> handleNewPersonPriceError(throwable));
  }


  /**
   * These ad handlers are static and take the target LiveData as a parameter, because that
   * LiveData is a local of loadAdInfo and the lambdas capture it.
   */
  private static void handleAdInfoResult(MutableLiveData<BaseResponse<AdInfoData>> liveData, BaseResponse<AdInfoData> response) throws Exception {
    if (response.isSuccess()) {
      liveData.postValue(BaseResponse.success((AdInfoData)response.getData()));
      return;
    }
    liveData.postValue(BaseResponse.error(response.getMessage()));
  }

  private static void handleAdInfoError(MutableLiveData<BaseResponse<AdInfoData>> liveData, Throwable throwable) throws Exception {
    liveData.postValue(BaseResponse.<AdInfoData>error(throwable.getMessage()));
  }

  /**
   * Callers must observe the returned instance, since nothing else holds it; two calls never share
   * a result.
   */
  public MutableLiveData<BaseResponse<AdInfoData>> loadAdInfo() {
    final MutableLiveData<BaseResponse<AdInfoData>> adInfoLiveData = new MutableLiveData<BaseResponse<AdInfoData>>();
    this.subscribe(ApiClient.getInstance().getSystemApi().getAdDataWithType(3, 1), baseResponse ->HomeViewModel.handleAdInfoResult(adInfoLiveData, baseResponse), throwable -> handleAdInfoError(adInfoLiveData, throwable));
    return adInfoLiveData;
  }
}
