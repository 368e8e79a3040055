/*
 * Runs a countdown on a Handler: start() posts mTotalTime at once, and each message ticks its
 * value and reposts one less after 1000 ms, until 0 calls finishTime. While paused, messages keep
 * cycling without ticking or counting down.
 */
package com.lantavio.dssjhutoubao.utils

import android.os.Handler
import android.os.Message

/**
 * Description: 计时工具
 */
abstract class CountDownTool(private val mTotalTime: Long) : ICountDown {

    //  是否暂停计数
    private var isPause = false

    override fun start() {
        isPause = false
        // Clears any running chain so restarts never overlap.
        mHandler.removeCallbacksAndMessages(null)
        val message = mHandler.obtainMessage()
        message.obj = mTotalTime
        mHandler.sendMessage(message)
    }

    override fun stop() {
        mHandler.removeCallbacksAndMessages(null)
    }

    override fun pause() {
        isPause = true
    }

    override fun resume() {
        isPause = false
    }

    abstract fun onTick(second: Long)
    abstract fun finishTime()

    /**
     * Description: Handler 处理消息
     */
    private val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val time = msg.obj as Long
            if (time == 0L) {
                finishTime()
                return
            }
            var total = time
            if (!isPause) {
                // Post-decrement ticks the current value; from 3 this gives 3, 2, 1 a second
                // apart, then finishTime.
                onTick(total--)
            }
            val message = this.obtainMessage()
            message.obj = total
            this.sendMessageDelayed(message, 1000)
        }
    }
}
