/*
 * Shows and edits score push settings: it loads a settings list through a view model, binds the
 * first entry to a notice switch and the second to a followed-match switch whose sub items fill a
 * list adapter, and sends each switch tap to the server. onReadArguments creates the view model
 * and adapter and starts the load, initData observes the load and update results, and onViewReady
 * wires the taps. Each tap records its source in clickedIndex before the request, and the update
 * observer reads that index to either store the new value or flip the switch back.
 */
package com.pririrex.ydl.page.match.view.activity;

import app.binding.MatchPushSettingBinding;
import app.lottery.ui.PushSettingAdapter;
import loading.LoadingDialogHelper;
import viewmodel.MatchPushSettingViewModel;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.pririrex.ydl.base.activity.BaseActivity;
import com.pririrex.ydl.entities.BaseResponse;
import com.pririrex.ydl.page.mine.data.MatchPushSettingData;

import java.util.List;

@Route(path = "/app/MatchPushSettingActivity")
public class MatchPushSettingActivity extends BaseActivity<MatchPushSettingBinding> {
    /**
     * Points at the activity itself so the anonymous observers below can pass it to the loading
     * dialog, where this would mean the observer.
     */
    public final MatchPushSettingActivity context = this;//上下文实例

    @Override
    protected String getPageTitle() {
        return "比分推送设置页";
    }

    private PushSettingAdapter adapter;
    private MatchPushSettingViewModel viewModel;
    private List<MatchPushSettingData> matchPushSettings = null;//整个页面的设置数据
    /**
     * Shared between the tap handlers and the update observer; -1 means no request has been sent,
     * which toggleSwitch treats as nothing to roll back.
     */
    private int clickedIndex = -1; // 0:通知开关, 1:关注开关, 2:子项
    private MatchPushSettingData.SubSettingData selectedSubSetting = null; // 选中的子设置项

