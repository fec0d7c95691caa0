package app.starline.bet

import com.dorvatec.sattamatka.data.starline.dto.StarlineTimeSlotResponse
import com.dorvatec.sattamatka.data.starline.dto.StarlineUserStats

/**
 * Loading starts true. The open, closed and result lists are plain strings shown as given, and the
 * wallet balance starts at 0.0 until loaded.
 */
data class StarlineUiState(
    @JvmField val isLoading: Boolean = true,
    val isRefreshing: Boolean = false,
    val errorMessage: String? = null,
    val openSlots: List<String> = emptyList(),
    val closedSlots: List<String> = emptyList(),
    val todayResults: List<String> = emptyList(),
    val userStats: StarlineUserStats? = null,
    val serverTimeIST: String? = null,
    @JvmField val allSlots: List<StarlineTimeSlotResponse> = emptyList(),
    val payouts: List<StarlinePayout> = emptyList(),
    val walletBalance: Double = 0.0
) {
    companion object {
        /** copy for Java callers: bit i of mask set keeps field i of state, as default arguments do. */
        @JvmStatic
        fun copy(
            s: StarlineUiState, isLoading: Boolean, isRefreshing: Boolean, errorMessage: String?, openSlots: List<String>?,
            closedSlots: List<String>?, todayResults: List<String>?, userStats: StarlineUserStats?, serverTimeIST: String?,
            allSlots: List<StarlineTimeSlotResponse>?, payouts: List<StarlinePayout>?, walletBalance: Double, mask: Int,
        ) = StarlineUiState(
            if (mask and 1 != 0) s.isLoading else isLoading, if (mask and 2 != 0) s.isRefreshing else isRefreshing,
            if (mask and 4 != 0) s.errorMessage else errorMessage, if (mask and 8 != 0) s.openSlots else openSlots!!,
            if (mask and 16 != 0) s.closedSlots else closedSlots!!, if (mask and 32 != 0) s.todayResults else todayResults!!,
            if (mask and 64 != 0) s.userStats else userStats, if (mask and 128 != 0) s.serverTimeIST else serverTimeIST,
            if (mask and 256 != 0) s.allSlots else allSlots!!, if (mask and 512 != 0) s.payouts else payouts!!,
            if (mask and 1024 != 0) s.walletBalance else walletBalance,
        )
    }
}
