/*
 * Renders one match row per item of a prediction list. It shows logos, names, scores and a
 * league-plus-time line from the match info, and a predicted-result label with a styled caption
 * from the AI data. convert first sets the two center images by list position, then fills each
 * data block only when it is non-null. toResultLabel turns the AI data's result code into the text
 * shown.
 */
package app.ai;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hnzhiqianli.ydl.R;
import com.pririrex.ydl.page.ai.bean.AIModelBean;
import com.pririrex.ydl.utils.DateHelper;
import com.pririrex.ydl.utils.DensityUtils;
import com.pririrex.ydl.utils.GlideImageLoader;

import org.jetbrains.annotations.NotNull;

public class AiResultAdapter extends BaseQuickAdapter<AIModelBean._$5Bean.MatchsDataBeanXX, BaseViewHolder> {

    public AiResultAdapter() {
        super(R.layout.item_ai_model_mlsh);
    }
    /**
     * Maps the codes h, d and a to home-win, draw and away-win labels. Any other string is
     * returned as it is, and so is null, which then prints as the text null when concatenated.
     */
    private String toResultLabel(String value) {
        String label=value;
        if ("h".equals(value)) {
            label = "主胜";
        }else
        if ("d".equals(value)) {
            label = "平";
        }else
        if ("a".equals(value)) {
            label = "客胜";
        }
        return label;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, AIModelBean._$5Bean.MatchsDataBeanXX data) {
        ImageFilterView iv_icon1 = helper.getView(R.id.iv_icon1);
        ImageFilterView iv_icon2 = helper.getView(R.id.iv_icon2);
        TextView tv_name1 = helper.getView(R.id.tv_name1);
        TextView tv_name2 = helper.getView(R.id.tv_name2);
        TextView tv_score1 = helper.getView(R.id.tv_score1);
        TextView tv_score2 = helper.getView(R.id.tv_score2);
        TextView tv_result = helper.getView(R.id.tv_result);
        TextView tv_date = helper.getView(R.id.tv_date);

        ImageView v_center_left = helper.getView(R.id.v_center_left);
        ImageView v_center_right = helper.getView(R.id.v_center_right);

        // Only position 1 shows the left center image; position 0 keeps the right image's space
        // but hides it, and every other position removes it.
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

                // The league name is followed directly by the time, formatted as month-day and
                // 24-hour time.
                tv_date.setText(data.getMatchIfo().getLeagueName() + DateHelper.formatDateTime(data.getMatchIfo().getMatchTime(),"MM-dd HH:mm"));
            }

            if (data.getAiData() != null) {
                // The label and a four-character caption are joined by a newline, so they render
                // on two lines.
                String value = toResultLabel(data.getAiData().getKilNum()) + "\n赛果杀中";

                SpannableString spannableString = new SpannableString(value);
                ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#FF9E9E9E"));
                // The span covers only the caption's last four characters. For the one-character
                // draw label, the text is 6 long and the span is 2 to 6; for a two-character label
                // it is 3 to 7.
                spannableString.setSpan(span, value.length() - 4, value.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The caption gets an absolute pixel size computed from 10 sp, while the label
                // keeps the view's own size.
                AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(DensityUtils.spToPx(getContext(), 10.0F));
                spannableString.setSpan(absoluteSizeSpan, value.length() - 4, value.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_result.setText(spannableString);
            }

        }
    }
}
