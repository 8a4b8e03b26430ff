/*
 * Shows a withdrawal screen where the back and finish views close the activity and the right title
 * opens the withdraw account-detail route. Typing an amount swaps the confirm view's background by
 * comparing the amount with the balance field. The balance comes from PaymentViewModel's user
 * info, observed in onReadArguments, which also switches between the no-funds panel and the input,
 * card and confirm views. The text watcher reads balance only when the text changes, so a later
 * balance update does not re-check an amount already typed.
 */
package com.pririrex.ydl.page.payment.view.activity;

import app.binding.WithdrawBinding;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hnzhiqianli.ydl.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.pririrex.ydl.base.activity.BaseActivity;

import app.payment.PaymentViewModel;
import app.route.AccountRoutes;

@Route(path = "/app/DrawMoneyActivity")
public class WithdrawActivity extends BaseActivity<WithdrawBinding> {

    /**
     * True while the typed amount is a non-empty integer no greater than balance; only
     * afterTextChanged sets it.
     */
    private Boolean canWithdraw = false;
    /**
     * Whole units truncated from the user info's balance string; it stays 0 until user info
     * arrives with a non-null balance.
     */
    private int balance = 0;


    @Override
    protected String getPageTitle() {
        return "提现页";
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        binding.appBarLayout.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.appBarLayout.tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                AccountRoutes.navigateToAccountDetail("WITHDRAW");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        binding.etDrawMoneyNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                boolean withinBalance;
                try {
                    // The length check short-circuits, so an empty field never reaches parseInt;
                    // with balance 50, "30" gives true and "80" gives false.
                    withinBalance = s.length() > 0&&Integer.parseInt(s.toString())<=balance;
                } catch (NumberFormatException e) {
                    // Input such as "12.5" or a number too large for an int makes parseInt throw,
                    // and it is treated like an amount over the balance.
                    withinBalance = false;
                }
                // Only the confirm view's background changes here, between two drawables marking
                // the amount valid or invalid.
                if (withinBalance){
                    canWithdraw=true;
                    binding.tvDrawSure.setBackgroundResource(R.drawable.bg_fa5757_8_shape);
                }else {
                    canWithdraw=false;
                    binding.tvDrawSure.setBackgroundResource(R.drawable.bg_30e62e34_8_shape);
                }
            }
        });

        binding.tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    @Override
    protected void onReadArguments(Bundle arguments) {
        super.onReadArguments(arguments);
        binding.appBarLayout.tvTitle.setText(getString(R.string.withdraw));
        binding.appBarLayout.tvTitleRight.setText(R.string.draw_money_record);

        // Only one state is visible at a time. With balance 0 or below, the no-funds panel shows
        // and the input, card and confirm views are hidden. Otherwise it is the reverse. The
        // balance is the user info's, so the no-funds panel shows until it arrives.
        PaymentViewModel viewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        viewModel.mUserInfo.observe(this, response -> {
            if (response.getData() != null && response.getData().getBalance() != null) {
                // Parsing as double and then casting truncates toward zero, so "99.9" becomes 99
                // and "0.5" becomes 0, which shows the no-funds panel. A null balance keeps the
                // previous value.
                balance = (int) Double.parseDouble(response.getData().getBalance());
            }
            if (balance <= 0) {
                binding.llNoDrawMoney.setVisibility(View.VISIBLE);
                binding.clInputMoneyNum.setVisibility(View.GONE);
                binding.clBankNum.setVisibility(View.GONE);
                binding.tvDrawSure.setVisibility(View.GONE);
            } else {
                binding.llNoDrawMoney.setVisibility(View.GONE);
                binding.clInputMoneyNum.setVisibility(View.VISIBLE);
                binding.clBankNum.setVisibility(View.VISIBLE);
                binding.tvDrawSure.setVisibility(View.VISIBLE);
            }
        });
        // The observer is registered first, and the load fills mUserInfo, which drives the panel
        // switch above.
        viewModel.loadUserInfo();
    }
}
