/*
 * Shows one month of a wallet's account details: balance, recharge, consumption and income totals,
 * plus a pager of record tabs. Each onResume rebuilds a thirteen-month picker that ends at the
 * current month, selects that month and asks the view model for its data. The LiveData observer
 * fills the summary, then rebuilds the tabs; which tabs exist depends on whether the income and
 * withdrawal sums are above zero. Picking a month updates currentDate, posts an "updateDate" event
 * on EventBus and requests that month again.
 */
package com.pririrex.ydl.page.payment.view.activity;

import app.binding.AccountDetailBinding;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.hnzhiqianli.ydl.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.pririrex.ydl.base.activity.BaseActivity;
import com.pririrex.ydl.entities.BaseResponse;
import com.pririrex.ydl.event.AccountDetailMessageEvent;
import com.pririrex.ydl.page.match.data.SelectData;
import com.pririrex.ydl.page.payment.data.AccountDetailData;
import com.pririrex.ydl.utils.DateHelper;
import com.pririrex.ydl.utils.LogHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import app.lottery.ui.DateSelectAdapter;
import app.mine.scheme.AccountDetailFragment;
import app.payment.AccountDetailListViewModel;
import app.ui.base.BaseBindingListFragment;

/**
 * Opened through the router path below. An optional "fromClass" intent extra chooses which tab is
 * selected after the tabs are built.
 */
@Route(path = "/app/AccountDetailActivity")
public class AccountDetailActivity extends BaseActivity<AccountDetailBinding> {
    //控制中心
    private AccountDetailListViewModel viewModel;
    //Fragments
    private List<BaseBindingListFragment> fragments = new ArrayList<>();
    //日期列表
    private ArrayList<SelectData> dateList = new ArrayList<>();
    //当前选中日期
    private String currentDate = DateHelper.getTodayDateSlash();

    /**
     * Adapter for the month picker. It is created in onReadArguments, and onViewReady uses it
     * without a null check, so that creation has to run first.
     */
    private DateSelectAdapter dateAdapter;

    /**
     * onReadArguments replaces this with the intent extra, which may be null. initTabs compares it
     * only through "WITHDRAW".equals and "RECHARGE".equals, so a null value falls to the default
     * branch.
     */
    private String fromClass = "bankroll";

    /**
     * The parsed income and withdrawal sums of the last successful response. initTabs reads both
     * to decide whether the income and withdrawal tabs exist.
     */
    private Double income = 0.0;//收入
    private Double withdraw = 0.0;//提现


    @Override
    protected String getPageTitle() {
        return "账户详情页";
    }

    /**
     * Creates the view model and the month picker before initData and onViewReady use them.
     */
    @Override
    protected void onReadArguments(Bundle savedInstanceState) {
        super.onReadArguments(savedInstanceState);
        viewModel = new AccountDetailListViewModel();
        fromClass = getIntent().getStringExtra("fromClass");
        binding.appBarLayout.tvTitle.setText(getString(R.string.account_detail));

        // 筛选列表
        binding.recyclerDate.setLayoutManager(new LinearLayoutManager(getActivity()));
        dateAdapter = new DateSelectAdapter(R.layout.item_match_date_text);
        binding.recyclerDate.setAdapter(dateAdapter);


    }

