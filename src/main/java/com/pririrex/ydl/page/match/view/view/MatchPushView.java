/*
 * Shows pushed score updates as cards in a vertical list, holding at most three, and removes each
 * card five seconds after it is added. setData takes the score item out of a GTData, copies the
 * action's match id and state onto it, appends it and removes the current entry from the caller's
 * iterator. It then posts message 1001 carrying that item to the handler, which later removes the
 * same item from the adapter. Tapping a card opens the match forecast page, but only when the item
 * has both a state and a match id.
 */
package com.pririrex.ydl.page.match.view.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pririrex.ydl.getui.data.GTData;
import com.pririrex.ydl.getui.data.GTScoreData;
import com.pririrex.ydl.utils.LogHelper;

import f7.MatchPushAdapter;
import f7.ScoreItemAnimator;

import java.util.Iterator;

import app.web.WebUrls;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import v5.ScoreCache;

import y5.MatchPushViewBinding;

public class MatchPushView extends ConstraintLayout {
    /**
     * Created in initView and shared by setData, the delayed-removal handler and the click
     * listener.
     */
    private MatchPushAdapter adapter;

    public MatchPushView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public MatchPushView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MatchPushView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        MatchPushViewBinding binding = MatchPushViewBinding.inflate(LayoutInflater.from(context), this, true);
        adapter = new MatchPushAdapter();
        binding.rvMatchPush.setAdapter(adapter);
        binding.rvMatchPush.setLayoutManager(new LinearLayoutManager(getContext()));
        // Animates the inserts and removals reported through notifyItemInserted and
        // notifyItemRemoved.
        binding.rvMatchPush.setItemAnimator(new ScoreItemAnimator());
    }

    /**
     * Created with the Looper of the thread that constructs the view, so the delayed removals run
     * on that thread.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 1001:
                    GTScoreData o = (GTScoreData) msg.obj;
                    if(adapter.getData()!=null&&adapter.getData().size()>0){
                        // The index is taken before remove so that notifyItemRemoved gets the
                        // position the item held. remove(o) matches by equals, so the first equal
                        // item is the one removed.
                        int  indexOf = adapter.getData().indexOf(o);
                        adapter.getData().remove(o);
                        adapter.notifyItemRemoved(indexOf);
                    }

                    break;

            }
            return false;
        }
    });

    /**
     * 移除对应缓存
     */
    private static void removeScoreCache(GTScoreData gtScoreData, Iterator<String> iterator) {
        // The logs show the size of ScoreCache's map before and after the removal.
        // iterator.remove() deletes the element last returned by the caller's next(), so the
        // caller must already have called next() on it.
        LogHelper.d("UpdateDataReceiver", "移除对应缓存记录  之前 =scoreInfoHashMap.size()=" + ScoreCache.getScoreInfoMap().size());
        iterator.remove();
        LogHelper.d("UpdateDataReceiver", "移除对应缓存记录  之后  =scoreInfoHashMap.size()=" + ScoreCache.getScoreInfoMap().size());
    }

    public void setData(GTData gtData, Iterator<String> iterator) {
        // Once three cards are shown, the call returns before the cache removal, so that iterator
        // entry stays. The same happens when the data is null.
        if(adapter.getData().size()==3){
            return;
        }
        if(gtData.getData()==null){
            return;
        }
        GTScoreData data = gtData.getData();
        data.setAction_matchId(gtData.getAction().getParams().getMatchId());
        data.setAction_state(gtData.getAction().getParams().getState());
        adapter.getData().add(data);
        adapter.notifyItemInserted(adapter.getData().size()-1);
        removeScoreCache(data,iterator);
        Message message = new Message();
        message.what = 1001;
        message.obj = data;
        // After 5000 ms the handler receives this same object and removes it from the list.
        handler.sendMessageDelayed(message,5000);
        // Each call replaces the listener. It looks up the tapped item by position in the current
        // list.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                GTScoreData scoreData = MatchPushView.this.adapter.getData().get(position);
                if(TextUtils.isEmpty(scoreData.getAction_state())){
                    return;
                }
                if(TextUtils.isEmpty(scoreData.getAction_matchId())){
                    return;
                }
                // Both strings must be numeric here, because Integer.parseInt throws
                // NumberFormatException otherwise.
                WebUrls.openMatchForecast(Integer.parseInt(scoreData.getAction_state()), Integer.parseInt(scoreData.getAction_matchId()),
                        "zq", "比分推送");

            }
        });
    }


}
