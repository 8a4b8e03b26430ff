/*
 * Shows a paged list of one message category. The show_page extra chooses the category and maps it
 * to messageType 0, 1 or 2, which sets the adapter, the title, the analytics label and the load
 * requests. messageList mirrors the adapter's items so that markMessagesRead can index both by
 * position. It marks unread items, those whose receiveId is null, between firstVisiblePosition and
 * lastVisiblePosition. onScrolled only ever grows lastVisiblePosition. The first growth after a
 * page-1 load posts message 101 to the handler, and later growth is marked when scrolling goes
 * idle. onResume reloads page 1 while only page 1 is shown.
 */
package com.pririrex.ydl.page.mine.view.activity;

import app.binding.MyMessageListBinding;
import app.list.MyMessageListAdapter;
import app.mine2.MessageListViewModel;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hnzhiqianli.ydl.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.pririrex.ydl.base.activity.BaseListActivity;
import com.pririrex.ydl.entities.BaseResponse;
import com.pririrex.ydl.page.mine.data.MyMessageListData;
import com.pririrex.ydl.sensors.SensorsHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息列表页
 */

@Route(path = "/app/MyMessageListActivity")
public class MyMessageListActivity extends BaseListActivity<MyMessageListData.ListBean, MyMessageListBinding> {

    private MessageListViewModel viewModel;
    /**
     * A default only, replaced in onBeforeInitView by the intent's show_page extra.
     */
    private String showPage = "predict_recommend";
    /**
     * createAdapter passes this value to the adapter, so it must already be set from show_page
     * when the adapter is created.
     */
    private int messageType = 0;    // 推送0 系统消息1 官方私信2
    /**
     * Cleared and refilled on a page-1 load and appended on later pages, in the same order as the
     * adapter's data, so index i here is adapter position i.
     */
    private List<MyMessageListData.ListBean> messageList = new ArrayList<>();
    /**
     * The highest position seen so far. It only grows until the next page-1 load resets it to 0.
     */
    private int lastVisiblePosition = 0;
    /**
     * The start of the range not yet marked. markMessagesRead moves it up to lastVisiblePosition
     * after each pass.
     */
    private int firstVisiblePosition = 0;
    /**
     * Only the first growth of the visible range after a first-page load posts message 101. Later
     * marking happens when scrolling goes idle.
     */
    private boolean readPending = true;

