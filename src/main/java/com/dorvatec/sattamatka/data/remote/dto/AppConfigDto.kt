/*
 * Carries minimum deposit and withdrawal amounts, a support number and feature flags as one
 * serializable record.
 */
package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * Feature flags stay one raw string; nothing here parses them.
 */
@Serializable
data class AppConfigDto(
    val minDepositAmount: Double,
    val minWithdrawAmount: Double,
    val supportWhatsappNumber: String,
    val featureFlags: String
)
