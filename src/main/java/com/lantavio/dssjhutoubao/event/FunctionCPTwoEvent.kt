/*
 * Carries one read-only Int, set once at construction.
 */
package com.lantavio.dssjhutoubao.event

data class FunctionCPTwoEvent(
    //内部类型
    val type: Int
)
