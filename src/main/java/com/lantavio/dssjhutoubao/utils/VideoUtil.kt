package com.lantavio.dssjhutoubao.utils

import android.content.Context
import android.net.Uri
import android.provider.MediaStore.Video.Media
import com.lantavio.dssjhutoubao.bean.JSMVideo
import java.io.File

object VideoUtil {
    // The phone's videos from MediaStore, newest first.
    @JvmStatic
    fun getAllVideos(context: Context): ArrayList<JSMVideo> {
        val list = ArrayList<JSMVideo>()
        // A null cursor yields an empty list. Columns are read in order: path, display name,
        // duration in milliseconds, size in bytes.
        context.contentResolver.query(
            Media.EXTERNAL_CONTENT_URI, arrayOf(Media.DATA, Media.DISPLAY_NAME, Media.DURATION, Media.SIZE),
            null, null, Media.DATE_ADDED + " DESC"
        )?.use { while (it.moveToNext()) list.add(JSMVideo(it.getString(0), it.getString(1), it.getLong(2), it.getLong(3))) }
        return list
    }

    /**
     * Null when MediaStore has no video row with this file's absolute path.
     */
    @JvmStatic
    fun getVideoContentUri(context: Context, file: File): Uri? = FileQUtils.contentUri(context, Media.EXTERNAL_CONTENT_URI, file)
}
