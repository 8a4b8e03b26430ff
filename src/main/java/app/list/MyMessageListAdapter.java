/*
 * Builds each row of a message list from one list item. The row icon comes from the style fixed at
 * construction, and the row shows an unread dot, the title, the creation time cut to 16 characters
 * and the message text. The item's detail then chooses the middle block: a single issue-and-text
 * summary for the "sfc" game category, a nested list of forecast matches drawn by the inner
 * adapter for any other category, or nothing. A check-detail area appears only when a recommend id
 * is set. Tapping it opens the recommend detail page and reports an analytics click built by
 * trackRecommendClick.
 */
package app.list;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hnzhiqianli.ydl.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.pririrex.ydl.page.mine.data.MyMessageListData;
import com.pririrex.ydl.sensors.SensorsHelper;

import app.route.UserCenterRoutes;
import app.web.WebUrls;

import java.util.ArrayList;
import java.util.List;

public class MyMessageListAdapter extends BaseQuickAdapter<MyMessageListData.ListBean, BaseViewHolder> {
    /**
     * Holds the nested adapter from the most recent bind; every bind that shows the match list
     * replaces it with a new one.
     */
    private MatchForecastAdapter matchAdapter;
    /**
     * Selects the leading icon for values 0, 1 and 2; any other value sets no icon, so the row
     * keeps the image already in its view. Only value 2 lets a row click open the coupon page.
     */
    private final int style;

    public MyMessageListAdapter(int mStyle) {
        super(R.layout.item_message_list);
        style = mStyle;
    }

