/*
 * Binds each match of item_ai_model_mlsh from three sources. The item's position in the list picks
 * which centre markers show, the match info fills logos, names, scores and the league-and-time
 * line, and the AI data builds the two-line group label. A null item or null part leaves the
 * matching views as they were.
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

/**
 * Binds one match of today's 2串1 picks: the teams as in the other AI rows, and the pick's group
 * in the middle.
 */
public class AiTodayAdapter extends BaseQuickAdapter<AIModelBean._$6Bean.MatchsDataBeanXXX, BaseViewHolder> {

    public AiTodayAdapter() {
        super(R.layout.item_ai_model_mlsh);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, AIModelBean._$6Bean.MatchsDataBeanXXX data) {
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

        // The left marker shows only for the item at position 1; every other row hides it.
        v_center_left.setVisibility(getItemPosition(data) == 1 ? View.VISIBLE : View.GONE);
        // Position 0 gets INVISIBLE, which keeps the marker's space in the layout, and other rows
        // get GONE; in no row is this marker VISIBLE.
        v_center_right.setVisibility(getItemPosition(data) == 0 ? View.INVISIBLE : View.GONE);

        if (data != null) {
            if (data.getMatchIfo() != null) {
                GlideImageLoader.loadImage(getContext(), data.getMatchIfo().getHomeLogo(), iv_icon1);
                GlideImageLoader.loadImage(getContext(), data.getMatchIfo().getAwayLogo(), iv_icon2);

                tv_name1.setText(data.getMatchIfo().getHomeName());
                tv_name2.setText(data.getMatchIfo().getAwayName());

                tv_score1.setText(String.valueOf(data.getMatchIfo().getHomeScore()));
                tv_score2.setText(String.valueOf(data.getMatchIfo().getAwayScore()));

                // The time follows the league name with no separator, in month-day hour:minute
                // form.
                tv_date.setText(data.getMatchIfo().getLeagueName() + DateHelper.formatDateTime(data.getMatchIfo().getMatchTime(),"MM-dd HH:mm"));
            }

            if (data.getAiData() != null) {
                // The group the match belongs to, over the grey, smaller "2串1" label.
                String value = data.getAiData().getGroupTag() + "组\n2串1";

                SpannableString spannableString = new SpannableString(value);
                ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#FF9E9E9E"));
                // length - 3 covers just the "2串1" label. With group tag A the value is "A组\n2串1",
                // length 6, so both spans run from index 3 to 6 and the "A组" line keeps the view's
                // own style.
                spannableString.setSpan(span, value.length() - 3, value.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // AbsoluteSizeSpan's one-argument constructor takes pixels, so 10sp is converted
                // first to scale with the font setting.
                AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(DensityUtils.spToPx(getContext(), 10.0F));
                spannableString.setSpan(absoluteSizeSpan, value.length() - 3, value.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_result.setText(spannableString);
            }

        }
    }
}
