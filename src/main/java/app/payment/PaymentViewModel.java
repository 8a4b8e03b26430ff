/*
 * Backs a top-up payment flow. It loads the user profile, the rule data, the coupons for an amount
 * and an ad slot, and it creates payment orders of type WX_PAY or ALI_PAY, posting each result to
 * its own LiveData. Most calls post loading, then subscribe a request. That request's result
 * handler re-wraps the payload when isSuccess holds or posts the server message, and its error
 * handler posts the throwable's message; loadPayAd skips the loading post. reportBurialUser
 * publishes nothing and forwards the registration data to SensorsHelper, and notifyRechargeSuccess
 * makes no request at all.
 */
package app.payment;

import androidx.lifecycle.MutableLiveData;

import app.network.ApiClient;

import app.base.BaseViewModel;

import com.pririrex.ydl.dialog.ad.AdInfoData;
import com.pririrex.ydl.entities.BaseResponse;
import com.pririrex.ydl.entities.UserInfo;
import com.pririrex.ydl.event.EventBusHelperKt;
import com.pririrex.ydl.event.MainPageUpdateEvent;
import com.pririrex.ydl.page.payment.data.PayOrderInfo;
import com.pririrex.ydl.page.payment.data.RuleData;
import com.pririrex.ydl.page.payment.data.UseCouponData;
import com.pririrex.ydl.sensors.SensorsHelper;
import com.pririrex.ydl.wxapi.data.WxOrderBean;

import java.util.List;

public class PaymentViewModel extends BaseViewModel {
  /**
   * On success this holds the string the Alipay order endpoint returns, unchanged.
   */
  public final MutableLiveData<BaseResponse<String>> mAliPayLiveData = new MutableLiveData<BaseResponse<String>>();
  
  public final MutableLiveData<BaseResponse<WxOrderBean>> mWxPayLiveData = new MutableLiveData<BaseResponse<WxOrderBean>>();
  
  public final MutableLiveData<BaseResponse<UserInfo.UserData>> mUserInfo = new MutableLiveData<BaseResponse<UserInfo.UserData>>();
  
  public final MutableLiveData<BaseResponse<List<UseCouponData>>> mCouponList = new MutableLiveData<BaseResponse<List<UseCouponData>>>();
  
  public final MutableLiveData<BaseResponse<RuleData>> mPayRuleData = new MutableLiveData<BaseResponse<RuleData>>();
  
  public final MutableLiveData<BaseResponse<AdInfoData>> mPayAdData = new MutableLiveData<BaseResponse<AdInfoData>>();
  
  private void onAliPayResult(BaseResponse<String> response) throws Exception {
    if (response.isSuccess()) {
      this.mAliPayLiveData.postValue(BaseResponse.success((String)response.getData()));
      return;
    } 
    this.mAliPayLiveData.postValue(BaseResponse.error(response.getMessage()));
  }
  
  private void onAliPayError(Throwable throwable) throws Exception {
    this.mAliPayLiveData.postValue(BaseResponse.<String>error(throwable.getMessage()));
  }
  
  private void onPayAdResult(BaseResponse<AdInfoData> response) throws Exception {
    if (response.isSuccess()) {
      this.mPayAdData.postValue(BaseResponse.success((AdInfoData)response.getData()));
      return;
    } 
    this.mPayAdData.postValue(BaseResponse.error(response.getMessage()));
  }
  
  private void onPayAdError(Throwable throwable) throws Exception {
    this.mPayAdData.postValue(BaseResponse.<AdInfoData>error(throwable.getMessage()));
  }
  
  private void onPayRuleResult(BaseResponse<RuleData> response) throws Exception {
    if (response.isSuccess()) {
      this.mPayRuleData.postValue(BaseResponse.success((RuleData)response.getData()));
      return;
    } 
    this.mPayRuleData.postValue(BaseResponse.error(response.getMessage()));
  }
  
  private void onPayRuleError(Throwable throwable) throws Exception {
    this.mPayRuleData.postValue(BaseResponse.<RuleData>error(throwable.getMessage()));
  }
  
  private void onCouponListResult(BaseResponse<List<UseCouponData>> response) throws Exception {
    if (response.isSuccess()) {
      this.mCouponList.postValue(BaseResponse.success((List<UseCouponData>)response.getData()));
      return;
    } 
    this.mCouponList.postValue(BaseResponse.error(response.getMessage()));
  }
  
  private void onCouponListError(Throwable throwable) throws Exception {
    this.mCouponList.postValue(BaseResponse.<List<UseCouponData>>error(throwable.getMessage()));
  }
  
  private void onUserInfoResult(BaseResponse<UserInfo.UserData> response) throws Exception {
    if (response.isSuccess()) {
      this.mUserInfo.postValue(BaseResponse.success((UserInfo.UserData)response.getData()));
      return;
    } 
    this.mUserInfo.postValue(BaseResponse.error(response.getMessage()));
  }
  
  private void onUserInfoError(Throwable throwable) throws Exception {
    this.mUserInfo.postValue(BaseResponse.<UserInfo.UserData>error(throwable.getMessage()));
  }
  
