// Stand-in for XPopup (com.lxj.xpopup, not served by a registry): a popup shown at the bottom of the screen.
package com.lxj.xpopup.core;

import android.content.Context;

import com.lxj.xpopup.enums.PopupPosition;

public class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) {
        super(context);
        popupPosition = PopupPosition.Bottom;
    }
}
