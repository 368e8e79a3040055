/*
 * Pairs a mutable Boolean flag with an Int source value.
 */
package com.lantavio.dssjhutoubao.event

data class ActiveEvent(var isActive : Boolean,var source : Int)  //是否激活
