package com.dorvatec.sattamatka.domain.model

import kotlinx.serialization.Serializable

/**
 * Domain model for a Jackpot Satta market
 * Represents a complete jackpot market with all details
 */
@Serializable
data class JackpotMarket(
    val marketId:         Long,
    val marketName:       String,
    val displayName:      String,
    val description:      String? = null,
    val openTime:         String,
    val closeTime:        String,
    val resultTime:       String? = null,
    val currentStatus:    String,
    val isBettingOpen:    Boolean,
    val todayResult:      JackpotResult? = null,
    val payouts:          List<JackpotPayout> = emptyList()
)
