/*
 * Runs a customer-service chat screen. View-model LiveData results are merged into msgList, whose
 * index 0 holds the newest message, and the same changes are applied to OnlineMsgAdapter. onResume
 * requests the latest messages, and a ten-second CountdownHelper then calls loadChart; each
 * latestList result, success or error, merges new items at the front and starts the next
 * countdown. Load more requests older pages, which are de-duplicated and appended at the end. Sent
 * text and uploaded images appear at once as local items with id 0 and a pending status; the send
 * result updates that status, and polls skip matching copies that have no receive id. An emoji
 * panel, sized from the measured keyboard height, swaps places with the soft keyboard while the
 * message area's height is pinned during the switch.
 */
package com.pririrex.ydl.page.mine.view.activity;

import app.binding.OnlineCustomerBinding;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.list.EmojiAdapter;
import app.list.OnlineMsgAdapter;
import com.scwang.smart.refresh.layout.simple.SimpleBoundaryDecider;
import app.keyboard.KeyboardHeightWatcher;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import app.picture.dialog.PictureDialogFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.mine2.MessageViewModel;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.hnzhiqianli.ydl.R;
import com.pririrex.ydl.base.activity.BaseActivity;
import com.pririrex.ydl.entities.BaseCodeStatus;
import com.pririrex.ydl.entities.BaseResponse;
import com.pririrex.ydl.entities.BaseResponseStatus;
import com.pririrex.ydl.page.mine.data.OnlineMsgData;
import com.pririrex.ydl.page.mine.data.OnlineReciverData;
import com.pririrex.ydl.page.mine.view.dialog.EditHeadPicDialogActivity;
import com.pririrex.ydl.sensors.SensorsHelper;
import com.pririrex.ydl.utils.ClickThrottle;
import com.pririrex.ydl.utils.CountdownHelper;
import com.pririrex.ydl.utils.DateHelper;
import com.pririrex.ydl.utils.DensityUtils;
import com.pririrex.ydl.utils.EmojiHelper;
import com.pririrex.ydl.utils.ImageCompressor;
import com.pririrex.ydl.utils.LogHelper;
import com.pririrex.ydl.utils.MMUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import loading.LoadingDialogHelper;

/**
 * ARouter opens this page by this path; the caller can pass an avatar URL as the head_pic extra,
 * which is read in onPreInit and put on text messages sent from this screen.
 */
@Route(path = "/app/OnlineCustomerActivity")
public class OnlineCustomerActivity extends BaseActivity<OnlineCustomerBinding> {

    /**
     * Source of all requests made here and of the LiveData streams observed in initData; it is
     * created in onReadArguments.
     */
    private MessageViewModel chatViewModel;

    /**
     * 公共轻量存储
     */
    private MMUtils.MM spStore;

    /**
     *表情列表
     */
    private List<String> emojiKeys=new ArrayList<>();


