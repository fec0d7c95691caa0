package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * UPI Deposit Request.
 */
@Serializable
data class UpiDepositRequest(
    val amount: Double,
    val txnRef: String,
    val utr: String?,
    val paymentMethod: String?,
    val upiId: String? = null
)
