package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * All bids in one batch share the market, session type (OPEN or CLOSE) and bet type; a resend of
 * the same batch carries the same idempotencyKey.
 */
@Serializable
data class PlaceBetBatchRequest(
    val idempotencyKey: String,
    val marketId: Long,
    val sessionType: String,
    val betType: String,
    val bids: List<BidEntry>
)
