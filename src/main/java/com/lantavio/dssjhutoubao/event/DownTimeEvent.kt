/*
 * Carries a single mutable Boolean flag and no other data.
 */
package com.lantavio.dssjhutoubao.event

data class DownTimeEvent(
    var downTime: Boolean
)
