/*
 * Binds expert entries into cells sized for two per row, each showing a rounded headshot, a
 * nickname, the first tag when there is one, and a single headline statistic picked by fixed
 * thresholds. convert sizes the item view from the RecyclerView's current width. If the list has
 * not been measured yet (width 0), the sizing is posted to run after layout. It is skipped if the
 * width is still 0 at that point.
 */
package app.home.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hnzhiqianli.ydl.R;
import com.pririrex.ydl.page.home.data.HomeExpertValueBean;
import com.pririrex.ydl.utils.DensityUtils;
import com.pririrex.ydl.utils.GlideImageLoader;

public class ExpertTagAdapter extends BaseQuickAdapter<HomeExpertValueBean, BaseViewHolder> {

    public ExpertTagAdapter() {
        super(R.layout.item_home_tag_expert);
    }

    /**
     * The first matching rule wins, in this order: yesterday's return at least 300, overall return
     * at least 200, current streak at least 5, hit rate at least 80, and otherwise the maximum
     * streak. For example, yestReturnRate 100, returnRate 250 and winCounts 8 yield the
     * return-rate text, because that check comes before the streak check.
     */
    private String buildRuleText(HomeExpertValueBean item) {
        String rule;
        if (item.getYestReturnRate() >= 300) {
            rule = "昨日回报" + item.getYestReturnRate() + "%";
        } else if (item.getReturnRate() >= 200) {
            rule = "回报率" + item.getReturnRate() + "%";
        } else if (item.getWinCounts() >= 5) {
            rule = "当前连红" + item.getWinCounts();
        } else if (item.getHitRate() >= 80) {
            rule = "近期准确" + item.getHitRate() + "%";
        } else {
            rule = "最高连红" + item.getMaxWinCounts();
        }
        return rule;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HomeExpertValueBean item) {
        RecyclerView recyclerView = getRecyclerView();
        if (recyclerView != null) {
            // The 10dp value, converted to pixels, is used both as the width reserved between
            // columns and as each item's right margin.
            int margin = DensityUtils.dpToPx(getContext(), 10f);
            if (recyclerView.getWidth() > 0) {
                setItemWidth(helper, recyclerView.getWidth(), margin);
            } else {
                // A zero width means the list has not been laid out yet, so posting defers the
                // sizing until after the pending layout pass.
                recyclerView.post(() -> applyWidthWhenReady(recyclerView, helper, margin));
            }
        }
        ImageView ivBg = helper.getView(R.id.iv_bg);
        GlideImageLoader.loadRoundedImage(getContext(), item.getHeadshot(), ivBg, true, true, true, true, 7);

        TextView tvRule = helper.getView(R.id.tv_rule);
        String rule = buildRuleText(item);
        tvRule.setText(rule);

        helper.setText(R.id.tv_name, item.getNickname());
        TextView tvTag = helper.getView(R.id.tv_tag);
        // Only the first tag is shown; a null or empty list hides the view with GONE so it takes
        // no space.
        if (item.getTag() != null && item.getTag().size() > 0) {
            tvTag.setText(item.getTag().get(0));
            tvTag.setVisibility(View.VISIBLE);
        } else {
            tvTag.setVisibility(View.GONE);
        }
    }

    // Two items per row, separated by the right margin
    private void setItemWidth(BaseViewHolder helper, int parentWidth, int spacing) {
        View itemView = helper.itemView;
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        if (layoutParams != null) {
            // For example, a parent of 1080px with 30px spacing gives (1080 - 30) / 2 = 525px per
            // item; integer division drops any odd pixel.
            layoutParams.width = (parentWidth - spacing) / 2;
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) layoutParams).rightMargin = spacing;
            }
            // Setting the params again makes the view pick up the changed width and margin.
            itemView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Runs from the posted callback; if the width is still 0, the item keeps the width its layout
     * gave it.
     */
    private void applyWidthWhenReady(RecyclerView recyclerView, BaseViewHolder helper, int spacing) {
        if (recyclerView.getWidth() > 0) {
            setItemWidth(helper, recyclerView.getWidth(), spacing);
        }
    }

}
