package com.dorvatec.sattamatka.domain.model

/**
 * One way to deposit. paymentMode is UPI_INTENT, MANUAL_UPI, MANUAL_BANK or GATEWAY; the UPI, bank
 * and app fields are set only for the modes that use them.
 */
data class DepositMethod(
    val id: Long,
    val type: String,
    val displayName: String?,
    val paymentMode: String,
    val gatewayId: String?,
    val upiId: String?,
    val bankName: String?,
    val accountHolder: String?,
    val accountNumber: String?,
    val ifscCode: String?,
    val packageName: String?,
    val iconUrl: String?,
    val isActive: Boolean,
    val displayOrder: Int,
    val autoUpiVerify: Boolean,
)
