/*
 * Serves local media files over HTTP through NanoHTTPD. serve takes the request path as a file
 * path, resolves it to a canonical file inside shared storage, picks a content type from the
 * extension and streams the file as a chunked response. startServer, stopServer and isRunning map
 * the HttpServer interface onto NanoHTTPD's start, stop and wasStarted.
 */
package com.android.cling.core.http

import android.text.TextUtils
import fi.iki.elonen.NanoHTTPD
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException

/**
 * local server, use NanoHTTPD
 */
class NanoHttpServer(port: Int) : NanoHTTPD(port), HttpServer {
    @JvmField
    val mimeType: MutableMap<String, String> = mutableMapOf(
        "jpg" to "image/*",
        "jpeg" to "image/*",
        "png" to "image/*",
        "mp3" to "audio/*",
        "mp4" to "video/*",
        "wav" to "audio/*"
    )

    @JvmField
    val textPlain: String = "text/plain"

    // 目前这里的文件路径就是一个完整的url,所以只需要从url中获取到本地文件uri然后输出到远端就能播放视频了
    override fun serve(session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
        println("uri: ${session.uri}")
        println("header: ${session.headers}")
        println("params: ${session.parms}")
        // 请求的文件的uri
        val uri: String? = session.uri
        if (uri.isNullOrEmpty() || !uri.startsWith("/")) {
            return newChunkedResponse(NanoHTTPD.Response.Status.BAD_REQUEST, textPlain, null)
        }

        // Only files in the phone's shared storage are served, as in ContentResourceServlet.
        val file = File(uri).canonicalFile
        // The canonical path has ".." segments resolved, so the storage prefix test applies to
        // where the file really is.
        if (!file.exists() || file.isDirectory || !file.path.startsWith(ContentResourceServlet.mediaRoot())) {
            return newChunkedResponse(NanoHTTPD.Response.Status.NOT_FOUND, textPlain, null)
        }

        val extension = uri.substring((uri.lastIndexOf(".") + 1).coerceAtMost(uri.length))
        val mimeTypeVal = mimeType[extension.lowercase()]
        var type: String? = if (TextUtils.isEmpty(mimeTypeVal)) textPlain else mimeTypeVal

        return try {
            // 设置输入文件流
            val inputStream = FileInputStream(file)
            // 构建chunk流
            NanoHTTPD.newChunkedResponse(NanoHTTPD.Response.Status.OK, type, inputStream)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            newChunkedResponse(NanoHTTPD.Response.Status.SERVICE_UNAVAILABLE, type, null)
        }
    }

    override fun startServer() {
        try {
            // The wasStarted check means repeated calls start the server only once.
            if (!wasStarted()) {
                start()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    override fun stopServer() {
        stop()
    }

    override fun isRunning(): Boolean {
        return wasStarted()
    }
}
