/*
 * Shows push-notification switches, one per SubSettingData, each with the row name and its on/off
 * state. A tap on a switch is passed to the registered OnSwitchClickListener and reported to
 * Sensors analytics. The adapter does not change the data itself; toggleSwitch redraws a row after
 * the caller has decided its state.
 */
package app.lottery.ui;

import android.view.View;
import android.widget.Switch;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hnzhiqianli.ydl.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.pririrex.ydl.page.mine.data.MatchPushSettingData;

/** 推送设置开关列表 */
public class PushSettingAdapter
    extends BaseQuickAdapter<MatchPushSettingData.SubSettingData, BaseViewHolder> {

  public PushSettingAdapter() {
    super(R.layout.item_focus_push_setting);
  }

  /**
   * Holds only the switch of the most recently bound row, because each convert call overwrites it.
   */
  private Switch switchView;

  @Override
  protected void convert(
      @NonNull BaseViewHolder baseViewHolder, MatchPushSettingData.SubSettingData subSettingData) {
    baseViewHolder.setText(R.id.tv_notice, subSettingData.getName());
    switchView = (Switch) baseViewHolder.findView(R.id.sw_notice);
    // The checked state is taken from the data on every bind, which also resets recycled switches.
    switchView.setChecked(subSettingData.isOnSwitch());
    switchView.setOnClickListener(
        new View.OnClickListener() {
          @Override
          @SensorsDataInstrumented
          public void onClick(View view) {
            // With no listener set, the tap still toggles the switch on screen and is still
            // tracked, but the data is not updated.
            if (listener != null) {
              listener.onSwitchClick(subSettingData);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
          }
        });
  }

  /** Rebinds the tapped row, so its switch shows the row's v again. */
  public void toggleSwitch(MatchPushSettingData.SubSettingData subSettingData) {
    notifyItemChanged(getItemPosition(subSettingData));
  }

  /**
   * Public, so it can be set directly or through setListener; it stays null until one is set.
   */
  public OnSwitchClickListener listener;

  public void setListener(OnSwitchClickListener listener) {
    this.listener = listener;
  }

  public interface OnSwitchClickListener {
    public void onSwitchClick(MatchPushSettingData.SubSettingData subSettingData);
  }
}
