/*
 * Serializable request body holding one game id and one slot id with a list of individual bets.
 */
package com.dorvatec.sattamatka.data.starline.dto

import kotlinx.serialization.Serializable

@Serializable
data class StarlineBetRequest(val gameId: Long, val slotId: Long, val bets: List<BetItem>) {
    @Serializable
    data class BetItem(
        val betType: String,
        val betNumber: String,
        val betAmount: Double
    )
}
