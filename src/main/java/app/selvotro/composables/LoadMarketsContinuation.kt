/*
 * Fetches the market list through the view model's API service and maps each entry to a
 * MarketItem, sorted with MarketOpenTimeComparator. It writes loading, the result or an error into
 * the view model's mutable state.
 */
package app.selvotro.composables

import com.dorvatec.sattamatka.ui.screens.info.TimeTableViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update

internal suspend fun loadMarkets(viewModel: TimeTableViewModel) {
    // Clears any earlier error before the request, so a retry does not show the old message while
    // loading.
    viewModel.mutableState.update { it.copy(isLoading = true, error = null) }
    try {
        val response = viewModel.apiService.getMarketList()
        // A success flag with null data counts as a failure and goes to the error branch.
        if (response.success && response.data != null) {
            val markets = response.data.markets.map { market ->
                MarketItem(
                    marketId = market.id,
                    marketName = market.name,
                    openTime = market.openTime,
                    closeTime = market.closeTime,
                    isOpen = !market.marketClosed
                )
            }.sortedWith(MarketOpenTimeComparator())
            viewModel.mutableState.update { it.copy(isLoading = false, markets = markets) }
        } else {
            viewModel.mutableState.update {
                it.copy(isLoading = false, error = response.message ?: "Failed to load markets")
            }
        }
    } catch (e: CancellationException) {
        // Rethrown so that coroutine cancellation is not reported as a load error by the generic
        // catch below.
        throw e
    } catch (e: Exception) {
        // Any other exception, including a network failure, ends loading; a null message falls back to a
        // fixed text.
        viewModel.mutableState.update { it.copy(isLoading = false, error = e.message ?: "Unknown error") }
    }
}
