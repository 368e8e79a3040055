package com.android.cling.core.http

import android.os.Environment
import java.io.File
import org.eclipse.jetty.servlet.DefaultServlet
import org.eclipse.jetty.util.resource.Resource

open class ContentResourceServlet : DefaultServlet() {
    // Only files in the phone's shared storage, where the media lists find them, are served.
    override fun getResource(pathInContext: String): Resource? {
        return try {
            // canonicalFile resolves ".." and symlinks first, so "/sdcard/../data" cannot pass the
            // prefix check.
            File(pathInContext).canonicalFile.takeIf { it.exists() && it.path.startsWith(mediaRoot()) }
                ?.let { Resource.newResource(it) }
        } catch (e: Exception) {
            // Any failure, such as an unreadable path, is answered as not found.
            e.printStackTrace()
            null
        }
    }

    class VideoResourceServlet : ContentResourceServlet()
    class AudioResourceServlet : ContentResourceServlet()

    companion object {
        // The shared storage folder with a trailing separator, so a sibling such as "/sdcard0" is outside it.
        fun mediaRoot(): String = Environment.getExternalStorageDirectory().canonicalPath + File.separator
    }
}
