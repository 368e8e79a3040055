/*
 * Keeps one process-wide manager that takes over the UPnP stack once bindUpnpService hands it in.
 * From then on it watches the registry and publishes the media renderers it holds as LiveData.
 * Each add or remove rebuilds the whole list from the registry rather than patching it. Before
 * binding and after destroy, searchDevices does nothing, and connectDevice returns a DeviceControl
 * with no control point, so its actions fail. The companion keeps a single lazily built
 * LocalServer on port 8192 for sharing files.
 */
package com.android.cling

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.cling.control.DeviceControl
import com.android.cling.control.OnDeviceControlListener
import com.android.cling.core.http.LocalServer
import com.android.cling.entity.ClingDevice
import org.jupnp.UpnpService
import org.jupnp.model.message.header.UDADeviceTypeHeader
import org.jupnp.model.meta.RemoteDevice
import org.jupnp.model.types.UDADeviceType
import org.jupnp.registry.DefaultRegistryListener
import org.jupnp.registry.Registry

/**
 * Finds the media renderers on the network through the bound UPnP service and connects to them.
 */
class ClingDLNAManager private constructor() {
    private var upnpService: UpnpService? = null
    private val devices = MutableLiveData<List<ClingDevice>>(emptyList())

    // The media renderers known now; updated as they appear and leave.
    val searchDevices: LiveData<List<ClingDevice>>
        get() = devices

    private val registryListener = object : DefaultRegistryListener() {
        override fun remoteDeviceAdded(registry: Registry, device: RemoteDevice) = update(registry)

        override fun remoteDeviceRemoved(registry: Registry, device: RemoteDevice) = update(registry)
    }

    private fun update(registry: Registry) {
        // Only the type name is compared, so MediaRenderer devices of any version pass. postValue
        // lets this run on whatever thread the registry calls back on.
        devices.postValue(registry.remoteDevices.filter { it.type.type == RENDERER.type }.map { ClingDevice(it) })
    }

    internal fun bindUpnpService(service: UpnpService) {
        upnpService = service
        // The listener is attached before the first update, so a device added between the two
        // steps still triggers a rebuild.
        service.registry.addListener(registryListener)
        // Publishes what the registry already holds; the search then asks the network for more.
        update(service.registry)
        searchDevices()
    }

    // Asks the network for media renderers; answers arrive in searchDevices.
    fun searchDevices() {
        upnpService?.controlPoint?.search(UDADeviceTypeHeader(RENDERER))
    }

    /**
     * With no bound service the control point is null, so the constructor's GetVolume fails and
     * the listener hears onDisconnected.
     */
    fun connectDevice(device: ClingDevice, listener: OnDeviceControlListener): DeviceControl =
        DeviceControl(device.device, upnpService?.controlPoint, listener)

    fun destroy() {
        upnpService?.registry?.removeListener(registryListener)
        upnpService = null
        // Posting an empty list makes observers drop the renderers of the stack that is gone.
        devices.postValue(emptyList())
    }

    companion object {
        private const val FILE_PORT = 8192
        private val instance = ClingDLNAManager()
        private var fileServer: LocalServer? = null
        private val RENDERER = UDADeviceType("MediaRenderer")

        @JvmStatic
        fun getInstance(): ClingDLNAManager = instance

        // Base URL of the local file service: followed by a file's absolute path it serves that file.
        @JvmStatic
        fun getBaseUrl(context: Context): String = fileServer(context).baseUrl

        @JvmStatic
        fun startLocalFileService(context: Context) = fileServer(context).startServer()

        @JvmStatic
        fun stopLocalFileService(context: Context) {
            fileServer?.stopServer()
            // Clearing the field makes the next getBaseUrl or startLocalFileService build a fresh
            // LocalServer on the same port.
            fileServer = null
        }

        private fun fileServer(context: Context) =
            fileServer ?: LocalServer(context, FILE_PORT, false).also { fileServer = it }
    }
}
