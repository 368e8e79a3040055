package com.lantavio.dssjhutoubao.utils

import java.io.File
import java.io.IOException
import java.io.InputStream

object FileUtils {
    /** Copies [input] into [file]; false when there is no stream or the write fails. */
    @JvmStatic
    fun write(file: File, input: InputStream?): Boolean {
        if (input == null) return false
        return try {
            // Only the output stream is closed here; the caller still owns input and must close
            // it.
            file.outputStream().use { input.copyTo(it) }
            true
        } catch (e: IOException) {
            e.printStackTrace()
            false
        }
    }
}
