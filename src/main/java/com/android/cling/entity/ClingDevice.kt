package com.android.cling.entity

import org.jupnp.model.meta.Device

/**
 * Dlna device
 */
class ClingDevice(@JvmField val mDevice: Device<*, *, *>) {
    val device: Device<*, *, *>
        get() = mDevice
    val name: String
        get() = device.details.friendlyName
}