    private static final String[] storagePermissions = {
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * 表情图片
     */
    private static ArrayMap<String,Integer> emojiMap=new ArrayMap<>();

    /**
     * Keyboard height in pixels from updateSoftInputHeight, used as the emoji panel height; a
     * value of 144 or less is treated as unmeasured and replaced by the stored soft_input_height.
     */
    private int softInputHeight=0;

    private boolean isKeyboardShow=false;

    ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener=null;
    /**
     * 表情adapter
     */
    private EmojiAdapter emojiAdapter;

    /**
     * 软键盘操作类
     */
    private InputMethodManager inputManager;

    /**
     * 消息列表
     */
    private OnlineMsgAdapter msgAdapter;

    /**
     * msgAdapter 的线性布局
     */
    private LinearLayoutManager linearLayoutManager;

    private static int emjioItemCount=0;

    /**
     * 最后编辑的起始位置
     */
    private int lastEditStart=0;

    /**
     * 最后编辑的数量
     */
    private int lastEditCount=0;

    /**
     * 消息列表数据集合
     */
    private List<OnlineMsgData.ItemsBean> msgList=new ArrayList<>();

    /**
     * Replaced on each startTimer call, which cancels the previous one. onDestroy cancels the last.
     */
    private CountdownHelper countdownHelper;

    /**
     * 存放历史数据
     */
    private List<OnlineMsgData.ItemsBean> list=new ArrayList<>();

    /**
     * 申请历史信息 的页数
     */
    private int pageNumber=0;

    private String showEtText="";


    /**
     * 头像链接
     */
    private String headPicUrl="";

    private int intNewItemCount=0;


    /**
     * 实时更新操作的数据
     */
    List<OnlineMsgData.ItemsBean> payload=new ArrayList<>();

    /**
     * 新的数据条目
     */
    List<OnlineMsgData.ItemsBean> newItems=new ArrayList<>();

    /**
     * 本地正在发送的消息列表
     */
    private List<String> localSendContent =new ArrayList<>();

    @Override
    protected void onPreInit() {
        super.onPreInit();
        // getStringExtra returns null when head_pic is absent, and then text items sent here carry
        // a null avatar.
        headPicUrl=getIntent().getStringExtra("head_pic");
        // Fills the static emojiMap that onReadArguments hands to EmojiAdapter; ArrayMap.put
        // replaces existing keys, so running it again for a new instance adds no duplicates.
        initEmojis();

        // The stored receiver info is parsed, its message status flag is cleared, and it is
        // written back under the same key; when nothing is stored, the step is skipped.
        String content  = MMUtils.appCommon().getString("sp_online_reciver_info", null);
        if(!TextUtils.isEmpty(content)) {
            Gson gson = new Gson();
            OnlineReciverData onlineReciverData = gson.fromJson(content, OnlineReciverData.class);
            onlineReciverData.setMsgStatus(false);
            MMUtils.appCommon().put("sp_online_reciver_info",new Gson().toJson(onlineReciverData));
        }
    }

    @Override
    protected void onReadArguments(Bundle args) {
        super.onReadArguments(args);
        // A provider scoped to this activity returns the same MessageViewModel instance across
        // configuration changes.
        chatViewModel = new ViewModelProvider(this).get(MessageViewModel.class);
        binding.appBarLayout.tvTitle.setText(getString(R.string.online_customer));
        spStore= MMUtils.with("sp_common");
        // 键盘
        inputManager=(InputMethodManager)this.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // 表情适配器
        emojiAdapter=new EmojiAdapter(this.getBaseContext(),emojiMap);
        binding.gvEmjio.setAdapter(emojiAdapter);
        // 初始消息列表
        msgAdapter= new OnlineMsgAdapter(getBaseContext(), list);
        linearLayoutManager=new LinearLayoutManager(this);
        // Reverse layout places position 0 at the bottom edge; new messages are inserted at index
        // 0, so the newest sits there and scrollToPosition(0) brings it into view.
        linearLayoutManager.setReverseLayout(true);
        binding.rvMsg.setLayoutManager(linearLayoutManager);
        binding.rvMsg.setAdapter(msgAdapter);
        // The list is mirrored vertically, and the refresh layout's content is mirrored below as
        // well, which is why the boundary decider swaps its edge checks.
        binding.rvMsg.setScaleY(-1);
        // 刷新控件设置
        binding.srlMsg.setEnableRefresh(false);
        // Auto load more calls loadNextPage when the list reaches its end without needing a pull;
        // refresh is disabled just above, so this control only pages history.
        binding.srlMsg.setEnableAutoLoadMore(true);
        binding.srlMsg.setEnablePureScrollMode(false);
        binding.srlMsg.setEnableScrollContentWhenLoaded(true);
        // 翻转 srlMsg
        binding.srlMsg.getLayout().setScaleY(-1);
        binding.srlMsg.setScrollBoundaryDecider(new SimpleBoundaryDecider() {
            @Override
            public boolean canLoadMore(View headerView) {
                // Load more is allowed exactly when the default decider would allow refresh, its
                // check for the other edge, because the mirrored layout puts the load-more end
                // where refresh would normally be.
                return super.canRefresh(headerView);
            }
        });

    }
    /**
     * 加载初始消息列表
     */
    @Override
    protected void initData() {
        super.initData();
        // 获取到最近的消息
        chatViewModel.latestChartList.observe(this,baseResponse -> {
            // Only a successful, non-empty result replaces the list and starts polling; an empty,
            // null or failed result leaves the screen as it is and starts no countdown here.
            if(baseResponse.getStatus()== BaseResponseStatus.SUCCESS){
                if(baseResponse.getData()!=null) {
                    List<OnlineMsgData.ItemsBean> msg = baseResponse.getData();
                    // 界面展示消息
                    if (msg.size() > 0) {
                        if(list!=null) {
                            // Both list and msgList are replaced, so loaded history pages and
                            // pending local items are dropped; msgList is the list that later
                            // merges index into.
                            list.clear();
                            list.addAll(msg);
                            msgList.clear();
                            msgList.addAll(list);
                            msgAdapter.replaceItems(msgList);
                            binding.rvMsg.setLayoutManager(linearLayoutManager);
                            binding.rvMsg.setAdapter(msgAdapter);
                            binding.rvMsg.scrollToPosition(0);
                            // 开始定时获取最新消息
                            startTimer();
                        }
                    }
                }
            }
        });
        // 指定条数历史消息查询
        chatViewModel.historyChart.observe(this,baseResponse -> {
            // Statuses other than SUCCESS and ERROR are ignored, and the load-more footer stays
            // active until one of those arrives.
            switch (baseResponse.getStatus()){
                case SUCCESS:
                    if(baseResponse.getData()!=null){
                        List<OnlineMsgData.ItemsBean> items =baseResponse.getData().getItems();
                        // Returned items are compared with msgList walked from its end backwards.
                        // For example, with 5 messages, item 0 is checked against msgList[4] and
                        // item 1 against msgList[3]. Only items whose id differs from that slot,
                        // or that have no slot, are kept.
                        if(items.size()>0){
                            newItems.clear();
                            int j=msgList.size()-1;
                            for (int i=0;i< items.size();i++){
                                // Once j drops below zero, every remaining item is kept without
                                // comparison.
                                if(j<0||items.get(i).getId()!= msgList.get(j).getId()){
                                    newItems.add(items.get(i));
                                }
                                j=j-1;
                           }
                           if(newItems.size()>0){
                               // Older messages go to the end of both the adapter and msgList,
                               // since index 0 holds the newest.
                               msgAdapter.appendItems(newItems);
                               msgList.addAll(newItems);
                               newItems.clear();
                           }
                        }
                    }
                    // The footer is finished even when data is null or nothing new was found.
                    onLoadFinished();
                    break;
                case ERROR:
                    // A failure finishes the footer as failed; pageNumber keeps its increment, so
                    // the next load more requests the page after it.
                    onRefreshFailed();
                    break;
            }
        });
        // 定时消息查询
        chatViewModel.latestList.observe(this,baseResponse -> {
            switch (baseResponse.getStatus()){
                case SUCCESS:
                    if(baseResponse.getData()!=null){
                        List<OnlineMsgData.ItemsBean> items =baseResponse.getData();
                        String sendContent="";
                        LogHelper.e("online","获取实时更新数据1===="+items.size());
                        // 新的展示
                        payload.clear();
                        // Local sends carry id 0 and sit at the front of the list. This walk
                        // records each one's content in localSendContent and stops at the first
                        // server message, whose index i becomes the reference. For example, with
                        // msgList = [A(id 0), B(id 0), X(id 7), ...], A and B are recorded and i
                        // ends at 2, so returned items are timed against X.
                        int i=0;
                        for(i=0;i<msgList.size();i++){
                            if(msgList.get(i).getId()==0){
                                sendContent=msgList.get(i).getContent();
                                LogHelper.e("online","新添加的数据1="+sendContent);
                                localSendContent.add(sendContent);
                            }else{
                                LogHelper.e("online","新添加的数据="+msgList.get(i).getContent());
                                break;
                            }
                        }
                        // 全部为本地发送的消息时从首条开始比较
                        if(i>=msgList.size()){
                            i=0;
                        }
                        // Returned items are taken in order until DateHelper.isEarlierThan(item
                        // time, reference time) first returns false; the items after that are not
                        // examined, so the result depends on the order the server returns.
                        for(int j=0;j<items.size();j++){
                            LogHelper.e("online","获取实时更新数据1===="+items.get(j).getContent());
                            // 比较是否 大于 最新的数据
                            if(DateHelper.isEarlierThan(items.get(j).getCreatedTime(),msgList.get(i).getCreatedTime())){
                                // An item with no receive id whose content equals a recorded local
                                // send is dropped so it does not appear twice beside the local
                                // item; items with a receive id are kept whatever their content.
                                if(items.get(j).getReceiveId()==null||items.get(j).getReceiveId().isEmpty()) {
                                    if(!localSendContent.contains(items.get(j).getContent())) {
                                        payload.add(items.get(j));
                                    }
                                }else{
                                    payload.add(items.get(j));
                                }
                            }else{
                                break;
                            }

                        }
                        if(payload.size()>0){
                            LogHelper.e("online","list的长度=="+payload.size());
                            // The batch goes to index 0 in the order it was returned, so payload's
                            // first item becomes position 0 in both msgList and the adapter.
                            msgAdapter.prependItems(payload);
                            msgList.addAll(0,payload);
                            payload.clear();
                        }
                    }
                    onLoadFinished();
                    // Both outcomes schedule the next ten-second countdown, so polling continues
                    // after failures as well.
                    startTimer();
                    break;
                case ERROR:
                    onRefreshFailed();
                    // 开始定时获取最新消息
                    startTimer();
                    break;
            }
        });
        //  客户发送消息
        chatViewModel.sendMsgResult.observe(this,baseResponse -> {
            // The outcome is written to whatever item is at index 0, the slot where a send or
            // resend places its item. showS 2 marks pending, 0 sent and 1 failed, and a failed
            // item can be tapped to resend it.
            switch (baseResponse.getStatus()){
                case SUCCESS:
                    // 修改发送状态
                    msgList.get(0).setShowS(0);
                    msgAdapter.notifyItemChanged(0);
                    break;
                case ERROR:
                    msgList.get(0).setShowS(1);
                    msgAdapter.notifyItemChanged(0);
                    break;
            }
        });


    }

    /**
     * 关于界面ui的点击事件都在这
     */
    @Override
    protected void onViewReady() {
        super.onViewReady();
        // 返回按钮
        binding.appBarLayout.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The keyboard is hidden through the view that still has focus, before the window
                // goes away.
                hideKeyboardAndPanel();
                finish();
            }
        });
        binding.rvMsg.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // 设置加载更多监听
        binding.srlMsg.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Each load more requests the next page number.
                loadNextPage();
            }

        });
        // 编辑框触摸处理
        binding.etText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // On finger up while the emoji panel is open, the content height is pinned, the
                // panel is hidden, its button is restored, and the weight is restored after a
                // delay, so the keyboard can take the panel's place without the list jumping.
                if(event.getAction()==MotionEvent.ACTION_UP){
                if(binding.llEmjio.getVisibility()==View.VISIBLE){
                    fixContentHeight();
                    binding.llEmjio.setVisibility(View.GONE);
                    binding.ivTreaty.setVisibility(View.VISIBLE);
                    binding.ivKeyBoard.setVisibility(View.GONE);
                    restoreContentWeightDelayed();
                }}
                // Returning false lets the EditText handle the touch itself, so it still takes
                // focus and opens the keyboard.
                return false;
            }
        });
        //编辑框内容变化监听
        binding.etText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // start and count describe the characters just inserted; afterTextChanged uses
                // them to trim only that run.
                lastEditStart=start;
                lastEditCount=count;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 输入栏数量控制 200
                if(s.length()>200){
                    // The overflow is cut from the tail of the newly inserted run. For example,
                    // with 198 characters and a 5-character paste at offset 10, overNumber is 3
                    // and startNumber is 10 + (5 - 3) = 12, so 12..15 is deleted and 2 pasted
                    // characters remain, 200 in all. The delete fires the watcher again, which
                    // then sees 200 and stops.
                    int overNumber=s.length()-200;
                    int startNumber=lastEditStart+(lastEditCount-overNumber);
                    s.delete(startNumber,startNumber+overNumber);
                }
            }
        });
        // 发送按钮点击事件监听 发起网络请求
        binding.ivCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input is ignored, and the click throttle drops repeated taps that fall
                // within its interval.
                if(!binding.etText.getText().toString().isEmpty()) {
                    // 防止短时间内重复点击
                    if (ClickThrottle.isIntervalPassed()) {
                        // 记录点击时间
                        ClickThrottle.markTriggered();
                        //请求网络发送信息 0 为文字 1 为图片
                        chatViewModel.sendMsg2(0, binding.etText.getText().toString());
                        // The local item uses id 0 and showS 2 (pending), so the polling merge
                        // treats it as unconfirmed local content and sendMsgResult can update it
                        // at index 0. Its content is read from the input before the input is
                        // cleared below.
                        OnlineMsgData.ItemsBean itemBean= new OnlineMsgData.ItemsBean();
                        itemBean.setReceiveId("");
                        itemBean.setContent(binding.etText.getText().toString());
                        itemBean.setContentType(0);
                        itemBean.setShowS(2);
                        itemBean.setId(0);
                        itemBean.setSendAvatar(headPicUrl);
                        itemBean.setCreatedTime(DateHelper.getCurrentDateTime());
                        msgAdapter.prependItem(itemBean);
                            msgList.add(0, itemBean);
                        binding.etText.setText("");
                        binding.rvMsg.scrollToPosition(0);
                    }
                }
            }
        });
        // 表情点击事件
        binding.ivTreaty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //表情面板已打开
                if(binding.llEmjio.getVisibility()==View.VISIBLE)
                    return;
                // The keyboard is hidden first so the panel can take its place at the same height.
                hideKeyboardAndPanel();
                // A height of 144 px or less counts as not measured this session, so the value
                // saved by updateSoftInputHeight is used instead; with nothing saved it is 0 and
                // the panel opens with no height.
                if(softInputHeight<=144){
                    softInputHeight= spStore.getInt("soft_input_height",0);
                }
                LinearLayout.LayoutParams parms=(LinearLayout.LayoutParams)binding.llEmjio.getLayoutParams();
                parms.height=softInputHeight;
                binding.llEmjio.setLayoutParams(parms);
                binding.llEmjio.setVisibility(View.VISIBLE);
                // Pins the content at its current height so the panel appearing does not squeeze
                // the message list.
                fixContentHeight();
                binding.ivKeyBoard.setVisibility(View.VISIBLE);
                binding.ivTreaty.setVisibility(View.INVISIBLE);
            }
        });
        // 键盘点击事件
        binding.ivKeyBoard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.ivTreaty.setVisibility(View.VISIBLE);
                binding.ivKeyBoard.setVisibility(View.GONE);
                if(binding.llEmjio.getVisibility()==View.VISIBLE){
                    binding.llEmjio.setVisibility(View.GONE);
                    fixContentHeight();
                }
                // The keyboard is requested after the panel has been hidden, through
                // focusInputAndShowKeyboard.
                if(binding.llEmjio.getVisibility()!=View.VISIBLE) {
                    focusInputAndShowKeyboard();
                }
            }
        });
        // 键盘弹起监听监听
        KeyboardHeightWatcher.attach(this, new KeyboardHeightWatcher.KeyboardHeightListener() {
            @Override
            public void onKeyboardShown(int heightPx) {
                // When the keyboard appears, the emoji button is shown, the list jumps to the
                // newest message, and the keyboard height is measured and saved for the emoji
                // panel.
                binding.ivTreaty.setVisibility(View.VISIBLE);
                binding.ivKeyBoard.setVisibility(View.INVISIBLE);
                binding.rvMsg.scrollToPosition(0);
                updateSoftInputHeight();
            }
            @Override
            public void onKeyboardHidden(int heightPx) {
                binding.ivTreaty.setVisibility(View.INVISIBLE);
                binding.ivKeyBoard.setVisibility(View.VISIBLE);
            }
        });
        //表情点击监听
        emojiAdapter.setOnEmojiClickListener(new EmojiAdapter.OnEmojiClickListener() {
            @Override
            public void onEmojiClick(Integer id,String emojiName,int num) {
                // The emoji name is inserted as text at the cursor, the whole text is rebuilt with
                // image spans, and the cursor then moves past the name. For example, cursor 3 and
                // a 9-character name end with the cursor at 12. The 200-character watcher also
                // runs on this setText.
                int startNumber=binding.etText.getSelectionStart();
                StringBuilder content = new StringBuilder(binding.etText.getText().toString());
                content.insert(startNumber, emojiName);
                binding.etText.setText(EmojiHelper.replaceEmojiWithSpans(getBaseContext(),binding.etText, content.toString()));
                binding.etText.setSelection(startNumber+emojiName.length());
            }
        });
        // 选择相册图片 点击事件监听
        binding.ivPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 防止短时间内重复点击
                if(ClickThrottle.isIntervalPassed()) {
                    // 记录点击时间
                    ClickThrottle.markTriggered();
                    //相册选择器监听
                    openPictureSelector();
                }
            }
        });
        // 消息列表点击事件
        msgAdapter.setOnItemClickListener(new OnlineMsgAdapter.OnMessageClickListener() {
            @Override
            public void onItemClick(int type, OnlineMsgData.ItemsBean item) {
                //发送失败后 点击重新恢复发送
                if(type==0){
                    // 请求发送消息
                    chatViewModel.sendMsg2(item.getContentType(),item.getContent());
                    // A resend marks the item pending again and stamps it with the current time,
                    // then moves it to index 0, where sendMsgResult writes the outcome.
                    item.setShowS(2);
                    item.setCreatedTime(DateHelper.getCurrentDateTime());
                    // 界面展示
                    msgList.remove(item);
                        msgList.add(0,item);
                    // The whole list is rebound because the item changed position.
                    msgAdapter.replaceItems(msgList);
                }
                // 点击展示大图
                else if(type==1){
                    // The image content is passed through the static getPictureDialog call, and
                    // then a new PictureDialogFragment is shown.
                    PictureDialogFragment.getPictureDialog(getBaseContext(), item.getContent());
                    new PictureDialogFragment().show(getSupportFragmentManager(),"");
                }
            }
        });
    }

    /**
     * 定时间刷新消息
     */
    private void startTimer() {
        // Only one countdown runs at a time: the previous one is cancelled before a new ten-second
        // one starts. Each countdown fires once; repetition comes from the latestList observer
        // calling startTimer after each result.
        if(countdownHelper!=null)
            countdownHelper.cancelCountdown();
        countdownHelper=new CountdownHelper(10 * 1000);
        countdownHelper.startCountdown(new CountdownHelper.CountdownListener() {
            @Override
            public void onTick2(long millisUntilFinished) {
            }
            @Override
            public void onFinish2() {
                startPolling();
            }
        });
    }

    /**
     * 请求最近消息
     */
    private void refreshMessages() {
        // Requests the latest messages with argument 1; onResume calls it each time the page comes
        // back.
        int number=1;
        // 获取最近消息
        chatViewModel.loadLatest(number);
    }

    // 刷新动画
    protected void onRefreshFailed() {
        // Posted to the UI thread; finishing with false marks both refresh and load more as
        // failed.
        runOnUiThread(this::stopRefreshAndLoad);
    }

    private void stopRefreshAndLoad() {
        binding.srlMsg.finishRefresh(false);
        binding.srlMsg.finishLoadMore(false);
    }


    // 加载动画
    protected void onLoadFinished() {
        // Posted to the UI thread; ends both the refresh and load-more animations as successful.
        runOnUiThread(this::finishLoadMore);
    }

    private void finishLoadMore() {
        binding.srlMsg.finishRefresh();
        binding.srlMsg.finishLoadMore();
    }

    /**
     * 获取下一页的数据
     */
    private void loadNextPage() {
        // Pre-increment: after onResume resets pageNumber to 0, the first load more asks for page
        // 1.
        pageNumber++;
        chatViewModel.loadHistory(pageNumber);
    }

    @Override
    protected String getPageTitle() {
        return "在线客服页";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops a pending countdown from triggering a poll after the activity is
        // gone.
        if(countdownHelper!=null)
            countdownHelper.cancelCountdown();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 刷新消息
        refreshMessages();
        // 页码置零
        pageNumber=0;
        SensorsHelper.appOnlineChatResult("在线客服");
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        // keyboardEnable(true) lets ImmersionBar handle window resizing for the soft keyboard
        // under the immersive status bar.
        ImmersionBar.with(this).keyboardEnable(true).init();
    }

    /**
 * 关闭键盘
 */
    private void hideKeyboardAndPanel() {

        // When the window's softInputMode equals SOFT_INPUT_STATE_HIDDEN, nothing is done;
        // otherwise the keyboard is hidden from the focused view's window, if there is one, and
        // the weight restore is scheduled.
        if (getWindow().getAttributes().softInputMode== WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN){
            // 键盘已隐藏，不需要再隐藏
            return ;
        } else {
            // 键盘未隐藏，需要隐藏
            if (getCurrentFocus() != null) {
                // HIDE_NOT_ALWAYS leaves in place a keyboard that was explicitly forced open.
                inputManager.hideSoftInputFromWindow(
                        getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS
                );
            }
            restoreContentWeightDelayed();
        }
    }

    private int getNavigationBarHeight() {
        // Returns the real display height minus the usable height, which excludes the navigation
        // bar. For example, real 2400 px and usable 2280 px give 120; a real height that is equal
        // or smaller gives 0. The same DisplayMetrics object is refilled by the second call.
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int usableHeight = metrics.heightPixels;
        getActivity().getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        int realHeight = metrics.heightPixels;
        if (realHeight > usableHeight) {
            return realHeight - usableHeight;
        } else {
            return 0;
        }
    }

    /**
     * 初始化表情集合
     */
    private void initEmojis(){
        // The same 33 keys go into emojiMap and emojiKeys in matching order.
        emojiMap.put("[emoji_1]",R.mipmap.emoji_01);
        emojiMap.put("[emoji_2]",R.mipmap.emoji_02);
        emojiMap.put("[emoji_3]",R.mipmap.emoji_03);
        emojiMap.put("[emoji_4]",R.mipmap.emoji_04);
        emojiMap.put("[emoji_5]",R.mipmap.emoji_05);
        emojiMap.put("[emoji_6]",R.mipmap.emoji_06);
        emojiMap.put("[emoji_7]",R.mipmap.emoji_07);
        emojiMap.put("[emoji_8]",R.mipmap.emoji_08);
        emojiMap.put("[emoji_9]",R.mipmap.emoji_09);
        emojiMap.put("[emoji_10]",R.mipmap.emoji_10);
        emojiMap.put("[emoji_11]",R.mipmap.emoji_11);
        emojiMap.put("[emoji_12]",R.mipmap.emoji_12);
        emojiMap.put("[emoji_13]",R.mipmap.emoji_13);
        emojiMap.put("[emoji_14]",R.mipmap.emoji_14);
        emojiMap.put("[emoji_15]",R.mipmap.emoji_15);
        emojiMap.put("[emoji_16]",R.mipmap.emoji_16);
        emojiMap.put("[emoji_17]",R.mipmap.emoji_17);
        emojiMap.put("[emoji_18]",R.mipmap.emoji_18);
        emojiMap.put("[emoji_19]",R.mipmap.emoji_19);
        emojiMap.put("[emoji_20]",R.mipmap.emoji_20);
        emojiMap.put("[emoji_21]",R.mipmap.emoji_21);
        emojiMap.put("[emoji_22]",R.mipmap.emoji_22);
        emojiMap.put("[emoji_23]",R.mipmap.emoji_23);
        emojiMap.put("[emoji_24]",R.mipmap.emoji_24);
        emojiMap.put("[emoji_25]",R.mipmap.emoji_25);
        emojiMap.put("[emoji_26]",R.mipmap.emoji_26);
        emojiMap.put("[emoji_27]",R.mipmap.emoji_27);
        emojiMap.put("[emoji_28]",R.mipmap.emoji_28);
        emojiMap.put("[emoji_29]",R.mipmap.emoji_29);
        emojiMap.put("[emoji_30]",R.mipmap.emoji_30);
        emojiMap.put("[emoji_31]",R.mipmap.emoji_31);
        emojiMap.put("[emoji_32]",R.mipmap.emoji_32);
        emojiMap.put("[emoji_33]",R.mipmap.emoji_33);
        emojiKeys.add("[emoji_1]") ;
        emojiKeys.add("[emoji_2]") ;
        emojiKeys.add("[emoji_3]") ;
        emojiKeys.add("[emoji_4]") ;
        emojiKeys.add("[emoji_5]") ;
        emojiKeys.add("[emoji_6]") ;
        emojiKeys.add("[emoji_7]") ;
        emojiKeys.add("[emoji_8]") ;
        emojiKeys.add("[emoji_9]") ;
        emojiKeys.add("[emoji_10]");
        emojiKeys.add("[emoji_11]");
        emojiKeys.add("[emoji_12]");
        emojiKeys.add("[emoji_13]");
        emojiKeys.add("[emoji_14]");
        emojiKeys.add("[emoji_15]");
        emojiKeys.add("[emoji_16]");
        emojiKeys.add("[emoji_17]");
        emojiKeys.add("[emoji_18]");
        emojiKeys.add("[emoji_19]");
        emojiKeys.add("[emoji_20]");
        emojiKeys.add("[emoji_21]");
        emojiKeys.add("[emoji_22]");
        emojiKeys.add("[emoji_23]");
        emojiKeys.add("[emoji_24]");
        emojiKeys.add("[emoji_25]");
        emojiKeys.add("[emoji_26]");
        emojiKeys.add("[emoji_27]");
        emojiKeys.add("[emoji_28]");
        emojiKeys.add("[emoji_29]");
        emojiKeys.add("[emoji_30]");
        emojiKeys.add("[emoji_31]");
        emojiKeys.add("[emoji_32]");
        emojiKeys.add("[emoji_33]");
    }


    private void focusInputAndShowKeyboard() {
                // Focus is taken first, and the keyboard is shown from a posted runnable so the
                // request runs after the focus change is processed; the weight restore is
                // scheduled from there too.
                binding.etText.requestFocus();

                binding.etText.post(new Runnable() {
                    @Override
                    public void run() {
                        inputManager.showSoftInput(binding.etText, 0);

                        restoreContentWeightDelayed();
                    }
                });
    }

    private void openPictureSelector() {
        // The picker reports back through onPictureSelected with a type and a result object.
        EditHeadPicDialogActivity.start(this, this::onPictureSelected);
    }



    /**
     * 计算并保存软键盘高度
     */
    private void updateSoftInputHeight() {
        // Keyboard height = root view height - visible frame bottom + 30 dp - navigation bar
        // height. For example, a root of 2400, a bottom of 1500, 30 dp at density 3 = 90, and a
        // nav bar of 120 give 870 px.
        Rect r = new Rect();
        getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(r);

        // 计算整个屏幕的高度
        int screenHeight = getActivity().getWindow().getDecorView().getRootView().getHeight();
        // 计算键盘的高度（包括导航栏的高度）
        softInputHeight = screenHeight - r.bottom+ DensityUtils.dpToPx(this,30);
        // 减去导航栏的高度，得到真正的键盘高度
        softInputHeight = softInputHeight - getNavigationBarHeight();

        // Only heights above 200 px are saved, so small readings do not overwrite the stored value
        // that the emoji button falls back to.
        if(softInputHeight>200)
        spStore.put("soft_input_height", softInputHeight);
    }

    private static File compressImage(File file) throws Exception {
        // Runs on the io scheduler through onPictureSelected; any exception it throws reaches
        // ImageUploadObserver.onError.
        return ImageCompressor.compressImage(file.getAbsolutePath());
    }

    private void onPictureSelected(int type, Object result) {
        // Only type 0 with a non-null result is handled; other results are ignored without
        // feedback.
        if (type == 0 && result != null) {
            final File inputFile = (File) result;
            // Compression runs off the main thread and its result is delivered on the main thread.
            // ImageUploadObserver shows the loading dialog on subscribe and, for an existing file,
            // calls uploadImage. RxJava 2 rejects a null returned by the callable and routes it to
            // onError.
            Observable.fromCallable(() -> compressImage(inputFile))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ImageUploadObserver(this));
        }
    }

    /**
     * Called by ImageUploadObserver on the main thread; when external storage is not mounted,
     * nothing is sent.
     */
    final void uploadImage(File file) {
        // 外部存储可用时上传图片
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    // The file becomes a single form part named file that carries its own
                    // filename; only the parts list is passed to sendPic2.
                    MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                    RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    builder.addFormDataPart("file", file.getName(), requestBody);
                    List<MultipartBody.Part> parts = builder.build().parts();
                    // 上传发送
                    chatViewModel.sendPic2(parts).observe(this, new Observer<BaseResponse<String>>() {
                        @Override
                        public void onChanged(BaseResponse<String> stringBaseResponse) {
                            // A new observer is attached to the LiveData returned for this upload,
                            // and both outcomes dismiss the loading dialog shown on subscribe.
                            switch (stringBaseResponse.getStatus()) {
                                case SUCCESS:
                                    LoadingDialogHelper.getInstance().dismiss(OnlineCustomerActivity.this);
                                    // A non-empty returned string is sent as an image message
                                    // (type 1) and shown as a pending local item with id 0, like a
                                    // text send but without an avatar.
                                    if (stringBaseResponse.getData() != null && !stringBaseResponse.getData().isEmpty()) {
                                                // 上传发送
                                                chatViewModel.sendMsg2(1, stringBaseResponse.getData());
                                                OnlineMsgData.ItemsBean itemBean = new OnlineMsgData.ItemsBean();
                                                itemBean.setReceiveId("");
                                                itemBean.setContent(stringBaseResponse.getData());
                                                itemBean.setContentType(1);
                                                itemBean.setShowS(2);
                                                itemBean.setId(0);
                                                itemBean.setCreatedTime(DateHelper.getCurrentDateTime());
                                                msgAdapter.prependItem(itemBean);
                                            msgList.add(0, itemBean);
                                            binding.rvMsg.scrollToPosition(0);


                                    }
                                    break;
                                case ERROR:
                                    //失败
                                    LoadingDialogHelper.getInstance().dismiss(OnlineCustomerActivity.this);
                                    String errorMessage="发送失败";
                                    // The server's own message is shown only for the GENERAL_ERROR
                                    // code; other failures show the default text.
                                    if(stringBaseResponse.getCode()==BaseCodeStatus.GENERAL_ERROR.getCode()){
                                        errorMessage=stringBaseResponse.getMessage();
                                    }
                                    Toast.makeText(getBaseContext(),errorMessage,Toast.LENGTH_SHORT).show();
                                    break;
                            }
                        }
                    });
                }
            }
    /**
     * 重置内容高度
     */
    private void fixContentHeight() {
        // Pins llContent at its current pixel height with weight 0, so showing or hiding the panel
        // or keyboard does not resize it; the params object is changed in place and takes effect
        // on the next layout pass.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) binding.llContent.getLayoutParams();
        lp.height = binding.llContent.getHeight();
        lp.weight = 0;
    }
    private void restoreContentWeightDelayed() {
        // After 200 ms the weight goes back to 1 so llContent again fills the free space; like
        // fixContentHeight, it edits the params in place.
        binding.etText.postDelayed(new Runnable() {
            @Override
            public void run() {
                LinearLayout.LayoutParams lp =
                        (LinearLayout.LayoutParams) binding.llContent.getLayoutParams();
                lp.weight = 1;
            }
        }, 200);
    }

    /**
     * Called when a countdown finishes; requests recent messages with argument 1.
     */
    private void startPolling() {
        // 定时消息查询
        chatViewModel.loadChart(1);
    }

}
