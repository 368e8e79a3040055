package com.android.cling.control

import org.jupnp.model.meta.Device

/**
 * Outcome of ClingDLNAManager.connectDevice, delivered on the main thread.
 */
interface OnDeviceControlListener {
    /**
     * Both have empty defaults, so an implementer overrides only what it needs.
     */
    fun onConnected(device: Device<*, *, *>) {}

    fun onDisconnected(device: Device<*, *, *>) {}
}
