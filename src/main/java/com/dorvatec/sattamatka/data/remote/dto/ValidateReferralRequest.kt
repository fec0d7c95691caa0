package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * Validate Referral Request.
 */
@Serializable
data class ValidateReferralRequest(
    val referralCode: String
)
