package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * A single bet: the fields of PlaceBetBatchRequest with one number and its amount.
 */
@Serializable
data class PlaceBetRequest(
    val idempotencyKey: String,
    val marketId: Long,
    val sessionType: String,
    val betType: String,
    val number: String,
    val amount: Double
)
