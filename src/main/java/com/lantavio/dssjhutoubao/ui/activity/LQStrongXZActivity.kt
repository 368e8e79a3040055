/*
 * Records an "uninstall" event through GetHttpDataUtil, opens the system screen for managing
 * installed applications and then closes itself. All of this happens in initView. The other
 * lifecycle overrides only log under TAG.
 */
package com.lantavio.dssjhutoubao.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.util.Log
import android.view.View

import com.lantavio.dssjhutoubao.R
import com.lantavio.dssjhutoubao.base.BaseActivity
import com.lantavio.dssjhutoubao.utils.GetHttpDataUtil

class LQStrongXZActivity :BaseActivity() {
    var TAG = "StrongXZActivity"
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        Log.e(TAG, "StrongXZActivity onNewIntent")
    }


    override fun getLayoutId(): Int = R.layout.activity_screenopen

    override fun initView(view: View, savedInstanceState: Bundle?) {
        Log.e(TAG, "StrongXZActivity initView")
        GetHttpDataUtil.setBuryingPointLog("uninstall")
        // FLAG_ACTIVITY_NEW_TASK starts the settings screen in its own task.
        val uninstallIntent = Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS)
        uninstallIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(uninstallIntent)
        // Closes this screen 200 ms later on the thread that created the Handler, leaving the
        // settings screen in front.
        Handler().postDelayed(
            { finish() }, 200)
    }

    override fun onResume() {
        super.onResume()
        Log.e(TAG, "StrongXZActivity onResume")
    }

    override fun onPause() {
        super.onPause()
        Log.e(TAG, "StrongXZActivity onPause")
    }

    override fun onStop() {
        super.onStop()
        Log.e(TAG, "StrongXZActivity onPause")
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.e(TAG, "StrongXZActivity onDestroy")
    }
}
