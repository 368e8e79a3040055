/*
 * Immutable title and content pair, equal when both strings match.
 */
package com.lantavio.dssjhutoubao.bean

data class HomeTopItem(val title: String, val content: String)
