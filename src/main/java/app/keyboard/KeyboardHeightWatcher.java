/*
 * Detects the soft keyboard opening and closing by measuring the window's visible display frame on
 * every global layout pass of the decor view. The first pass only records a baseline height. Each
 * later pass compares the new height with lastHeight and reports a drop of more than 200 px as
 * shown or a rise of more than 200 px as hidden. After a report, the new height becomes the
 * baseline. attach builds a watcher and sets its listener in one call.
 */
package app.keyboard;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class KeyboardHeightWatcher {

    private View decorView;
    /**
     * Zero means no baseline has been measured yet. After that it holds the height from the last
     * reported change, not from the last layout pass.
     */
    int lastHeight;
    private KeyboardHeightListener listener;

    public KeyboardHeightWatcher(Activity activity) {
        decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        Rect rect = new Rect();
                        decorView.getWindowVisibleDisplayFrame(rect);
                        int requestHeight = rect.height();
                        // The first layout pass only seeds the baseline, so a keyboard that is
                        // already open at that moment is never reported.
                        if (lastHeight == 0) {
                            lastHeight = requestHeight;
                            return;
                        }
                        if (lastHeight == requestHeight) {
                            return;
                        }
                        // Example: baseline 1920 and new height 1100 gives a difference of 820,
                        // which is over 200, so onKeyboardShown(820) is called. A change of 150
                        // matches neither branch and leaves the baseline as it was.
                        if (lastHeight - requestHeight > 200) { //分别是键盘弹出与隐藏的临界值
                            if (listener != null) {
                                listener.onKeyboardShown(lastHeight - requestHeight);
                            }
                            // The baseline moves only when a change is reported. Small shifts of
                            // 200 px or less are measured against the older height, so several of
                            // them can add up to a report.
                            lastHeight = requestHeight;
                        } else if (requestHeight - lastHeight > 200) {
                            if (listener != null) {
                                listener.onKeyboardHidden(requestHeight - lastHeight);
                            }
                            lastHeight = requestHeight;
                        }
                    }
                });
    }

    public static void attach(Activity activity, KeyboardHeightListener listener) {
        KeyboardHeightWatcher watcher = new KeyboardHeightWatcher(activity);
        watcher.setListener(listener);
    }

    private void setListener(KeyboardHeightListener listener) {
        this.listener = listener;
    }

    public interface KeyboardHeightListener {
        void onKeyboardShown(int height);
        void onKeyboardHidden(int height);
    }
}
