// Stand-in for XPopup (com.lxj.xpopup, not served by a registry): the builder that sets a popup's options.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;

public class XPopup {

    public static class Builder {
        private boolean dismissOnBackPressed = true;
        private boolean dismissOnTouchOutside = true;
        private PopupPosition popupPosition;

        public Builder(Context context) {
        }

        /** The stand-in never opens the soft keyboard by itself, which is what false asks. */
        public Builder autoOpenSoftInput(boolean autoOpenSoftInput) {
            return this;
        }

        /** Custom popups close themselves through dismiss(); nothing is dismissed for them automatically. */
        public Builder autoDismiss(boolean autoDismiss) {
            return this;
        }

        /** The stand-in has no drag-to-close. */
        public Builder enableDrag(boolean enableDrag) {
            return this;
        }

        public Builder popupPosition(PopupPosition popupPosition) {
            this.popupPosition = popupPosition;
            return this;
        }

        public Builder dismissOnBackPressed(boolean dismissOnBackPressed) {
            this.dismissOnBackPressed = dismissOnBackPressed;
            return this;
        }

        public Builder dismissOnTouchOutside(boolean dismissOnTouchOutside) {
            this.dismissOnTouchOutside = dismissOnTouchOutside;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.dismissOnBackPressed = dismissOnBackPressed;
            popupView.dismissOnTouchOutside = dismissOnTouchOutside;
            if (popupPosition != null) {
                popupView.popupPosition = popupPosition;
            }
            return popupView;
        }
    }
}
