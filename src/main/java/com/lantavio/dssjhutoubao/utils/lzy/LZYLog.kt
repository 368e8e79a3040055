package com.lantavio.dssjhutoubao.utils.lzy

import android.util.Log

/**
 * Thin wrappers over android.util.Log that return its result.
 */
object LZYLog {
    @JvmStatic
    fun e(tag: String, msg: String) = Log.e(tag, msg)

    @JvmStatic
    fun i(tag: String, msg: String) = Log.i(tag, msg)
}
