package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

/** Payout multipliers keyed by name. */
@Serializable
data class PayoutConfigDto(
    val multipliers: Map<String, Double>,
)
