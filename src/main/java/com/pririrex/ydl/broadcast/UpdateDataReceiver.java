/*
 * Handles broadcasts carrying push payloads, processing only an intent whose action extra equals
 * action_push_info_from_getui and parsing its data extra with Gson into GTData. Notification-type
 * payloads open the match forecast page using the state and match id in their params. Other
 * payloads are score updates kept in a map from ScoreCache, keyed by match id. A payload is stored
 * and a MainActivityShowMatchScore event posted when the match is new or its id is numerically
 * greater than the cached one's.
 */
package com.pririrex.ydl.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.pririrex.ydl.event.EventBusHelperKt;
import com.pririrex.ydl.event.MainActivityShowMatchScore;
import com.pririrex.ydl.getui.data.GTActionData;
import com.pririrex.ydl.getui.data.GTData;
import com.pririrex.ydl.utils.LogHelper;

import java.util.Map;

import app.web.WebUrls;
import v5.ScoreCache;

public class UpdateDataReceiver extends BroadcastReceiver {

    /**
     * 接受个推推送过来的透传 data
     */
    Map<String, String> matchCache;

    /**
     * Map.replace only alters an existing key and is called only on API 24 and above, where that
     * default method exists; on older devices the newer score is not stored, though the event is
     * still posted.
     */
    public void updateCachedMatch(String id, String matchJson) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            getMatchCache().replace(id, matchJson);
        }
    }

    /**
     * 转发过来的消息
     */
    public Map<String, String> getMatchCache() {
        // Fetched once, then reused by this receiver instance.
        if (matchCache == null) {
            matchCache = ScoreCache.getScoreInfoMap();
        }
        return matchCache;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Runs before the null check, so every broadcast, even one with a null intent, reaches the
        // tracking helper.
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        if (intent == null) {
            return;
        }
        try {
            String action = intent.getStringExtra("action");
            if (action == null) {
                return;
            }
            if (action.equals("action_push_info_from_getui")) {
                String data = intent.getStringExtra("data");
                LogHelper.d("UpdateDataReceiver", "接受到个推的广播,data=" + data);
                if (TextUtils.isEmpty(data)) {
                    return;
                }
                Gson gson = new Gson();
                GTData gtData = gson.fromJson(data, GTData.class);
                if (gtData.isTongZhiLanType()) {//是通知类型
                    if (gtData.getAction() != null) {
                        GTActionData actionData = gtData.getAction();
                        if (actionData.getParams() != null) {
                            GTActionData.ActionData params = actionData.getParams();
                            // Integer.parseInt throws on a null or non-numeric state or match id;
                            // the outer catch logs it and nothing opens.
                            WebUrls.openMatchForecast(Integer.parseInt(params.getState()), Integer.parseInt(params.getMatchId()),"zq","比分推送");
                        }
                    }
                } else {
                    //比分数据
                    LogHelper.e("UpdateDataReceiver", "打印记录个推应用内的数据data=" + data);
                    String matchId = gtData.getData().getMatchId();
                    String id = gtData.getData().getId();
                    LogHelper.d("UpdateDataReceiver", matchId + "" + id);
                    LogHelper.d("UpdateDataReceiver", "getScoreInfo().size=" + getMatchCache().size());
                    if (getMatchCache().size() > 0) {
                        if (getMatchCache().containsKey(matchId)) {
                            /*
                             * 取出来本地的值， 如果基站的值大于本地的值，修改map
                             * 如果小于 不操作
                             **/
                            String localJson = getMatchCache().get(matchId);
                            //解析json，比较id
                            GTData localGtData = gson.fromJson(localJson, GTData.class);
                            String localId = localGtData.getData().getId();
                            LogHelper.d("UpdateDataReceiver", "本地缓存的值 matchId=" + matchId + ",localId=" + localId);
                            // Ids compare as longs. For example, incoming "12" against cached "9"
                            // replaces the entry, while an equal or lower id is ignored and no
                            // event is posted. Non-numeric ids throw into the catch.
                            if (Long.parseLong(id) > Long.parseLong(localId)) {
                                updateCachedMatch(matchId, data);
                                LogHelper.d("UpdateDataReceiver", "changeScoreInfo=" + getMatchCache().size());
                                //发送刷新比分数据
                                EventBusHelperKt.postEvent(new MainActivityShowMatchScore(gtData));
                            }
                        } else {
                            // The cache has entries but not this match, so the raw payload is
                            // stored and later updates compare against its id.
                            getMatchCache().put(matchId, data);
                            LogHelper.d("UpdateDataReceiver", "是新比赛数据，缓存下来=" + getMatchCache().size());
                            //发送刷新比分数据
                            EventBusHelperKt.postEvent(new MainActivityShowMatchScore(gtData));
                        }
                    } else {
                        //本地没有的 直接存下来
                        getMatchCache().put(matchId, data);
                        LogHelper.d("UpdateDataReceiver", "没有缓存，缓存一条=" + getMatchCache().size());
                        //发送刷新比分数据
                        EventBusHelperKt.postEvent(new MainActivityShowMatchScore(gtData));
                    }
                }
            }
        } catch (Exception e) {
            // Any parse or cache failure ends handling of this broadcast after logging.
            e.printStackTrace();
            LogHelper.d("UpdateDataReceiver", "Exception=" + e.getMessage());

        }
    }
}
