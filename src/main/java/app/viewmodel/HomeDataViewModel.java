/*
 * Home-page view model that exposes registration data from the DataRepository singleton and loads
 * reminder settings and yesterday's star data through ApiClient. Each load passes the API call to
 * the inherited subscribe together with a success callback and an error callback. The callbacks
 * rewrap the outcome as a success or error BaseResponse and post it to a public LiveData.
 * Observers therefore see one value per load, whether the request fails at the server or in
 * transport.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.pririrex.ydl.entities.BaseResponse;
import com.pririrex.ydl.entities.UserInfo;
import com.pririrex.ydl.page.activity.registration.data.RegistrationActivityData;
import com.pririrex.ydl.page.activity.star.data.YesterdayStarResponse;
import com.pririrex.ydl.page.reminder.data.ReminderResponse;

import app.network.ApiClient;

import app.repository.DataRepository;

import java.util.List;

import app.base.BaseViewModel;

/**
 * @title: HomeDataViewModel
 * @description: 处理注册信息、提醒设置、昨日之星等数据
 */
public class HomeDataViewModel extends BaseViewModel {

    // 提醒列表数据
    public final MutableLiveData<BaseResponse<List<ReminderResponse>>> reminderLiveData = new MutableLiveData<>();

    public LiveData<BaseResponse<UserInfo.RegisterData>> getRegisterData() {
        // Delegates to the repository singleton; this view model keeps no copy.
        return DataRepository.getInstance().getRegisterData();
    }

    /**
     * 获取提醒设置信息。
     */
    public void loadReminder() {
        // Calling this again starts another request, and each result posts to reminderLiveData, so
        // observers keep whichever value is posted last.
        subscribe(
                ApiClient.getInstance().getReminderApi().getReminder(),
                this::onReminderLoaded,
                this::onReminderError
        );
    }

    // 昨日之星数据
    public final MutableLiveData<BaseResponse<YesterdayStarResponse>> yesterdayStarLiveData = new MutableLiveData<>();

    /**
     * 获取昨日之星数据。
     */
    public void loadYesterdayStar() {
        subscribe(
                ApiClient.getInstance().getActivityApi().getYesterdayStarData(),
                // 成功回调
                this::onYesterdayStarLoaded,
                // 错误回调
                this::onYesterdayStarError
        );
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // This disposable belongs to the DataRepository singleton, not this ViewModel: clearing it
        // ends the requests in flight and leaves it usable for the next main page.
        DataRepository.getInstance().disposable.clear();
    }

    /**
     * 提醒列表 成功回调
     */
    private void onReminderLoaded(BaseResponse<List<ReminderResponse>> result) throws Exception {
        if (result.isSuccess()) {
            // Rebuilds the response from only its data or its message before posting it.
            reminderLiveData.postValue(BaseResponse.success(result.getData()));
        } else {
            reminderLiveData.postValue(BaseResponse.error(result.getMessage()));
        }
    }

    /**
     * 提醒列表 错误回调
     */
    private void onReminderError(Throwable throwable) throws Exception {
        // The message is null for exceptions created without one, and the error response then
        // carries null.
        reminderLiveData.postValue(BaseResponse.error(throwable.getMessage()));
    }

    /**
     * 昨日之星 成功回调
     */
    private void onYesterdayStarLoaded(BaseResponse<YesterdayStarResponse> result) throws Exception {
        // 在主线程更新数据
        if (result.isSuccess()) {
            // postValue may be called from any thread and delivers the value on the main thread.
            yesterdayStarLiveData.postValue(BaseResponse.success(result.getData()));
        } else {
            yesterdayStarLiveData.postValue(BaseResponse.error(result.getMessage()));
        }
    }

    /**
     * 昨日之星 错误回调
     */
    private void onYesterdayStarError(Throwable throwable) throws Exception {
        // Transport failures and server failures both reach observers as error responses, and only
        // the message tells them apart.
        yesterdayStarLiveData.postValue(BaseResponse.error(throwable.getMessage()));
    }

    public LiveData<BaseResponse<RegistrationActivityData>> getRegistrationActivity() {
        // Delegates to the repository singleton, like getRegisterData.
        return DataRepository.getInstance().getRegistrationActivity();
    }

}
