/*
 * Serializable request body reporting a PayU transaction's id and status; the gateway payment id
 * and raw response may be left null.
 */
package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class PayUVerifyRequest(
    val txnId: String,
    val status: String,
    val mihpayid: String? = null,
    val payuResponse: String? = null
)
