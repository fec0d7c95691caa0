package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * Request body for confirming a deposit.
 * @param utr May be null.
 */
@Serializable
data class DepositConfirmRequest(
    val transactionRef: String,
    val utr: String?,
    val status: String,
)
