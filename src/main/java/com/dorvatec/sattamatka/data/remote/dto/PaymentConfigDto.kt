package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * Payment config: UPI details, deposit and withdrawal limits and the
 * offered methods.
 */
@Serializable
data class PaymentConfigDto(
    val upiId: String,
    val upiName: String,
    val minDeposit: Double,
    val maxDeposit: Double,
    val depositMode: String,
    val autoUpiVerify: Boolean = false,
    val minWithdraw: Double,
    val maxWithdraw: Double,
    val withdrawDailyLimit: Double,
    val withdrawMethods: List<String>,
    val depositMethods: List<DepositMethodDto> = emptyList(),
)
