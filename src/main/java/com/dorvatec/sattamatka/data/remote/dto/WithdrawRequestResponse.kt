/*
 * Holds the server's reply to a withdrawal request, decoded from JSON with kotlinx.serialization.
 */
package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key walletBalanceAfterLock fills walletBalance, and the four nullable fields become
 * null when their keys are absent.
 */
@Serializable
data class WithdrawRequestResponse(
    val id: Long,
    val method: String,
    val status: String,
    val amount: Double,
    @SerialName("walletBalanceAfterLock") val walletBalance: Double,
    val requestedAt: String,
    val message: String? = null,
    val processedAt: String? = null,
    val adminRemark: String? = null,
    val settlementReference: String? = null
)
