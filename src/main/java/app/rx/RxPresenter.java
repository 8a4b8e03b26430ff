/*
 * Runs observables on the IO scheduler and delivers results on the main thread. Each value goes
 * through ApiErrorHandler.handleBusinessError and each error through
 * ApiErrorHandler.handleException before the caller's consumer sees it. Every subscription is
 * added to the shared disposables, so the owner can dispose them together.
 */
package app.rx;

import app.network.ApiErrorHandler;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class RxPresenter {

    public final CompositeDisposable disposables = new CompositeDisposable();

    @SuppressWarnings("unchecked")
    private static void dispatchNext(Consumer consumer, Object data) throws Exception {
        // An exception thrown here skips the consumer, and RxJava's lambda observer then routes it
        // to the error callback.
        ApiErrorHandler.handleBusinessError(data);

        consumer.accept(data);
    }

    private static void dispatchError(Consumer<Throwable> consumer, Throwable e) throws Exception {
        ApiErrorHandler.handleException(e);

        consumer.accept(e);
    }

    protected  <T> void subscribeOnIo(Observable<T> observable, Consumer<T> onNext, Consumer<Throwable> onError) {
        Disposable disposable = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> dispatchNext(onNext, data), e -> dispatchError(onError, e));
        disposables.add(disposable);
    }
}
