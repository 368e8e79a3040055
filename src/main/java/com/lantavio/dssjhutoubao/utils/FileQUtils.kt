package com.lantavio.dssjhutoubao.utils

import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import java.io.File

object FileQUtils {
    // The file path behind a file:// or MediaStore content:// Uri; null when there is none.
    @JvmStatic
    fun getFileAbsolutePath(context: Context, uri: Uri?): String? {
        if (uri == null) return null
        if (uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
        // Only the first row counts; a null cursor or one without rows gives null, and use closes
        // the cursor either way.
        return context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)
            ?.use { if (it.moveToFirst()) it.getString(0) else null }
    }

    // The content Uri of file in the MediaStore collection; null when MediaStore does not hold it.
    internal fun contentUri(context: Context, collection: Uri, file: File): Uri? =
        context.contentResolver.query(
            collection, arrayOf(MediaStore.MediaColumns._ID), MediaStore.MediaColumns.DATA + "=?",
            arrayOf(file.absolutePath), null
        )?.use { if (it.moveToFirst()) ContentUris.withAppendedId(collection, it.getLong(0)) else null }
}
