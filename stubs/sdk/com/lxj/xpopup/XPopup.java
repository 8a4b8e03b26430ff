// Stand-in for XPopup 2.x (com.lxj.xpopup, not served): the entry point; Builder(context).asCustom(popup) hands
// back the popup, ready for show().
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public class XPopup {

    public static class Builder {

        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            return popupView;
        }
    }
}
