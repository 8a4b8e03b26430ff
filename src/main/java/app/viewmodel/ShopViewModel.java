/*
 * Loads the package shop's category tabs once and the package list for any category on demand,
 * both through the shared API client. getShopTabs creates its LiveData lazily and caches it.
 * requestShopList reuses one LiveData for every category, so observers hold whichever answer
 * arrived last. Both update with setValue from their callbacks.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.pririrex.ydl.entities.BaseResponse;
import com.pririrex.ydl.page.shop.data.ShopResponse;
import com.pririrex.ydl.page.shop.data.ShopTabResponse;

import app.network.ApiClient;

import java.util.List;

import app.base.BaseViewModel;

/**
 * @title: ShopViewModel
 * @description: 套餐商城的分类标签与每个分类下的套餐列表
 */
public class ShopViewModel extends BaseViewModel {

    // 分类标签
    private MutableLiveData<BaseResponse<List<ShopTabResponse>>> shopTabs;

    // 分类下的套餐列表
    public final MutableLiveData<BaseResponse<List<ShopResponse>>> shopListData = new MutableLiveData<>();

    /**
     * The tabs are requested the first time they are asked for; later calls return the same data.
     */
    public LiveData<BaseResponse<List<ShopTabResponse>>> getShopTabs() {
        // Only the first call creates the LiveData and sends the request. Later calls get the same
        // object, so a failed load is not retried; they keep seeing the error state.
        if (shopTabs == null) {
            shopTabs = new MutableLiveData<>();
            // Loading is set before subscribing, so the first observer sees it even if the answer
            // is slow.
            shopTabs.setValue(BaseResponse.loading());
            subscribe(ApiClient.getInstance().getActivityApi().getShopTabData(""),
                    response -> shopTabs.setValue(response.isSuccess() ? BaseResponse.success(response.getData()) : BaseResponse.error(response.getMessage())),
                    throwable -> shopTabs.setValue(BaseResponse.error(throwable.getMessage())));
        }
        return shopTabs;
    }

    /**
     * 获取分类下的套餐
     */
    public void requestShopList(int typeId) {
        // No loading state is posted here. Answers for different typeIds land in the same
        // LiveData, and an error carries the throwable's message unchanged, which may be null.
        subscribe(ApiClient.getInstance().getActivityApi().getShopListData(typeId),
                response -> shopListData.setValue(response.isSuccess() ? BaseResponse.success(response.getData()) : BaseResponse.error(response.getMessage())),
                throwable -> shopListData.setValue(BaseResponse.error(throwable.getMessage())));
    }
}
