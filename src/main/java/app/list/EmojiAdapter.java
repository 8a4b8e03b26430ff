/*
 * Shows emoji images from a name-to-drawable map in an AdapterView and reports taps. Positions
 * follow the map's index order, so keyAt and valueAt at the same position give one emoji's name
 * and image resource.
 */
package app.list;

import android.content.Context;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.hnzhiqianli.ydl.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class EmojiAdapter extends BaseAdapter {

    private ArrayMap<String, Integer> emojis = new ArrayMap<>();
    private Context context;

    public EmojiAdapter(Context context, ArrayMap<String, Integer> datas) {
        this.emojis = datas;
        this.context = context;
    }

    private OnEmojiClickListener clickListener;

    public void setOnEmojiClickListener(OnEmojiClickListener clickListener) {
        this.clickListener = clickListener;
    }


    @Override
    public int getCount() {
        return emojis.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the drawable resource id, not the emoji's name.
        return emojis.valueAt(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new item view is inflated on every call, so each returned view carries only this
        // position's image and click handler.
        View view = View.inflate(context, R.layout.item_emoji, null);
        ImageView picView = view.findViewById(R.id.ivEmoji);
        picView.setImageResource(emojis.valueAt(position));
        picView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // Passes the resource id, name and position. clickListener must be set before any
                // tap, because it is called without a null check.
                clickListener.onEmojiClick(emojis.valueAt(position), emojis.keyAt(position), position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return view;
    }

    public interface OnEmojiClickListener {
        void onEmojiClick(Integer integer, String name, int position);
    }
}
