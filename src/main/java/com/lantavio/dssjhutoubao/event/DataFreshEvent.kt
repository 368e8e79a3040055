/*
 * Carries only an Int type value and nothing else.
 */
package com.lantavio.dssjhutoubao.event

data class DataFreshEvent(var type: Int)
