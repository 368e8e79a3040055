/*
 * Callbacks for the two possible outcomes of a dialog.
 */
package com.lantavio.dssjhutoubao.widget.adv;

/**
 * Dialog回调
 */
public interface DialogCallBack {
   void disagree();
     void buAgree();
}
