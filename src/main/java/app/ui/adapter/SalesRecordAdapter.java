package app.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hnzhiqianli.ydl.R;
import com.pririrex.ydl.page.mine.data.SalesRecordData;
import com.pririrex.ydl.utils.GlideImageLoader;

/**
 * 售单记录：the buyer, the scheme sold, its price, category, time and state.
 */
public class SalesRecordAdapter extends BaseQuickAdapter<SalesRecordData, BaseViewHolder> {

    public SalesRecordAdapter() {
        super(R.layout.item_sales_record);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SalesRecordData item) {
        ImageView ivHeadPic = helper.getView(R.id.ivHeadPic);
        GlideImageLoader.loadAvatar(ivHeadPic.getContext(), item.getHeadshot(), ivHeadPic);
        helper.setText(R.id.tvName, item.getNickname());
        helper.setText(R.id.tvPrice, item.getPrice());
        helper.setText(R.id.tvTitle, item.getTitle());
        helper.setText(R.id.tvCategory, item.getGameCategoryText());
        helper.setText(R.id.tvTime, item.getCreatedAt());
        helper.setText(R.id.tvStatus, item.getStatusText());
    }
}
