/*
 * Wraps one renderer's UPnP actions behind methods that each build an ActionInvocation, send it
 * through the control point and report back on the main thread. Every public action goes through
 * execute. It looks up the service and action on the device, fills the named inputs, and on
 * success runs an optional output handler before the callback. The constructor sends GetVolume at
 * once, so the listener learns whether the device answers and currentVolume gets its first value.
 */
package com.android.cling.control

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.cling.entity.ClingPlayType
import org.jupnp.controlpoint.ActionCallback
import org.jupnp.controlpoint.ControlPoint
import org.jupnp.model.ModelUtil
import org.jupnp.model.action.ActionInvocation
import org.jupnp.model.message.UpnpResponse
import org.jupnp.model.meta.Action
import org.jupnp.model.meta.Device
import org.jupnp.model.meta.Service
import org.jupnp.model.types.UDAServiceType
import org.jupnp.model.types.UnsignedIntegerFourBytes
import org.jupnp.model.types.UnsignedIntegerTwoBytes

/**
 * Drives one media renderer through its AVTransport and RenderingControl services. Creating it
 * connects: the device's volume is read and the listener hears whether the device answered.
 */
class DeviceControl(
    private val device: Device<*, *, *>,
    private val controlPoint: ControlPoint?,
    listener: OnDeviceControlListener
) {
    /**
     * Every result is posted here, so callbacks and LiveData writes happen on the main thread;
     * that is why volume is set with value, not postValue.
     */
    private val main = Handler(Looper.getMainLooper())
    private val volume = MutableLiveData<Int>()
    val currentVolume: LiveData<Int>
        get() = volume

    init {
        execute(RENDERING_CONTROL, "GetVolume", object : ServiceActionCallback<Unit> {
            override fun onSuccess(result: Unit) = listener.onConnected(device)

            override fun onFailure(msg: String) = listener.onDisconnected(device)
        }, "InstanceID" to INSTANCE_ID, "Channel" to "Master") {
            // Runs on the main thread just before onConnected, so currentVolume already holds the
            // level when the listener hears of the connection.
            volume.value = (it.getOutput("CurrentVolume").value as UnsignedIntegerTwoBytes).value.toInt()
        }
    }

    fun setAVTransportURI(url: String, title: String, type: ClingPlayType, callback: ServiceActionCallback<Unit>) =
        execute(AV_TRANSPORT, "SetAVTransportURI", callback, "InstanceID" to INSTANCE_ID, "CurrentURI" to url,
            "CurrentURIMetaData" to metadata(url, title, type))

    fun play(callback: ServiceActionCallback<Unit>? = null) =
        execute(AV_TRANSPORT, "Play", callback, "InstanceID" to INSTANCE_ID, "Speed" to "1")

    fun pause(callback: ServiceActionCallback<Unit>? = null) =
        execute(AV_TRANSPORT, "Pause", callback, "InstanceID" to INSTANCE_ID)

    fun stop(callback: ServiceActionCallback<Unit>? = null) =
        execute(AV_TRANSPORT, "Stop", callback, "InstanceID" to INSTANCE_ID)

    /**
     * Only whole seconds are sent: 90500 ms becomes 90 before ModelUtil turns it into a time
     * string, and the 500 ms is dropped.
     */
    fun seek(millis: Long, callback: ServiceActionCallback<Unit>? = null) =
        execute(AV_TRANSPORT, "Seek", callback, "InstanceID" to INSTANCE_ID, "Unit" to "REL_TIME",
            "Target" to ModelUtil.toTimeString(millis / 1000))

    /**
     * currentVolume changes only after the device confirms; a failed SetVolume leaves it at the
     * last known level.
     */
    fun setVolume(volume: Int, callback: ServiceActionCallback<Unit>? = null) =
        execute(RENDERING_CONTROL, "SetVolume", callback, "InstanceID" to INSTANCE_ID, "Channel" to "Master",
            "DesiredVolume" to UnsignedIntegerTwoBytes(volume.toLong())) { this.volume.value = volume }

    /**
     * callback may be null for calls whose result nobody needs; onOutput does nothing unless a
     * caller reads the action's output.
     */
    private fun execute(
        serviceType: String, actionName: String, callback: ServiceActionCallback<Unit>?,
        vararg inputs: Pair<String, Any>, onOutput: (ActionInvocation<*>) -> Unit = {}
    ) {
        // The service is matched by its UPnP type name. A device without that service, or a
        // service without the action, gives null here.
        @Suppress("UNCHECKED_CAST")
        val action = device.findService(UDAServiceType(serviceType))?.getAction(actionName) as Action<Service<*, *>>?
        if (controlPoint == null || action == null) {
            // The failure is posted, not called directly, so the caller hears back on the main
            // thread and never from inside its own call.
            main.post { callback?.onFailure("$actionName: not available on ${device.details.friendlyName}") }
            return
        }
        val invocation = ActionInvocation(action)
        inputs.forEach { invocation.setInput(it.first, it.second) }
        controlPoint.execute(object : ActionCallback(invocation) {
            override fun success(invocation: ActionInvocation<*>) {
                // The output handler runs before the callback, so state such as currentVolume is
                // already updated when onSuccess fires.
                main.post { onOutput(invocation); callback?.onSuccess(Unit) }
            }

            override fun failure(invocation: ActionInvocation<*>, operation: UpnpResponse?, defaultMsg: String) {
                // defaultMsg is jupnp's description of the failure, passed on unchanged.
                main.post { callback?.onFailure(defaultMsg) }
            }
        })
    }

    // DIDL-Lite description of the item, so the device knows what kind of media the URI holds.
    private fun metadata(url: String, title: String, type: ClingPlayType): String {
        val (upnpClass, mime) = when (type) {
            ClingPlayType.TYPE_IMAGE -> "object.item.imageItem" to "image/*"
            ClingPlayType.TYPE_VIDEO -> "object.item.videoItem" to "video/*"
            ClingPlayType.TYPE_AUDIO -> "object.item.audioItem.musicTrack" to "audio/*"
        }
        // Title and URL are HTML-escaped so that an & or < in them cannot break the XML; a&b
        // becomes a&amp;b.
        return "<DIDL-Lite xmlns=\"urn:schemas-upnp-org:metadata-1-0/DIDL-Lite/\" xmlns:dc=\"http://purl.org/dc/elements/1.1/\"" +
            " xmlns:upnp=\"urn:schemas-upnp-org:metadata-1-0/upnp/\"><item id=\"0\" parentID=\"-1\" restricted=\"1\">" +
            "<dc:title>${TextUtils.htmlEncode(title)}</dc:title><upnp:class>$upnpClass</upnp:class>" +
            "<res protocolInfo=\"http-get:*:$mime:*\">${TextUtils.htmlEncode(url)}</res></item></DIDL-Lite>"
    }

    private companion object {
        const val AV_TRANSPORT = "AVTransport"
        const val RENDERING_CONTROL = "RenderingControl"
        /**
         * Instance 0 is the one every action here addresses.
         */
        val INSTANCE_ID = UnsignedIntegerFourBytes(0)
    }
}
