package com.lantavio.dssjhutoubao.utils

import android.content.Context
import com.lantavio.dssjhutoubao.APP

/**
 * The user's flags, ids, ad throttle times and cast history (JSON lists), kept in SharedPreferences.
 */
object UserInfoModel {
    /**
     * A getter, so preferences are looked up on each use and APP.instance is needed only then.
     */
    private val sp get() = APP.instance.getSharedPreferences("user_info", Context.MODE_PRIVATE)

    /**
     * Booleans and Longs keep their types. Every other value, Int and Float included, is stored as
     * its toString() and must be read back with str.
     */
    private fun put(key: String, value: Any) {
        val editor = sp.edit()
        when (value) {
            is Boolean -> editor.putBoolean(key, value)
            is Long -> editor.putLong(key, value)
            else -> editor.putString(key, value.toString())
        }
        // apply writes in the background; a read right after still sees the new value, because the
        // in-memory copy changes at once.
        editor.apply()
    }

    /**
     * Missing keys give the default. The !! relies on every write going through put, which never
     * stores null.
     */
    private fun str(key: String, default: String = "") = sp.getString(key, default)!!

    /**
     * The isFirst flags read true until set, so a fresh install counts as a first run.
     */
    @JvmStatic fun getIsFirstTime() = sp.getBoolean("isFirstTime", true)
    @JvmStatic fun setIsFirstTime(value: Boolean) = put("isFirstTime", value)
    @JvmStatic fun getIsFirstVip() = sp.getBoolean("isFirstVip", true)
    @JvmStatic fun setIsFirstVip(value: Boolean) = put("isFirstVip", value)
    @JvmStatic fun getIsFirstNormal() = sp.getBoolean("isFirstNormal", true)
    @JvmStatic fun setIsFirstNormal(value: Boolean) = put("isFirstNormal", value)
    @JvmStatic fun getIsInfoMainactivity() = sp.getBoolean("isInfoMainactivity", false)
    @JvmStatic fun setIsInfoMainactivity(value: Boolean) = put("isInfoMainactivity", value)
    @JvmStatic fun getIsCheckFlag() = sp.getBoolean("isCheckFlag", false)
    @JvmStatic fun setIsCheckFlag(value: Boolean) = put("isCheckFlag", value)
    @JvmStatic fun getIsShowAd() = sp.getBoolean("isShowAd", false)
    @JvmStatic fun setIsShowAd(value: Boolean) = put("isShowAd", value)

    @JvmStatic fun getDjid() = str("djid")
    @JvmStatic fun setDjid(value: String) = put("djid", value)
    @JvmStatic fun getRiseId() = str("riseId")
    @JvmStatic fun setRiseId(value: String) = put("riseId", value)
    /**
     * Defaults to "0", unlike the other strings, which default to empty.
     */
    @JvmStatic fun getIsCurrChannel() = str("isCurrChannel", "0")
    @JvmStatic fun setIsCurrChannel(value: String) = put("isCurrChannel", value)
    @JvmStatic fun getBanStatus() = str("banStatus")
    @JvmStatic fun setBanStatus(value: String) = put("banStatus", value)
    @JvmStatic fun getIsWhiteListState() = str("isWhiteListState")
    @JvmStatic fun setIsWhiteListState(value: String) = put("isWhiteListState", value)
    @JvmStatic fun getWayFunction() = str("wayFunction")
    @JvmStatic fun setWayFunction(value: String) = put("wayFunction", value)
    @JvmStatic fun getApkInstallationTime() = str("apkInstallationTime")
    @JvmStatic fun setApkInstallationTime(value: String) = put("apkInstallationTime", value)

    /**
     * A time that was never saved reads as 0.
     */
    @JvmStatic fun getToDatTime() = sp.getLong("toDatTime", 0L)
    @JvmStatic fun setToDatTime(value: Long) = put("toDatTime", value)
    @JvmStatic fun getSpTime() = sp.getLong("spTime", 0L)
    @JvmStatic fun setSpTime(value: Long) = put("spTime", value)
    @JvmStatic fun getShowChapingYynTime() = sp.getLong("showChapingYynTime", 0L)
    @JvmStatic fun setShowChapingYynTime(value: Long) = put("showChapingYynTime", value)
    @JvmStatic fun getShowChapingHomeYynTime2() = sp.getLong("showChapingHomeYynTime2", 0L)
    @JvmStatic fun setShowChapingHomeYynTime2(value: Long) = put("showChapingHomeYynTime2", value)
    @JvmStatic fun getShowChapingHomeYynTime3() = sp.getLong("showChapingHomeYynTime3", 0L)
    @JvmStatic fun setShowChapingHomeYynTime3(value: Long) = put("showChapingHomeYynTime3", value)
    @JvmStatic fun getShowXinxiluiYynTime() = sp.getLong("showXinxiluiYynTime", 0L)
    @JvmStatic fun setShowXinxiluiYynTime(value: Long) = put("showXinxiluiYynTime", value)

    /**
     * Each history is one JSON string; before the first save it reads as an empty string rather
     * than a list.
     */
    @JvmStatic fun getVideoHistory() = str("videoHistory")
    @JvmStatic fun setVideoHistory(value: String) = put("videoHistory", value)
    @JvmStatic fun getImageHistory() = str("imageHistory")
    @JvmStatic fun setImageHistory(value: String) = put("imageHistory", value)
    @JvmStatic fun getAudioHistory() = str("audioHistory")
    @JvmStatic fun setAudioHistory(value: String) = put("audioHistory", value)
}
