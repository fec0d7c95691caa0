package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * UPI Deposit Response.
 */
@Serializable
data class UpiDepositResponse(
    val success: Boolean,
    val message: String,
    val newBalance: Double? = null,
    val depositId: Long? = null
)
