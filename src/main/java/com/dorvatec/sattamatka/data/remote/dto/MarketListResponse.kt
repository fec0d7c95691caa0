/*
 * Serializable payload pairing a server time string with a list of markets.
 */
package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class MarketListResponse(
    val serverTimeIST: String,
    val markets: List<MarketResponse>
)
