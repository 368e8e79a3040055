package com.lantavio.dssjhutoubao.event

/**
 * Carries only an Int type; the class name is kept as it stands.
 */
data class XXLEvent(var type : Int)
