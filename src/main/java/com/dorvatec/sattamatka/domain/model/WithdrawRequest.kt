package com.dorvatec.sattamatka.domain.model

/** A submitted withdrawal as the server recorded it, with the wallet balance left after the lock. */
data class WithdrawRequest(
    val id: String,
    val amount: Double,
    val paymentMethod: String,
    val status: String,
    val requestDate: String,
    val processedDate: String?,
    val remark: String?,
    val walletBalance: Double,
    val settlementReference: String?,
)
