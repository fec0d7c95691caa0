/*
 * Serializable market list with the server's IST time; both fields are required when decoding.
 */
package com.dorvatec.sattamatka.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class MarketListResult(
    val serverTimeIST: String,
    val markets: List<MarketState>,
)
