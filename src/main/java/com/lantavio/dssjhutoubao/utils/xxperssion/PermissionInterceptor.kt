package com.lantavio.dssjhutoubao.utils.xxperssion

import android.app.Activity
import android.app.AlertDialog
import com.hjq.permissions.IPermissionInterceptor

/** Shows [title] and [message] (why the permissions are asked) while the request is on. */
class PermissionInterceptor(private val title: String, private val message: String) : IPermissionInterceptor {
    private var dialog: AlertDialog? = null

    override fun launchPermissionRequest(activity: Activity, allPermissions: List<String>) {
        dialog = AlertDialog.Builder(activity).setTitle(title).setMessage(message).show()
    }

    override fun finishPermissionRequest(activity: Activity, allPermissions: List<String>, skipRequest: Boolean) {
        // The dialog is dismissed and the field cleared once the request ends, so the next launch
        // builds a fresh dialog.
        dialog?.dismiss()
        dialog = null
    }
}
