package com.lantavio.dssjhutoubao.event

/**
 * Carries only an Int source.
 */
data class ClingEvent(var source: Int)
