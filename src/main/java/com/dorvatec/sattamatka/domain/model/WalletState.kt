/*
 * Snapshot of a wallet balance, where lockedBalance stays null unless it is supplied.
 */
package com.dorvatec.sattamatka.domain.model

data class WalletState(
    val balance: Double = 0.0,
    val lockedBalance: Double? = null,
    val lastUpdatedTime: Long = 0L
)
