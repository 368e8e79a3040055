/*
 * Carries a single mutable Boolean flag and no other fields.
 */
package com.lantavio.dssjhutoubao.event

data class IpRiskEvent(var isRiskUser : Boolean)  // 是否是风险用户
