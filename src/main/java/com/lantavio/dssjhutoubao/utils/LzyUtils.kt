package com.lantavio.dssjhutoubao.utils

import android.content.Context
import android.provider.Settings

/**
 * A missing ADB_ENABLED setting reads as 0, so that phone counts as normal.
 */
object LzyUtils {
    /** A normal user is one whose phone does not have USB debugging (developer mode) turned on. */
    fun isNormalUser(context: Context): Boolean =
        Settings.Global.getInt(context.contentResolver, Settings.Global.ADB_ENABLED, 0) == 0
}
