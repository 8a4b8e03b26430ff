/*
 * Backs a user-center screen by loading independent sections: quest count, user profile, messages,
 * an ad, new-person activity info, the first page of latest chat messages and purchased AI data.
 * Each load method issues one request through the shared API client and posts the wrapped outcome
 * to its own public LiveData, so loads can run in any order and observers update per section. Only
 * loadUserInfo, loadMessages and loadNewPerson post loading first, only loadMessages uses
 * rawRequest, and only the messages and chat list keep the server code on failure.
 */
package app.mine2;

import androidx.lifecycle.MutableLiveData;

import com.pririrex.ydl.dialog.ad.AdInfoData;
import com.pririrex.ydl.entities.BaseResponse;
import com.pririrex.ydl.entities.NewPersonActivityInfo;
import com.pririrex.ydl.entities.UserInfo;
import com.pririrex.ydl.page.expert.data.ExpertPromotionData;
import com.pririrex.ydl.page.home.data.MinePurchasedAiBean;
import com.pririrex.ydl.page.mine.data.DarenNewBase;
import com.pririrex.ydl.page.mine.data.MyMessageData;
import com.pririrex.ydl.page.mine.data.OnlineMsgData;

import app.network.ApiClient;

import io.reactivex.functions.Consumer;

import java.util.List;

import app.base.BaseViewModel;

public class UserCenterViewModel extends BaseViewModel {

    public final MutableLiveData<BaseResponse<NewPersonActivityInfo>> newPersonLiveData = new MutableLiveData<>();
    public final MutableLiveData<BaseResponse<UserInfo.UserData>> userInfoLiveData = new MutableLiveData<>();
    public final MutableLiveData<BaseResponse<ExpertPromotionData>> promotionLiveData = new MutableLiveData<>();
    public final MutableLiveData<BaseResponse<Integer>> countLiveData = new MutableLiveData<>();
    public final MutableLiveData<BaseResponse<MyMessageData>> messageLiveData = new MutableLiveData<>();
    public final MutableLiveData<BaseResponse<MinePurchasedAiBean>> purchasedAiLiveData = new MutableLiveData<>();
    /**
     * Unlike the other LiveData fields, this one is not final, so a caller could swap out the
     * instance that observers are attached to.
     */
    public MutableLiveData<BaseResponse<List<OnlineMsgData.ItemsBean>>> onlineMsgLiveData = new MutableLiveData<>();
    public final MutableLiveData<BaseResponse<AdInfoData>> adLiveData = new MutableLiveData<>();

    public void loadQuestCount() {
        // The fixed argument 2 goes to the endpoint unchanged. Success posts the server's Integer;
        // failure posts only a message.
        request(ApiClient.getInstance().getActivityApi().getQuestCenterOnlineData(2),
                this::onCountResponse, this::onCountError);
    }

    private void onCountError(Throwable throwable) throws Exception {
        countLiveData.postValue(BaseResponse.error(throwable.getMessage()));
    }

    /**
     * A failed reply keeps only the server message, so observers cannot tell server refusals from
     * network errors by their code.
     */
    private void onCountResponse(BaseResponse<Integer> response) throws Exception {
        if (response.isSuccess()) {
            countLiveData.postValue(BaseResponse.success(response.getData()));
        } else {
            countLiveData.postValue(BaseResponse.error(response.getMessage()));
        }
    }

    public void loadUserInfo() {
        // Loading is posted first so the profile area can show a placeholder until the reply or
        // the failure replaces it.
        userInfoLiveData.postValue(BaseResponse.loading());
        request(ApiClient.getInstance().getUserApi().getUserInfoData(),
                this::onUserInfoResponse, this::onUserInfoError);
    }

    private void onUserInfoError(Throwable throwable) throws Exception {
        userInfoLiveData.postValue(BaseResponse.error(throwable.getMessage()));
    }

    /**
     * Success and failure both replace the loading value that loadUserInfo posted, so observers
     * end on one of the two once the call completes.
     */
    private void onUserInfoResponse(BaseResponse<UserInfo.UserData> response) throws Exception {
        if (response.isSuccess()) {
            userInfoLiveData.postValue(BaseResponse.success(response.getData()));
        } else {
            userInfoLiveData.postValue(BaseResponse.error(response.getMessage()));
        }
    }

