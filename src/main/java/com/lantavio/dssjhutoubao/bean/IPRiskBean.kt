/*
 * Holds one flag, isRisk, which is false unless the constructor sets it.
 */
package com.lantavio.dssjhutoubao.bean

class IPRiskBean(val isRisk: Boolean = false)
