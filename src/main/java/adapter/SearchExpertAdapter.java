/*
 * Fills each item_search_expert row from one SearchResultResponse inside convert, which reads only
 * the item and writes only that row's views; the avatar goes through GlideImageLoader, the levels
 * through ExpertGradeView and the two sport records through SearchExpertRecordView.
 */
package adapter;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hnzhiqianli.ydl.R;
import com.pririrex.ydl.page.expert.view.view.ExpertGradeView;
import com.pririrex.ydl.page.search.data.SearchResultResponse;
import com.pririrex.ydl.page.search.view.SearchExpertRecordView;
import com.pririrex.ydl.utils.GlideImageLoader;

import kotlin.Pair;

/**
 * 搜索专家结果：头像、昵称、等级、在售数，以及足球/篮球当前战绩
 */
public class SearchExpertAdapter extends BaseQuickAdapter<SearchResultResponse, BaseViewHolder> {

    public SearchExpertAdapter() {
        super(R.layout.item_search_expert);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SearchResultResponse item) {
        // 头像
        AppCompatImageView ivHeadPic = helper.getView(R.id.ivHeadPic);
        GlideImageLoader.loadAvatar(ivHeadPic.getContext(), item.getHeadshot(), ivHeadPic);
        // 昵称
        helper.setText(R.id.tvName, item.getNickname());
        // 在售数，只有大于 0 时显示
        helper.setText(R.id.tvSaleCount, "在售" + item.getSaleingCount());
        // setGone(false) re-shows the view, so a recycled row that hid a count of 0 shows again
        // for a count of 5; for 0 the text "在售0" is still set but hidden.
        helper.setGone(R.id.tvSaleCount, item.getSaleingCount() <= 0);
        // 等级
        ExpertGradeView gradeView = helper.getView(R.id.liGrade);
        gradeView.createGradeView(item.getUserLevels());
        // 战绩：足球在左，篮球在右，没有的不显示
        SearchExpertRecordView recordView = helper.getView(R.id.recordView);
        // The pair's first element is football and the second basketball; the record view relies
        // on that order for its left and right sides.
        recordView.setData(new Pair<>(item.getFootballLotteryRecord(), item.getBasketballLotteryRecord()));
    }
}
