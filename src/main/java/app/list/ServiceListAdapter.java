package app.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hnzhiqianli.ydl.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.pririrex.ydl.page.mine.data.ServiceData;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView adapter for the "my services" entries. Each inflated row keeps its holder in its tag
 * for reuse.
 */
public class ServiceListAdapter extends BaseAdapter {
    private final Context context;
    private final LayoutInflater inflater;
    private List<ServiceData> services = new ArrayList<>();
    private OnItemClickListener listener;
    private boolean pendingVisible = false;

    /**
     * Rows come only from setServices. Until it is called the count is zero.
     */
    public ServiceListAdapter(Context context, List<ServiceData> serveList) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the caller's list itself and does not notify. Call notifyDataSetChanged afterwards to
     * redraw.
     */
    public void setServices(List<ServiceData> serveList) {
        services = serveList;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Redraws at once, because only the "在线客服" row reads this flag.
     */
    public void setPendingVisible(boolean pendingVisible) {
        this.pendingVisible = pendingVisible;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return services.size();
    }

    @Override
    public Object getItem(int position) {
        return services.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids are not stable when the list changes.
        return position;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, String name);
    }

    @Override
    public View getView(int position, View contentView, ViewGroup parent) {
        final ServiceViewHolder serviceViewHolder;
        if (contentView == null) {
            serviceViewHolder = new ServiceViewHolder();
            // Inflates only when there is no recycled row. Later binds reuse the holder from the
            // tag.
            contentView = inflater.inflate(R.layout.item_my_service, null);

            serviceViewHolder.icon = contentView.findViewById(R.id.ivIcon);
            serviceViewHolder.num = contentView.findViewById(R.id.tvNum);
            serviceViewHolder.msgTip = contentView.findViewById(R.id.tvMsgTip);
            serviceViewHolder.name = contentView.findViewById(R.id.tvName);
            serviceViewHolder.layout = contentView.findViewById(R.id.clLayout);

            contentView.setTag(serviceViewHolder);
        } else {
            serviceViewHolder = (ServiceViewHolder) contentView.getTag();
        }
        if (services.get(position).getName() != null) {
            serviceViewHolder.name.setText(services.get(position).getName());
        }
        if (services.get(position).getIconResouce() != null) {
            serviceViewHolder.icon.setImageDrawable(services.get(position).getIconResouce());
        }
        // Matching is by display text. Only "我的卡券" and "福利中心" can show a count badge, and only
        // when the count is above zero.
        if (services.get(position).getName().equals("我的卡券") || services.get(position).getName().equals("福利中心")) {
            if (!StringUtils.isEmpty("" + services.get(position).getNum()) && services.get(position).getNum() > 0) {
                serviceViewHolder.num.setVisibility(View.VISIBLE);
                serviceViewHolder.num.setText("" + services.get(position).getNum());
            } else {
                serviceViewHolder.num.setVisibility(View.GONE);
            }
        } else {
            serviceViewHolder.num.setVisibility(View.GONE);
        }
        //判断是否是在线客服
        if (services.get(position).getName().equals("在线客服")) {
            //判断是否有未读信息
            if (pendingVisible) {
                serviceViewHolder.msgTip.setVisibility(View.VISIBLE);
                serviceViewHolder.msgTip.setText("待查看");
            } else {
                serviceViewHolder.msgTip.setVisibility(View.GONE);
            }
        } else {
            serviceViewHolder.msgTip.setVisibility(View.GONE);
        }
        // Replaced on every bind, so the click reports the position and name of the row currently
        // shown.
        serviceViewHolder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // setOnItemClickListener must be called before any row is tapped, since there is
                // no null check here.
                listener.onItemClick(position, services.get(position).getName());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        return contentView;
    }

    private class ServiceViewHolder {
        ImageView icon;
        TextView num;
        TextView msgTip;
        TextView name;
        ConstraintLayout layout;
    }
}
