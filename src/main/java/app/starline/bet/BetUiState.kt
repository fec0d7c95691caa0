package app.starline.bet

import com.dorvatec.sattamatka.data.starline.dto.StarlineBetHistoryItem
import com.dorvatec.sattamatka.data.starline.dto.StarlineTimeSlotResponse

/**
 * The starline bet form. message is the outcome of the last placement (shown in a snackbar),
 * errorMessage a validation or server error; placedBets holds the bets of the last accepted
 * placement until another slot is chosen. ank is the number entered for gameType, amountText the
 * raw amount and rate the payout multiplier of the selected slot.
 */
data class BetUiState(
    @JvmField val isLoading: Boolean = false,
    val message: String? = null,
    val errorMessage: String? = null,
    @JvmField val selectedSlot: StarlineTimeSlotResponse? = null,
    val placedBets: List<StarlineBetHistoryItem>? = null,
    @JvmField val amountText: String = "",
    val ank: String = "",
    @JvmField val rate: Double = 0.0,
    val gameType: String = "SINGLE_DIGIT",
) {
    companion object {
        /**
         * copy for Java callers: bit i of mask set keeps field i of state, as Kotlin's default
         * arguments do; gameType is always kept.
         */
        @JvmStatic
        fun copy(
            state: BetUiState, isLoading: Boolean, message: String?, errorMessage: String?,
            selectedSlot: StarlineTimeSlotResponse?, placedBets: List<StarlineBetHistoryItem>?,
            amountText: String, ank: String, rate: Double, mask: Int,
        ): BetUiState = state.copy(
            isLoading = if (mask and 1 != 0) state.isLoading else isLoading,
            message = if (mask and 2 != 0) state.message else message,
            errorMessage = if (mask and 4 != 0) state.errorMessage else errorMessage,
            selectedSlot = if (mask and 8 != 0) state.selectedSlot else selectedSlot,
            placedBets = if (mask and 16 != 0) state.placedBets else placedBets,
            amountText = if (mask and 32 != 0) state.amountText else amountText,
            ank = if (mask and 64 != 0) state.ank else ank,
            rate = if (mask and 128 != 0) state.rate else rate,
        )
    }
}
