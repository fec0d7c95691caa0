/*
 * Serializable request for placing a jackpot bet; leftDigit and rightDigit default to null, so
 * decoding succeeds when either is absent.
 */
package com.dorvatec.sattamatka.data.jackpot.dto

import kotlinx.serialization.Serializable

@Serializable
data class JackpotBetRequest(
    val gameId: Long,
    val betType: String,
    val leftDigit: String? = null,
    val rightDigit: String? = null,
    val amount: Double,
)
