/*
 * Binds a grid of followed experts where each item's type picks its layout and convert fills only
 * the expert cells. For an expert it loads the avatar, sets the nickname and decides from the
 * count text whether the badge shows. The "more" cell is left as its layout draws it.
 */
package app.expert.home;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hnzhiqianli.ydl.R;
import com.pririrex.ydl.page.expert_new.bean.ExpertFollowMultiItem;
import com.pririrex.ydl.page.home.data.ExpertFollowData;
import com.pririrex.ydl.utils.GlideImageLoader;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 专家页“我的关注”宫格适配器：类型 1 为关注的专家（头像、昵称、在售方案数），类型 2 为“更多”入口。
 */
public class ExpertFollowAdapter extends BaseMultiItemQuickAdapter<ExpertFollowMultiItem, BaseViewHolder> {

    /**
     * Registers both cell layouts up front; convert relies on type 1 being the expert layout that
     * holds iv_head, tv_name and tv_count.
     */
    public ExpertFollowAdapter(List<ExpertFollowMultiItem> data) {
        super(data);
        addItemType(1, R.layout.item_expert_follow_child);
        addItemType(2, R.layout.item_expert_follow_more);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, ExpertFollowMultiItem item) {
        // The "more" cell has fixed content; only expert cells carry data.
        if (item.getItemType() != 1 || item.getData() == null) {
            return;
        }
        ExpertFollowData data = item.getData();
        AppCompatImageView ivHead = holder.getView(R.id.iv_head);
        GlideImageLoader.loadAvatar(ivHead.getContext(), data.getHeadshot(), ivHead);
        holder.setText(R.id.tv_name, data.getNickname());
        // The count badge shows the expert's schemes on sale and is hidden when there are none.
        boolean hasCount = !TextUtils.isEmpty(data.getCount()) && !"0".equals(data.getCount());
        // The text is set even when the badge is then hidden, so a recycled cell never keeps
        // another expert's count.
        holder.setText(R.id.tv_count, data.getCount());
        // Example: a count of "12" shows the badge with 12, while "0", "" or null hide it.
        holder.setGone(R.id.tv_count, !hasCount);
    }
}
