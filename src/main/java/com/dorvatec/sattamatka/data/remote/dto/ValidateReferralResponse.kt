/*
 * Serializable reply holding a `valid` flag plus a nullable `referrerName` and `message`.
 */
package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class ValidateReferralResponse(
    val valid: Boolean,
    val referrerName: String?,
    val message: String?
)
