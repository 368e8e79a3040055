package me.valmetor.base.ktx

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import com.lantavio.dssjhutoubao.APP

/** A short toast through the application, posted to the main thread so any thread may call it. */
fun showToast(msg: String) {
    // The toast is posted even when called on the main thread, so it appears after the current
    // work finishes.
    Handler(Looper.getMainLooper()).post { Toast.makeText(APP.instance, msg, Toast.LENGTH_SHORT).show() }
}

fun logI(msg: String, tag: String = "logI") {
    Log.i(tag, msg)
}

fun Context.start(intent: Intent) = startActivity(intent)
