package com.lantavio.dssjhutoubao.event

/**
 * Carries only an Int source; the class name is kept as it stands.
 */
data class ClingEvent(var source: Int)
