package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * The user's own referral code and how many users signed up with it.
 */
@Serializable
data class ReferralStatsResponse(
    val referralCode: String,
    val totalReferrals: Int
)
