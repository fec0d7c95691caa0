package app.starline.bet

import com.dorvatec.sattamatka.data.starline.dto.StarlineTimeSlotResponse

/**
 * Payout multiplier of one slot for the chosen bet type. payout is the server's rate for that type
 * (null when the server lists none), fallbackPayout the single-digit rate used in its place.
 */
data class StarlinePayout(
    val slot: StarlineTimeSlotResponse,
    val payout: Double?,
    val fallbackPayout: Double,
)
