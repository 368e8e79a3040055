/*
 * Immutable title and icon id pair, compared by value as a data class.
 */
package com.lantavio.dssjhutoubao.bean

data class LQChargeListBean(val title: String, val iconId: Int)
