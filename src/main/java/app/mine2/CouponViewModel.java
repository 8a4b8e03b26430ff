/*
 * Requests a coupon list from the activity API and republishes the outcome on couponLiveData: a
 * success wrapping the returned data, or an error carrying either the server message or the
 * throwable message. No loading state is posted, so observers see nothing new until the reply or
 * the failure arrives.
 */
package app.mine2;

import androidx.lifecycle.MutableLiveData;

import com.pririrex.ydl.entities.BaseResponse;
import com.pririrex.ydl.page.mine.data.CouponEntity;

import app.network.ApiClient;

import app.base.BaseViewModel;

public class CouponViewModel extends BaseViewModel {

    public MutableLiveData<BaseResponse<CouponEntity>> couponLiveData = new MutableLiveData<>();

    public void requestCoupons(String page, String status) {
        request(ApiClient.getInstance().getActivityApi().getCouponList(page, "100", status),
                this::handleCouponResponse, this::handleCouponError);
    }

    private void handleCouponError(Throwable throwable) throws Exception {
        couponLiveData.postValue(BaseResponse.error(throwable.getMessage()));
    }

    private void handleCouponResponse(BaseResponse<CouponEntity> response) throws Exception {
        if (response.isSuccess()) {
            couponLiveData.postValue(BaseResponse.success(response.getData()));
        } else {
            couponLiveData.postValue(BaseResponse.error(response.getMessage()));
        }
    }
}
