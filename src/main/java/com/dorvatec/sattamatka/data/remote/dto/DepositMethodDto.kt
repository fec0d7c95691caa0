package com.dorvatec.sattamatka.data.remote.dto

import com.dorvatec.sattamatka.domain.model.DepositMethod
import kotlinx.serialization.Serializable

/**
 * One way to deposit. paymentMode is UPI_INTENT, MANUAL_UPI, MANUAL_BANK or GATEWAY; the UPI, bank
 * and app fields are filled only for the modes that use them.
 */
@Serializable
data class DepositMethodDto(
    val id: Long,
    val type: String,
    val displayName: String? = null,
    val paymentMode: String,
    val gatewayId: String? = null,
    val upiId: String? = null,
    val bankName: String? = null,
    val accountHolder: String? = null,
    val accountNumber: String? = null,
    val ifscCode: String? = null,
    val packageName: String? = null,
    val iconUrl: String? = null,
    val isActive: Boolean = true,
    val displayOrder: Int = 0,
    val autoUpiVerify: Boolean = false
) {
    /** The app's model of this method, as the config loaders keep it. */
    fun toDepositMethod() = DepositMethod(
        id = id,
        type = type,
        displayName = displayName,
        paymentMode = paymentMode,
        gatewayId = gatewayId,
        upiId = upiId,
        bankName = bankName,
        accountHolder = accountHolder,
        accountNumber = accountNumber,
        ifscCode = ifscCode,
        packageName = packageName,
        iconUrl = iconUrl,
        isActive = isActive,
        displayOrder = displayOrder,
        autoUpiVerify = autoUpiVerify
    )
}
