/*
 * Fetches system data through the system API and hands each result to observers. Each getter sends
 * a new request and returns the same long-lived LiveData for its kind of data, so repeated calls
 * feed one stream of values. post and postError turn a server response or a thrown error into a
 * success or error BaseResponse. getVersionUpdateData and getVersionData share versionLiveData, so
 * the loading value set by the first is followed by the result of the request they both start.
 */
package viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.pririrex.ydl.entities.BaseResponse;
import com.pririrex.ydl.entities.ModuleDisplayData;
import com.pririrex.ydl.entities.SplashAdData;
import com.pririrex.ydl.entities.VersionUpdateData;

import app.base.BaseViewModel;
import app.network.ApiClient;

import java.util.List;

/**
 * System data for the launch screens, the main page and the settings page: splash ads, guide
 * pages, the version check and the module display config. Each getter starts its request and
 * returns the LiveData the result is posted to; nothing the user did triggers these, so they load
 * silently.
 */
public class SystemSetViewModel extends BaseViewModel {

    /**
     * Each LiveData is created once with the view model, so an observer added before or after a
     * getter call sees the latest posted value.
     */
    private final MutableLiveData<BaseResponse<List<SplashAdData>>> splashAdsLiveData = new MutableLiveData<>();
    private final MutableLiveData<BaseResponse<List<SplashAdData>>> guidePagesLiveData = new MutableLiveData<>();
    private final MutableLiveData<BaseResponse<VersionUpdateData>> versionLiveData = new MutableLiveData<>();
    private final MutableLiveData<BaseResponse<ModuleDisplayData>> moduleDisplayLiveData = new MutableLiveData<>();

    /**
     * 启动页广告图
     */
    public MutableLiveData<BaseResponse<List<SplashAdData>>> getSplashAds() {
        // Each call sends a new request; calling twice posts two results to the same LiveData.
        subscribe(ApiClient.getInstance().getSystemApi().getSplashAd(),
                response -> post(splashAdsLiveData, response), e -> postError(splashAdsLiveData, e));
        return splashAdsLiveData;
    }

    /**
     * 新手引导图
     */
    public MutableLiveData<BaseResponse<List<SplashAdData>>> getGuidePages() {
        subscribe(ApiClient.getInstance().getSystemApi().getGuideImg(),
                response -> post(guidePagesLiveData, response), e -> postError(guidePagesLiveData, e));
        return guidePagesLiveData;
    }

    /**
     * 版本检查，只发出结果（成功或失败）
     */
    public MutableLiveData<BaseResponse<VersionUpdateData>> getVersionData() {
        subscribe(ApiClient.getInstance().getSystemApi().getVersionUpdate(),
                response -> post(versionLiveData, response), e -> postError(versionLiveData, e));
        return versionLiveData;
    }

    /**
     * 版本检查，先发出 LOADING 再发出结果（设置页据此显示加载框）
     */
    public MutableLiveData<BaseResponse<VersionUpdateData>> getVersionUpdateData() {
        // setValue, not postValue, so observers get the loading state at once on the main thread,
        // ahead of the result that getVersionData posts later.
        versionLiveData.setValue(BaseResponse.loading());
        return getVersionData();
    }

    /**
     * 模块展示配置（供 H5 使用）
     */
    public MutableLiveData<BaseResponse<ModuleDisplayData>> getModuleDisplay() {
        subscribe(ApiClient.getInstance().getSystemApi().getModuleDisplay(),
                response -> post(moduleDisplayLiveData, response), e -> postError(moduleDisplayLiveData, e));
        return moduleDisplayLiveData;
    }

    private static <T> void post(MutableLiveData<BaseResponse<T>> liveData, BaseResponse<T> response) {
        // On success only the data is re-wrapped; on failure the server's message and code are
        // kept.
        if (response.isSuccess()) {
            liveData.postValue(BaseResponse.success(response.getData()));
        } else {
            liveData.postValue(BaseResponse.error(response.getMessage(), response.getCode()));
        }
    }

    private static <T> void postError(MutableLiveData<BaseResponse<T>> liveData, Throwable throwable) {
        // String.valueOf turns a null message into the text "null", so the error never carries a
        // null message.
        liveData.postValue(BaseResponse.error(String.valueOf(throwable.getMessage())));
    }
}
