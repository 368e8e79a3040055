package com.lantavio.dssjhutoubao

import backend.BackendServer
import java.io.File

/** One backend stand-in for the test JVM, on a free loopback port; the app's client is pointed at it. */
object TestBackend {
    /**
     * Built once per JVM on first use and shared by every test, so the settings a test changes on
     * it must be put back.
     */
    val server: BackendServer by lazy {
        // Port 0 takes any free port, so the base URL can only be set once the server is bound.
        BackendServer(0, File("stubs/backend")).start().also {
            System.setProperty("app.baseUrl", "http://127.0.0.1:${it.port()}")
            Runtime.getRuntime().addShutdownHook(Thread { it.stop() })
        }
    }
}
