/*
 * Relays captcha outcomes for LoginPhoneActivity: failures only toast, and a pass requests an SMS
 * code for the number captured when the get-code button was tapped.
 */
package com.pririrex.ydl.page.login.view.activity;

import android.widget.Toast;

import captcha.CaptchaDialog;

import com.hnzhiqianli.ydl.R;

class VerifyListener implements CaptchaDialog.CaptchaResultListener {
     
    VerifyListener(LoginPhoneActivity _activity) {
        activity = _activity;
    }
     
    final LoginPhoneActivity activity;
     
    @Override
    public void onWrongAttempt(int remains) {
         Toast.makeText(activity, R.string.vertify_failed1, Toast.LENGTH_SHORT).show();
    }
 
    @Override
    public void onTooManyAttempts() {
        Toast.makeText(activity, R.string.vertify_failed_maxTime, Toast.LENGTH_SHORT).show();
    }
 
    @Override
    public void onPassed(long duration) {
        // The SMS result comes back through smsCodeResult to handleVerifyResult.
        activity.viewModel.requestSmsCode(1, activity.phone);
    }
}
