package com.android.cling.core.http

/**
 * http server
 */
interface HttpServer {
    // start server
    fun startServer()

    // stop server
    fun stopServer()

    // server is running ?
    fun isRunning(): Boolean
}
