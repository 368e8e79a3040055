/*
 * Immutable unit, title and icon id, equal when all three match.
 */
package com.lantavio.dssjhutoubao.bean

/**
 * Data class, so two instances with equal fields count as the same item.
 */
data class UnitBean(val unit: String, val title: String, val iconId: Int)
