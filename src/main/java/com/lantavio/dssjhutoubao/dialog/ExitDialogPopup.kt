/*
 * A centred XPopup dialog that fills its feed container with ad slot 5 when created and maps each
 * of its three buttons to one method of OnExitClickListener.
 */
package com.lantavio.dssjhutoubao.dialog

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import com.lxj.xpopup.core.CenterPopupView
import com.lantavio.dssjhutoubao.R
import com.lantavio.dssjhutoubao.utils.lzy.LZYSimpleADUtils

/**
 * Exit confirmation: each of its three buttons closes the popup and then tells the listener.
 */
class ExitDialogPopup(private val activity: Activity) : CenterPopupView(activity) {
    /**
     * Null until setListener is called; until then a tap only dismisses the popup.
     */
    private var listener: OnExitClickListener? = null

    fun setListener(listener: OnExitClickListener) {
        this.listener = listener
    }

    override fun getImplLayoutId(): Int = R.layout.popup_exit_dialog

    override fun onCreate() {
        super.onCreate()
        LZYSimpleADUtils.loadSimpleAd5(activity, findViewById<FrameLayout>(R.id.feed_container_exit_dialog)!!)
        // dismiss runs before the callback, so a listener that finishes the activity or opens
        // another screen does so with the popup already closing.
        findViewById<View>(R.id.exit_tv_check)!!.setOnClickListener { dismiss(); listener?.ok() }
        findViewById<View>(R.id.exit_tv_cancel1)!!.setOnClickListener { dismiss(); listener?.cancel() }
        findViewById<View>(R.id.exit_tv_cancel)!!.setOnClickListener { dismiss(); listener?.closeDialog() }
    }

    interface OnExitClickListener {
        fun ok()
        fun cancel()
        fun closeDialog()
    }
}
