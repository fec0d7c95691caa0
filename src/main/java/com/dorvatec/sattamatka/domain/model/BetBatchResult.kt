package com.dorvatec.sattamatka.domain.model

/**
 * An accepted batch of bets: the server's message and the wallet balance after the stakes were
 * taken.
 */
data class BetBatchResult(
    val message: String,
    val updatedWalletBalance: Double,
)