    @Override
    protected void initData() {
        super.initData();
        viewModel.settingsResult.observe(this, new Observer<BaseResponse<List<MatchPushSettingData>>>() {
            @Override
            public void onChanged(BaseResponse<List<MatchPushSettingData>> response) {
                switch (response.getStatus()) {
                    case LOADING:
                        LoadingDialogHelper.getInstance().show(context);
                        break;
                    case SUCCESS:
                        // At least two entries are needed because indexes 0 and 1 are read; with
                        // fewer, nothing is bound and matchPushSettings stays null, so top switch
                        // taps send no request, but the dialog is still dismissed.
                        if (response.getData().size() > 1) {
                            matchPushSettings = response.getData();
                            binding.tvNotice.setText(matchPushSettings.get(0).getName());
                            binding.swNotice.setChecked(matchPushSettings.get(0).isOnSwitch());
                            binding.tvFocusNotice.setText(matchPushSettings.get(1).getName());
                            binding.swFocusNotice.setChecked(matchPushSettings.get(1).isOnSwitch());
                            // The adapter keeps its previous list when the second entry has no sub
                            // items.
                            if (matchPushSettings.get(1).getSub() != null && matchPushSettings.get(1).getSub().size() > 0) {
                                adapter.setNewInstance(matchPushSettings.get(1).getSub());
                            }
                        }
                        LoadingDialogHelper.getInstance().dismiss(context);
                        break;
                    case ERROR:
                        ToastUtils.showShort(response.getMessage());
                        LoadingDialogHelper.getInstance().dismiss(context);
                        break;
                }
            }
        });

        viewModel.updateResult.observe(this, new Observer<BaseResponse<Boolean>>() {
            @Override
            public void onChanged(BaseResponse<Boolean> response) {
                switch (response.getStatus()) {
                    case LOADING:
                        LoadingDialogHelper.getInstance().show(context);
                        break;
                    case SUCCESS:
                        // The server refused the change, so the switch the click already flipped
                        // is flipped back. An accepted change is recorded, so the next click sends
                        // its opposite.
                        if (!response.getData()) {
                            toggleSwitch();
                        } else if (clickedIndex == 2) {
                            // Sub item taps store the confirmed value on the item held in
                            // selectedSubSetting rather than on an entry of matchPushSettings.
                            selectedSubSetting.setV(selectedSubSetting.getChangeV());
                        } else {
                            matchPushSettings.get(clickedIndex).setV(matchPushSettings.get(clickedIndex).getChangeV());
                        }
                        LoadingDialogHelper.getInstance().dismiss(context);
                        break;
                    case ERROR:
                        // A failed request also rolls back the switch, then shows the server
                        // message.
                        toggleSwitch();
                        ToastUtils.showShort(response.getMessage());
                        LoadingDialogHelper.getInstance().dismiss(context);
                        break;
                }
            }
        });
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        binding.appBarLayout.ivBack.setOnClickListener(v -> onBackClick(v));
        binding.swFocusNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The switch has already flipped when onClick runs, so isChecked below gives the
                // new state.
                if (matchPushSettings != null) {
                    updateSetting(1, matchPushSettings.get(1).getId(), matchPushSettings.get(1).getChangeV());
                }
                // Sub items follow the new switch state at once, before the server answers;
                // turning the switch off sets every item to off, and a later rollback in
                // toggleSwitch sets them all back on.
                adapter.setNewInstance(updateSubSettings(binding.swFocusNotice.isChecked()));
                adapter.notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.swNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (matchPushSettings != null) {
                    updateSetting(0, matchPushSettings.get(0).getId(), matchPushSettings.get(0).getChangeV());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The tapped item is remembered first so the update observer and toggleSwitch know which
        // one to confirm or roll back.
        adapter.setListener(new PushSettingAdapter.OnSwitchClickListener() {
            @Override
            public void onSwitchClick(MatchPushSettingData.SubSettingData data) {
                selectedSubSetting = data;
                updateSetting(2, data.getId(), data.getChangeV());
            }
        });
    }

    @Override
    protected void onReadArguments(Bundle arguments) {
        super.onReadArguments(arguments);
        // The view model and adapter are created here because initData and onViewReady use them,
        // and loadSettings starts the request whose result initData observes.
        viewModel = new ViewModelProvider(this).get(MatchPushSettingViewModel.class);
        binding.appBarLayout.tvTitle.setText("比分推送设置");
        adapter = new PushSettingAdapter();
        binding.lyFocusRv.setAdapter(adapter);
        binding.lyFocusRv.setLayoutManager(new LinearLayoutManager(this));
        viewModel.loadSettings();
    }

    /**
     * Records the tapped switch before sending so the update observer knows which value to store
     * or revert; the id is sent as its decimal string, so 12 becomes "12".
     */
    private void updateSetting(int index, int i, String changeV) {
        clickedIndex = index;
        viewModel.requestUpdate(String.valueOf(i), changeV);
    }

    /**
     * Undoes a tap locally by flipping the matching switch back; for the followed switch the sub
     * items are reset to match its restored state.
     */
    private void toggleSwitch() {
        if (clickedIndex == 0) {
            binding.swNotice.setChecked(!binding.swNotice.isChecked()); // 回滚 swNotice
        } else if (clickedIndex == 1) {
            binding.swFocusNotice.setChecked(!binding.swFocusNotice.isChecked()); // 回滚 swFocusNotice
            adapter.setNewInstance(updateSubSettings(binding.swFocusNotice.isChecked()));
            adapter.notifyDataSetChanged();
        } else if (clickedIndex == 2 && selectedSubSetting != null) {
            adapter.toggleSwitch(selectedSubSetting); // 回滚子项的 v 值
        }
    }

    /**
     * 顶部返回按钮
     */
    @SensorsDataInstrumented
    private void onBackClick(View v) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * Overwrites the v of every sub item in the adapter's list with "on" or "off" and returns what
     * adapter.getData() gives, so callers hand setNewInstance the list the adapter already holds,
     * now changed in place.
     */
    public List<MatchPushSettingData.SubSettingData> updateSubSettings(boolean isChecked) {
        if (adapter == null || adapter.getData() == null) {
            return adapter.getData();
        }
        for (MatchPushSettingData.SubSettingData subSetting : adapter.getData()) {
            subSetting.setV(isChecked ? "on" : "off");
        }
        return adapter.getData();
    }
}