    @Override
    protected void initData() {
        super.initData();
        // Every response from the view model lands here. Only SUCCESS with non-null data updates
        // the screen and rebuilds the tabs. ERROR shows a toast and keeps the earlier content, and
        // any other status is ignored.
        viewModel.mAccountDetailListLiveData.observe(this, response -> {
            switch (response.getStatus()) {
                case SUCCESS:
                    AccountDetailData accountDetailData = response.getData();
                    if (accountDetailData != null) {
                        // The balance string is shown exactly as received. A missing or empty
                        // balance shows "0.00".
                        if (accountDetailData.getUserWallet().getBalance() != null && !accountDetailData.getUserWallet().getBalance().isEmpty()) {
                            binding.tvAccountNumber.setText(accountDetailData.getUserWallet().getBalance() + "");
                        } else {
                            binding.tvAccountNumber.setText("0.00");
                        }

                        if (accountDetailData.getSummary().getTopUpSum() != null && !accountDetailData.getSummary().getTopUpSum().isEmpty()) {
                            binding.tvRecharge.setText(getString(R.string.recharge) + " " + accountDetailData.getSummary().getTopUpSum());
                        } else {
                            binding.tvRecharge.setText("充值 0");
                        }
                        if (accountDetailData.getSummary().getConsumptionSum() != null && !accountDetailData.getSummary().getConsumptionSum().isEmpty()) {
                            binding.tvConsume.setText(getString(R.string.consume) + " " + accountDetailData.getSummary().getConsumptionSum());
                        } else {
                            binding.tvConsume.setText("消费 0");
                        }
                        // These are reset before parsing so that a month with no income or
                        // withdrawal sum does not carry the previous month's values into initTabs.
                        income = 0.0;
                        withdraw = 0.0;
                        // The sums must be numeric strings, because Double.valueOf throws
                        // NumberFormatException otherwise. tvReceive is written only when the
                        // income is above zero, so a zero or missing income leaves the label's
                        // earlier text.
                        if (accountDetailData.getSummary().getIncomeSum() != null && !accountDetailData.getSummary().getIncomeSum().isEmpty()) {
                            income = Double.valueOf(accountDetailData.getSummary().getIncomeSum());
                            if (income > 0) {
                                binding.tvReceive.setText(getString(R.string.receive) + " " + accountDetailData.getSummary().getIncomeSum());
                            }
                        }
                        if (accountDetailData.getSummary().getDrawSum() != null && !accountDetailData.getSummary().getDrawSum().isEmpty()) {
                            withdraw = Double.valueOf(accountDetailData.getSummary().getDrawSum());
                        }

                        // Runs after income and withdraw are set, because they decide which tabs
                        // are built.
                        initTabs();

                    }

                    break;
                case ERROR:
                    Toast.makeText(getBaseContext(), "获取账户信息失败，请稍后重试~", Toast.LENGTH_SHORT).show();
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        binding.appBarLayout.ivBack.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Opening the month list also shows the vGone overlay. Tapping that overlay or picking a
        // month hides both again.
        binding.tvDate.setOnClickListener(v -> {
            if (binding.recyclerDate.getVisibility() == View.GONE) {
                binding.recyclerDate.setVisibility(View.VISIBLE);
                binding.vGone.setVisibility(View.VISIBLE);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        dateAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int pos) {
                // selectDate runs first, so currentDate already holds the picked month when the
                // event is posted and the request is built.
                selectDate(dateAdapter.getData().get(pos).getName());
                LogHelper.e("TAG", "变换日期" + currentDate);
                EventBus.getDefault().post(new AccountDetailMessageEvent("updateDate", currentDate));
                requestData();
            }
        });

        binding.vGone.setOnClickListener(v -> {
            if (binding.recyclerDate.getVisibility() == View.VISIBLE) {
                binding.recyclerDate.setVisibility(View.GONE);
                binding.vGone.setVisibility(View.GONE);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }

    /**
     * Runs each time the page comes back to the front. Every return resets the picker and
     * currentDate to the current month and reloads that month.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initDateList();
        requestData();
    }

    private void requestData() {
        // The code assumes currentDate starts with the year in characters 0–3 and the month in
        // 5–6, separated by slashes. The first seven characters, "yyyy/MM", become "yyyy-MM". The
        // first argument is always empty.
        viewModel.loadAccountDetailList("", currentDate.substring(0, 7).replaceAll("/", "-"));
    }


    /**
     * Needs at least seven characters in the same layout. The title becomes "yyyy年MM月". The
     * matching entry is marked and scrolled into view and all others are cleared; if nothing
     * matches, no entry stays selected.
     */
    private void selectDate(String date) {
        currentDate = date;
        binding.tvDate.setText(date.substring(0, 4) + "年" + date.substring(5, 7) + "月");

        if (binding.recyclerDate.getVisibility() == View.VISIBLE) {
            binding.recyclerDate.setVisibility(View.GONE);
            binding.vGone.setVisibility(View.GONE);
        }
        if (dateAdapter != null) {
            for (int i = 0; i < dateAdapter.getData().size(); i++) {
                SelectData selectDate = dateAdapter.getData().get(i);
                if (selectDate.getName().equals(date)) {
                    selectDate.setSelected(true);
                    binding.recyclerDate.scrollToPosition(i);
                } else {
                    selectDate.setSelected(false);
                }
            }
            dateAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds thirteen entries, oldest first. The loop runs i = -12 … -1 and adds
     * DateHelper.getMonthOffset results as entries 0–11; entry 12 is the current month, already
     * marked selected.
     */
    private void initDateList() {
        dateList.clear();
        currentDate = DateHelper.getTodayDateSlash();
        for (int i = -12; i < 0; i++) {
            SelectData date = new SelectData(DateHelper.getMonthOffset(currentDate, i), 0, false);
            dateList.add(date);
        }
        final SelectData todayData = new SelectData(currentDate.substring(0, 7), 0, true);
        dateList.add(todayData);
        if (dateAdapter != null) {
            dateAdapter.setNewInstance(dateList);
        }
        // After this call, currentDate holds only the seven-character month, not the full day.
        selectDate(currentDate.substring(0, 7));    // 确保正确位置
    }

    /**
     * The number of titles follows the sums. Both above zero gives 5 titles: recharge, consume,
     * receive, withdraw, other. Income only or withdrawal only gives 4, and neither gives 3. For
     * example, income 12.5 with withdraw 0 takes the second branch and builds 4 tabs.
     */
    private void initTabs() {
        String[] titles = new String[0];
        fragments.clear();
        fragments.add(AccountDetailFragment.newInstance("充值", currentDate));
        fragments.add(AccountDetailFragment.newInstance("消费", currentDate));

        if (withdraw > 0 && income > 0) {
            titles = new String[]{getString(R.string.recharge), getString(R.string.consume), getString(R.string.receive),
                    getString(R.string.withdraw), getString(R.string.other)};

            fragments.add(AccountDetailFragment.newInstance("收入", currentDate));
            fragments.add(AccountDetailFragment.newInstance("提现", currentDate));
        } else if (withdraw <= 0 && income > 0) {
            titles = new String[]{getString(R.string.recharge), getString(R.string.consume), getString(R.string.receive), getString(R.string.other)};

            fragments.add(AccountDetailFragment.newInstance("收入", currentDate));
        } else if (income <= 0 && withdraw > 0) {
            titles = new String[]{getString(R.string.recharge), getString(R.string.consume), getString(R.string.withdraw), getString(R.string.other)};

            fragments.add(AccountDetailFragment.newInstance("提现", currentDate));
        } else if (income <= 0 && withdraw <= 0) {
            titles = new String[]{getString(R.string.recharge), getString(R.string.consume), getString(R.string.other)};
        }
        fragments.add(AccountDetailFragment.newInstance("其他", currentDate));


        // In every branch, fragments ends up the same size as titles: two fixed entries, zero to
        // two optional ones, and "其他". The limit therefore keeps every page alive.
        binding.vp.setOffscreenPageLimit(fragments.size());

        String[] tabTitles = titles;
        // Pages are created on demand from tabTitles and currentDate; this adapter reads
        // tabTitles, not the fragments list.
        binding.vp.setAdapter(new FragmentStateAdapter(getSupportFragmentManager(), getLifecycle()) {

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                Fragment fragment = AccountDetailFragment.newInstance(tabTitles[position], currentDate);
                return fragment;
            }

            @Override
            public int getItemCount() {
                return tabTitles.length;
            }


        });
        binding.vp.registerOnPageChangeCallback(pageChangeCallback);

        // The old mediator is detached so that only the new one keeps tabs and pages in step.
        if (tabMediator != null) {
            tabMediator.detach();
        }
        tabMediator = new TabLayoutMediator(binding.tabLay, binding.vp, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {


                TextView tabTextView = new TextView(getActivity());

                // ColorStateList uses the first state set that matches. The selected set must come
                // first, and the empty set then covers every other state.
                int[][] states = new int[][]{
                        new int[]{
                                android.R.attr.state_selected
                        },
                        new int[]{
                        }
                };
                int[] colors = new int[]{
                        getBaseContext().getResources().getColor(R.color.black),
                        getBaseContext().getResources().getColor(R.color.color_808080)
                };
                ColorStateList colorStateList = new ColorStateList(states, colors);

                tabTextView.setText(tabTitles[position]);
                tabTextView.setTextSize(13f);
                tabTextView.setTextColor(colorStateList);
                tab.setCustomView(tabTextView);
            }
        });

        tabMediator.attach();

        // The checks compare against literal Chinese titles, so a match depends on the text of the
        // resource strings. WITHDRAW selects index 3 only when there are more than three titles
        // and the fourth is "提现"; otherwise nothing is selected explicitly. Any other value
        // selects index 0.
        if ("WITHDRAW".equals(fromClass)) {
            if (titles.length > 3 && titles[3].equals("提现")) {
                binding.tabLay.getTabAt(3).select();
                binding.vp.setCurrentItem(3); //点击tab切换到指定fragment
            }
        } else if ("RECHARGE".equals(fromClass)) {
            if (titles[0].equals("充值")) {
                binding.tabLay.getTabAt(0).select();
                binding.vp.setCurrentItem(0); //点击tab切换到指定fragment
            }
        } else {
            binding.tabLay.getTabAt(0).select();
            binding.vp.setCurrentItem(0); //点击tab切换到指定fragment
        }

    }

    /**
     * On every scroll callback, all tabs are restyled. The tab at position, which ViewPager2
     * reports as the first visible page, gets 16sp bold black text; the others get 13sp grey. The
     * cast relies on onConfigureTab having set a TextView as each tab's custom view.
     */
    private ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            int tabCount = binding.tabLay.getTabCount();
            for (int i = 0; i < tabCount; i++) {
                TabLayout.Tab tab = binding.tabLay.getTabAt(i);
                TextView customView = (TextView) tab.getCustomView();
                if (tab.getPosition() == position) {
                    customView.setTextSize(16f);
                    customView.setTextColor(getBaseContext().getResources().getColor(R.color.black));
                    customView.setTypeface(Typeface.DEFAULT_BOLD);
                } else {
                    customView.setTextSize(13f);
                    customView.setTextColor(getBaseContext().getResources().getColor(R.color.color_808080));
                    customView.setTypeface(Typeface.DEFAULT);
                }
            }
        }


    };

    /**
     * Kept across initTabs calls so that a rebuild can detach the previous mediator.
     */
    private TabLayoutMediator tabMediator;

}
