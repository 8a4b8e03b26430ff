/*
 * Receives captcha results for BoundPhoneActivity. Wrong attempts and the attempt limit only show
 * toasts, while a pass requests the SMS code for the number the activity stored before opening the
 * dialog.
 */
package com.pririrex.ydl.page.mine.view.activity;

import android.widget.Toast;

import captcha.CaptchaDialog;

import com.hnzhiqianli.ydl.R;

class VerifyCallback implements CaptchaDialog.CaptchaResultListener {
    final BoundPhoneActivity activity;

    VerifyCallback(BoundPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onWrongAttempt(int currentAttempt) {
        Toast.makeText(activity, R.string.vertify_failed1, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onTooManyAttempts() {
        Toast.makeText(activity, R.string.vertify_failed_maxTime, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPassed(long totalTime) {

        // The result is delivered through smsCodeResult, which the activity observes.
        activity.viewModel.requestSmsCode(4, activity.phoneNumber);
    }
}
