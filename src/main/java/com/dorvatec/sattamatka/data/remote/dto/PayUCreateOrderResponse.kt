/*
 * Carries a create-order reply decoded with kotlinx.serialization, pairing a success flag and
 * message with transaction, payer and hash fields.
 */
package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so an absent JSON key decodes to false or null instead of failing.
 */
@Serializable
data class PayUCreateOrderResponse(
    val success: Boolean = false,
    val message: String? = null,
    val merchantKey: String? = null,
    val txnId: String? = null,
    val amount: String? = null,
    val productInfo: String? = null,
    val firstName: String? = null,
    val email: String? = null,
    val phone: String? = null,
    val sUrl: String? = null,
    val fUrl: String? = null,
    val hash: String? = null,
    val isTestMode: Boolean = false
)
