/*
 * Shows a chat conversation with two row kinds. A message whose receiveId is null or empty is the
 * user's own and uses the right-hand layout (view type 1); every other message uses the left-hand
 * layout (type 2). getItemViewType and onBindViewHolder use the same test, so the cast in binding
 * matches the holder that onCreateViewHolder built. Each row shows emoji-rendered text or an
 * image, chosen by content type, plus a timestamp; own rows also show a send status and an avatar.
 * Taps on images and on the send-failed icon go to one OnMessageClickListener. The list given to
 * the constructor is kept and changed in place.
 */
package app.list;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hnzhiqianli.ydl.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.pririrex.ydl.page.mine.data.OnlineMsgData;
import com.pririrex.ydl.utils.GlideImageLoader;

import java.util.List;

import stickydata.ListProvider;
import com.bumptech.glide.load.resource.gif.GifDrawable;

public class OnlineMsgAdapter extends RecyclerView.Adapter<OnlineMsgAdapter.BaseMsgViewHolder> implements ListProvider {

    /**
     * Used for emoji spans and for loading the loading animation.
     */
    private Context context;
    /**
     * The caller's list itself. getList exposes it, and the append, prepend and replace methods
     * change it.
     */
    private List<OnlineMsgData.ItemsBean> items;
    /**
     * May stay null, and every tap handler checks for that before calling it.
     */
    private OnMessageClickListener listener;

    /**
     * Returns the live backing list, not a copy, so a ListProvider reader sees every later change.
     */
    @Override
    public List<?> getList() { return  items; }

    /**
     * type is 1 for a tap on a message image and 0 for a tap on an own message's send-failed icon.
     */
    public interface OnMessageClickListener {
        void onItemClick(int type, OnlineMsgData.ItemsBean bean);
    }

