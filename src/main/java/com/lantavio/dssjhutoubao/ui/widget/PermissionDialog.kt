/*
 * Builds a titleless dialog that cannot be cancelled, with two buttons that both dismiss it first.
 * One asks XXPermissions to open the permission page for ACCESS_FINE_LOCATION, and the other shows
 * a short toast instead.
 */
package com.lantavio.dssjhutoubao.ui.widget

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.widget.TextView
import android.widget.Toast
import com.hjq.permissions.XXPermissions
import com.lantavio.dssjhutoubao.R

class PermissionDialog(context: Context) :
    Dialog(context) {
    init {
        requestWindowFeature(android.view.Window.FEATURE_NO_TITLE)
        setContentView(R.layout.request_permission_dialog)
        setCancelable(false)

        // With !!, construction fails with a NullPointerException if the layout lacks either id.
        val setButton = findViewById<TextView>(R.id.pop_permission_set)!!
        val cancelButton = findViewById<TextView>(R.id.pop_permission_cancel)!!
//        show permission page
        setButton.setOnClickListener {
            this.dismiss()
            XXPermissions.startPermissionActivity(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        }
        cancelButton.setOnClickListener {
            this.dismiss()
            Toast.makeText(
                context, "未开启权限，相关功能暂时无法使用",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

}
