package loading;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.Map;
import java.util.WeakHashMap;

import dialogs.LoadingDialog;

/**
 * Shows the full-screen LoadingDialog over an activity while a request runs. An activity has at
 * most one showing; show while one is up does nothing, and dismiss closes it.
 */
public class LoadingDialogHelper {

    private static volatile LoadingDialogHelper instance;

    /**
     * Weak keys, so a destroyed activity's entry goes with it.
     */
    private final Map<Activity, LoadingDialog> dialogs = new WeakHashMap<>();

    public static LoadingDialogHelper getInstance() {
        if (instance == null) {
            synchronized (LoadingDialogHelper.class) {
                if (instance == null) {
                    instance = new LoadingDialogHelper();
                }
            }
        }
        return instance;
    }

    public void show(Activity activity) {
        if (!(activity instanceof FragmentActivity) || activity.isFinishing() || activity.isDestroyed()
                || dialogs.containsKey(activity)) {
            return;
        }
        FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
        // After onSaveInstanceState a fragment transaction would throw.
        if (fragmentManager.isStateSaved()) {
            return;
        }
        LoadingDialog dialog = new LoadingDialog();
        dialogs.put(activity, dialog);
        dialog.show(fragmentManager);
    }

    public void dismiss(Activity activity) {
        LoadingDialog dialog = dialogs.remove(activity);
        if (dialog != null) {
            dialog.dismissAllowingStateLoss();
        }
    }
}
