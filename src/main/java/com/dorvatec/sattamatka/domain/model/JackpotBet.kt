/*
 * Holds one serializable jackpot bet with its market, number, stake, payout terms, status and
 * optional settlement fields, and turns its type and status codes into a display label and color.
 */
package com.dorvatec.sattamatka.domain.model

import androidx.compose.ui.graphics.Color
import kotlinx.serialization.Serializable

@Serializable
data class JackpotBet(
    val betId: Long,
    val marketId: Long,
    val marketName: String,
    val betDate: String,
    val betType: String,  // "SINGLE_DIGIT_OPEN", "SINGLE_DIGIT_CLOSE", "JODI"
    val betNumber: String,
    val betAmount: Double,
    val payoutMultiplier: Double,
    val potentialWin: Double,
    val status: String,  // "PENDING", "WON", "LOST", "CANCELLED"
    val winAmount: Double? = null,
    val createdAt: String,
    val settledAt: String? = null,
    val declaredResult: JackpotResult? = null
) {
    /**
     * Unknown type codes fall back to the raw code.
     */
    val betTypeDisplay: String
        get() = when (betType) {
            "SINGLE_DIGIT_OPEN" -> "Single (Open)"
            "SINGLE_DIGIT_CLOSE" -> "Single (Close)"
            "JODI" -> "Jodi"
            else -> betType
        }

    /**
     * Unknown statuses share CANCELLED's gray, so the two look alike on screen.
     */
    val statusColor: Color
        get() = when (status) {
            "CANCELLED" -> Color.Gray
            "WON" -> Color.Green
            "LOST" -> Color.Red
            "PENDING" -> Color(0xFFFFA500)
            else -> Color.Gray
        }
}
