package com.android.cling.core.http

import android.content.Context
import android.util.Log
import com.android.cling.dlnaInterface
import java.net.Inet4Address
import java.net.InetAddress
import java.net.NetworkInterface
import org.eclipse.jetty.server.Server
import org.eclipse.jetty.servlet.ServletContextHandler

/**
 * Serves the phone's files over HTTP on mPort: baseUrl followed by a file's absolute path gives
 * that file (Jetty with ContentResourceServlet). All LocalServers on one port share one Jetty server,
 * so casting again reuses the server that is already running.
 */
class LocalServer(context: Context, private val mPort: Int, private val mIsDebug: Boolean) : HttpServer {
    /**
     * One Jetty server per port, created under the map's lock. Later instances reuse it, including
     * whether it is started.
     */
    private val server = synchronized(servers) {
        servers.getOrPut(mPort) {
            Server(mPort).apply {
                handler = ServletContextHandler().apply { addServlet(ContentResourceServlet::class.java, "/") }
            }
        }
    }

    // This device's address on the network (the first IPv4 address of an interface that is up, or of
    // dlnaInterface when set).
    val baseUrl: String
        get() {
            val address = NetworkInterface.getNetworkInterfaces().toList()
                .filter { dlnaInterface?.equals(it.name) ?: (it.isUp && !it.isLoopback) }
                .flatMap { it.inetAddresses.toList() }
                .firstOrNull { it is Inet4Address } ?: InetAddress.getLoopbackAddress()
            return "http://${address.hostAddress}:$mPort"
        }

    override fun startServer() {
        try {
            // A server already started by another LocalServer on this port is not started twice.
            if (!server.isStarted) server.start()
            if (mIsDebug) Log.d("LocalServer", "serving files at $baseUrl")
        } catch (e: Exception) {
            // Failures such as a busy port are logged, not thrown.
            Log.e("LocalServer", "start on port $mPort failed", e)
        }
    }

    override fun stopServer() {
        // This stops the shared server for every LocalServer on the port.
        server.stop()
    }

    override fun isRunning(): Boolean = server.isRunning

    companion object {
        private val servers = mutableMapOf<Int, Server>()
    }
}
