/*
 * Binds each sale record into item_sales_record: the buyer's avatar through GlideImageLoader, then
 * nickname, creation time, title, game-category text, status text and price, each copied straight
 * from the record without formatting.
 */
package app.ui.adapter;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hnzhiqianli.ydl.R;
import com.pririrex.ydl.page.mine.data.SalesRecordData;
import com.pririrex.ydl.utils.GlideImageLoader;

/**
 * 售单记录: one row per copy of a scheme sold, with the buyer, the time, the scheme and its price
 * and state.
 */
public class SalesRecordAdapter extends BaseQuickAdapter<SalesRecordData, BaseViewHolder> {

    public SalesRecordAdapter() {
        super(R.layout.item_sales_record);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SalesRecordData item) {
        AppCompatImageView ivHeadPic = holder.getView(R.id.ivHeadPic);
        // The adapter's own context is used for the avatar here, while the other adapters take the
        // image view's context.
        GlideImageLoader.loadAvatar(getContext(), item.getHeadshot(), ivHeadPic);
        holder.setText(R.id.tvName, item.getNickname());
        holder.setText(R.id.tvTime, item.getCreatedAt());
        holder.setText(R.id.tvTitle, item.getTitle());
        holder.setText(R.id.tvGameCategory, item.getGameCategoryText());
        holder.setText(R.id.tvStatus, item.getStatusText());
        // The price is shown as given, with no unit, unlike VideoSchemeAdapter, which appends 钻.
        holder.setText(R.id.tvPrice, item.getPrice());
    }
}
