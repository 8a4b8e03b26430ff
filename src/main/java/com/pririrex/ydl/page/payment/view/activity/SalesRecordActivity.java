/*
 * Lists sales records page by page on top of BaseListActivity, which supplies the adapter hooks
 * and the page and pageSize values. initData requests the first page and observes the view model's
 * LiveData. Each response goes either to onDataLoaded with the total page count or to the base
 * error display, and loadData requests later pages. The title bar gets an icon button that opens
 * the help centre.
 */
package com.pririrex.ydl.page.payment.view.activity;

import app.binding.ActivitySalesRecordBinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hnzhiqianli.ydl.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.pririrex.ydl.base.activity.BaseListActivity;
import com.pririrex.ydl.entities.BasePageResponse;
import com.pririrex.ydl.entities.BaseResponse;
import com.pririrex.ydl.page.mine.data.SalesRecordData;

import app.payment.SalesRecordViewModel;
import app.ui.adapter.SalesRecordAdapter;
import app.web.WebUrls;

@Route(path = "/app/SalesRecordActivity")
public class SalesRecordActivity extends BaseListActivity<SalesRecordData, ActivitySalesRecordBinding> {
    //控制中心
    private SalesRecordViewModel viewModel;

    @Override
    protected String getPageTitle() {
        return "售单记录页";
    }

    @Override
    protected void onBeforeInitView() {
        super.onBeforeInitView();
        // Obtained through ViewModelProvider, so it belongs to this activity and survives
        // configuration changes. It is created here, before initData needs it.
        viewModel = new ViewModelProvider(this).get(SalesRecordViewModel.class);
    }

    @Override
    protected void initRecyclerView(View contentView) {
        super.initRecyclerView(contentView);

        binding.appBarLayout.tvTitle.setText(getString(R.string.recommend_record));
        binding.appBarLayout.ivBack.setOnClickListener(v -> {
            onBackClick(v);
        });
        Drawable drawable = getDrawable(R.mipmap.icon_sales_record_rigth_btn);
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // intrinsic size first; without bounds the icon would not show.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        binding.appBarLayout.tvTitleRight.setCompoundDrawables(drawable, null, null, null);
        binding.appBarLayout.tvTitleRight.setOnClickListener(v -> {
            onTitleRightClick(v);
        });

    }

    @Override
    protected BaseQuickAdapter<SalesRecordData, ? extends BaseViewHolder> createAdapter() {
        return new SalesRecordAdapter();
    }

    @Override
    protected void initData() {
        super.initData();
        // Asking for data before observing still works, because LiveData hands its latest value to
        // an observer once it becomes active.
        viewModel.loadSalesRecords(page, pageSize);
        viewModel.mSalesRecordsLiveData.observe(this, response -> {
            handleRecords(response);
        });
    }

    /**
     * SUCCESS passes the page's list and its total page count to the base class, ERROR shows the
     * base load error, and any other status is ignored.
     */
    private void handleRecords(BaseResponse<BasePageResponse<SalesRecordData>> res) {
        switch (res.getStatus()) {
            case SUCCESS:
                BasePageResponse<SalesRecordData> data = res.getData();
                onDataLoaded(data.getDataList(), data.getTotalPage());
                break;
            case ERROR:
                showLoadErrorOnUiThread();
                break;
            default:
                break;
        }
    }

    @Override
    protected void loadData(int page) {
        viewModel.loadSalesRecords(page, pageSize);
    }

    @SensorsDataInstrumented
    private void onBackClick(View v) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Static because it uses no activity state.
     */
    @SensorsDataInstrumented
    private static void onTitleRightClick(View v) {
        WebUrls.openHelpCenter();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
