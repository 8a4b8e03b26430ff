/*
 * Backs a ListView of SelectData filter options in which each tap flips that item's selected flag,
 * so several items can be selected at once. getView reuses row views through an ItemHolder kept in
 * the view tag. Selected and unselected rows get different text colours and backgrounds. The whole
 * list is redrawn after each toggle so every row reflects the current flags.
 */
package app.lottery.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hnzhiqianli.ydl.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.pririrex.ydl.page.match.data.SelectData;

import java.util.ArrayList;
import java.util.List;

/**
 * 条件选择列表适配器
 */
public class SelectListAdapter extends BaseAdapter {
    /**
     * Replaced by the constructor's list, so the adapter and the caller share the same SelectData
     * objects and toggles made here are visible to the caller.
     */
    private List< SelectData > items = new ArrayList<>();

    private Context context;

    public SelectListAdapter(Context context, List<SelectData> items) {

        this.context = context;
        // The inflater is created once here and reused for every new row.
        mInflater = LayoutInflater.from(context);
        this.items=items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so they do not stay the same for an item when the list
        // changes.
        return position;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ItemHolder holder = null;
        // A recycled row already carries its holder in the tag, so only new rows are inflated and
        // searched for the text view.
        if (convertView == null) {
            holder = new ItemHolder();
            convertView = mInflater.inflate(R.layout.item_flitter_dialog, null);
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (ItemHolder) convertView.getTag();
        }
        // A null name clears the text on this view.
        if (items.get(position).getName() != null) {
            holder.nameView.setText(items.get(position).getName() );
        } else {
            holder.nameView.setText("");
        }
        if (items.get(position).isSelected()) {
            holder.nameView.setTextColor(context.getResources().getColor(R.color.color_FC5C03));
            holder.nameView.setBackgroundResource(R.drawable.bg_1ae62e34_8_shape);
        } else {
            holder.nameView.setTextColor(context.getResources().getColor(R.color.color_501F1F1F));
            holder.nameView.setBackgroundResource(R.drawable.bg_51f1f1f_4_shape);

        }
        // A new listener is attached on every getView call so that it uses this call's position,
        // not the one the recycled view was first built for.
        holder.nameView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Flips only this item; other selections stay as they are.
                items.get(position).setSelected(!items.get(position).isSelected());
                // Redraws every visible row, not just the tapped one.
                notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        return convertView;
    }

    private class ItemHolder {
        TextView nameView;
    }

    private LayoutInflater mInflater;

}
