/*
 * Holds nullable balance, owed and available balance figures as doubles.
 */
package com.lantavio.dssjhutoubao.bean

data class LQChargeBean(
    val balance: Double?,
    val owedBalance: Double?,
    val availableBalance: Double?
) {
}
