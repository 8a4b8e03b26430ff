/*
 * Shows a list of purchased schemes, one card per entry. Each card has the expert's avatar, name,
 * sales count, hit rate, streak tag and grade. It also holds a nested RecyclerView that displays
 * the entry's single scheme through HomeSchemeContentAdapter. Tapping that nested row opens the
 * scheme detail page by its recommend id and sends two tracking events: a Sensors click report and
 * a KuaiTou scheme click. The game type given at construction picks the nested list variant and is
 * passed to every sub-view.
 */
package app.ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hnzhiqianli.ydl.R;
import com.pririrex.ydl.kuaitou.KuaiTouHelper;
import com.pririrex.ydl.page.expert.data.ExpertDetailsHeadInfo;
import com.pririrex.ydl.page.expert.data.ExpertDetailsLevel;
import com.pririrex.ydl.page.expert.data.SchemeRecommendResponse;
import com.pririrex.ydl.page.expert.view.view.ExpertGradeView;
import com.pririrex.ydl.page.home.data.HomeExpertBean;
import com.pririrex.ydl.page.home.view.LayoutHitRateView;
import com.pririrex.ydl.page.home.view.LayoutStackTagView;
import com.pririrex.ydl.page.main.GameType;
import com.pririrex.ydl.page.mine.data.PurchasedSchemeData;
import com.pririrex.ydl.sensors.SensorsHelper;
import com.pririrex.ydl.utils.DateHelper;
import com.pririrex.ydl.utils.GlideImageLoader;

import java.util.Collections;
import java.util.List;

import app.web.WebUrls;

/**
 * 我的方案，已购解读
 */
public class PurchasedSchemeAdapter extends BaseQuickAdapter<PurchasedSchemeData, BaseViewHolder> {
    /**
     * Chooses between bindWinnerList and bindRecommendList in convert, and is sent to each child
     * view and tracking call.
     */
    private final GameType gameType;

    public PurchasedSchemeAdapter(GameType gameType) {
        super(R.layout.item_purchased_scheme);
        this.gameType = gameType;
    }

    /**
     * The body matches onListClick; only the binding that registers it differs.
     */
    private void onDetailClick(PurchasedSchemeData item, SchemeRecommendResponse schemeRecommendData, BaseQuickAdapter adapter, View view, int position) {
        // The nested list holds exactly one scheme, so position is 0 and this is the same object
        // as schemeRecommendData.
        SchemeRecommendResponse matchAgainstData = (SchemeRecommendResponse) adapter.getData().get(position);
        // The id is turned into a String by concatenation before the detail page opens.
        WebUrls.openDetail("" + matchAgainstData.getRecommendId(), "已购解读页");
        // The first tracking argument is true when the stop-sale time is already earlier than now,
        // meaning sales have closed.
        reportPurchaseClick(item, schemeRecommendData);
        //快投埋点
        KuaiTouHelper.trackClickScheme(DateHelper.isEarlierThan(matchAgainstData.getStopSaleTime(),DateHelper.getCurrentDateTime()),
                gameType.getGameCn(),
                "已购解读列表");
    }

    private void onListClick(PurchasedSchemeData item, SchemeRecommendResponse schemeRecommendData, BaseQuickAdapter adapter, View view, int position) {
        SchemeRecommendResponse matchAgainstData = (SchemeRecommendResponse) adapter.getData().get(position);
        WebUrls.openDetail("" + matchAgainstData.getRecommendId(), "已购解读页");
        reportPurchaseClick(item, schemeRecommendData);
        //快投埋点
        KuaiTouHelper.trackClickScheme(DateHelper.isEarlierThan(matchAgainstData.getStopSaleTime(),DateHelper.getCurrentDateTime()),
                gameType.getGameCn(),
                "已购解读列表");
    }

    /**
     * 绑盈利称号
     */
    private void bindGradeView(BaseViewHolder helper, ExpertDetailsLevel item) {
        ExpertGradeView gradeView = helper.getView(R.id.liGrade);
        gradeView.createGradeView(item, false);
    }

    /**
     * 绑定命中率
     */
    private void bindHitRate(BaseViewHolder helper, HomeExpertBean item) {
        LayoutHitRateView layoutHitRateView = helper.getView(R.id.hit_rate_view);
        layoutHitRateView.showHitRate(gameType, item);
    }