    //自己
    @SuppressLint("NonConstantResourceId")
    public static final class SelfMsgViewHolder extends BaseMsgViewHolder {
        /**
         * Views for the user's own messages. Only this holder has load and sendFail, which show
         * the send status.
         */
        ImageView customerImg;
        TextView msg;
        ImageView pic;
        TextView time;
        ImageView load;
        ImageView sendFail;
        public SelfMsgViewHolder(@NonNull View itemView) {
            super(itemView);
            msg = itemView.findViewById(R.id.tvMsg);
            time = itemView.findViewById(R.id.tvTime);
            customerImg = itemView.findViewById(R.id.ivCustomerImg);
            pic = itemView.findViewById(R.id.ivPic);
            load = itemView.findViewById(R.id.ivLoad);
            sendFail = itemView.findViewById(R.id.ivSendFail);
        }
    }
    //其他
    @SuppressLint("NonConstantResourceId")
    public static final class OtherMsgViewHolder extends BaseMsgViewHolder {
        /**
         * Views for other senders' messages. There are no send-status views, and the avatar view
         * is never bound here.
         */
        ImageView customerImg;
        TextView msg;
        ImageView pic;
        TextView time;
        public OtherMsgViewHolder(@NonNull View itemView) {
            super(itemView);
            msg = itemView.findViewById(R.id.tvMsg);
            time = itemView.findViewById(R.id.tvTime);
            customerImg = itemView.findViewById(R.id.ivCustomerImg);
            pic = itemView.findViewById(R.id.ivPic);
        }
    }
    /**
     * Stores the list reference without copying, so the caller and the adapter share the same
     * list.
     */
    public OnlineMsgAdapter(Context context, List<OnlineMsgData.ItemsBean> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Adds the new elements at the end of the backing list and then asks for a full refresh.
     */
    public void appendItems(List<OnlineMsgData.ItemsBean> items) {
        if (items != null) {
            this.items.addAll(this.items.size(), items);
            notifyItemRangeInserted(0, items.size());
            notifyDataSetChanged();
        }
    }
    /**
     * Inserts the new elements in front of the existing ones in their given order, then refreshes
     * the whole list.
     */
    public void prependItems(List<OnlineMsgData.ItemsBean> items) {
        if (items != null) {
            this.items.addAll(0, items);
            notifyItemRangeInserted(this.items.size() -1, items.size());
            notifyDataSetChanged();
        }
    }
    /**
     * Puts a single message at index 0, then refreshes the whole list.
     */
    public void prependItem(OnlineMsgData.ItemsBean items) {
        if (items != null) {
            this.items.add(0, items);
            notifyItemRangeInserted(this.items.size() -1, 1);
            notifyDataSetChanged();
        }
    }

    /**
     * Common base so the adapter's one holder type covers both row kinds.
     */
    static class BaseMsgViewHolder extends RecyclerView.ViewHolder {

        public BaseMsgViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseMsgViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // An empty list binds nothing.
        if(items.size() > 0){
            // Same own-message test as getItemViewType, so this cast matches the holder that
            // onCreateViewHolder built.
            if(items.get(position).getReceiveId() == null || items.get(position).getReceiveId().isEmpty()){ //自己
                SelfMsgViewHolder selfMsgViewHolder = (SelfMsgViewHolder) holder;
                // Content type 0 is text and 1 is an image URL. Any other type, or null content,
                // leaves both views as the recycled row had them.
                if(items.get(position).getContentType()==0 && items.get(position).getContent() != null){
                    selfMsgViewHolder.msg.setVisibility(View.VISIBLE);
                    selfMsgViewHolder.msg.setText(com.pririrex.ydl.utils.EmojiHelper.replaceEmojiWithSpans(context, selfMsgViewHolder.msg, items.get(position).getContent()));
                    selfMsgViewHolder.pic.setVisibility(View.GONE);
                }else if(items.get(position).getContentType()==1 && items.get(position).getContent() != null){
                    selfMsgViewHolder.msg.setVisibility(View.GONE);
                    selfMsgViewHolder.pic.setVisibility(View.VISIBLE);
                    GlideImageLoader.loadPlaceholderImage(selfMsgViewHolder.pic.getContext(), items.get(position).getContent(), selfMsgViewHolder.pic);
                    // position is captured when the row is bound, so the tap reports the item at
                    // that index at tap time.
                    selfMsgViewHolder.pic.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View view) {
                            if (listener != null) {
                                listener.onItemClick(1, items.get(position));
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });
                }
                // Needs more than 15 characters so substring(0,16) cannot go out of range. Shorter
                // or missing times leave the old text in place.
                if(items.get(position).getCreatedTime() != null&&!items.get(position).getCreatedTime().isEmpty()&&items.get(position).getCreatedTime().length() > 15){
                    selfMsgViewHolder.time.setText(items.get(position).getCreatedTime().substring(0,16));
                }
                // showS 2 shows the loading animation, 1 shows the failure icon, and any other
                // value hides both.
                if(items.get(position).getShowS() == 2){    //loading
                    selfMsgViewHolder.sendFail.setVisibility(View.GONE);
                    selfMsgViewHolder.load.setVisibility(View.VISIBLE);
                    GlideImageLoader.loadResourceImage(context, R.mipmap.gif_load_msg, selfMsgViewHolder.load);
                }else if(items.get(position).getShowS() == 1){      //发送失败
                    selfMsgViewHolder.load.setVisibility(View.GONE);
                    selfMsgViewHolder.sendFail.setVisibility(View.VISIBLE);
                    // Leaving the loading state can leave its GIF still running in the now-hidden
                    // view, so a running GifDrawable is stopped.
                    Drawable drawable = selfMsgViewHolder.load.getDrawable();
                    if (drawable instanceof GifDrawable) {
                        GifDrawable gifDrawable = (GifDrawable) drawable;
                        if (gifDrawable.isRunning()) {
                            gifDrawable.stop();
                        }
                    }
                    // Tapping the failure icon reports type 0 with this row's message.
                    selfMsgViewHolder.sendFail.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View view) {
                            if(listener != null) {
                               listener.onItemClick(0, items.get(position));
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });
                }else{
                    selfMsgViewHolder.sendFail.setVisibility(View.GONE);
                    selfMsgViewHolder.load.setVisibility(View.GONE);
                }
                // A missing or empty avatar URL falls back to a built-in head image. Setting it on
                // every bind stops a recycled row from showing an old avatar.
                if(items.get(position).getSendAvatar() != null&&!items.get(position).getSendAvatar().isEmpty()){
                    GlideImageLoader.loadPlaceholderImage(selfMsgViewHolder.customerImg.getContext(), items.get(position).getSendAvatar(), selfMsgViewHolder.customerImg);
                }else{
                    selfMsgViewHolder.customerImg.setImageResource(R.mipmap.icon_head_pic_mine);
                }
            }else{  //其他
                // Other senders' rows bind only content and time, with no status and no avatar.
                OtherMsgViewHolder otherMsgViewHolder = (OtherMsgViewHolder) holder;
                if(items.get(position).getContentType()==0 && items.get(position).getContent() != null){
                    otherMsgViewHolder.msg.setVisibility(View.VISIBLE);
                    otherMsgViewHolder.msg.setText(com.pririrex.ydl.utils.EmojiHelper.replaceEmojiWithSpans(context, otherMsgViewHolder.msg, items.get(position).getContent()));
                    otherMsgViewHolder.pic.setVisibility(View.GONE);
                }else if(items.get(position).getContentType()==1 && items.get(position).getContent() != null){
                    otherMsgViewHolder.msg.setVisibility(View.GONE);
                    otherMsgViewHolder.pic.setVisibility(View.VISIBLE);
                    GlideImageLoader.loadPlaceholderImage(otherMsgViewHolder.pic.getContext(), items.get(position).getContent(), otherMsgViewHolder.pic);
                }
                // Set whatever the content type, so a text row's hidden image view also carries
                // the listener.
                otherMsgViewHolder.pic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        if (listener != null) {
                            listener.onItemClick(1, items.get(position));
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
                if(items.get(position).getCreatedTime() != null&&!items.get(position).getCreatedTime().isEmpty()&&items.get(position).getCreatedTime().length() > 15){
                    otherMsgViewHolder.time.setText(items.get(position).getCreatedTime().substring(0,16));
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 1 for the user's own messages and 2 for all others. onCreateViewHolder and
        // onBindViewHolder depend on these values.
        if(items.get(position).getReceiveId() == null || items.get(position).getReceiveId().isEmpty()){ //自己
            return  1;
        }else{
            return  2;
        }
    }

    @NonNull
    @Override
    public BaseMsgViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 inflates the right-hand layout. Any other type inflates the left-hand layout.
        if (viewType == 1) {
            return new SelfMsgViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_online_msg_right, parent, false));
        } else {
            return new OtherMsgViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_online_msg_left, parent, false));
        }
    }

    /**
     * Reports removal of the old count, then copies the given elements into the kept list and
     * reports their insertion. The argument list itself is not held. Null does nothing.
     */
    public void replaceItems(List<OnlineMsgData.ItemsBean> items) {
        if (items != null) {
            notifyItemRangeRemoved(0, this.items.size());
            this.items.clear();
            this.items.addAll(items);
            notifyItemRangeInserted(0, this.items.size());
        }
    }

    /**
     * Replaces any earlier listener. Passing null turns off tap reports.
     */
    public void setOnItemClickListener(OnMessageClickListener listener) {
        this.listener = listener;
    }

}
