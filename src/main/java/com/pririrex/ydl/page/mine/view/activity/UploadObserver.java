/*
 * Receives the compressed avatar from the RxJava chain in IndividualSetActivity. It shows the
 * loading dialog when subscribed and hands an existing file to uploadHeadPic. On failure it
 * dismisses the dialog and shows an upload-failed toast.
 */
package com.pririrex.ydl.page.mine.view.activity;

import android.widget.Toast;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;

import loading.LoadingDialogHelper;

class UploadObserver implements Observer<File> {
    final IndividualSetActivity activity;

    UploadObserver(IndividualSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
        LoadingDialogHelper.getInstance().show(activity);
    }

    @Override
    public void onNext(File file) {
        if (file != null && file.exists()) {
            activity.uploadHeadPic(file);
        }
    }

    @Override
    public void onError(Throwable e) {
        LoadingDialogHelper.getInstance().dismiss(activity);
        Toast.makeText(activity, "上传失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
        // Do nothing
    }
}
