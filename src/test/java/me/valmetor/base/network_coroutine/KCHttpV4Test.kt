package me.valmetor.base.network_coroutine

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class KCHttpV4Test {
    @Test(timeout = 20000)
    fun getAndPostReachTheServerAndReturnItsBody() {
        // Echoes method, query, content type and body.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/echo") { ex ->
            val reply = "${ex.requestMethod} ${ex.requestURI.query} ${ex.requestHeaders.getFirst("Content-Type")} " +
                ex.requestBody.readBytes().decodeToString()
            val bytes = reply.toByteArray()
            ex.sendResponseHeaders(200, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        server.start()
        try {
            val url = "http://127.0.0.1:${server.address.port}/echo"
            runBlocking {
                assertEquals("GET a=1 null ", KCHttpV4.doGetReTry(url, mapOf("a" to "1"), RequestOption()))
                assertEquals("POST null application/json; charset=utf-8 {\"k\":\"v\"}",
                    KCHttpV4.doPostJsonReTry(url, "{\"k\":\"v\"}", RequestOption()))
                assertEquals("POST null application/json; charset=UTF-8 {\"k\":\"v\"}",
                    KCHttpV4.doPostReTry(url, mapOf("k" to "v"), RequestOption()))
            }
        } finally {
            server.stop(0)
        }
    }
}
