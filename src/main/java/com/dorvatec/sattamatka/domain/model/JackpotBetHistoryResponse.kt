package com.dorvatec.sattamatka.domain.model

import kotlinx.serialization.Serializable

/**
 * Response model for paginated Jackpot Satta bet history
 */
@Serializable
data class JackpotBetHistoryResponse(
    val bets:         List<JackpotBet>,
    val currentPage:  Int,
    val totalPages:   Int,
    val totalBets:    Long
)
