package com.android.cling

import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Binder
import android.os.IBinder
import org.jupnp.DefaultUpnpServiceConfiguration
import org.jupnp.UpnpService
import org.jupnp.UpnpServiceImpl
import org.jupnp.transport.impl.NetworkAddressFactoryImpl
import org.jupnp.transport.impl.jetty.JettyStreamClientImpl
import org.jupnp.transport.impl.jetty.StreamClientConfigurationImpl
import org.jupnp.transport.spi.NetworkAddressFactory
import org.jupnp.transport.spi.StreamClient
import java.net.Inet4Address
import java.net.InetAddress
import java.net.NetworkInterface

/**
 * The app's UPnP stack (jupnp over Jetty) as a bound Android service; it shuts down when the last
 * client unbinds.
 */
class ClingUpnpService : Service() {
    // jupnp 2.7.1 has no Android configuration: the default one runs with its runtime check off, and
    // the HTTP client's settings it would take from OSGi are given here.
    val upnpService: UpnpService = UpnpServiceImpl(object : DefaultUpnpServiceConfiguration(false) {
        // HTTP requests run on the configuration's sync protocol executor.
        override fun createStreamClient(): StreamClient<*> =
            JettyStreamClientImpl(StreamClientConfigurationImpl(syncProtocolExecutorService))

        // With dlnaInterface set, only that interface (loopback too, which jupnp skips otherwise).
        override fun createNetworkAddressFactory(streamPort: Int, responsePort: Int): NetworkAddressFactory =
            object : NetworkAddressFactoryImpl(streamPort, responsePort) {
                // With dlnaInterface unset, jupnp's own rule decides.
                override fun isUsableNetworkInterface(iface: NetworkInterface) =
                    dlnaInterface?.equals(iface.name) ?: super.isUsableNetworkInterface(iface)

                // With dlnaInterface set, only IPv4 addresses on it are used.
                override fun isUsableAddress(iface: NetworkInterface, address: InetAddress) =
                    if (dlnaInterface != null) address is Inet4Address else super.isUsableAddress(iface, address)
            }
    })

    override fun onCreate() {
        super.onCreate()
        // The stack starts with the service and stops in onDestroy, so it lives as long as some
        // client stays bound.
        upnpService.startup()
    }

    /**
     * Every bind gets a binder holding the same stack.
     */
    override fun onBind(intent: Intent?): IBinder = ClingBinder(upnpService)

    override fun onDestroy() {
        upnpService.shutdown()
        super.onDestroy()
    }

    class ClingBinder(val upnpService: UpnpService) : Binder()
}

// The network interface UPnP and the file service use (system property dlna.interface, e.g. "lo");
// unset, the device's network (Wi-Fi on a phone).
val dlnaInterface: String?
    get() = System.getProperty("dlna.interface")

/**
 * Binds ClingUpnpService and hands its UPnP stack to ClingDLNAManager, which then searches for
 * devices; callback runs once that is done.
 */
fun startBindUpnpService(context: Context, callback: () -> Unit): ServiceConnection {
    val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            // The cast holds because onBind always returns a ClingBinder.
            ClingDLNAManager.getInstance().bindUpnpService((service as ClingUpnpService.ClingBinder).upnpService)
            callback()
        }

        // Android calls this when the connection is lost, not on unbindService.
        override fun onServiceDisconnected(name: ComponentName?) {
            ClingDLNAManager.getInstance().destroy()
        }
    }
    // BIND_AUTO_CREATE creates the service on the first bind. The returned connection is what
    // stopUpnpService unbinds.
    context.bindService(Intent(context, ClingUpnpService::class.java), connection, Context.BIND_AUTO_CREATE)
    return connection
}

/**
 * Without its own JVM name this extension would clash with the top-level function above, since
 * both take a Context and a Function0.
 */
@JvmName("startBindUpnpServiceOf")
fun Context.startBindUpnpService(callback: () -> Unit): ServiceConnection = startBindUpnpService(this, callback)

fun stopUpnpService(context: Context, connection: ServiceConnection?) {
    // A null connection, meaning nothing was bound, is ignored.
    connection?.let { context.unbindService(it) }
}
