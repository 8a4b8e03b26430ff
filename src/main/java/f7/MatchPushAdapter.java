/*
 * Adapter for the score push list: each row is built in code as a MatchPushViewType_2, not
 * inflated from a layout, and each bind hands the row its GTScoreData.
 */
package f7;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pririrex.ydl.getui.data.GTScoreData;
import com.pririrex.ydl.page.match.view.view.MatchPushViewType_2;

/**
 * The score push cards of MatchPushView: each row is a MatchPushViewType_2 filled from its
 * GTScoreData.
 */
public class MatchPushAdapter extends BaseQuickAdapter<GTScoreData, BaseViewHolder> {

    public MatchPushAdapter() {
        // Layout id 0 is never inflated, because onCreateDefViewHolder below creates the row view
        // itself.
        super(0);
    }

    @NonNull
    @Override
    protected BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        MatchPushViewType_2 view = new MatchPushViewType_2(parent.getContext());
        // Full width and content height; the view is made without a parent, so it needs
        // RecyclerView.LayoutParams before RecyclerView can lay it out.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return createBaseViewHolder(view);
    }

    /**
     * Recycled rows are rebound here too, so a row shows whatever setData writes for its new item.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder holder, GTScoreData data) {
        ((MatchPushViewType_2) holder.itemView).setData(data);
    }
}
