package com.lantavio.dssjhutoubao.bean

/**
 * A song on the phone (from MediaStore): file path, title, artist, duration in ms, size in bytes.
 */
class AudioFile(
    var path: String = "",
    var title: String = "",
    var artist: String? = "",
    var duration: Long = 0,
    var size: Long = 0
)
