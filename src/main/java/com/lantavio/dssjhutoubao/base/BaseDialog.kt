/*
 * Centered dialog base whose onDialog hook applies no extra configuration.
 */
package com.lantavio.dssjhutoubao.base

import android.app.Dialog
import android.view.Gravity

abstract class BaseDialog : RootDialog() {
    override fun onDialog(dialog: Dialog) {

    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

}
