package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * Response to a deposit confirmation.
 */
@Serializable
data class DepositConfirmResponse(
    val finalStatus: String,
    val message: String,
    val updatedBalance: Double?,
)
