package app.route;

import android.app.Activity;
import android.app.AlertDialog;

import com.blankj.utilcode.util.ActivityUtils;

/**
 * The new-person offer after a login from its campaign page: a user who does not qualify is told so
 * in a dialog on the page in front (the login page has closed by then).
 */
public class NewPersonHelper {

    public static void showDialog() {
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null) {
            return;
        }
        new AlertDialog.Builder(activity).setTitle("提示")
                .setMessage("你已是老用户啦，无法参加此活动~")
                .setPositiveButton("知道了", null)
                .create()
                .show();
    }
}
