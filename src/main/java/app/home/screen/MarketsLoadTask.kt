/*
 * Fetches markets from the repository and, on success, publishes them into the view model's UI
 * state, sorted with MarketOpenTimeSortComparator and marked as loaded and cached; a failure is
 * only logged, so every state field keeps its previous value.
 */
package app.home.screen

import app.network.ApiResult
import com.dorvatec.sattamatka.ui.screens.home.HomeViewModel
import kotlinx.coroutines.flow.update
import timber.log.Timber

internal suspend fun marketsLoadTask(viewModel: HomeViewModel) {
    when (val result = viewModel.repository.fetchMarkets()) {
        is ApiResult.Success -> {
            val data = result.data
            Timber.d("Received ${data.markets.size} markets from backend")

            // sortedWith returns a new list, so the list held in the result is not reordered.
            val sortedMarkets = data.markets.sortedWith(MarketOpenTimeSortComparator())

                viewModel._uiState.update {
                    it.copy(
                        isLoading    = false,
                        markets      = sortedMarkets,
                        serverTimeIST = data.serverTimeIST,
                        isCached     = true
                    )
                }
        }
        else -> {
            Timber.e("Markets fetch failed")
        }
    }
}
