/*
 * Builds and shows confirm dialogs that the user cannot dismiss by accident:
 * createConfirmDialogBuilder adds only the buttons it is given, and showDialog adds title and
 * message, then turns off outside-touch and back-key dismissal before showing. A dialog with no
 * buttons can therefore only be closed by the caller through the returned Dialog.
 */
package app.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.KeyEvent;

import helper.CustomerServiceHelper;

/**
 * Dialog 工具类
 */
public class DialogUtils {

    public static AlertDialog.Builder createConfirmDialogBuilder(
            Context context,
            String title,
            String cancel,
            DialogInterface.OnClickListener cancelListener,
            String ok,
            DialogInterface.OnClickListener okListener
    ) {
        // Each button below is added only when its text is non-empty and its listener non-null;
        // otherwise it is skipped without any error.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // 确定按钮
        if (!TextUtils.isEmpty(ok) && okListener != null) {
            builder.setPositiveButton(ok, okListener);
        }
        // 取消按钮
        if (!TextUtils.isEmpty(cancel) && cancelListener != null) {
            builder.setNegativeButton(cancel, cancelListener);
        }
        return builder;
    }

    public static Dialog showDialog(
            Context context,
            String title,
            String message,
            String cancel,
            DialogInterface.OnClickListener cancelListener,
            String ok,
            DialogInterface.OnClickListener okListener
    ) {
        AlertDialog.Builder builder =
                DialogUtils.createConfirmDialogBuilder(
                        context,
                        title,
                        cancel,
                        cancelListener,
                        ok,
                        okListener
                );

        builder.setTitle(title);
        builder.setMessage(message);
        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(
                new DialogInterface.OnKeyListener() {
                    // Returning true consumes the back key on both down and up events, so back
                    // never dismisses; other keys return false and keep default handling.
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        //屏蔽后退按钮
                        return (KeyEvent.KEYCODE_BACK == keyCode);
                    }
                }
        );
        // A failed show is logged, not thrown, and the dialog is still returned unshown.
        try {
            dialog.show();
        } catch (Throwable t) {
            CustomerServiceHelper.logError("mspl", "showDialog ", t);
        }
        return dialog;
    }

}
