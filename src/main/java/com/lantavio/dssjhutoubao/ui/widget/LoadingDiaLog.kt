/*
 * Builds a titleless loading dialog, not cancelable by back or outside touch, showing the given
 * text.
 */
package com.lantavio.dssjhutoubao.ui.widget

import android.app.Dialog
import android.content.Context
import android.widget.TextView
import com.lantavio.dssjhutoubao.R

class LoadingDiaLog(
    val mContext: Context,
    val text: String = "查询中..."
) :
    Dialog(mContext) {
    init {
        // Must come before setContentView, or the window throws.
        requestWindowFeature(android.view.Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_loading)
        setCancelable(false)
        findViewById<TextView>(R.id.dialog_loading_text)!!.text = text
    }
}
