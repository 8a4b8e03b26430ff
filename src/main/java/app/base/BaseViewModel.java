package app.base;

import androidx.lifecycle.ViewModel;

import app.network.ApiErrorHandler;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Base of the screens' ViewModels. Each request runs on the io scheduler, its callbacks run on the
 * main thread, and every subscription is held until the ViewModel is cleared.
 */
public class BaseViewModel extends ViewModel {

    protected final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Business errors go through ApiErrorHandler first (codes that end the session clear the user
     * and may open the login page), network errors show their toast; then the callbacks run.
     */
    protected <T> void request(Observable<T> observable, Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        subscribeOn(observable, data -> {
            ApiErrorHandler.handleBusinessError(data);
            onNext.accept(data);
        }, e -> {
            ApiErrorHandler.handleException(e);
            onError.accept(e);
        });
    }

    /**
     * The response reaches the callback as it came, with no error handling, so the caller decides
     * on the server code itself.
     */
    protected <T> void rawRequest(Observable<T> observable, Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        subscribeOn(observable, onNext, onError);
    }

    /**
     * For loads the user did not ask for: a session-ending code still clears the user, but no
     * toast and no login page are shown.
     */
    protected <T> void subscribe(Observable<T> observable, Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        subscribeOn(observable, data -> {
            ApiErrorHandler.handleBusinessErrorSilently(data);
            onNext.accept(data);
        }, onError);
    }

    private <T> void subscribeOn(Observable<T> observable, Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        disposables.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext, onError));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}
