/*
 * Binds home-page tool entries: each cell loads its icon from the item's image URL through a
 * placeholder-aware loader, and shows a label and an optional tag.
 */
package app.home.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hnzhiqianli.ydl.R;
import com.pririrex.ydl.page.home.data.HomeToolBean;
import com.pririrex.ydl.utils.GlideImageLoader;

import org.jetbrains.annotations.NotNull;

public class ToolAdapter extends BaseQuickAdapter<HomeToolBean, BaseViewHolder> {

    public ToolAdapter() {
        super(R.layout.item_home_tool);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, HomeToolBean item) {
        ImageView ivIcon = helper.getView(R.id.iv_icon);
        GlideImageLoader.loadPlaceholderImage(getContext(), item.getImgUrl(), ivIcon);
        helper.setText(R.id.tv_text, item.getLabel());
        helper.setText(R.id.tv_tag, item.getTag());
        // setVisible switches between VISIBLE and INVISIBLE, so an empty or null tag is hidden but
        // still holds its space in the layout instead of collapsing.
        helper.setVisible(R.id.tv_tag, !TextUtils.isEmpty(item.getTag()));
    }
}
