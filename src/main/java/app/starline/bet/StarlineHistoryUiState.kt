/*
 * Holds the paged bet-history list with its loading, refresh, error and paging flags; it starts
 * loading, at page 0, expecting more.
 */
package app.starline.bet

import com.dorvatec.sattamatka.data.starline.dto.StarlineBetHistoryItem

data class StarlineHistoryUiState(
    @JvmField val isLoading: Boolean = true,
    val isRefreshing: Boolean = false,
    val errorMessage: String? = null,
    val bets: List<StarlineBetHistoryItem> = emptyList(),
    @JvmField val hasMore: Boolean = true,
    val currentPage: Int = 0
)
