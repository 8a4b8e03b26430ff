/*
 * Binds each purchased video scheme into item_video_scheme and makes the whole row open a popup.
 * convert fills the avatar, nickname, title, price and time, then sets a click listener that
 * builds a VideoSchemePopupView for that row's item and shows it through XPopup.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hnzhiqianli.ydl.R;
import com.lxj.xpopup.XPopup;
import com.pririrex.ydl.page.mine.data.VideoSchemeData;
import com.pririrex.ydl.page.payment.view.popup.VideoSchemePopupView;
import com.pririrex.ydl.utils.GlideImageLoader;

/**
 * 已购视频解读：expert, title, price and time; tapping a row shows its content in
 * VideoSchemePopupView.
 */
public class VideoSchemeAdapter extends BaseQuickAdapter<VideoSchemeData, BaseViewHolder> {

    public VideoSchemeAdapter() {
        super(R.layout.item_video_scheme);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, VideoSchemeData item) {
        ImageView ivHeadPic = helper.getView(R.id.ivHeadPic);
        GlideImageLoader.loadAvatar(ivHeadPic.getContext(), item.getHeadshot(), ivHeadPic);
        helper.setText(R.id.tvName, item.getNickname());
        helper.setText(R.id.tvTitle, item.getTitle());
        // Example: a price of "30" shows "30钻", and a null price shows empty text instead of
        // "null钻".
        helper.setText(R.id.tvPrice, item.getPrice() == null ? "" : item.getPrice() + "钻");
        helper.setText(R.id.tvTime, item.getCreatedAt());
        // The listener is set anew on every bind and replaces the recycled view's old one, so a
        // tap opens the item shown now; each tap builds a new popup.
        helper.itemView.setOnClickListener((View v) -> {
            VideoSchemePopupView popupView = new VideoSchemePopupView(getContext());
            popupView.setBean(item);
            new XPopup.Builder(getContext())
                    .asCustom(popupView)
                    .show();
        });
    }
}
