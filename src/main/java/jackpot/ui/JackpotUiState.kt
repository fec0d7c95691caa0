package jackpot.ui

import com.dorvatec.sattamatka.domain.model.JackpotBet
import com.dorvatec.sattamatka.domain.model.JackpotMarket

/**
 * The jackpot markets with the wallet balance, and the user's jackpot bets (jackpots) for the
 * history. isLoading and error concern the markets; the history has its own pair.
 */
data class JackpotUiState(
    val isLoading: Boolean = true,
    val isRefreshing: Boolean = false,
    val error: String? = null,
    val markets: List<JackpotMarket> = emptyList(),
    val walletBalance: Double = 0.0,
    val jackpots: List<JackpotBet> = emptyList(),
    val isHistoryLoading: Boolean = false,
    val historyError: String? = null,
)
