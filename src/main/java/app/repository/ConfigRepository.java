/*
 * A lazily created singleton that runs the transparent-web config request on the io scheduler,
 * delivers the reply on the main thread and hands back a fresh LiveData per call. Every
 * subscription joins the shared public disposable, so clearing it cancels pending requests.
 */
package app.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.pririrex.ydl.entities.BaseResponse;
import com.pririrex.ydl.page.web.data.TransparentWebViewResponse;

import app.network.ApiClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * App-wide source of the server's display configuration, such as whether the transparent H5 popup
 * opens on a page.
 */
public class ConfigRepository {

    /**
     * volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile ConfigRepository instance;

    /**
     * Public so the owner can dispose every request started here.
     */
    public final CompositeDisposable disposable = new CompositeDisposable();

    public static ConfigRepository getInstance() {
        if (instance == null) {
            synchronized (ConfigRepository.class) {
                if (instance == null) {
                    instance = new ConfigRepository();
                }
            }
        }
        return instance;
    }

    /**
     * Answers loading first, then true or false from the server (success), or the error.
     */
    public LiveData<BaseResponse<Boolean>> requestTransparentWebConfig(TransparentWebViewResponse request) {
        // Created with loading as its initial value, so an observer gets loading at once, before
        // the reply arrives.
        MutableLiveData<BaseResponse<Boolean>> liveData = new MutableLiveData<>(BaseResponse.<Boolean>loading());
        disposable.add(ApiClient.getInstance().getActivityApi().getTransparentWebViewData(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        // setValue works here because observeOn has moved the reply onto the main
                        // thread.
                        liveData.setValue(BaseResponse.success(response.getData()));
                    } else {
                        liveData.setValue(BaseResponse.<Boolean>error(response.getMessage(), response.getCode()));
                    }
                }, throwable -> liveData.setValue(BaseResponse.<Boolean>error(String.valueOf(throwable.getMessage())))));
        return liveData;
    }
}
