package com.lantavio.dssjhutoubao.utils

import android.content.Context
import android.net.Uri
import android.provider.MediaStore.Images.Media
import com.lantavio.dssjhutoubao.bean.PhotoBena
import java.io.File

object PhotoGalleryUtils {
    // The phone's images from MediaStore, newest first.
    @JvmStatic
    fun getAllShownImages(context: Context): ArrayList<PhotoBena> {
        val list = ArrayList<PhotoBena>()
        // A null cursor yields an empty list. Columns are read in projection order: path, display
        // name, size in bytes.
        context.contentResolver.query(
            Media.EXTERNAL_CONTENT_URI, arrayOf(Media.DATA, Media.DISPLAY_NAME, Media.SIZE),
            null, null, Media.DATE_ADDED + " DESC"
        )?.use { while (it.moveToNext()) list.add(PhotoBena(it.getString(0), it.getString(1), it.getLong(2))) }
        return list
    }

    /**
     * Null when MediaStore has no image row with this file's absolute path.
     */
    @JvmStatic
    fun getImageContentUri(context: Context, file: File): Uri? = FileQUtils.contentUri(context, Media.EXTERNAL_CONTENT_URI, file)
}
