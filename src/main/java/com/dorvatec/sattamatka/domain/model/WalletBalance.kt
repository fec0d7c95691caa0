/*
 * Wraps one wallet amount as a Double.
 */
package com.dorvatec.sattamatka.domain.model

data class WalletBalance(
    val amount: Double,
)
