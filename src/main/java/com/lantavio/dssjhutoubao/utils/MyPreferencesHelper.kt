package com.lantavio.dssjhutoubao.utils

import android.content.Context

/**
 * The player's saved volume (0..1) and whether sound is on.
 */
class MyPreferencesHelper(context: Context) {
    private val sp = context.getSharedPreferences("player", Context.MODE_PRIVATE)

    /**
     * Full volume, 1f, until a value is first saved.
     */
    var voice: Float
        get() = sp.getFloat("voice", 1f)
        set(value) = sp.edit().putFloat("voice", value).apply()

    /**
     * Sound is on by default; apply writes in the background.
     */
    var voiceMode: Boolean
        get() = sp.getBoolean("voiceMode", true)
        set(value) = sp.edit().putBoolean("voiceMode", value).apply()
}
