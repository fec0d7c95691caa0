/*
 * Serializable withdrawal body whose four bank and UPI fields default to null, so construction and
 * decoding can leave any of them out.
 */
package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class WithdrawRequestDto(
    val amount: Double,
    val method: String,
    val bankAccountNumber: String? = null,
    val bankIFSC: String? = null,
    val bankAccountHolderName: String? = null,
    val upiId: String? = null
)
