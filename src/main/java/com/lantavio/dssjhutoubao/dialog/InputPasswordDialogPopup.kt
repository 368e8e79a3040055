package com.lantavio.dssjhutoubao.dialog

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.lxj.xpopup.core.CenterPopupView
import com.lantavio.dssjhutoubao.R

/**
 * Password entry for the whitelist: ok hands the typed text to the listener (which closes the
 * popup when it accepts it); cancel closes the popup.
 */
class InputPasswordDialogPopup(activity: Activity) : CenterPopupView(activity) {
    private var listener: OnInputPasswordListener? = null

    fun setListener(listener: OnInputPasswordListener) {
        this.listener = listener
    }

    override fun getImplLayoutId(): Int = R.layout.popup_inputpassword_dialog

    override fun onCreate() {
        super.onCreate()
        // The text is read at tap time, so ok gets whatever has been typed by then.
        val password = findViewById<EditText>(R.id.input_et_password)!!
        // There is no dismiss here: the popup stays open for another try until the listener
        // accepts the text and closes it.
        findViewById<View>(R.id.exit_tv_check)!!.setOnClickListener { listener?.ok(password.text.toString()) }
        findViewById<View>(R.id.exit_tv_cancel1)!!.setOnClickListener { dismiss(); listener?.cancel() }
    }

    interface OnInputPasswordListener {
        fun ok(password: String)
        fun cancel()
    }
}
