/*
 * Serializable deposit payload with an amount, a transaction reference, a nullable UPI ID and an
 * optional payment method.
 */
package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class DepositRequest(
    val amount: Double,
    val txnRef: String,
    val upiId: String?,
    val paymentMethod: String? = null
)