  private void onWxPayResult(BaseResponse<WxOrderBean> response) throws Exception {
    if (response.isSuccess()) {
      this.mWxPayLiveData.postValue(BaseResponse.success((WxOrderBean)response.getData()));
      return;
    } 
    this.mWxPayLiveData.postValue(BaseResponse.error(response.getMessage()));
  }
  
  private void onWxPayError(Throwable throwable) throws Exception {
    this.mWxPayLiveData.postValue(BaseResponse.<WxOrderBean>error(throwable.getMessage()));
  }
  
  /**
   * Unlike the other result handlers, this one publishes nothing: it casts the payload to
   * UserInfo.RegisterData and hands it to SensorsHelper whatever isSuccess reports.
   */
  private static void onBurialUserResult(BaseResponse response) throws Exception {
    UserInfo.RegisterData registerData = (UserInfo.RegisterData)response.getData();
    SensorsHelper.userRegister(registerData);
  }
  
  // Failures of the registration report are ignored.
  private static void onBurialUserError(Throwable throwable) throws Exception {}
  
  /**
   * Loading is posted first so observers can show progress; because postValue delivers only the
   * latest pending value, a very fast result can replace loading before it is ever seen.
   */
  public void loadUserInfo() {
    this.mUserInfo.postValue(BaseResponse.<UserInfo.UserData>loading());
    subscribe(ApiClient.getInstance().getUserApi().getUserInfoData(), response ->onUserInfoResult(response), throwable -> onUserInfoError(throwable));
  }
  
  /**
   * Builds an order with type "WX_PAY" and pay type "APP", and nests appRoute and couponRecordId
   * in an inner bean attached with setPayOrderInfo.
   */
  public void requestWxPay(  String money,   String appRoute,   Number couponRecordId) {
    this.mWxPayLiveData.postValue(BaseResponse.<WxOrderBean>loading());
    PayOrderInfo payOrderInfo = new PayOrderInfo();
    payOrderInfo.setType("WX_PAY");
    payOrderInfo.setMoney(money);
    payOrderInfo.setPayType("APP");
    PayOrderInfo.PayOrderInfoBean payOrderInfoBean = new PayOrderInfo.PayOrderInfoBean();
    payOrderInfoBean.setAppRoute(appRoute);
    payOrderInfoBean.setCouponRecordId(couponRecordId);
    payOrderInfo.setPayOrderInfo(payOrderInfoBean);
    subscribe(ApiClient.getInstance().getPayApi().getWXOrderInfo(payOrderInfo), response -> onWxPayResult(response), throwable -> onWxPayError(throwable));
  }
  
  /**
   * Nothing observes this request: a success goes only to SensorsHelper, and onBurialUserError
   * ignores failures.
   */
  public void reportBurialUser() {
    subscribe(ApiClient.getInstance().getUserApi().getBurialUser(), response ->onBurialUserResult(response), throwable ->onBurialUserError(throwable));
  }
  
  /**
   * Mirrors requestWxPay except for the type string, the endpoint and the target LiveData, so a
   * change to the order shape has to be made in both methods.
   */
  public void requestAliPay(  String money,   String appRoute,   Number couponRecordId) {
    this.mAliPayLiveData.postValue(BaseResponse.<String>loading());
    PayOrderInfo payOrderInfo = new PayOrderInfo();
    payOrderInfo.setType("ALI_PAY");
    payOrderInfo.setMoney(money);
    payOrderInfo.setPayType("APP");
    PayOrderInfo.PayOrderInfoBean payOrderInfoBean = new PayOrderInfo.PayOrderInfoBean();
    payOrderInfoBean.setAppRoute(appRoute);
    payOrderInfoBean.setCouponRecordId(couponRecordId);
    payOrderInfo.setPayOrderInfo(payOrderInfoBean);
    subscribe(ApiClient.getInstance().getPayApi().getAliPayOrderInfo(payOrderInfo), response ->onAliPayResult(response), throwable -> onAliPayError(throwable));
  }
  
  /**
   * Tells the main pages to reload after a recharge, so the diamond balance they show is current.
   */
  public void notifyRechargeSuccess() {
    EventBusHelperKt.postEvent(new MainPageUpdateEvent());
  }
  
  /**
   * The ad request uses the arguments 3 and 7, and its result goes to the shared mPayAdData field,
   * so a second call replaces the first result. In contrast, loadAdInfo in the home view model
   * returns a new LiveData for each call.
   */
  public void loadPayAd() {
    subscribe(ApiClient.getInstance().getSystemApi().getAdDataWithType(3, 7), response ->onPayAdResult(response), throwable -> onPayAdError(throwable));
  }
  
  public void loadPayRule() {
    this.mPayRuleData.postValue(BaseResponse.<RuleData>loading());
    subscribe(ApiClient.getInstance().getActivityApi().getRuleData(), response -> onPayRuleResult(response), throwable -> onPayRuleError(throwable));
  }
  
  /**
   * The coupon query is fixed to "TOP_UP" with an empty third argument; amount is sent unchanged,
   * so its format is whatever the caller supplies.
   */
  public void loadCouponList( String amount) {
    this.mCouponList.postValue(BaseResponse.<List<UseCouponData>>loading());
    subscribe(ApiClient.getInstance().getActivityApi().getUserCouponList("TOP_UP", amount, ""), response -> onCouponListResult(response), throwable -> onCouponListError(throwable));
  }
}
