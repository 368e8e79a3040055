/*
 * Carries a single mutable Boolean flag; equality compares only it.
 */
package com.lantavio.dssjhutoubao.event

data class ToupingInitEvent(var init : Boolean)  // 投屏服务初始化
