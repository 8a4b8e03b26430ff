package app.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.pririrex.ydl.entities.BaseResponse;
import com.pririrex.ydl.entities.UserInfo;
import com.pririrex.ydl.page.activity.registration.data.RegistrationActivityData;

import app.network.ApiClient;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * App-wide source of the user's register data and the registration-activity check. Each call
 * starts a new request and answers with its own LiveData: loading first, then the success or the
 * error.
 */
public class DataRepository {

    private static volatile DataRepository instance;

    /**
     * Holds every request of this singleton. Once disposed it disposes any later request at once.
     */
    public final CompositeDisposable disposable = new CompositeDisposable();

    public static DataRepository getInstance() {
        if (instance == null) {
            synchronized (DataRepository.class) {
                if (instance == null) {
                    instance = new DataRepository();
                }
            }
        }
        return instance;
    }

    public LiveData<BaseResponse<UserInfo.RegisterData>> getRegisterData() {
        return load(ApiClient.getInstance().getUserApi().getBurialUser());
    }

    public LiveData<BaseResponse<RegistrationActivityData>> getRegistrationActivity() {
        return load(ApiClient.getInstance().getActivityApi().judgeRegistrationActivityData());
    }

    private <T> LiveData<BaseResponse<T>> load(Observable<BaseResponse<T>> observable) {
        MutableLiveData<BaseResponse<T>> liveData = new MutableLiveData<>(BaseResponse.<T>loading());
        disposable.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        liveData.setValue(BaseResponse.success(response.getData()));
                    } else {
                        liveData.setValue(BaseResponse.<T>error(response.getMessage(), response.getCode()));
                    }
                }, throwable -> liveData.setValue(BaseResponse.<T>error(String.valueOf(throwable.getMessage())))));
        return liveData;
    }
}
