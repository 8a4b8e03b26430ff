// Stand-in for XPopup 2.x (not served): a popup drawn over the activity. show() inflates the subclass's
// getImplLayoutId() once (then calls onCreate) and adds the popup, over a dimmed full-screen shade, to the
// activity's decor view; a tap on the shade or the back key dismisses it; dismiss() removes it.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {

    private boolean created;

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(0x7F000000);
        setClickable(true);
        setFocusableInTouchMode(true);
        setOnClickListener(v -> dismiss());
    }

    /** The popup's own layout. */
    protected abstract int getImplLayoutId();

    /** Where the content sits on the screen. */
    abstract int getPopupGravity();

    /** Called once, after the content is inflated, before the popup first shows. */
    protected void onCreate() {
    }

    public BasePopupView show() {
        Activity activity = findActivity(getContext());
        if (activity == null) {
            throw new IllegalArgumentException("XPopup needs an Activity context");
        }
        if (getParent() != null) {
            return this;
        }
        if (!created) {
            View content = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            LayoutParams params = new LayoutParams(content.getLayoutParams());
            params.gravity = getPopupGravity();
            // The content keeps its own taps, so only taps on the shade dismiss.
            content.setClickable(true);
            addView(content, params);
            created = true;
            onCreate();
        }
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        requestFocus();
        return this;
    }

    public void dismiss() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
