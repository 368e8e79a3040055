package com.android.cling.control

/**
 * Result of one action sent to the device, delivered on the main thread.
 */
interface ServiceActionCallback<T> {
    /**
     * Every action here uses Unit; the volume comes through currentVolume instead.
     */
    fun onSuccess(result: T)

    fun onFailure(msg: String)
}
