/*
 * Draws a row of result balls from integer outcomes. An item of 0 gets the label 黑 on a grey
 * background, and any other value gets 红 on the app's red color. The label text is white in both
 * cases.
 */
package expert.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hnzhiqianli.ydl.R;

public class RecordBallAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    public RecordBallAdapter() {
        super(R.layout.item_expert_details_record_new);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Integer item) {
        // Only exactly 0 takes the grey branch, so 1, -1 and 2 all render as 红. A null item would
        // throw when it is unboxed for this comparison.
        boolean red = item == 0;
        ImageFilterView ivBall = holder.getView(R.id.iv_ball);
        TextView tvBall = holder.getView(R.id.tv_ball);
        tvBall.setText(red ? "黑" : "红");
        tvBall.setTextColor(Color.parseColor("#FFFFFFFF"));
        ivBall.setBackgroundColor(red ? Color.parseColor("#FFBBBBBD") : ContextCompat.getColor(getContext(), R.color.color_E62E34));
    }
}
