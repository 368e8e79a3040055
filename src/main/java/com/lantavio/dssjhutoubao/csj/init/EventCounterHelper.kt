package com.lantavio.dssjhutoubao.csj.init

import android.content.Context
import android.content.SharedPreferences

/** A count kept in SharedPreferences under the helper's name, so it holds across launches. */
open class CounterHelper(private val name: String) {
    private var prefs: SharedPreferences? = null
    var eventCount = 0
        private set

    fun init(context: Context) {
        prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE)
        // Before init, eventCount stays 0 and recordEvent counts in memory only, because prefs is
        // still null and nothing is saved.
        eventCount = prefs!!.getInt("count", 0)
    }

    fun recordEvent() {
        eventCount++
        prefs?.edit()?.putInt("count", eventCount)?.apply()
    }
}

/** Counts the splash ads shown; the splash screen loads no more once 4 are counted. */
object EventCounterHelper : CounterHelper("EventCounterHelper")
