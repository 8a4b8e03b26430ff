/*
 * Renders one match row per item, with up to two tag labels beside the match. It fills logos,
 * names, scores and a league-plus-time line from the match info. It then keeps only the AI items
 * whose draw flag equals 1 and lays out their names according to how many were kept. toTagLabel
 * maps each item's short code to a display label, and unknown codes show as they are.
 */
package app.ai;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hnzhiqianli.ydl.R;
import com.pririrex.ydl.page.ai.bean.AIModelBean;
import com.pririrex.ydl.utils.DateHelper;
import com.pririrex.ydl.utils.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class AiTagAdapter extends BaseQuickAdapter<AIModelBean._$3Bean.MatchsDataBean, BaseViewHolder> {

    public AiTagAdapter() {
        super(R.layout.item_ai_model_sjqb);
    }

    /**
     * Maps four known tag codes to their labels; any other value, including null, is returned
     * unchanged.
     */
    private String toTagLabel(String value) {
        String label=value;
        if ("fxb".equals(value)) {
            label = "专家风向";
        }else
        if ("mxtj".equals(value)) {
            label = "模型推荐";
        }else
        if ("lsjf".equals(value)) {
            label = "历史交锋";
        }else
        if ("ryst".equals(value)) {
            label = "人员伤停";
        }
        return label;
    }
    @Override
    protected void convert(@NotNull BaseViewHolder helper, AIModelBean._$3Bean.MatchsDataBean data) {
        ImageFilterView iv_icon1 = helper.getView(R.id.iv_icon1);
        ImageFilterView iv_icon2 = helper.getView(R.id.iv_icon2);
        TextView tv_name1 = helper.getView(R.id.tv_name1);
        TextView tv_name2 = helper.getView(R.id.tv_name2);
        TextView tv_score1 = helper.getView(R.id.tv_score1);
        TextView tv_score2 = helper.getView(R.id.tv_score2);
        TextView tv_tag1 = helper.getView(R.id.tv_tag1);
        TextView tv_tag2 = helper.getView(R.id.tv_tag2);
        TextView tv_tag3 = helper.getView(R.id.tv_tag3);
        TextView tv_date = helper.getView(R.id.tv_date);

        ImageView v_center_left = helper.getView(R.id.v_center_left);
        ImageView v_center_right = helper.getView(R.id.v_center_right);

        // Position 1 shows the left center image; position 0 hides the right one but keeps its
        // space; every other position removes both.
        v_center_left.setVisibility(getItemPosition(data) == 1 ? View.VISIBLE : View.GONE);
        v_center_right.setVisibility(getItemPosition(data) == 0 ? View.INVISIBLE : View.GONE);

        if (data != null) {
            if (data.getMatchIfo() != null) {
                GlideImageLoader.loadImage(getContext(), data.getMatchIfo().getHomeLogo(), iv_icon1);
                GlideImageLoader.loadImage(getContext(), data.getMatchIfo().getAwayLogo(), iv_icon2);

                tv_name1.setText(data.getMatchIfo().getHomeName());
                tv_name2.setText(data.getMatchIfo().getAwayName());

                tv_score1.setText(String.valueOf(data.getMatchIfo().getHomeScore()));
                tv_score2.setText(String.valueOf(data.getMatchIfo().getAwayScore()));

                // League name and time are concatenated with no separator.
                tv_date.setText(data.getMatchIfo().getLeagueName() + DateHelper.formatDateTime(data.getMatchIfo().getMatchTime(),"MM-dd HH:mm"));
            }

            // Collects the selected items in their original order, so the first kept item always
            // fills the first shown slot.
            List<AIModelBean._$3Bean.MatchsDataBean.AiDataBean.ItemsBean> list = new ArrayList<>();
            // All tag views start hidden; null or empty items skip the rest of the tag handling.
            tv_tag1.setVisibility(View.GONE);
            tv_tag2.setVisibility(View.GONE);
            tv_tag3.setVisibility(View.GONE);
            if (data.getAiData() != null && data.getAiData().getItems() != null && data.getAiData().getItems().size() > 0) {
                for (int i = 0; i < data.getAiData().getItems().size(); i++) {
                    AIModelBean._$3Bean.MatchsDataBean.AiDataBean.ItemsBean dataBean = data.getAiData().getItems().get(i);
                    // The null check comes first because the draw flag is an object, and comparing
                    // a null one with 1 would throw during unboxing. Items with any value other
                    // than 1 are skipped.
                    if (dataBean.getDraw()!=null&&dataBean.getDraw()==1) {
                        list.add(dataBean);
                    }
                }
                // One selected tag shows alone in tag3 and two fill tag1 and tag2. Zero or three
                // or more leave all tag views hidden.
                if (list.size() == 1) {
                    // These repeat the hidden state set above, so that this branch alone decides
                    // all three views.
                    tv_tag1.setVisibility(View.GONE);
                    tv_tag2.setVisibility(View.GONE);
                    tv_tag3.setVisibility(View.VISIBLE);
                    // A single kept item, for example one named fxb among items with draw flags 1,
                    // null and 0, shows its label in the third view.
                    tv_tag3.setText(toTagLabel(list.get(0).getName()));
                } else if (list.size() == 2) {
                    tv_tag1.setVisibility(View.VISIBLE);
                    tv_tag2.setVisibility(View.VISIBLE);
                    tv_tag3.setVisibility(View.GONE);
                    // With two kept items, the first goes to the first view and the second to the
                    // second view, and the third view stays hidden.
                    tv_tag1.setText(toTagLabel(list.get(0).getName()));
                    tv_tag2.setText(toTagLabel(list.get(1).getName()));
                }
            }
        }
    }
}
