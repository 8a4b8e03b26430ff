package com.pririrex.ydl.page.mine.view.activity;

import android.widget.Toast;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;

import loading.LoadingDialogHelper;

/**
 * Receives the compressed file and starts the upload. The loading dialog is shown on subscribe and
 * dismissed here on error or a missing file, or by the upload response.
 */
class ImageUploadObserver implements Observer<File> {
    final OnlineCustomerActivity outerActivity;

    ImageUploadObserver(OnlineCustomerActivity activity) {
        outerActivity = activity;
    }

    @Override
    public void onNext(File compressed) {
        // 文件检查后上传网络
        if (compressed != null && compressed.exists()) {
            outerActivity.uploadImage(compressed);
        } else {
            LoadingDialogHelper.getInstance().dismiss(outerActivity);
            Toast.makeText(outerActivity, "上传失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(Throwable e) {
        LoadingDialogHelper.getInstance().dismiss(outerActivity);
        Toast.makeText(outerActivity, "上传失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() { }

    @Override
    public void onSubscribe(Disposable d) {
        LoadingDialogHelper.getInstance().show(outerActivity);
    }
}
