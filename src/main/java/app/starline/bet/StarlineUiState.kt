package app.starline.bet

import com.dorvatec.sattamatka.data.starline.dto.StarlineUserStats

/**
 * Loading starts true. Slot, result and payout lists are plain strings shown as given, and the
 * wallet balance starts at 0.0 until loaded.
 */
data class StarlineUiState(
    val isLoading: Boolean = true,
    val isRefreshing: Boolean = false,
    val errorMessage: String? = null,
    val openSlots: List<String> = emptyList(),
    val closedSlots: List<String> = emptyList(),
    val todayResults: List<String> = emptyList(),
    val userStats: StarlineUserStats? = null,
    val serverTimeIST: String? = null,
    val allSlots: List<String> = emptyList(),
    val payouts: List<String> = emptyList(),
    val walletBalance: Double = 0.0
)
