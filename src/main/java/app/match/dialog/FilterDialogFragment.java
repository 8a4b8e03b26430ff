/*
 * Shows a grid of selectable match entries and reports the chosen names through a callback. A
 * caller first hands over the entry list, sport type and callback through createFilterDialog,
 * which keeps them in static fields. onCreateView then reads those fields to build the adapter and
 * wire six buttons. The select-all, invert and preset buttons flip the isSelected flags on the
 * shared SelectData objects and refresh the grid, while confirm and cancel report through the
 * callback with 0 or -1 and a name list. The static state is cleared in onDestroy unless the host
 * activity is only being recreated for a configuration change.
 */
package app.match.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.hnzhiqianli.ydl.R;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.pririrex.ydl.page.match.data.SelectData;
import com.pririrex.ydl.utils.LogHelper;

import app.lottery.ui.SelectListAdapter;
import app.callback.ResultCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 弹出筛选界面
 */
public class FilterDialogFragment extends DialogFragment {

    /**
     * The list object passed to createFilterDialog is kept by reference, so selection changes made
     * here also show up in the caller's items.
     */
    private static List<SelectData> selectData = new ArrayList<>();
    /**
     * Holds the names selected at the last open or confirm. The same list instance goes to the
     * callback on both confirm and cancel, so it is cleared and refilled in place rather than
     * replaced.
     */
    private static final List<String> selectedNames = new ArrayList<>();
    /**
     * Decides whether the preset button is shown; only the values "zq" and "lq" change its
     * visibility.
     */
    private static String sportType = "zq";
    private SelectListAdapter adapter;
    /**
     * Static so that the click handlers created in onCreateView see the value set by
     * createFilterDialog; it is nulled in onDestroy.
     */
    private static ResultCallback callback;

    /**
     * Rebuilds selectedNames from the current flags, keeping list order; for example, items A
     * (selected), B and C (selected) give [A, C]. It runs when the dialog is prepared, so cancel
     * can report the selection that existed at open time.
     */
    private static void collectSelectedNames() {
        selectedNames.clear();
        for (int i = 0; i < selectData.size(); i++) {
            if (selectData.get(i).isSelected()) {
                selectedNames.add(selectData.get(i).getName());
            }
        }
    }

    /**
     * Created again on each call from that call's context argument.
     */
    static Dialog dialog = null;

    /**
     * Stores the arguments in the static fields and snapshots the current selection. It must run
     * before this fragment's view is created, because onCreateView reads selectData and sportType.
     * The static dialog field is replaced with a new Dialog on the given context, and that Dialog
     * is returned.
     */
    public static Dialog createFilterDialog(Context context, List<SelectData> select, String sportType, ResultCallback resultCallback) {
        dialog = new Dialog(context);
        FilterDialogFragment.callback = resultCallback;
        selectData = select;
        FilterDialogFragment.sportType = sportType;
        collectSelectedNames();
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_FRAME with this theme draws only the inflated layout, without the standard
        // dialog frame.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.MyDialogTheme);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // During a configuration change the fragment is recreated, and keeping the static data
        // lets the new instance rebuild the same grid. On a real destroy the callback and list are
        // dropped, so the caller's objects are no longer held here.
        if (getActivity() == null || !getActivity().isChangingConfigurations()) {
            callback = null;
            selectData = new ArrayList<>();
            dialog = null;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.activity_flitter_dialog, container, false);

        TextView cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_true = view.findViewById(R.id.tv_true);
        GridView gvGameSelect = view.findViewById(R.id.gv_game_select);
        TextView tvFiveMatch = view.findViewById(R.id.tv_five_match);
        TextView allSelect = view.findViewById(R.id.tv_all_select);
        TextView inverseSelect = view.findViewById(R.id.tv_inverse_select);

        // The adapter gets the shared list itself, so the buttons below change the items in place
        // and only need notifyDataSetChanged to redraw.
        adapter = new SelectListAdapter(getContext(), selectData);
        gvGameSelect.setAdapter(adapter);

        // Any other sport value leaves the preset button at the layout's own visibility.
        if (sportType.equals("zq")) {
            tvFiveMatch.setVisibility(View.VISIBLE);
        } else if (sportType.equals("lq")) {
            tvFiveMatch.setVisibility(View.GONE);
        }

        // 关闭
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Cancel reports code -1 with the names captured at open time or at the last
                // confirm. Flags changed on the items during this session stay changed.
                if (callback != null) {
                    callback.onResult(-1, selectedNames);
                }
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // 确定
        tv_true.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Confirm builds a fresh list first, so an empty choice leaves selectedNames
                // untouched. Only a non-empty choice replaces its contents, reports code 0 and
                // closes the dialog. With nothing selected, a toast is shown and the dialog stays
                // open. Without a callback, the click only records the tracking event.
                if (callback != null) {
                    List<String> names = new ArrayList<>();
                    for (int i = 0; i < selectData.size(); i++) {
                        if (selectData.get(i).isSelected()) {
                            names.add(selectData.get(i).getName());
                        }
                    }
                    LogHelper.d("selectList", "selectList===" + names.size() + names);
                    if (names.size() > 0) {
                        selectedNames.clear();
                        selectedNames.addAll(names);
                        callback.onResult(0, selectedNames);
                        dismiss();
                    } else {
                        Toast.makeText(getContext(), "请选择要筛选的赛事", Toast.LENGTH_SHORT).show();
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // 五大联赛
        tvFiveMatch.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Selects exactly the entries whose name equals one of ten fixed strings and
                // clears every other entry, so earlier picks are discarded rather than added to.
                for (int i = 0; i < selectData.size(); i++) {
                    if (selectData.get(i).getName().equals("英超")) {
                        selectData.get(i).setSelected(true);
                    } else if (selectData.get(i).getName().equals("德甲")) {
                        selectData.get(i).setSelected(true);
                    } else if (selectData.get(i).getName().equals("西甲")) {
                        selectData.get(i).setSelected(true);
                    } else if (selectData.get(i).getName().equals("意甲")) {
                        selectData.get(i).setSelected(true);
                    } else if (selectData.get(i).getName().equals("法甲")) {
                        selectData.get(i).setSelected(true);
                    } else if (selectData.get(i).getName().equals("英格兰超级联赛")) {
                        selectData.get(i).setSelected(true);
                    } else if (selectData.get(i).getName().equals("德国甲级联赛")) {
                        selectData.get(i).setSelected(true);
                    } else if (selectData.get(i).getName().equals("西班牙甲级联赛")) {
                        selectData.get(i).setSelected(true);
                    } else if (selectData.get(i).getName().equals("意大利甲级联赛")) {
                        selectData.get(i).setSelected(true);
                    } else if (selectData.get(i).getName().equals("法国甲级联赛")) {
                        selectData.get(i).setSelected(true);
                    } else {
                        selectData.get(i).setSelected(false);
                    }
                }
                adapter.notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // 全选
        allSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                for (int i = 0; i < selectData.size(); i++) {
                    selectData.get(i).setSelected(true);
                }
                adapter.notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // 反选
        inverseSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                for (int i = 0; i < selectData.size(); i++) {
                    // Flips each flag, so pressing invert twice returns to the starting selection.
                    selectData.get(i).setSelected(!selectData.get(i).isSelected());
                }
                adapter.notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        return view;
    }

    /**
     * Each lifecycle override below calls super first and then forwards the same event to the
     * Sensors Data fragment tracker.
     */
    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
