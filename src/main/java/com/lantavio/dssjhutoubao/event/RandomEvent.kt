package com.lantavio.dssjhutoubao.event

/**
 * Carries one String in a property named Str, capitalised as it stands.
 */
data class RandomEvent(var Str : String)
