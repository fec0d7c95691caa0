/*
 * Serializable payload for placing one jackpot bet, made of the market id, the type code, the
 * chosen number as text and the stake.
 */
package com.dorvatec.sattamatka.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class JackpotPlaceBetRequest(
    val marketId: Long,
    val betType: String,
    val betNumber: String,
    val betAmount: Double,
)
