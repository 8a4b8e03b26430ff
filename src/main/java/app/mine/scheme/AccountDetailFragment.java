/*
 * Shows one paged list of account records, filtered by a tag and a month. newInstance stores the
 * tag and date as arguments, and initViews reads them back, creates the view model and registers
 * for bus events. onResume maps the tag to a type code and requests. Every request goes through
 * requestAccountDetail, and results arrive through the LiveData observed in showLoadingView and
 * are handled in handleResponse. An "updateDate" bus event swaps the date and reloads, and
 * onDestroy unregisters from the bus.
 */
package app.mine.scheme;

import app.binding.BaseListBinding;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hnzhiqianli.ydl.R;
import com.pririrex.ydl.entities.BaseResponse;
import com.pririrex.ydl.event.AccountDetailMessageEvent;
import com.pririrex.ydl.event.EventBusHelperKt;
import com.pririrex.ydl.page.payment.data.AccountDetailData;
import com.pririrex.ydl.utils.DateHelper;

import app.payment.AccountDetailViewModel;
import app.ui.adapter.AccountDetailAdapter;
import app.ui.base.BaseBindingListFragment;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 账户明细－列表
 */
public class AccountDetailFragment extends BaseBindingListFragment<AccountDetailData.DataBean.ListBean, BaseListBinding> {

    /**
     * Display tag from the arguments; it is added to the page title and matched in onResume to
     * choose the type code.
     */
    private String tag;

    /**
     * Starts as today's date in slash form. initViews replaces it with the argument, or with an
     * empty string when there are no arguments, and bus events can replace it later.
     */
    private String date;

    /**
     * Request filter. It stays empty until onResume finds a matching tag, and keeps its last value
     * when no tag matches.
     */
    private String typeCode = "";

    private AccountDetailViewModel viewModel;


    public AccountDetailFragment() {
        date = DateHelper.getTodayDateSlash();
    }


    public static AccountDetailFragment newInstance(String tag, String date) {
        AccountDetailFragment fragment = new AccountDetailFragment();
        Bundle args = new Bundle();
        args.putString("tag", tag);
        args.putString("date", date);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected BaseQuickAdapter<AccountDetailData.DataBean.ListBean, ? extends BaseViewHolder> createAdapter() {
        return new AccountDetailAdapter();
    }


    @Override
    protected int getEmptyTipRes() {
        return R.string.layout_empty_account_details_tips;
    }


    @Override
    protected String getPageTitle() {
        return "账户明细页-" + tag;
    }


    // 月份参数取 date 的前 7 位（yyyy/MM），并换成 yyyy-MM
    private void requestAccountDetail() {
        // The page counter is sent as a string, and typeCode is whatever onResume last set.
        viewModel.loadAccountDetail(page + "", typeCode, date.substring(0, 7).replaceAll("/", "-"));
    }


    @Override
    protected void showLoadingView() {
        super.showLoadingView();

        // The fragment is the lifecycle owner, so results reach handleResponse only while it is
        // active.
        viewModel.mAccountDetailLiveData.observe(this, this::handleResponse);
    }


    private void handleResponse(BaseResponse<AccountDetailData> response) {
        switch (response.getStatus()) {
            case SUCCESS:
                // A success with a null list changes nothing, and the list stays as it was.
                if (response.getData().getData().getList() != null) {
                    List<AccountDetailData.DataBean.ListBean> data = response.getData().getData().getList();
                    handleData(data, response.getData().getData().getTotalPage());
                }

                break;
            case ERROR:
                Toast.makeText(requireActivity(), response.getMessage(), Toast.LENGTH_SHORT).show();
                onRequestFailed();
                break;
            // Any other status is ignored.
            default:
                break;
        }
    }


    @Override
    protected void initViews(View view) {
        super.initViews(view);

        EventBusHelperKt.registerEventBus(this);

        tag = getArguments() != null ? getArguments().getString("tag", "") : "";
        // Overwrites the constructor default, so a fragment built without arguments ends up with
        // an empty date.
        date = getArguments() != null ? getArguments().getString("date", "") : "";
        viewModel = new ViewModelProvider(this).get(AccountDetailViewModel.class);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccountDetailMessageEvent(AccountDetailMessageEvent event) {
        // Only "updateDate" is handled. Its code carries the new date, which must keep the yyyy/MM
        // prefix that requestAccountDetail reads.
        if (event.getMessage().equals("updateDate")) {
            date = event.getCode();
            requestAccountDetail();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelperKt.unregisterEventBus(this);
    }


    @Override
    public void onResume() {
        super.onResume();

        if (tag != null && tag.equals("充值")) {
            typeCode = "TOP_UP";
        } else if (tag != null && tag.equals("消费")) {
            typeCode = "CONSUMPTION";
        } else if (tag != null && tag.equals("收入")) {
            typeCode = "INCOME";
        } else if (tag != null && tag.equals("提现")) {
            typeCode = "DRAW";
        } else if (tag != null && tag.equals("其他")) {
            // "其他" sends a single space as the type code.
            typeCode = " ";
        }

        // Requests on every resume, so coming back to the page reloads the current page.
        requestAccountDetail();
    }


    @Override
    protected void loadData(int page) {
        // The request reads the inherited page field, not the argument.
        requestAccountDetail();
    }
}
