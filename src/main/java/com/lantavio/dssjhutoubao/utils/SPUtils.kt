package com.lantavio.dssjhutoubao.utils

import android.content.Context
import android.content.SharedPreferences
import com.lantavio.dssjhutoubao.APP

/**
 * App-wide settings (install time, Baidu app id, uninstall flag) in SharedPreferences.
 */
class SPUtils private constructor(private val sp: SharedPreferences) {
    fun getLong(key: String, default: Long = 0L) = sp.getLong(key, default)
    fun setLong(key: String, value: Long) = sp.edit().putLong(key, value).apply()
    /**
     * The !! holds for keys written through setString, which accepts only non-null values, because
     * the default is non-null too.
     */
    fun getString(key: String, default: String = "") = sp.getString(key, default)!!
    fun setString(key: String, value: String) = sp.edit().putString(key, value).apply()
    fun getBoolean(key: String, default: Boolean = false) = sp.getBoolean(key, default)
    fun setBoolean(key: String, value: Boolean) = sp.edit().putBoolean(key, value).apply()

    companion object {
        const val SP_INSTALL_TIME = "sp_install_time"
        const val SP_BAIDU_ID = "sp_baidu_id"
        const val SP_UNINSTALL = "sp_uninstall"

        // Each call wraps the same named file, so every instance sees the same data.
        @JvmStatic
        fun getInstance() = SPUtils(APP.instance.getSharedPreferences("sp_utils", Context.MODE_PRIVATE))
    }
}
