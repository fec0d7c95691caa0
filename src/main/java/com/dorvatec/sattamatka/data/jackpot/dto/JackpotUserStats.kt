/*
 * Serializable totals of a user's bets and wins; each field defaults to zero when it is missing
 * from the input.
 */
package com.dorvatec.sattamatka.data.jackpot.dto

import kotlinx.serialization.Serializable

@Serializable
data class JackpotUserStats(
    val totalBets: Int = 0,
    val totalWins: Int = 0,
    val totalJackpotWins: Int = 0,
    val totalBetAmount: Double = 0.0,
    val totalWinAmount: Double = 0.0
)
