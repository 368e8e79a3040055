/*
 * Wraps a jUPnP device and exposes its friendly name as the display name.
 */
package com.android.cling.entity

import org.jupnp.model.meta.Device

/**
 * Dlna device
 */
class ClingDevice(val device: Device<*, *, *>) {
    val name: String
        get() = device.details.friendlyName
}
