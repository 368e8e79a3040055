// Stand-in for XPopup (com.lxj.xpopup, not served by a registry): a popup view that inflates
// getImplLayoutId() into itself and shows itself in a Dialog over the activity.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;

public class BasePopupView extends FrameLayout {
    /** Set by XPopup.Builder.asCustom. */
    public boolean dismissOnBackPressed = true;
    public boolean dismissOnTouchOutside = true;
    public PopupPosition popupPosition;
    private Dialog dialog;

    public BasePopupView(Context context) {
        super(context);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** Once, after the layout is inflated and before the popup is first shown. */
    protected void onCreate() {
    }

    /** Each time the popup has been shown. */
    protected void onShow() {
    }

    /** Each time the popup has been closed. */
    protected void onDismiss() {
    }

    public BasePopupView show() {
        if (dialog == null) {
            if (getImplLayoutId() != 0) {
                LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
                ((LayoutParams) getChildAt(0).getLayoutParams()).gravity = Gravity.CENTER;
            }
            dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(this);
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(popupPosition == PopupPosition.Bottom ? Gravity.BOTTOM : Gravity.CENTER);
            dialog.setCancelable(dismissOnBackPressed);
            dialog.setCanceledOnTouchOutside(dismissOnTouchOutside);
            dialog.setOnDismissListener(d -> onDismiss());
            onCreate();
        }
        dialog.show();
        onShow();
        return this;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }
}
