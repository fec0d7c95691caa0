package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * What the referral program offers, as the backend describes it.
 */
@Serializable
data class ReferralProgramDetailsResponse(
    val title: String,
    val description: String,
    val rewardAmount: Double
)
