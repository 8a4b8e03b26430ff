/*
 * Loads an expert's favoured matches and shows them in a list. onPreInit creates the ViewModel and
 * reads the gameType and expertId extras, and initData passes them to loadFamiliarMatches and
 * observes the resulting LiveData. handleResponse turns each status into a loading dialog, a list
 * refresh or a toast. onPreInit must run before initData, and the adapter from onReadArguments
 * must exist before a SUCCESS response arrives.
 */
package com.pririrex.ydl.page.expert.view.activity;

import app.binding.FamiliarMatchBinding;
import app.expert.viewmodel.FamiliarMatchViewModel;
import expert.adapter.FamiliarMatchAdapter;
import loading.LoadingDialogHelper;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hnzhiqianli.ydl.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.pririrex.ydl.base.activity.BaseActivity;
import com.pririrex.ydl.entities.BaseResponse;

import java.util.List;

@Route(path = "/app/FamiliarMatchActivity")
public class FamiliarMatchActivity extends BaseActivity<FamiliarMatchBinding> {
    private FamiliarMatchViewModel viewModel;
    private FamiliarMatchAdapter adapter;

    private String gameType;
    private String expertId;

    @Override
    protected String getPageTitle() {
        return "擅长赛事页";
    }

    @Override
    protected void initData() {
        super.initData();
        viewModel.loadFamiliarMatches(gameType, expertId).observe(this, this::handleResponse);
    }

    @Override
    protected void onPreInit() {
        super.onPreInit();
        viewModel = new ViewModelProvider(this).get(FamiliarMatchViewModel.class);
        // getStringExtra gives null for a missing extra, and that null is passed to the ViewModel
        // unchanged.
        gameType = getIntent().getStringExtra("gameType");
        expertId = getIntent().getStringExtra("expertId");
    }

    @Override
    protected void onReadArguments(Bundle bundle) {
        super.onReadArguments(bundle);
        binding.toolbar.tvTitle.setText(getString(R.string.familiar_page_title));
        binding.toolbar.ivBack.setOnClickListener(this::onBackClick);

        adapter = new FamiliarMatchAdapter();
        binding.recyclerView.setAdapter(adapter);
    }

    private void handleResponse(BaseResponse response) {
        // LOADING shows the shared loading dialog. SUCCESS and ERROR both dismiss it before
        // showing their result. Any other status is ignored.
        switch (response.getStatus()) {
            case LOADING:
                LoadingDialogHelper.getInstance().show(this);
                break;
            case SUCCESS:
                LoadingDialogHelper.getInstance().dismiss(this);
                // setNewInstance replaces the whole list. The data is cast to a raw List, so its
                // element type is not checked here.
                adapter.setNewInstance((List) response.getData());
                break;
            case ERROR:
                LoadingDialogHelper.getInstance().dismiss(this);
                Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @SensorsDataInstrumented
    private void onBackClick(View view) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
