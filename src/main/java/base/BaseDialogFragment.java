/*
 * Base class for bottom-sheet dialogs built on a ViewBinding. The binding is created in
 * onCreateView. onViewCreated then connects the dialog's cancel and dismiss to a listener and runs
 * the subclass hooks. onStart applies the window dim and background, the sheet's size and gravity,
 * and the drag behaviour, and it does this each time the dialog starts. onDestroyView drops the
 * listener again.
 */
package base;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.gyf.immersionbar.ImmersionBar;
import com.pririrex.ydl.view.OnDialogInterfaceImpl;

/**
 * Base of the app's dialogs: a bottom sheet whose content is the subclass's ViewBinding. Size,
 * gravity, dim, cancel and drag behaviour come from the overridable getters; the hooks run in the
 * order initImmersionBar (full-screen dialogs only), initView, initListeners, bindListeners,
 * onViewReady.
 */
public abstract class BaseDialogFragment<VB extends ViewBinding> extends BottomSheetDialogFragment {

    /**
     * Set in onCreateView from createBinding; subclasses use it from initView onward.
     */
    protected VB binding;

    /**
     * Forwards the dialog's cancel and dismiss to this fragment through a weak reference.
     */
    private OnDialogInterfaceImpl dialogListener;

    /**
     * Must not return null, because its root view is returned at once.
     */
    protected abstract VB createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    /**
     * Used for the bottom sheet view's layout params in onStart, not for the window.
     */
    public int getWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    public int getHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    /**
     * Passed to Window.setDimAmount, where 0 means no dimming and 1 means fully dark.
     */
    public float getDimAmount() {
        return 0.5f;
    }

    /**
     * Only takes effect when the sheet's layout params are CoordinatorLayout params.
     */
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    /**
     * true: the dialog window has no background of its own, only the layout's.
     */
    protected boolean isTransparentBackground() {
        return true;
    }

    /**
     * true: the dialog draws under a transparent status bar (see initImmersionBar).
     */
    protected boolean isFullscreen() {
        return true;
    }

    protected boolean isDraggable() {
        return true;
    }

    protected boolean isHideable() {
        return true;
    }

    /**
     * Called only when isFullscreen() is true, before initView.
     */
    protected void initImmersionBar() {
        ImmersionBar.with(this).transparentStatusBar().init();
    }

    protected void initView(View view) {
    }

    protected void initListeners() {
    }

    protected void bindListeners() {
    }

    protected void onViewReady(View view) {
    }

    public BaseDialogFragment<VB> show(FragmentManager fragmentManager) {
        // The tag is the subclass's simple name, so two dialogs of the same class share a tag.
        // Returning this lets the caller keep a reference in one expression.
        show(fragmentManager, getClass().getSimpleName());
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclasses answer isCancelable() by overriding it; the dialog reads the stored flag.
        setCancelable(isCancelable());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = createBinding(inflater, container, savedInstanceState);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog != null) {
            // A listener is created only when there is a dialog, that is, when the fragment is
            // shown as a dialog.
            dialogListener = new OnDialogInterfaceImpl(this);
            dialog.setOnCancelListener(dialogListener);
            dialog.setOnDismissListener(dialogListener);
        }
        if (isFullscreen()) {
            initImmersionBar();
        }
        initView(view);
        initListeners();
        bindListeners();
        onViewReady(view);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window != null) {
            window.setDimAmount(getDimAmount());
            if (isTransparentBackground()) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        // The Material layout's sheet container holds the content view. Width, height and gravity
        // go on it because the window itself is left as it is.
        View sheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (sheet != null) {
            // The layout draws its own background; the sheet only places it.
            sheet.setBackgroundColor(Color.TRANSPARENT);
            ViewGroup.LayoutParams params = sheet.getLayoutParams();
            params.width = getWidth();
            params.height = getHeight();
            if (params instanceof CoordinatorLayout.LayoutParams) {
                ((CoordinatorLayout.LayoutParams) params).gravity = getGravity();
            }
            sheet.setLayoutParams(params);
        }
        if (dialog instanceof BottomSheetDialog) {
            BottomSheetBehavior<?> behavior = ((BottomSheetDialog) dialog).getBehavior();
            behavior.setDraggable(isDraggable());
            behavior.setHideable(isHideable());
            // Skipping the collapsed state and starting expanded shows the whole sheet at once,
            // and a drag down hides it without stopping halfway.
            behavior.setSkipCollapsed(true);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @Override
    public void onDestroyView() {
        // The listener is cleared before super, so the dialog no longer reaches this fragment once
        // its view is gone.
        if (dialogListener != null) {
            dialogListener.clear();
            dialogListener = null;
        }
        super.onDestroyView();
    }
}
