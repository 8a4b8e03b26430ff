/*
 * Backs a grid or list of recharge options through the framework BaseAdapter. Each option shows
 * its id as an amount, an optional corner badge and selected or unselected styling. The caller
 * supplies the selected background, badge background and text colour at construction. Tapping an
 * option that is not yet selected reports its position to a listener. Updating selection state and
 * refreshing the adapter is up to the caller.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hnzhiqianli.ydl.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.pririrex.ydl.page.payment.data.RechargeSelectNumData;

import java.util.ArrayList;
import java.util.List;

public class RechargeSelectAdapter extends BaseAdapter {

    private Context context;
    /**
     * The empty list is replaced in the constructor by the caller's list. The adapter keeps that
     * reference rather than a copy, so it reads the caller's later changes.
     */
    private List<RechargeSelectNumData> data = new ArrayList<>();
    private RechargeSelectListener listener;
    /**
     * The two background ids are drawable resources and the two colour ids are colour resources.
     * cornerTxtColor is stored but not applied in getView.
     */
    private int cornerBGId, selectBGId, selectTxtColor, cornerTxtColor;

    public RechargeSelectAdapter(Context context, List<RechargeSelectNumData> rechargeNum, int cornerBGId, int selectBGId, int selectTxtColor, int cornerTxtColor) {
        this.data = rechargeNum;
        this.context = context;
        this.cornerBGId = cornerBGId;
        this.selectBGId = selectBGId;
        this.selectTxtColor = selectTxtColor;
        this.cornerTxtColor = cornerTxtColor;
    }

    public void setListener(RechargeSelectListener listener) {
        this.listener = listener;
    }
    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the stable id.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call rather than reusing convertView, so each call builds
        // its own holder. The holder is never attached to the view.
        View view = LayoutInflater.from(context).inflate(R.layout.item_recharge_diamond, null);
        RechargeViewHolder holder = new RechargeViewHolder();
        holder.nameText = (TextView) view.findViewById(R.id.tvName);
        holder.yuanText = (TextView) view.findViewById(R.id.tvYuan);
        holder.sealText = (TextView) view.findViewById(R.id.tvSeal);
        holder.zText = (TextView) view.findViewById(R.id.tvZ);
        holder.layout = (LinearLayout) view.findViewById(R.id.layout);
        // The item's id serves as both the amount text and, with "元", the yuan label.
        holder.nameText.setText(data.get(position).getId() + "");
        holder.yuanText.setText(data.get(position).getId() + "元");
        // Selected rows use the constructor's background and text colour. Unselected rows use
        // fixed resources.
        if(data.get(position).isSelected()) {
            holder.layout.setBackgroundResource(selectBGId);
            holder.zText.setTextColor(context.getResources().getColor(selectTxtColor));
            holder.nameText.setTextColor(context.getResources().getColor(selectTxtColor));
            holder.yuanText.setTextColor(context.getResources().getColor(selectTxtColor));
        } else {
            holder.layout.setBackgroundResource(R.drawable.bg_101f1f1f__white_8_shap);
            holder.zText.setTextColor(context.getResources().getColor(R.color.color_701F1F1F));
            holder.nameText.setTextColor(context.getResources().getColor(R.color.black));
            holder.yuanText.setTextColor(context.getResources().getColor(R.color.color_701F1F1F));
        }

        // getCornerText() must be non-null; an empty string hides the badge.
        if (data.get(position).getCornerText().isEmpty() == true) {
            holder.sealText.setVisibility(View.GONE);
        } else {
            holder.sealText.setVisibility(View.VISIBLE);
            holder.sealText.setText(data.get(position).getCornerText());
            holder.sealText.setBackgroundResource(cornerBGId);
        }

        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Tapping the row that is already selected does nothing. For other rows the
                // listener must have been set, since it is called without a null check.
                if(data.get(position).isSelected() == false) {
                    listener.onItemClick(position);
                }
                // The Sensors click tracking runs after the selection callback on every tap.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return view;
    }

    public interface RechargeSelectListener {
        void onItemClick(int position);
    }

    private class RechargeViewHolder {
        TextView nameText, yuanText, zText, sealText;
        LinearLayout layout;
    }
}
