package com.lantavio.dssjhutoubao.utils

/** A countdown that can be started, stopped, paused and resumed. */
interface ICountDown {
    /**
     * Only the contract; timing, threads and callbacks belong to implementations.
     */
    fun start()
    fun stop()
    fun pause()
    fun resume()
}