    /**
     * Builds the analytics fields for a detail click. Every field starts as an empty string or
     * false, so a null item or detail still sends an event. contentName is the league of the first
     * forecast, and only when that forecast exists.
     */
    private void trackRecommendClick(MyMessageListData.ListBean item) {
        String title = item != null ? item.getTitle() : "";
        String contentName = item != null && item.getDetail() != null
                && item.getDetail().getRecommendSportlotteryForecast() != null
                && item.getDetail().getRecommendSportlotteryForecast().size() > 0
                && item.getDetail().getRecommendSportlotteryForecast().get(0) != null
                ? item.getDetail().getRecommendSportlotteryForecast().get(0).getLeague()
                : "";
        String sourceResource = "我的消息列表-预测推荐界面";
        String gameCategory = "";
        boolean isFree = false;
        String contentType = "";

        if (item != null && item.getDetail() != null) {
            gameCategory = item.getDetail().getGameCategory() != null ? item.getDetail().getGameCategory() : "";
            // A row counts as free only when isRed is exactly -1; any other value, 0 included,
            // reports false.
            isFree = item.getDetail().getIsRed() == -1;
            // The checks run in order "lq", "zq", "sfc" and the first substring found wins. For
            // example "zq" gives the second label, and a category matching none leaves contentType
            // empty.
            if (gameCategory.contains("lq")) {
                contentType = "篮球";
            } else if (gameCategory.contains("zq")) {
                contentType = "足球";
            } else if (gameCategory.contains("sfc")) {
                contentType = "十四场";
            }
        }

        SensorsHelper.appSchemePostClick(title, contentType, contentName, sourceResource, gameCategory, isFree);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, final MyMessageListData.ListBean item) {
        // Icons are set on every bind because rows are recycled and would otherwise show another
        // row's icon.
        if(style == 0){
            helper.setImageResource(R.id.ivTinkle,R.mipmap.icon_tinkle_blue);
        } else if(style == 1){
            helper.setImageResource(R.id.ivTinkle,R.mipmap.icon_message_blue);
        }else if(style == 2){
            helper.setImageResource(R.id.ivTinkle,R.mipmap.icon_planets_yellow);
        }
        //未读小红点
        helper.setVisible(R.id.ivRedCircle,item.getReceiveId() == null);
        // Null title or message, and a time of 15 characters or fewer, skip setText, so the view
        // keeps the text it already holds.
        if(item.getTitle() != null){
            helper.setText(R.id.tvTittle,item.getTitle());
        }
        // A length above 15 keeps substring(0,16) in range. A 19-character value keeps its first
        // 16 characters.
        if(item.getCreatedTime() != null && item.getCreatedTime().length() > 15){
            helper.setText(R.id.tvDate,item.getCreatedTime().substring(0,16));
        }
        if(item.getMessage() != null){
            helper.setText(R.id.tvContent,item.getMessage());
        }
        RecyclerView rvMatchList = helper.getView(R.id.rvMatchList);
        View clCFC = helper.getView(R.id.clCFC);
        if(item.getDetail() != null){
            // A null or empty forecast list hides both the match list and the summary block,
            // whatever the category.
            if(item.getDetail().getRecommendSportlotteryForecast() != null && item.getDetail().getRecommendSportlotteryForecast().size() > 0){
                // An exact match is used here, while trackRecommendClick tests with contains. A
                // category such as "sfc2" therefore gets the match list here but the third label
                // in analytics.
                if(item.getDetail().getGameCategory() != null && item.getDetail().getGameCategory().equals("sfc")){
                    rvMatchList.setVisibility(View.GONE);
                    clCFC.setVisibility(View.VISIBLE);
                    // The issue number is placed between a fixed prefix and suffix.
                    helper.setText(R.id.tvSchemeTime,"第"+item.getDetail().getIssue()+"期");
                    helper.setText(R.id.tvSchemeTittle,item.getDetail().getText());
                }else{
                    rvMatchList.setVisibility(View.VISIBLE);
                    clCFC.setVisibility(View.GONE);
                    // A new layout manager and nested adapter are built on every bind; the
                    // forecast list is handed to the nested adapter as is.
                    rvMatchList.setLayoutManager(new LinearLayoutManager(getContext()));
                    matchAdapter = new MatchForecastAdapter(item.getDetail().getRecommendSportlotteryForecast());
                    rvMatchList.setAdapter(matchAdapter);
                }
            }else{
                rvMatchList.setVisibility(View.GONE);
                clCFC.setVisibility(View.GONE);
            }
            // A recommend id of 0 hides the divider and the check-detail area. Any other id shows
            // both.
            if(item.getDetail().getRecommendId() == 0){
                helper.setVisible(R.id.vLine1,false);
                helper.setVisible(R.id.clCheckDetail,false);
            }else{
                helper.setVisible(R.id.vLine1,true);
                helper.setVisible(R.id.clCheckDetail,true);
            }
        }else{
            // A missing detail hides all four detail views.
            rvMatchList.setVisibility(View.GONE);
            clCFC.setVisibility(View.GONE);
            helper.setVisible(R.id.vLine1,false);
            helper.setVisible(R.id.clCheckDetail,false);
        }
        helper.getView(R.id.ClLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Only style 2 with message type 3 goes to the coupon page. Every row click is
                // still passed to trackViewOnClick.
                if(style == 2 && !TextUtils.isEmpty(item.getMessageType()+"")){    //优惠券
                    if(item.getMessageType() == 3){
                        UserCenterRoutes.navigateToMyCardCoupon();
                        SensorsHelper.appMessageDetailClick("优惠券");
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        helper.getView(R.id.clCheckDetail).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                SensorsHelper.appMessageDetailClick("方案");
                // The recommend id is turned into a string and paired with the list activity's
                // path as the source.
                WebUrls.openDetail(item.getDetail().getRecommendId()+"", "/app/MyMessageListActivity");
                // The analytics click is sent after the page is opened, using the same item.
                trackRecommendClick(item);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }
    /**
     * Draws each forecast match as a row of league name, match time, home team and guest team.
     */
    private class MatchForecastAdapter extends BaseQuickAdapter<MyMessageListData.ListBean.DetailBean.RecommendSportlotteryForecastBean, BaseViewHolder> {
        List<MyMessageListData.ListBean.DetailBean.RecommendSportlotteryForecastBean> forecasts;
        public MatchForecastAdapter(List<MyMessageListData.ListBean.DetailBean.RecommendSportlotteryForecastBean> list) {
            super(R.layout.item_history_match_list,list);
            forecasts = new ArrayList<>();
            forecasts.clear();
            // forecasts gets a copy of the given elements. The rows themselves come from the list
            // passed to super.
            forecasts.addAll(list);
        }
        @Override
        protected void convert(@NonNull BaseViewHolder helper, final MyMessageListData.ListBean.DetailBean.RecommendSportlotteryForecastBean item) {
            helper.setText(R.id.tvLeagueName,item.getLeague());
            // Keeps characters 5 to 15, 11 in all. The value must be at least 16 characters long
            // or substring throws.
            helper.setText(R.id.tvMatchTime,item.getMatchTime().substring(5,16));
            helper.setText(R.id.tvHomeName,item.getHomeTeam());
            helper.setText(R.id.tvGuestName,item.getGuestTeam());
        }
    }
}
