package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

/** txnRef is optional */
@Serializable
data class PayUCreateOrderRequest(
    val amount: Double,
    val txnRef: String? = null
)
