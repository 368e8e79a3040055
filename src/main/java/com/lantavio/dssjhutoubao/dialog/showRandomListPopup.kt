/*
 * A centered popup lists the given strings one per line and closes when its OK text is tapped,
 * then notifies an optional listener.
 */
package com.lantavio.dssjhutoubao.dialog

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.lantavio.dssjhutoubao.R

class showRandomListPopup(context: Context, var datas: ArrayList<String>): CenterPopupView(context) {
    var listener: onRandomOk? = null
    override fun getImplLayoutId(): Int {
        return R.layout.popup_show_list
    }
    override fun onCreate() {
        super.onCreate()
        val listTextView = findViewById<TextView>(R.id.show_tv_list)!!
        val okTv = findViewById<TextView>(R.id.ok_tv)!!
        // Each item gets a trailing newline, so [a, b] becomes "a\nb\n"; an empty list leaves
        // blank text.
        var content = ""
        for (item in datas){
            content += item + "\n"
            Log.e("tttt","content")
        }
        listTextView.text = (content)
        // The popup dismisses before the listener runs; with no listener set, a tap only closes
        // it.
        okTv.setOnClickListener { _: View ->
            this.dismiss()
            listener?.ok()
        }

    }

    override fun onShow() {
        super.onShow()
    }

    override fun onDismiss() {
        super.onDismiss()
    }

    interface onRandomOk{
        fun ok()
    }
}