    /**
     * 绑定推荐方案
     */
    private void bindRecommendList(BaseViewHolder helper, PurchasedSchemeData item) {
        // A null scheme hides the nested list instead of binding an empty adapter.
        SchemeRecommendResponse schemeRecommendData = item.getRecommendResponse();
        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        if (schemeRecommendData != null) {
            recyclerView.setVisibility(View.VISIBLE);
            List<SchemeRecommendResponse> list = Collections.singletonList(schemeRecommendData);
            // A new single-item adapter is built on every bind, with its divider turned off.
            HomeSchemeContentAdapter schemeRecommendAdapter = new HomeSchemeContentAdapter(list, false, gameType);
            recyclerView.setAdapter(schemeRecommendAdapter);
            // The lambda captures this row's item, so the click reports the expert of the card
            // that was tapped.
            schemeRecommendAdapter.setOnItemClickListener((adapter, view, position) -> onDetailClick(item, schemeRecommendData, adapter, view, position));
        } else {
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * 绑定中奖方案
     */
    private void bindWinnerList(BaseViewHolder helper, PurchasedSchemeData item) {
        SchemeRecommendResponse schemeRecommendData = item.getRecommendResponse();
        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        if (schemeRecommendData != null) {
            recyclerView.setVisibility(View.VISIBLE);
            List<SchemeRecommendResponse> list = Collections.singletonList(schemeRecommendData);
            HomeSchemeContentAdapter schemeContentAdapter = new HomeSchemeContentAdapter(list, false, gameType);
            recyclerView.setAdapter(schemeContentAdapter);

            schemeContentAdapter.setOnItemClickListener((adapter, view, position) -> onListClick(item, schemeRecommendData, adapter, view, position));
        } else {
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * 绑定连中连走称号
     */
    private void bindStackTag(BaseViewHolder helper, HomeExpertBean item, SchemeRecommendResponse recommendResponse) {
        LayoutStackTagView stackTagView = helper.getView(R.id.stack_tag_view);
        stackTagView.showStreakTag(gameType, item, recommendResponse);
    }

    /**
     * 点击数据上报处理
     */
    private void reportPurchaseClick(PurchasedSchemeData item, SchemeRecommendResponse schemeRecommendData) {
        // Empty strings are defaults, so the report still goes out when the expert, the scheme or
        // its forecast list is missing.
        String blogger = "";
        if (item != null && item.getExpertInfo() != null) {
            blogger = item.getExpertInfo().getNickname();
        }
        String competitionName = "";
        // The league is taken from the first forecast entry, and only when that entry exists and
        // is non-null.
        if (schemeRecommendData != null && schemeRecommendData.getForecast() != null && schemeRecommendData.getForecast().size() > 0 && schemeRecommendData.getForecast().get(0) != null) {
            competitionName = schemeRecommendData.getForecast().get(0).getLeague();
        }
        String gamecategorytext = "";
        boolean isFree = false;
        if (schemeRecommendData != null) {
            gamecategorytext = schemeRecommendData.getGameCategoryText();
            // The same rule as the price visibility in HomeSchemeContentAdapter: a null isRed()
            // counts as free.
            isFree = null == schemeRecommendData.isRed();
        }
        SensorsHelper.appSchemePostClick(blogger,
                "已购方案",
                competitionName,
                "已购解读页",
                gamecategorytext,
                isFree);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PurchasedSchemeData item) {
        // 头像
        AppCompatImageView ivHeadPic = helper.getView(R.id.ivHeadPic);
        // getExpertInfo() must be non-null, because its fields are read with no check.
        ExpertDetailsHeadInfo headInfo = item.getExpertInfo();
        GlideImageLoader.loadAvatar(ivHeadPic.getContext(), headInfo.getHeadshot(), ivHeadPic);
        //呢称
        helper.setText(R.id.tvName, headInfo.getNickname());
        //销量
        helper.setText(R.id.tvSaleCount, String.valueOf(headInfo.getSaleingCount()));
        // The count is written even when zero, but the view is shown only for counts above zero.
        helper.setVisible(R.id.tvSaleCount, headInfo.getSaleingCount() > 0);

        // The same lottery record feeds both the hit-rate view and the streak tag.
        bindHitRate(helper, item.getLotteryRecord());
        bindStackTag(helper, item.getLotteryRecord(), item.getRecommendResponse());
        // Both branches bind a HomeSchemeContentAdapter into the same R.id.recycler_view.
        if (GameType.isWinnerLottery(gameType)) {
            // 中奖方案
            bindWinnerList(helper, item);
        } else {
            // 推荐列表
            bindRecommendList(helper, item);
        }
        //盈利称号
        bindGradeView(helper, item.getExpertLevel());
        //命中率文本右边距清零
        AppCompatTextView expertLevelText = helper.getView(R.id.tv_hit_rate);
        // The cast assumes tv_hit_rate sits directly in a ConstraintLayout; any other parent would
        // throw ClassCastException.
        ConstraintLayout.LayoutParams mParams = (ConstraintLayout.LayoutParams) expertLevelText.getLayoutParams();
        mParams.rightMargin = 0;
        // The params object is set back on the view so the cleared margin takes effect.
        expertLevelText.setLayoutParams(mParams);
    }
}
