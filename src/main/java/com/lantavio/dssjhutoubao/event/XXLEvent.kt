package com.lantavio.dssjhutoubao.event

/**
 * Posted by the main screen on every page change; type is the page position (0 to 3).
 */
data class XXLEvent(var type : Int)
