package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * Whether betting is open and the allowed amount per bet.
 */
@Serializable
data class BettingConfigDto(
    val enabled: Boolean = true,
    val minAmount: Double,
    val maxAmount: Double
)
