/*
 * Lists welfare quests, each showing its reward value, title and description and an action button.
 * Rows alternate between two backgrounds and button text colors, based on the item's position in
 * the adapter. The quest's status code sets the button label and what a tap does: completed quests
 * are dimmed and their tap is only recorded, uncompleted quests call onGo, and quests waiting to
 * be claimed call onClaim. setListener must be called before those last two buttons are tapped,
 * because their handlers call the listener with no null check.
 */
package app.list;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hnzhiqianli.ydl.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.pririrex.ydl.page.mine.data.WelfareQuestCenterData;
import com.pririrex.ydl.page.mine.data.WelfareQuestCenterStatus;

public class WelfareQuestAdapter extends BaseQuickAdapter<WelfareQuestCenterData, BaseViewHolder> {

    /**
     * Receives the go and claim actions. The adapter calls it only from button taps.
     */
    private WelfareActionListener listener;

    public interface WelfareActionListener {
        void onGo(WelfareQuestCenterData data);
        void onClaim(WelfareQuestCenterData data);
    }

    public WelfareQuestAdapter() {
        super(R.layout.item_welfare_quest_center);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, WelfareQuestCenterData item) {
        // The reward value is turned into text with String.valueOf, so a numeric award of 50 shows
        // as "50".
        helper.setText(R.id.tv_diamond_number, String.valueOf(item.getAward().getValue()));
        helper.setText(R.id.tv_diamond_title, item.getTitle());
        helper.setText(R.id.tv_diamond_desc, item.getDescription());
        
        TextView tvGo = helper.getView(R.id.tv_go_use);
        ConstraintLayout layout = helper.getView(R.id.constraint_layout);
        
        // 根据位置设置背景
        int position = getItemPosition(item);
        // Even positions (0, 2, 4…) get the first background and color, and odd positions get the
        // second. For example, the item at position 3 gets the second style.
        if (position % 2 == 0) {
            //偶数
            layout.setBackgroundResource(R.drawable.shape_welfare_quest_center_wx);
            helper.setTextColor(R.id.tv_go_use, Color.parseColor("#109C22"));
        } else {
            layout.setBackgroundResource(R.drawable.shape_welfare_quest_center_phone);
            helper.setTextColor(R.id.tv_go_use, Color.parseColor("#DE7AFA"));
        }
        
        // Maps the raw status code to the enum. A value outside the three cases leaves the label,
        // alpha and click handler as the recycled row had them.
        WelfareQuestCenterStatus status = WelfareQuestCenterStatus.getStatus(item.getStatus());
        switch (status) {
            case COMPLETED:
                helper.setText(R.id.tv_go_use, status.getStatusName());
                // Completed rows fade to 40% opacity. The other cases set it back to 1 because
                // rows are recycled.
                layout.setAlpha(0.4f);
                // A handler is still set so the tap replaces any earlier go or claim action on
                // this recycled view; it only records the click.
                tvGo.setOnClickListener(v -> {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                break;
            case UNCOMPLETED:
                helper.setText(R.id.tv_go_use, status.getStatusName());
                layout.setAlpha(1f);
                tvGo.setOnClickListener(v -> {
                    listener.onGo(item);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                break;
            case WAITING_CLAIMED:
                helper.setText(R.id.tv_go_use, status.getStatusName());
                layout.setAlpha(1f);
                tvGo.setOnClickListener(v -> {
                    listener.onClaim(item);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                break;
        }
    }

    /**
     * Replaces any earlier listener. It must not be null while uncompleted or claimable rows can
     * be tapped.
     */
    public void setListener(WelfareActionListener listener) {
        this.listener = listener;
    }
}
