package com.lantavio.dssjhutoubao.event

/**
 * Carries one String.
 */
data class RandomEvent(var Str : String)
