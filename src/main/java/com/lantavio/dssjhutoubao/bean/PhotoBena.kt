package com.lantavio.dssjhutoubao.bean

/**
 * An image on the phone (from MediaStore): file path, file name, size in bytes.
 */
class PhotoBena(var path: String = "", var name: String = "", var size: Long = 0)
