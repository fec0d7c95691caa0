/*
 * Serializable result of a jackpot bet. id, gameId, betType, amount and status have no defaults
 * and must be present when decoding, while the other fields default to null.
 */
package com.dorvatec.sattamatka.data.jackpot.dto

import kotlinx.serialization.Serializable

@Serializable
data class JackpotBetResponse(
    val id: Long,
    val gameId: Long,
    val gameName: String? = null,
    val betType: String,
    val leftDigit: String? = null,
    val rightDigit: String? = null,
    val amount: Double,
    val payoutMultiplier: Double? = null,
    val potentialWin: Double? = null,
    val status: String,
    val winAmount: Double? = null,
    val createdAt: String? = null,
)
