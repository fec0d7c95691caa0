/*
 * Serializable payout rule for one jackpot bet type, holding its multiplier, its allowed stake
 * range and a readable label.
 */
package com.dorvatec.sattamatka.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class JackpotPayout(
    val betType: String,
    val payoutMultiplier: Double,
    val minBetAmount: Double,
    val maxBetAmount: Double,
) {
    /**
     * Computed on each read and not serialized; any unrecognized code is shown unchanged.
     */
    val displayName: String
        get() = when (betType) {
            "SINGLE_DIGIT_OPEN" -> "Single Digit (Open)"
            "SINGLE_DIGIT_CLOSE" -> "Single Digit (Close)"
            "JODI" -> "Jodi"
            else -> betType
        }
}
