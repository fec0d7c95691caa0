package com.dorvatec.sattamatka.domain.model

/**
 * Deposit and withdraw rules: the admin UPI id and name payments go to, the amount limits, the
 * withdraw method ids and the deposit methods on offer.
 */
data class PaymentConfig(
    val upiId: String,
    val upiName: String,
    val minDeposit: Double,
    val maxDeposit: Double,
    val depositMode: String,
    val autoUpiVerify: Boolean,
    val minWithdraw: Double,
    val maxWithdraw: Double,
    val withdrawDailyLimit: Double,
    val withdrawMethods: List<String>,
    val depositMethods: List<DepositMethod> = emptyList(),
)
