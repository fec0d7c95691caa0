package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * Per-game rules: which sessions the player can choose and the betting limits.
 */
@Serializable
data class MarketGameConfigDto(
    val sessionRule: String,
    val maxBetsPerUser: Int,
    val maxTotalBetAmount: Int
)