    /**
     * Message 101 is the only code handled. Posting it defers markMessagesRead to a later pass of
     * this looper instead of running it inside onScrolled.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 101:
                    markMessagesRead();
                    break;
            }
            return false;
        }
    });

    @Override
    protected BaseQuickAdapter<MyMessageListData.ListBean, ? extends BaseViewHolder> createAdapter() {
        return new MyMessageListAdapter(messageType);
    }

    @Override
    protected int getEmptyTipsRes() {
        return R.string.layout_empty_message;
    }

    @Override
    protected String getPageTitle() {
        return "预测推荐页";
    }

    @Override
    protected void initRecyclerView(View contentView) {
        super.initRecyclerView(contentView);
        if (showPage.equals("predict_recommend")) {
            binding.appBarLayout.tvTitle.setText(getString(R.string.recommend_notice));
        } else if (showPage.equals("system_message")) {
            binding.appBarLayout.tvTitle.setText(getString(R.string.system_message));
        } else if (showPage.equals("offical_private_message")) {
            binding.appBarLayout.tvTitle.setText(getString(R.string.offical_private_message));
        }
        // Change animations are turned off and then the animator is removed, so rows refreshed by
        // notifyItemChanged during marking redraw without animation.
        SimpleItemAnimator animator = (SimpleItemAnimator) binding.recyclerView.getItemAnimator();
        animator.setSupportsChangeAnimations(false);
        binding.recyclerView.setItemAnimator(null);
    }

    @Override
    protected void onBeforeInitView() {
        super.onBeforeInitView();
        // The key comes from the rows of MyMessageActivity. A value matching none of the three
        // branches leaves messageType at 0 and also leaves the title unset.
        showPage = getIntent().getStringExtra("show_page");
        viewModel = new ViewModelProvider(this).get(MessageListViewModel.class);
        // 推送0 系统消息1 官方私信2
        if (showPage.equals("predict_recommend")) {
            messageType = 0;
            SensorsHelper.appMessageListClick("推送通知");
        } else if (showPage.equals("system_message")) {
            messageType = 1;
            SensorsHelper.appMessageListClick("系统消息");
        } else if (showPage.equals("offical_private_message")) {
            messageType = 2;
            SensorsHelper.appMessageListClick("官方私信");
        }

    }

    @Override
    protected void loadData(int page) {
        // Later pages use the messageType fixed in onBeforeInitView.
        this.viewModel.loadMessages(page, messageType);
    }

    @Override
    protected void onDestroy() {
        // Pending 101 messages are dropped first, so markMessagesRead cannot run after the
        // activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    // 将可见范围内未读的消息标记为已读
    private void markMessagesRead() {
        List<Integer> validateIds = new ArrayList<>();
        // The range is inclusive. For example, with first at 0 and last at 5, positions 0 to 5 are
        // checked, then first becomes 5. The next pass rechecks 5, but its receiveId is no longer
        // null, so it is skipped.
        for (int i = firstVisiblePosition; i <= lastVisiblePosition; i++) {
            // A null receiveId counts as unread here. Setting it to 1 marks the item read, and the
            // row is refreshed.
            if (messageList.get(i).getReceiveId() == null) {
                messageList.get(i).setReceiveId(1);
                adapter.notifyItemChanged(i);
                validateIds.add(messageList.get(i).getId());
            }
        }
        firstVisiblePosition = lastVisiblePosition;

    }

    @Override
    protected void onViewInitialized() {
        super.onViewInitialized();
        binding.appBarLayout.ivBack.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Marking on idle runs only when new positions have been seen since the last pass.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && firstVisiblePosition < lastVisiblePosition) {
                    markMessagesRead();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    // Only a larger last visible position is recorded. Scrolling back up never
                    // lowers it, so rows above are not checked again.
                    if (lastVisiblePosition < ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition()) {
                        lastVisiblePosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                        // readPending is reset only on a page-1 load, so only the first growth
                        // after each first page posts 101.
                        if (readPending) {
                            readPending = false;
                            handler.sendEmptyMessage(101);
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        viewModel.messageList.observe(this, new Observer<BaseResponse<MyMessageListData>>() {
            @Override
            public void onChanged(BaseResponse<MyMessageListData> myMessageListDataBaseResponse) {
                switch (myMessageListDataBaseResponse.getStatus()) {

                    case ERROR:
                        MyMessageListActivity.this.showLoadErrorOnUiThread();
                        break;
                    case SUCCESS:
                        if (myMessageListDataBaseResponse.getData() != null) {
                            if (myMessageListDataBaseResponse.getData().getList() != null) {
                                List<MyMessageListData.ListBean> dataList = myMessageListDataBaseResponse.getData().getList();
                                // A fresh first page restarts position tracking and re-arms the
                                // one-time posted marking, because the old positions no longer
                                // match the new list.
                                if (MyMessageListActivity.this.page == 1) {
                                    firstVisiblePosition = 0;
                                    lastVisiblePosition = 0;
                                    readPending = true;
                                    messageList.clear();
                                    messageList.addAll(dataList);
                                    // When the first page holds exactly one message, its receiveId
                                    // is set to 0, which is non-null, so markMessagesRead will
                                    // skip it.
                                    if (messageList.size() == 1) {
                                        List<Integer> validateIds = new ArrayList<>();
                                        validateIds.add(messageList.get(0).getId());
                                        messageList.get(0).setReceiveId(0);
                                    }
                                } else {
                                    messageList.addAll(dataList);
                                }
                                // The base class receives only this page's items plus the total
                                // from the response, while messageList holds every page loaded so
                                // far.
                                MyMessageListActivity.this.onDataLoaded(dataList, myMessageListDataBaseResponse.getData().getTotal());
                            }

                        }
                        break;
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the first page while no later page is shown, and calls markNoticesRead with
        // null on every resume.
        if (page == 1) {
            // Reloading page 1 on resume refreshes the first page without discarding later pages
            // the user has loaded.
            viewModel.loadMessages(page, messageType);
        }
        viewModel.markNoticesRead(null);
    }
}
