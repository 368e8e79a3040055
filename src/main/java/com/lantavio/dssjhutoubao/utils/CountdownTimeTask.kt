package com.lantavio.dssjhutoubao.utils

import java.util.Timer
import java.util.TimerTask

/** Runs [task] once, [delay] ms after [start], on a timer thread. */
class CountdownTimeTask(private val delay: Long, private val task: TimerTask) {
    /**
     * A TimerTask can be scheduled only once, so a second start throws.
     */
    fun start() = Timer(true).schedule(task, delay)
}
