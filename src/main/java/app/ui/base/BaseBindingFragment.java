/*
 * Supplies a Fragment base class that inflates the view binding matching the subclass's type, runs
 * subclass hooks in a set order and forwards lifecycle events to the Sensors analytics SDK.
 * onAttach hands the arguments to parseArguments, onCreateView fills binding, and onViewCreated
 * then calls initView, initListener and initData in that order. onResume calls onFirstResume only
 * on the first resume of the instance. Because binding is cleared in onDestroyView, it may only be
 * used while the view exists.
 */
package app.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.pririrex.ydl.utils.ViewBindingUtils;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseBindingFragment<VB extends ViewBinding>
        extends Fragment implements ScreenAutoTracker {

    /**
     * Simple name of the runtime subclass, not of this base class; it appears in the error raised
     * when no view can be created.
     */
    protected final String tag = getClass().getSimpleName();

    /**
     * Assigned in onCreateView and set to null in onDestroyView; it also stays null when
     * onCreateView fell back to the default view.
     */
    protected VB binding;               // ✅ 子类直接用
    @Override
    public String getScreenUrl() {
        return this.getClass().getCanonicalName();
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        JSONObject properties = new JSONObject();
        // Both keys carry the same subclass title, read again on every call.
        properties.put("$title", getPageTitle());
        properties.put("$screen_name", getPageTitle());
        return properties;
    }
    /**
     * Nothing in this class clears it, so a view recreated from the back stack runs initView again
     * but not onFirstResume.
     */
    protected boolean loaded = false;   // ✅ 保护位

    // ---------- 可被子类替代的钩子 ----------
    protected abstract String getPageTitle();
    protected void parseArguments(Bundle args) {}
    protected void initView() {}
    protected void initListener() {}
    protected void initData() {}
    protected void onFirstResume() {}   // 首次 onResume 时调用

    /* --------------- 生命周期 --------------- */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Runs before any view exists, so parseArguments can only read the Bundle; it is passed
        // through unchanged and is null when no arguments were set.
        parseArguments(getArguments());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        try {
            // On any inflation failure this falls back to the Fragment default view, which exists
            // only when a layout id was passed to the Fragment constructor; otherwise it rethrows.
            binding = ViewBindingUtils.inflate(getClass(), inflater);
            return binding.getRoot();
        } catch (Exception e) {
            e.printStackTrace();
            View view = super.onCreateView(inflater, container, savedInstanceState);
            if (view == null) {
                throw new IllegalStateException("Cannot inflate view binding for " + tag, e);
            }
            return view;
        }
    }

    @Override
    public void onDestroyView() {
        // Dropped before super so the fragment, which can outlive its view on the back stack,
        // stops holding the old hierarchy.
        binding = null;
        super.onDestroyView();
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();

        if (!loaded) {
            onFirstResume();
            loaded = true;
        }
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These hooks run after onCreateView has returned, so all three can read binding.
        initView();
        initListener();
        initData();
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }
}
