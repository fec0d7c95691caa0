package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * Payout details of the client; every field may be missing until the client has saved it.
 */
@Serializable
data class BankDetailsDto(
    val accountHolderName: String? = null,
    val accountNumber: String? = null,
    val ifscCode: String? = null,
    val bankName: String? = null,
    val upiId: String? = null
)
