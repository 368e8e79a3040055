/*
 * Carries one read-only Int tab position; equality compares only it.
 */
package com.lantavio.dssjhutoubao.event

data class TabEvent(val tabPosition : Int)
