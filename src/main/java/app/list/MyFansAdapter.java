/*
 * Binds each fan row's name and avatar. For fans who are experts it also binds their level tags, a
 * follow toggle and a tap-through to their detail page. Non-expert rows clear those extras, which
 * matters because holders are reused across rows. Follow taps go to OnFollowListener with the
 * row's current position; the adapter never changes the follow state itself.
 */
package app.list;

import android.annotation.SuppressLint;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hnzhiqianli.ydl.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.pririrex.ydl.page.expert.data.ExpertDetailsLevel;
import com.pririrex.ydl.page.main.GameType;
import com.pririrex.ydl.page.mine.data.MyFansData;
import com.pririrex.ydl.page.mine.view.widgets.FansFollowSelectView;
import com.pririrex.ydl.utils.DensityUtils;
import com.pririrex.ydl.utils.GlideImageLoader;

import java.util.List;

import app.route.ExpertRoutes;

public class MyFansAdapter extends BaseQuickAdapter<MyFansData, BaseViewHolder> {

  public MyFansAdapter() {
    super(R.layout.item_my_fans);
  }

  /**
   * Rebuilds the tag row on every bind: removeAllViews drops tags left by a recycled row, and a
   * null or empty list hides the row. Each tag puts football before the level name when the level
   * type is 1, and basketball for any other type.
   */
  @SuppressLint("SetTextI18n")
  private void bindExpertTags(LinearLayoutCompat tagLayout,
                              List<ExpertDetailsLevel> tags) {
    if (tags == null || tags.isEmpty()) {
      tagLayout.setVisibility(View.GONE);
      return;
    }
    tagLayout.setVisibility(View.VISIBLE);
    tagLayout.removeAllViews();
    for (ExpertDetailsLevel tag : tags) {
      AppCompatTextView tagView = new AppCompatTextView(tagLayout.getContext());
      tagView.setText((tag.getLevelType() ==
        1 ? "足球" : "篮球")
        + tag.getLevelName());
      tagView.setGravity(Gravity.CENTER);
      tagView.setBackgroundResource(R.drawable.bg_1afa5757_4_shap);
      tagView.setTextColor(ContextCompat.getColor(tagLayout.getContext(), R.color.black));
      // The size is in sp, the unit setTextSize uses by default.
      tagView.setTextSize(10);
      int hPadding = DensityUtils.dp2px(tagLayout.getContext(), 10);
      int vPadding = DensityUtils.dp2px(tagLayout.getContext(), 2);
      tagView.setPadding(hPadding,
        vPadding, hPadding, vPadding);
      // The 6dp right margin is set only after addView, because that call gives the view the
      // layout's own LayoutParams, which the cast relies on.
      tagLayout.addView(tagView);
      ((LinearLayoutCompat.LayoutParams)
        tagView.getLayoutParams())
        .rightMargin = DensityUtils.dp2px(tagLayout.getContext(), 6);
    }
  }

  @SensorsDataInstrumented
  private static void openExpertPage(MyFansData data, View v) {
    // Opens the expert page with the football game type and the fans-page source label.
    ExpertRoutes.navigateToExpertDetails(data.getUserId(),
      GameType.TYPE_ZQ,
      "粉丝页");
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }

  @SensorsDataInstrumented
  private void onFollowClick(FansFollowSelectView v, MyFansData data, View v1) {
    // getItemPosition finds the row at tap time; with no listener set, the tap is only tracked.
    if (followListener != null) followListener.onFollowChanged(v, data, getItemPosition(data));
    SensorsDataAutoTrackHelper.trackViewOnClick(v1);
  }

  @Override
  protected void convert(@NonNull BaseViewHolder holder, MyFansData item) {
    //设置名字
    holder.setText(R.id.tvName, item.getNickname());
    AppCompatImageView ivHeadPic = holder.getView(R.id.ivHeadPic);
    //设置头像
    GlideImageLoader.loadAvatar(getContext(), item.getHeadshot(), ivHeadPic);
    //是否能关注
    if (item.isExpertBoolean()) {
      bindExpertTags(holder.getView(R.id.li_tag), item.getExpertTag());
      ivHeadPic.setOnClickListener(view -> openExpertPage(item, view));
      // 点击关注
      FansFollowSelectView followView =
        holder.getView(R.id.tvFollow);
      followView.setVisibility(View.VISIBLE);
      // A follow value of 1 shows the selected state, and any other value shows unselected.
      followView.setSelected(item.getFollow() == 1);
      followView.setOnClickListener(view ->
        onFollowClick(followView, item, view));
    } else {
      // Clearing the listener stops a recycled row from keeping an earlier expert's avatar tap.
      ivHeadPic.setOnClickListener(null);
      holder.setGone(R.id.tvFollow, true);
      holder.setGone(R.id.li_tag,
        true);
    }
  }

  private OnFollowListener followListener;

  public void setOnFollowListener(OnFollowListener followListener) {
    this.followListener = followListener;
  }

  public interface OnFollowListener {
    void onFollowChanged(FansFollowSelectView followView,
                         MyFansData item, int position);
  }
}
