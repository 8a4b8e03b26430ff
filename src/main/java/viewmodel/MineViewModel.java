package viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.pririrex.ydl.entities.BaseResponse;
import com.pririrex.ydl.page.shop.data.ShopMineResponse;

import app.network.ApiClient;

import java.util.List;

import app.base.BaseViewModel;

/**
 * @title: MineViewModel
 * @description: 已购套餐卡列表
 */
public class MineViewModel extends BaseViewModel {

    // 已购套餐卡
    public final MutableLiveData<BaseResponse<List<ShopMineResponse>>> shopMineData = new MutableLiveData<>();

    /**
     * The bought packages come as one page, so the list always shows them all.
     */
    public void loadShopMine() {
        subscribe(ApiClient.getInstance().getActivityApi().getShopBuyListData("1", "100"),
                response -> shopMineData.setValue(response.isSuccess() ? BaseResponse.success(response.getData()) : BaseResponse.error(response.getMessage())),
                throwable -> shopMineData.setValue(BaseResponse.error(throwable.getMessage())));
    }
}
