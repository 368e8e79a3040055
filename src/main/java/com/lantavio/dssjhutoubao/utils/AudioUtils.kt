/*
 * Reads the device's audio from MediaStore into AudioFile beans, and resolves a file's content URI
 * through FileQUtils.
 */
package com.lantavio.dssjhutoubao.utils

import android.content.Context
import android.net.Uri
import android.provider.MediaStore.Audio.Media
import com.lantavio.dssjhutoubao.bean.AudioFile
import java.io.File

object AudioUtils {
    // The phone's songs from MediaStore, newest first.
    @JvmStatic
    fun getAllAudioFiles(context: Context): ArrayList<AudioFile> {
        val list = ArrayList<AudioFile>()
        // A null cursor yields an empty list; use closes the cursor even if reading a row throws.
        context.contentResolver.query(
            Media.EXTERNAL_CONTENT_URI, arrayOf(Media.DATA, Media.TITLE, Media.ARTIST, Media.DURATION, Media.SIZE),
            null, null, Media.DATE_ADDED + " DESC"
        )?.use {
            while (it.moveToNext())
                // Column indexes follow the projection order: 0 path, 1 title, 2 artist, 3
                // duration, 4 size.
                list.add(AudioFile(it.getString(0), it.getString(1), it.getString(2), it.getLong(3), it.getLong(4)))
        }
        return list
    }

    @JvmStatic
    fun getAudioContentUri(context: Context, file: File): Uri? = FileQUtils.contentUri(context, Media.EXTERNAL_CONTENT_URI, file)
}
