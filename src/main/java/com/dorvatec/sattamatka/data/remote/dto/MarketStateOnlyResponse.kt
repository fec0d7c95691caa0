package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * Which sessions of a market take bets right now, without the market's results.
 */
@Serializable
data class MarketStateOnlyResponse(
    val canBetOpen: Boolean,
    val canBetClose: Boolean
)
