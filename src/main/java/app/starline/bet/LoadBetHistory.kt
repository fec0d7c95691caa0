/*
 * Fetches one page of Starline bet history, 20 bets per page, and folds it into walletState. A
 * refresh replaces the list and resets currentPage to 1; otherwise the page is appended and
 * currentPage advances by one.
 */
package app.starline.bet

import com.dorvatec.sattamatka.ui.screens.starline.StarlineViewModel
import app.network.ApiFailure
import app.network.ApiResultSuccess
import kotlinx.coroutines.flow.update

internal suspend fun StarlineViewModel.loadBetHistory(updateState: StarlineHistoryUiState, refresh: Boolean) {
    // The full-screen loading flag is only shown while no bets are loaded yet
    walletState.update { it.copy(isLoading = updateState.bets.isEmpty(), isRefreshing = refresh) }
    // The page number comes from the passed state, not from walletState.
    when (val result = starlineRepository.getBetHistory(updateState.currentPage, 20)) {
        is ApiResultSuccess -> {
            val serverPage = result.data
            walletState.update {
                it.copy(
                    bets = if (refresh) serverPage.content else it.bets + serverPage.content,
                    hasMore = serverPage.last.not(),
                    currentPage = if (refresh) 1 else it.currentPage + 1,
                    isLoading = false,
                    isRefreshing = false,
                    errorMessage = null
                )
            }
        }
        is ApiFailure -> {
            // Failure leaves bets, currentPage and hasMore untouched.
            walletState.update { it.copy(isLoading = false, isRefreshing = false, errorMessage = result.message) }
        }
    }

}