    public void loadMessages() {
        messageLiveData.postValue(BaseResponse.loading());
        // Handled by an inline consumer through rawRequest rather than by a method reference
        // through request. Unlike most handlers here, a server failure keeps its code next to the
        // message.
        rawRequest(ApiClient.getInstance().getUserApi().getMessageData(), new Consumer<BaseResponse<MyMessageData>>() {
            @Override
            public void accept(BaseResponse<MyMessageData> response) throws Exception {
                if (response.isSuccess()) {
                    messageLiveData.postValue(BaseResponse.success(response.getData()));
                } else {
                    messageLiveData.postValue(BaseResponse.error(response.getMessage(), response.getCode()));
                }
            }
        }, this::onMessageError);
    }

    private void onMessageError(Throwable throwable) throws Exception {
        messageLiveData.postValue(BaseResponse.error(throwable.getMessage()));
    }

    public void loadAd() {
        // Both integer arguments are fixed and passed to the ad endpoint unchanged; no loading
        // value is posted.
        request(ApiClient.getInstance().getSystemApi().getAdDataWithType(3, 9),
                this::onAdResponse, this::onAdError);
    }

    private void onAdError(Throwable throwable) throws Exception {
        adLiveData.postValue(BaseResponse.error(throwable.getMessage()));
    }

    private void onAdResponse(BaseResponse<AdInfoData> response) throws Exception {
        if (response.isSuccess()) {
            adLiveData.postValue(BaseResponse.success(response.getData()));
        } else {
            adLiveData.postValue(BaseResponse.error(response.getMessage()));
        }
    }

    public void loadNewPerson() {
        newPersonLiveData.postValue(BaseResponse.loading());
        // Sends a fixed route path string as the request argument; the loading state and the
        // results share newPersonLiveData.
        request(ApiClient.getInstance().getUserApi()
                        .getNewPersonActivityData("/app/RechargeSealActivity"),
                this::onNewPersonResponse, this::onNewPersonError);
    }

    private void onNewPersonError(Throwable throwable) throws Exception {
        newPersonLiveData.postValue(BaseResponse.error(throwable.getMessage()));
    }

    private void onNewPersonResponse(BaseResponse<NewPersonActivityInfo> response) throws Exception {
        if (response.isSuccess()) {
            newPersonLiveData.postValue(BaseResponse.success(response.getData()));
        } else {
            newPersonLiveData.postValue(BaseResponse.error(response.getMessage()));
        }
    }

    /**
     * Always asks for page 1 with 20 latest items. It uses the same body shape as the list loads
     * in MessageViewModel but takes no page parameter.
     */
    public void loadChartList() {
        DarenNewBase base = new DarenNewBase();
        DarenNewBase.DarennewbaseBean bean = new DarenNewBase.DarennewbaseBean();
        bean.setPageSize(20);
        bean.setDataType("latest");
        bean.setPageIndex(1);
        base.setDarennewbase(bean);
        request(ApiClient.getInstance().getOnlineCustomerApi().getLastestChartList(base),
                this::onOnlineMsgResponse, this::onOnlineMsgError);
    }

    /**
     * Unlike most handlers here, this keeps the server code on failure, matching the chat handlers
     * in MessageViewModel.
     */
    private void onOnlineMsgResponse(BaseResponse<List<OnlineMsgData.ItemsBean>> response) throws Exception {
        if (response.isSuccess()) {
            onlineMsgLiveData.postValue(BaseResponse.success(response.getData()));
        } else {
            onlineMsgLiveData.postValue(BaseResponse.error(response.getMessage(), response.getCode()));
        }
    }

    private void onOnlineMsgError(Throwable throwable) throws Exception {
        onlineMsgLiveData.postValue(BaseResponse.error(throwable.getMessage()));
    }

    public void loadPurchasedAi() {
        // The fixed argument 2 is passed as is. Results go only to purchasedAiLiveData, with no
        // loading state.
        request(ApiClient.getInstance().getUserApi().getPurchasedAiData(2),
                this::onPurchasedAiResponse, this::onPurchasedAiError);
    }

    private void onPurchasedAiError(Throwable throwable) throws Exception {
        purchasedAiLiveData.postValue(BaseResponse.error(throwable.getMessage()));
    }

    private void onPurchasedAiResponse(BaseResponse<MinePurchasedAiBean> response) throws Exception {
        if (response.isSuccess()) {
            purchasedAiLiveData.postValue(BaseResponse.success(response.getData()));
        } else {
            purchasedAiLiveData.postValue(BaseResponse.error(response.getMessage()));
        }
    }
}
